/*
 * Shows an unhighlighted FormResponseEntry with status Error and no form result, so the error
 * state can be compared with the Sent-status preview.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus

/**
 * Preview of FormResponseEntry with an error status
 *
 * @see FormResponseEntry
 */
internal object FormResponseEntryLambda1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FormResponseEntry(
            highlight = false,
            status = ConversationEntryStatus.Error,
        )
    }
}
