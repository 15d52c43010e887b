package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable

/**
 * Preview for inbound (received) message
 *
 * @see TextEntry
 */
internal object TextEntryLambda2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Paired with the outbound preview; isLocal = false selects the received side.
        TextEntry(
            isLocal = false,
            highlight = false,
            text = "Inbound Message",
        )
    }
}
