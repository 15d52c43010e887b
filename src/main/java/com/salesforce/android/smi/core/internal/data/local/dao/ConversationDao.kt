/*
 * Gives Room access to stored conversations: deletes by identifier or developer name, a single
 * read with related rows, partial and activity-time updates, and three list reads. All three list
 * reads share one SQL filter and differ only in return shape. One returns a PagingSource for
 * paging, one a one-shot list with a row cap, and one a Flow that emits again when the underlying
 * tables change.
 */
package com.salesforce.android.smi.core.internal.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversation
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationWithRelated
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationInboundHighWatermarkUpdate
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationOutboundHighWatermarkUpdate

import kotlinx.coroutines.flow.Flow

import java.util.UUID

import androidx.paging.PagingSource

@Dao
internal abstract class ConversationDao : UpsertBaseDao<DatabaseConversation>() {

    companion object {
        /**
         * Keeps conversations created before timestamp, or after it when isOlderThanTimestamp is
         * false, and treats a null createdAt as 0. A non-null conversationId narrows the result to
         * that row, while a null one lets any non-null identifier pass. Example: with timestamp
         * 1000 and the older flag, createdAt 900 and a null createdAt are kept, while 1000 and
         * 1200 are dropped. When orderByActivityDescending is false, the first sort key is null
         * for every row, so ordering falls back to createdAt DESC.
         */
        private const val CONVERSATIONS_LIST_QUERY =
            """
            SELECT * FROM DatabaseConversation
            WHERE
                CASE WHEN :isOlderThanTimestamp THEN IFNULL(createdAt, 0) < :timestamp
                    ELSE IFNULL(createdAt, 0) > :timestamp END
                AND CASE WHEN :conversationId IS NOT NULL THEN identifier = :conversationId
                    ELSE identifier = identifier END
            ORDER BY
                CASE WHEN :orderByActivityDescending THEN lastActivityTimestamp END DESC,
                createdAt DESC
        """

        /**
         * Adds a row cap to the shared query; it applies after sorting, so it keeps the first rows
         * in the chosen order.
         */
        private const val CONVERSATIONS_LIST_LIMIT_QUERY =
            """
            $CONVERSATIONS_LIST_QUERY
            LIMIT :limit
        """
    }

    @Query("DELETE FROM DatabaseConversation WHERE identifier = :conversationId")
    abstract suspend fun delete(conversationId: UUID): Int

    @Query("DELETE FROM DatabaseConversation WHERE developerName = :developerName")
    abstract suspend fun delete(developerName: String): Int

    @Transaction
    @Query("SELECT * FROM DatabaseConversation WHERE identifier = :conversationId")
    abstract suspend fun read(conversationId: UUID): DatabaseConversationWithRelated?

    @Update(entity = DatabaseConversation::class)
    abstract suspend fun updatePartial(conversationOutboundHighWatermarkUpdate: ConversationOutboundHighWatermarkUpdate): Int

    @Update(entity = DatabaseConversation::class)
    abstract suspend fun updatePartial(conversationInboundHighWatermarkUpdate: ConversationInboundHighWatermarkUpdate): Int

    /**
     * Only moves the timestamp forward. Returns 0 when no conversation has that identifier or its
     * stored timestamp is not older.
     */
    @Query("UPDATE DatabaseConversation SET lastActivityTimestamp = :lastActivityTimestamp WHERE identifier = :conversationId AND lastActivityTimestamp < :lastActivityTimestamp")
    abstract suspend fun updateLastActivityTimestamp(conversationId: UUID, lastActivityTimestamp: Long): Int

    /**
     * With the defaults, every conversation whose createdAt is below Long.MAX_VALUE is included,
     * newest created first.
     */
    @Transaction
    @Query(CONVERSATIONS_LIST_QUERY)
    abstract fun readPagedList(
        conversationId: UUID? = null,
        timestamp: Long = Long.MAX_VALUE,
        orderByActivityDescending: Boolean = false,
        isOlderThanTimestamp: Boolean = true
    ): PagingSource<Int, DatabaseConversationWithRelated>

    @Transaction
    @Query(CONVERSATIONS_LIST_LIMIT_QUERY)
    abstract suspend fun readList(
        limit: Int,
        conversationId: UUID? = null,
        timestamp: Long = Long.MAX_VALUE,
        orderByActivityDescending: Boolean = false,
        isOlderThanTimestamp: Boolean = true
    ): List<DatabaseConversationWithRelated>

    @Transaction
    @Query(CONVERSATIONS_LIST_LIMIT_QUERY)
    abstract fun readListAsFlow(
        limit: Int,
        conversationId: UUID? = null,
        timestamp: Long = Long.MAX_VALUE,
        orderByActivityDescending: Boolean = false,
        isOlderThanTimestamp: Boolean = true
    ): Flow<List<DatabaseConversationWithRelated>>
}
