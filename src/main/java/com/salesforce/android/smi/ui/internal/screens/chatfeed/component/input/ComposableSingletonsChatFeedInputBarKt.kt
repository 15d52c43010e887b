/*
 * Holds five fixed composable lambdas for the chat feed input bar, each built once by i0.a_2 with
 * its own key. The first renders a single padded line of text loaded from
 * R.string.smi_chat_start_conversation. It takes an extra t0_2 argument that it ignores, and its
 * skip test masks the key with 0x51 and compares with 16 instead of 0xb against 2. The other four
 * each emit one layout node by the same fixed call sequence. Inside that node they place either
 * ChatFeedInputBar with no-op callbacks or ChatFeedInputBarPlaceholder.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input

import G.t0_2
import G.x_2
import L0.j_2
import O6.g_2
import X.c4_2
import X.d4_2
import X.y3_2
import a0.d_2
import a0.q_2
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import m0.b_2

object `ComposableSingletons$ChatFeedInputBarKt` {
    internal val lambda_1: (t0_2, a0.m, Int) -> Any? = i0.a_2(lambda@{ _: t0_2, composer: a0.m, key1: Int ->
        if (key1 and 0x51 != 16 || !(composer as q_2).z()) {
            // Padding comes from SMIDimens.Padding.dp8 applied to the base m0.n_2.u, so the text
            // follows that theme dimension.
            val modifier = androidx.compose.foundation.layout.a_2.h(m0.n_2.u, SMIDimens.Padding.dp8)
            val text = g_2.H0(composer, R.string.smi_chat_start_conversation)
            val localTypography = d4_2.a
            // Only the text, the modifier and the h field of the current c4_2 value for d4_2.a are
            // set; every other argument is passed as zero, null or false.
            y3_2.b(
                text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                ((composer as q_2).k(localTypography) as c4_2).h,
                composer, 48, 0, 65532,
            )
            return@lambda
        }
        (composer as q_2).N()
    }, 56422936, false)

    internal val lambda_2: (a0.m, Int) -> Any? = i0.a_2(lambda@{ composer: a0.m, key1: Int ->
        if (key1 and 0xb != 2 || !(composer as q_2).z()) {
            // Emits a layout node that hosts the preview content.
            val modifier = m0.n_2.u
            // The measure policy is built from G.m.c and b_2.G before any node call and is written
            // into the node below through j_2.f.
            val measurePolicy = x_2.a(G.m.c, b_2.G, composer, 0)
            val composerImpl = composer as q_2
            // The composite key hash is read before X() opens the node and compared afterwards: if
            // O is false and I() returns this same hash, r7.f_2.B is skipped; if O is true it
            // always runs.
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materializedModifier = m0.a_2.d(composer, modifier)
            val factory = j_2.b
            composerImpl.X()
            // O chooses between creating the node from factory j_2.b through l() and calling g0();
            // the d_2.U writes that follow run in both cases.
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.g0()
            }
            // Values are written in a fixed order: measure policy under j_2.f, local map under
            // j_2.e, then the key hash when needed, then the materialized modifier under j_2.d.
            d_2.U(j_2.f, composer, measurePolicy)
            d_2.U(j_2.e, composer, localMap)
            val setCompositeKeyHash = j_2.g
            if (composerImpl.O || composerImpl.I() != compositeKeyHash) {
                r7.f_2.B(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            d_2.U(j_2.d, composer, materializedModifier)
            // The content sits between X() and q(true); here the first and third booleans are
            // false and true, and lambda_3 and lambda_4 change only these.
            ChatFeedInputBar(false, false, true, { _, _ -> }, {}, false, {}, null, null, composer, 1797558, 384)
            // q(true) is the closing call paired with X(); any content added to this node must go
            // before it.
            composerImpl.q(true)
            return@lambda
        }
        (composer as q_2).N()
    }, -1947812899, false)

    internal val lambda_3: (a0.m, Int) -> Any? = i0.a_2(lambda@{ composer: a0.m, key1: Int ->
        if (key1 and 0xb != 2 || !(composer as q_2).z()) {
            // Emits a layout node that hosts the preview content.
            val modifier = m0.n_2.u
            val measurePolicy = x_2.a(G.m.c, b_2.G, composer, 0)
            val composerImpl = composer as q_2
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materializedModifier = m0.a_2.d(composer, modifier)
            val factory = j_2.b
            composerImpl.X()
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.g0()
            }
            d_2.U(j_2.f, composer, measurePolicy)
            d_2.U(j_2.e, composer, localMap)
            val setCompositeKeyHash = j_2.g
            if (composerImpl.O || composerImpl.I() != compositeKeyHash) {
                r7.f_2.B(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            d_2.U(j_2.d, composer, materializedModifier)
            // Same node as lambda_2, with the third ChatFeedInputBar boolean set to false.
            ChatFeedInputBar(false, false, false, { _, _ -> }, {}, false, {}, null, null, composer, 1797558, 384)
            composerImpl.q(true)
            return@lambda
        }
        (composer as q_2).N()
    }, -2110198134, false)

    internal val lambda_4: (a0.m, Int) -> Any? = i0.a_2(lambda@{ composer: a0.m, key1: Int ->
        if (key1 and 0xb != 2 || !(composer as q_2).z()) {
            // Emits a layout node that hosts the preview content.
            val modifier = m0.n_2.u
            val measurePolicy = x_2.a(G.m.c, b_2.G, composer, 0)
            val composerImpl = composer as q_2
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materializedModifier = m0.a_2.d(composer, modifier)
            val factory = j_2.b
            composerImpl.X()
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.g0()
            }
            d_2.U(j_2.f, composer, measurePolicy)
            d_2.U(j_2.e, composer, localMap)
            val setCompositeKeyHash = j_2.g
            if (composerImpl.O || composerImpl.I() != compositeKeyHash) {
                r7.f_2.B(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            d_2.U(j_2.d, composer, materializedModifier)
            // Same node as lambda_2, with the first boolean set to true.
            ChatFeedInputBar(true, false, true, { _, _ -> }, {}, false, {}, null, null, composer, 1797558, 384)
            composerImpl.q(true)
            return@lambda
        }
        (composer as q_2).N()
    }, -1278502497, false)

    internal val lambda_5: (a0.m, Int) -> Any? = i0.a_2(lambda@{ composer: a0.m, key1: Int ->
        if (key1 and 0xb != 2 || !(composer as q_2).z()) {
            // Emits a layout node that hosts the preview content.
            val modifier = m0.n_2.u
            val measurePolicy = x_2.a(G.m.c, b_2.G, composer, 0)
            val composerImpl = composer as q_2
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materializedModifier = m0.a_2.d(composer, modifier)
            val factory = j_2.b
            composerImpl.X()
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.g0()
            }
            d_2.U(j_2.f, composer, measurePolicy)
            d_2.U(j_2.e, composer, localMap)
            val setCompositeKeyHash = j_2.g
            if (composerImpl.O || composerImpl.I() != compositeKeyHash) {
                r7.f_2.B(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            d_2.U(j_2.d, composer, materializedModifier)
            // Same node wrapper, holding ChatFeedInputBarPlaceholder given true in place of the
            // input bar.
            ChatFeedInputBarPlaceholder(true, composer, 6)
            composerImpl.q(true)
            return@lambda
        }
        (composer as q_2).N()
    }, -204336118, false)
}
