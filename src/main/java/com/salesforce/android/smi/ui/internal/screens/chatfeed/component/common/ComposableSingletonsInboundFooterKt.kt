/*
 * Stores one composable lambda drawing InboundFooter with a fixed sample name.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.runtime.Composable
import java.util.Date

internal object `ComposableSingletons$InboundFooterKt` {
    internal val lambda_1: @Composable () -> Unit =
        @Composable {
            // The timestamp is the current epoch milliseconds, read again at each composition.
            InboundFooter(
                name = "John Doe",
                timestamp = Date().time
            )
        }
}
