/*
 * Stores two composable lambdas: lambda_2 renders PageBreak and passes lambda_1 as its
 * footerTextButton.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import G.t0_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object `ComposableSingletons$PageBreakKt` {
    /**
     * The receiver type t0_2 matches the footerTextButton slot that this lambda fills; the body
     * shows fixed text.
     */
    internal val lambda_1: @Composable t0_2.() -> Unit =
        @Composable {
            Text(text = "Test Text")
        }

    internal val lambda_2: @Composable () -> Unit =
        @Composable {
            PageBreak(
                footerTextButton = lambda_1
            )
        }
}
