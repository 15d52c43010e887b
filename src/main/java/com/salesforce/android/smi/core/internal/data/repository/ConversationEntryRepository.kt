package com.salesforce.android.smi.core.internal.data.repository

import androidx.room.withTransaction
import com.salesforce.android.smi.core.internal.data.local.CoreDatabase
import com.salesforce.android.smi.core.internal.data.local.dao.domain.ConversationEntryRepositoryDao
import com.salesforce.android.smi.core.internal.data.mapper.withStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload

/**
 * Stores entries that come from the server, and moves an entry's delivery status forward.
 */
internal class ConversationEntryRepository(
    private val conversationEntryRepositoryDao: ConversationEntryRepositoryDao,
    private val database: CoreDatabase,
) {

    /**
     * Saves the entries as clean (they are on the server). An entry already stored under the same
     * identifier (an outbound one, stored before the server gave it a timestamp) keeps its entryId
     * and a status further on (Delivered, Read) than the one the server copy
     * carries. The stored row is replaced: deleting it first drops the payload rows that hang from
     * it, so sections, inputs and values are not added again under new row ids. With [partially],
     * entries already stored are left as they are. Acknowledgements (the entries list holds them)
     * are not stored: as on the event stream, they raise the status of the entry they name.
     */
    suspend fun save(items: List<ConversationEntry>, partially: Boolean) {
        val (acknowledgements, entries) = items.partition { it.acknowledged != null }
        entries.forEach { item ->
            // Read and written in one transaction, so a status raised meanwhile is not lost.
            database.withTransaction {
                val stored = database.conversationEntryDao().readConversationEntryWithId(item.identifier)
                if (partially && stored != null) return@withTransaction
                val status = stored?.status?.takeIf { it.rank() > item.status.rank() } ?: item.status
                val entry = item.withStatus(status).let { entry ->
                    if (stored != null && entry is CoreConversationEntry) entry.copy(entryId = stored.entryId) else entry
                }
                stored?.let { database.conversationEntryDao().delete(it) }
                conversationEntryRepositoryDao.save(entry, isDirty = false)
            }
        }
        acknowledgements.forEach { val (identifier, status) = it.acknowledged!!; raiseStatus(identifier, status) }
    }

    /** The entry an acknowledgement names and the status it gives, or null for other entries. */
    private val ConversationEntry.acknowledged: Pair<String, ConversationEntryStatus>?
        get() = when (val payload = payload) {
            is EntryPayload.AcknowledgeDeliveryPayload -> payload.acknowledgedConversationEntryIdentifier to ConversationEntryStatus.Delivered
            is EntryPayload.AcknowledgeReadPayload -> payload.acknowledgedConversationEntryIdentifier to ConversationEntryStatus.Read
            else -> null
        }

    /** Sets [status] on the entry with that identifier unless it is already as far or further on. */
    suspend fun raiseStatus(identifier: String, status: ConversationEntryStatus) = database.withTransaction {
        val stored = database.conversationEntryDao().readConversationEntryWithId(identifier) ?: return@withTransaction
        if (stored.status.rank() < status.rank()) conversationEntryRepositoryDao.updateStatus(identifier, status)
    }

    private fun ConversationEntryStatus.rank() = PROGRESS.indexOf(this)

    private companion object {
        val PROGRESS = listOf(
            ConversationEntryStatus.Sending,
            ConversationEntryStatus.Sent,
            ConversationEntryStatus.Delivered,
            ConversationEntryStatus.Read,
        )
    }
}
