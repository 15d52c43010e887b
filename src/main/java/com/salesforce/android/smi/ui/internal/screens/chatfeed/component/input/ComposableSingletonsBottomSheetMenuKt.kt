/*
 * Supplies seven fixed composable lambdas, each built once by a_2 with its own integer key and
 * stored as an object val, so every read returns the same instance. Three of them draw a themed
 * icon (photo, camera, file) through D1.a, three call e_2.b with a shared 24f modifier, and the
 * last calls BottomSheetMenu with fixed arguments and empty callbacks. Every lambda has the same
 * shape: its body runs unless the key masked with 0xb equals 2 and z() returns true, in which case
 * only N() is called and nothing else is emitted.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input

import G.e_2
import X.D1
import X.G1_2
import X.l0_2
import a0.q_2
import androidx.compose.foundation.layout.b_2
import com.salesforce.android.smi.ui.internal.common.domain.extensions.PainterExtKt
import com.salesforce.android.smi.ui.internal.theme.SMIThemeKt
import i0.a_2
import k1.p_2
import t0.u_2

object `ComposableSingletons$BottomSheetMenuKt` {
    internal val lambda_1: (a0.m, Int) -> Any? = a_2(lambda@{ composer: a0.m, key1: Int ->
        if (key1 and 0xb != 2 || !(composer as q_2).z()) {
            // Every icon and e_2.b call in this object builds its own modifier from m0.n_2.u
            // passed through b_2.k with 24f, so changing that value in one lambda leaves the
            // others unchanged.
            val modifier = b_2.k(m0.n_2.u, 24f)
            val theme = G1_2.a
            val photo = SMIThemeKt.getIcons(theme, composer, 0).getPhoto(composer, 0)
            val localContentColor = l0_2.a
            val composerImpl = composer as q_2
            // The tint argument repeats the getPhoto lookup instead of reusing photo, and takes
            // its colour from the current value of l0_2.a read through k() and cast to u_2; any
            // other type there, or null, throws ClassCastException.
            D1.a(
                photo,
                null,
                modifier,
                PainterExtKt.tintable_DxMtmZc(
                    (composerImpl.k(localContentColor) as u_2).a,
                    SMIThemeKt.getIcons(theme, composerImpl, 0).getPhoto(composerImpl, 0),
                ),
                composerImpl,
                440,
                0,
            )
            return@lambda
        }
        (composer as q_2).N()
    }, -1106667388, false)

    internal val lambda_2: (a0.m, Int) -> Any? = a_2(lambda@{ composer: a0.m, key1: Int ->
        if (key1 and 0xb != 2 || !(composer as q_2).z()) {
            // Emits only e_2.b with the same 24f modifier the icons use; lambda_4 and lambda_6
            // repeat this body under different keys.
            e_2.b(composer, b_2.k(m0.n_2.u, 24f))
            return@lambda
        }
        (composer as q_2).N()
    }, -235845789, false)

    internal val lambda_3: (a0.m, Int) -> Any? = a_2(lambda@{ composer: a0.m, key1: Int ->
        if (key1 and 0xb != 2 || !(composer as q_2).z()) {
            val modifier = b_2.k(m0.n_2.u, 24f)
            val theme = G1_2.a
            // Same steps as lambda_1 but with the camera painter, fetched once for D1.a and again
            // for the tint.
            val camera = SMIThemeKt.getIcons(theme, composer, 0).getCamera(composer, 0)
            val localContentColor = l0_2.a
            val composerImpl = composer as q_2
            D1.a(
                camera,
                null,
                modifier,
                PainterExtKt.tintable_DxMtmZc(
                    (composerImpl.k(localContentColor) as u_2).a,
                    SMIThemeKt.getIcons(theme, composerImpl, 0).getCamera(composerImpl, 0),
                ),
                composerImpl,
                440,
                0,
            )
            return@lambda
        }
        (composer as q_2).N()
    }, 1792848813, false)

    internal val lambda_4: (a0.m, Int) -> Any? = a_2(lambda@{ composer: a0.m, key1: Int ->
        if (key1 and 0xb != 2 || !(composer as q_2).z()) {
            e_2.b(composer, b_2.k(m0.n_2.u, 24f))
            return@lambda
        }
        (composer as q_2).N()
    }, 1133782732, false)

    internal val lambda_5: (a0.m, Int) -> Any? = a_2(lambda@{ composer: a0.m, key1: Int ->
        if (key1 and 0xb != 2 || !(composer as q_2).z()) {
            val modifier = b_2.k(m0.n_2.u, 24f)
            val theme = G1_2.a
            // Same steps again with the file painter.
            val file = SMIThemeKt.getIcons(theme, composer, 0).getFile(composer, 0)
            val localContentColor = l0_2.a
            val composerImpl = composer as q_2
            D1.a(
                file,
                null,
                modifier,
                PainterExtKt.tintable_DxMtmZc(
                    (composerImpl.k(localContentColor) as u_2).a,
                    SMIThemeKt.getIcons(theme, composerImpl, 0).getFile(composerImpl, 0),
                ),
                composerImpl,
                440,
                0,
            )
            return@lambda
        }
        (composer as q_2).N()
    }, -2017481652, false)

    internal val lambda_6: (a0.m, Int) -> Any? = a_2(lambda@{ composer: a0.m, key1: Int ->
        if (key1 and 0xb != 2 || !(composer as q_2).z()) {
            e_2.b(composer, b_2.k(m0.n_2.u, 24f))
            return@lambda
        }
        (composer as q_2).N()
    }, 1618419563, false)

    internal val lambda_7: (a0.m, Int) -> Any? = a_2(lambda@{ composer: a0.m, key1: Int ->
        if (key1 and 0xb != 2 || !(composer as q_2).z()) {
            // Calls BottomSheetMenu with true, 3, three empty callbacks and p_2(7), so none of
            // those three callbacks does anything.
            BottomSheetMenu(true, 3, {}, {}, {}, p_2(7), composer, 224694, 0)
            return@lambda
        }
        (composer as q_2).N()
    }, 845753822, false)
}
