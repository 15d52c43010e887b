/*
 * Shows an enabled, unhighlighted FormMessageEntry whose title repeats one line three times, split
 * by newlines, to check how multi-line titles lay out.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable

/**
 * Preview of FormMessageEntry with long text content
 *
 * @see FormMessageEntry
 */
internal object FormMessageEntryLambda1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FormMessageEntry(
            title = "Inbound Form Message \nInbound Form Message \nInbound Form Message",
            highlight = false,
            isEnabled = true,
        )
    }
}
