/*
 * Holds one fixed composable lambda, built once by a_2. It calls InputFieldAttachments with two
 * parsed content Uris combined by t_2.G0 and an empty callback, and skips its body under the same
 * 0xb-against-2 key test as the other singletons.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input

import C7.t_2
import a0.q_2
import android.net.Uri
import i0.a_2

object `ComposableSingletons$InputFieldAttachmentsKt` {
    internal val lambda_1: (a0.m, Int) -> Any? = a_2(lambda@{ composer: a0.m, key1: Int ->
        if (key1 and 0xb != 2 || !(composer as q_2).z()) {
            InputFieldAttachments(
                t_2.G0(Uri.parse("content://temp1"), Uri.parse("content://temp2")),
                {},
                composer,
                56,
            )
            return@lambda
        }
        (composer as q_2).N()
    }, 2094397881, false)
}
