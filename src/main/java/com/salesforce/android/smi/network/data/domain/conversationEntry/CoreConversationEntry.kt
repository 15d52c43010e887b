package com.salesforce.android.smi.network.data.domain.conversationEntry

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.participant.Participant
import java.util.UUID

/**
 * [entryId] is the server's transcript timestamp once it has one, else the identifier.
 */
data class CoreConversationEntry(
    override val conversationId: UUID,
    override val identifier: String,
    override val sender: Participant,
    override val senderDisplayName: String,
    override val payload: EntryPayload,
    override val entryType: ConversationEntryType,
    override val timestamp: Long,
    override val transcriptedTimestamp: Long? = null,
    override val status: ConversationEntryStatus = ConversationEntryStatus.Sent,
    override val error: NetworkError? = null,
    override val entryId: String = transcriptedTimestamp?.toString() ?: identifier,
) : ConversationEntry
