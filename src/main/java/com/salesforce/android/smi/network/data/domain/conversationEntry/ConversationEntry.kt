package com.salesforce.android.smi.network.data.domain.conversationEntry

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.participant.Participant
import java.util.UUID

/**
 * One entry of a conversation: a message or an event, with its sender and delivery state.
 */
interface ConversationEntry {
    val conversationId: UUID
    val identifier: String
    val entryId: String
    val entryType: ConversationEntryType
    val payload: EntryPayload
    val sender: Participant
    val senderDisplayName: String
    val timestamp: Long
    val transcriptedTimestamp: Long?
    val status: ConversationEntryStatus
    val error: NetworkError?
}

/**
 * The message of a message entry; null for every other entry.
 */
val ConversationEntry.message: Message?
    get() = (payload as? EntryPayload.MessagePayload)?.abstractMessage
