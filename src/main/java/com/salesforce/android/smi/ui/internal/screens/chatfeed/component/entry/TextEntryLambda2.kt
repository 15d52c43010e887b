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
        // Paired with the outbound preview; isFromEndUser = false selects the received side.
        TextEntry(
            isFromEndUser = false,
            isLastInGroup = false,
            text = "Inbound Message",
        )
    }
}
