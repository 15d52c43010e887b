package com.salesforce.android.smi.core.internal.data.repository

import com.salesforce.android.smi.core.internal.data.local.CoreDatabase
import com.salesforce.android.smi.core.internal.data.local.dao.domain.ConversationEntryRepositoryDao
import com.salesforce.android.smi.core.internal.data.mapper.withStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry

/**
 * Stores entries that come from the server, and moves an entry's delivery status forward.
 */
internal class ConversationEntryRepository(
    private val conversationEntryRepositoryDao: ConversationEntryRepositoryDao,
    private val database: CoreDatabase,
) {

    /**
     * Saves the entries as clean (they are on the server). An entry already stored under the same
     * identifier (an outbound one, stored before the server gave it a timestamp) keeps its row
     * (its entryId) and a status further on (Delivered, Read) than the one the server copy
     * carries. With [partially], entries already stored are left as they are.
     */
    suspend fun save(items: List<ConversationEntry>, partially: Boolean) {
        items.forEach { item ->
            val stored = database.conversationEntryDao().readConversationEntryWithId(item.identifier)
            if (partially && stored != null) return@forEach
            val status = stored?.status?.takeIf { it.rank() > item.status.rank() } ?: item.status
            val entry = item.withStatus(status).let { entry ->
                if (stored != null && entry is CoreConversationEntry) entry.copy(entryId = stored.entryId) else entry
            }
            conversationEntryRepositoryDao.save(entry, isDirty = false)
        }
    }

    /** Sets [status] on the entry with that identifier unless it is already as far or further on. */
    suspend fun raiseStatus(identifier: String, status: ConversationEntryStatus) {
        val stored = database.conversationEntryDao().readConversationEntryWithId(identifier) ?: return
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
