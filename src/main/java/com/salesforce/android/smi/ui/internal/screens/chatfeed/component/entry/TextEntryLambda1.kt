/*
 * Shows an unhighlighted outbound TextEntry; isLocal = true selects the sent side, and the inbound
 * preview passes isLocal = false.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable

/**
 * Preview for outbound (sent) message
 *
 * @see TextEntry
 */
internal object TextEntryLambda1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TextEntry(
            isLocal = true,
            highlight = false,
            text = "Outbound Message",
        )
    }
}
