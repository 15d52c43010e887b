package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant

/**
 * A participant joining ([ParticipantChangedOperation.Add]) or leaving the conversation.
 */
data class ParticipantChangedEntry(
    val operation: ParticipantChangedOperation,
    val participant: CoreParticipant,
    val displayName: String,
    /** The menu the participant offers, when the event carries one. */
    val menuMetadata: ParticipantClientMenu? = null,
)
