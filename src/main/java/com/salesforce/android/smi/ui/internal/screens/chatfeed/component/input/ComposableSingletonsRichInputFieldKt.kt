/*
 * Holds three fixed composable lambdas, each built once by a_2 with its own key, that call
 * RichInputField. Each call passes null first, then a boolean, a text, an attachment value and two
 * empty callbacks. The lambdas differ only in those middle values, so each shows one combination
 * of them.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input

import C7.A_2
import a0.q_2
import android.net.Uri
import android.support.v4.media.session.e_2
import i0.a_2

object `ComposableSingletons$RichInputFieldKt` {
    internal val lambda_1: (a0.m, Int) -> Any? = a_2(lambda@{ composer: a0.m, key1: Int ->
        if (key1 and 0xb != 2 || !(composer as q_2).z()) {
            // Filled case: true, the text Hello World!, and one content Uri passed through e_2.Z.
            RichInputField(
                null,
                true,
                "Hello World!",
                e_2.Z(Uri.parse("content://temp1")),
                {},
                {},
                composer,
                225712,
                1,
            )
            return@lambda
        }
        (composer as q_2).N()
    }, -1326018307, false)

    internal val lambda_2: (a0.m, Int) -> Any? = a_2(lambda@{ composer: a0.m, key1: Int ->
        if (key1 and 0xb != 2 || !(composer as q_2).z()) {
            // Empty case: blank text and A_2.u in place of the Uri value, with the boolean still
            // true.
            RichInputField(
                null,
                true,
                "",
                A_2.u,
                {},
                {},
                composer,
                224688,
                1,
            )
            return@lambda
        }
        (composer as q_2).N()
    }, 555941834, false)

    internal val lambda_3: (a0.m, Int) -> Any? = a_2(lambda@{ composer: a0.m, key1: Int ->
        if (key1 and 0xb != 2 || !(composer as q_2).z()) {
            // Same empty text and A_2.u as lambda_2, with the boolean switched to false.
            RichInputField(
                null,
                false,
                "",
                A_2.u,
                {},
                {},
                composer,
                224688,
                1,
            )
            return@lambda
        }
        (composer as q_2).N()
    }, -1231554663, false)
}
