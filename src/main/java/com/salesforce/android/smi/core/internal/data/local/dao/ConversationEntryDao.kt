/*
 * Gives Room access to conversation entries: blocking inserts that skip duplicates, status and
 * error updates matched on either id column, single-entry reads, and list reads over one
 * conversation. The list reads share one SQL filter. They return a PagingSource, a one-shot list
 * with a row cap, or a Flow that emits again when the tables change.
 */
package com.salesforce.android.smi.core.internal.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntry
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus

import kotlinx.coroutines.flow.Flow

import java.util.UUID

import androidx.paging.PagingSource

@Dao
internal abstract class ConversationEntryDao : BaseDao<DatabaseConversationEntry> {

    companion object {
        /**
         * Keeps one conversation's entries strictly before timestamp, or strictly after it when
         * isOlderThanTimestamp is false, newest first. Example: with timestamp 500 and the older
         * flag, entries at 499 and 10 are kept, while 500 is not.
         */
        private const val CONVERSATION_ENTRY_LIST_QUERY =
            """
            SELECT * FROM DatabaseConversationEntry 
            WHERE conversationId = :conversationId
                AND CASE WHEN :isOlderThanTimestamp THEN timestamp < :timestamp
                    ELSE timestamp > :timestamp END
            ORDER BY timestamp DESC
        """

        private const val CONVERSATION_ENTRY_LIST_LIMIT_QUERY =
            """
            $CONVERSATION_ENTRY_LIST_QUERY
            LIMIT :limit
        """
    }

    @Query("SELECT * FROM DatabaseConversationEntry")
    abstract suspend fun readAllConversationEntries(): List<DatabaseConversationEntryWithRelated>

    /**
     * These saves are not suspend, so they block the calling thread; any entry whose key already
     * exists is skipped and gets -1.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun save(entry: DatabaseConversationEntry): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun save(entries: List<DatabaseConversationEntry>): List<Long>

    /**
     * The given id is compared with both the entryId and identifier columns. Rows already in that
     * status are left alone, so the returned count covers only real changes, and 0 means no match
     * or nothing to change.
     */
    @Query("UPDATE DatabaseConversationEntry SET status = :status WHERE (entryId = :entryId OR identifier = :entryId) AND status != :status")
    abstract suspend fun updateStatus(entryId: String, status: ConversationEntryStatus): Int

    /**
     * This update has no status-style guard, so every matching row is rewritten, and passing nulls
     * clears both error fields.
     */
    @Query("UPDATE DatabaseConversationEntry SET errorMessage = :errorMessage, errorCode = :errorCode WHERE entryId = :entryId OR identifier = :entryId")
    abstract suspend fun updateError(entryId: String, errorMessage: String?, errorCode: Int?): Int

    @Transaction
    @Query("SELECT * FROM DatabaseConversationEntry WHERE entryId = :entryId")
    abstract suspend fun readConversationEntry(entryId: String): DatabaseConversationEntryWithRelated?

    /**
     * Returns null when no entry has that id.
     */
    @Transaction
    @Query("SELECT * FROM DatabaseConversationEntry WHERE entryId = :id")
    abstract suspend fun readConversationEntryWithId(id: String): DatabaseConversationEntry?

    @Transaction
    @Query(CONVERSATION_ENTRY_LIST_QUERY)
    abstract fun readPagedList(
        conversationId: UUID,
        timestamp: Long = Long.MAX_VALUE,
        isOlderThanTimestamp: Boolean = true
    ): PagingSource<Int, DatabaseConversationEntryWithRelated>

    /**
     * Here timestamp has no default, so callers must pick the boundary; limit keeps the newest
     * rows after ordering.
     */
    @Transaction
    @Query(CONVERSATION_ENTRY_LIST_LIMIT_QUERY)
    abstract suspend fun readList(
        limit: Int,
        conversationId: UUID,
        timestamp: Long,
        isOlderThanTimestamp: Boolean = true
    ): List<DatabaseConversationEntryWithRelated>

    @Transaction
    @Query(CONVERSATION_ENTRY_LIST_LIMIT_QUERY)
    abstract fun readListAsFlow(
        limit: Int,
        conversationId: UUID,
        timestamp: Long,
        isOlderThanTimestamp: Boolean = true
    ): Flow<List<DatabaseConversationEntryWithRelated>>
}
