/*
 * Shows ParticipantChangedEntry for a Chatbot participant with a sample name being added, with the
 * current time as its timestamp.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.ui.internal.common.domain.extensions.ParticipantRoleType

/**
 * Preview of ParticipantChangedEntry showing the Chatbot has joined the conversation.
 *
 * @see ParticipantChangedEntry
 */
internal object ParticipantChangedEntryLambda1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The timestamp is passed by position as the first argument and the rest by name. The
        // clock is read again on each recomposition.
        ParticipantChangedEntry(
            System.currentTimeMillis(),
            name = "John Doe",
            roleType = ParticipantRoleType.Chatbot,
            operation = ParticipantChangedOperation.Add,
        )
    }
}
