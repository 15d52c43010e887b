/*
 * Shows an unhighlighted FormResponseEntry with status Sent and no form result, the counterpart of
 * the Error-status preview.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus

/**
 * Preview of FormResponseEntry with a sent status
 *
 * @see FormResponseEntry
 */
internal object FormResponseEntryLambda2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FormResponseEntry(
            highlight = false,
            status = ConversationEntryStatus.Sent,
        )
    }
}
