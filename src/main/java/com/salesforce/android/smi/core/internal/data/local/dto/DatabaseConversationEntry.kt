package com.salesforce.android.smi.core.internal.data.local.dto

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import java.util.UUID

/**
 * A locally persisted conversation entry.
 *
 * [conversationId] Identifier of the conversation this entry belongs to.
 * [identifier] The identifier of the entry.
 * [entryType] The type of the entry.
 * [status] The send status of the entry, defaults to [ConversationEntryStatus.Sent].
 * [entryId] Defaults to the transcripted timestamp, or to [identifier] when there is none.
 */
@androidx.room.Entity(
    tableName = "DatabaseConversationEntry",
    primaryKeys = ["identifier", "conversationId"],
)
/**
 * The key pairs identifier with conversationId, so one identifier may appear in two conversations.
 * entryId is set at construction: a transcriptedTimestamp of 1700 gives "1700", and null gives
 * identifier.
 */
internal data class DatabaseConversationEntry(
    val senderDisplayName: String,
    val conversationId: UUID,
    val identifier: String,
    val entryType: ConversationEntryType,
    val transcriptedTimestamp: Long?,
    val timestamp: Long,
    val status: ConversationEntryStatus = ConversationEntryStatus.Sent,
    val error: DatabaseNetworkError? = null,
    val entryId: String = transcriptedTimestamp?.toString() ?: identifier,
    val isDirty: Boolean = true,
)
