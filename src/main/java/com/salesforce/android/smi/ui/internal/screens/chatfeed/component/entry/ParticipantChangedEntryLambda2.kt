/*
 * Shows ParticipantChangedEntry for an Agent participant with a sample name being added; it
 * differs from the Chatbot preview only in role and name.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.ui.internal.common.domain.extensions.ParticipantRoleType

/**
 * Preview of ParticipantChangedEntry showing the Agent has joined the conversation.
 *
 * @see ParticipantChangedEntry
 */
internal object ParticipantChangedEntryLambda2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The first argument is the timestamp, passed by position and read from the system clock
        // on each recomposition.
        ParticipantChangedEntry(
            System.currentTimeMillis(),
            name = "John",
            roleType = ParticipantRoleType.Agent,
            operation = ParticipantChangedOperation.Add,
        )
    }
}
