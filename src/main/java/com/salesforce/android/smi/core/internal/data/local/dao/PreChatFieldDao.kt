/*
 * Reads and deletes pre-chat fields stored per conversation; upserts come from UpsertBaseDao.
 */
package com.salesforce.android.smi.core.internal.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import com.salesforce.android.smi.core.internal.data.local.dto.prechat.DatabasePreChatField
import com.salesforce.android.smi.core.internal.data.local.dto.prechat.choicelist.DatabasePreChatFieldWithChoiceList

import java.util.UUID

@Dao
internal abstract class PreChatFieldDao : UpsertBaseDao<DatabasePreChatField>() {

    /**
     * Loads the fields of all conversations, each with its choice list, in one transaction so
     * every field and its related rows are read together. This call is not suspend and blocks its
     * thread.
     */
    @Transaction
    @Query("SELECT * FROM DatabasePreChatField")
    abstract fun getDatabasePreChatFieldWithChoiceList(): List<DatabasePreChatFieldWithChoiceList>

    /**
     * The order column is quoted because ORDER is an SQL keyword; fields come back in ascending
     * order value.
     */
    @Query("SELECT * FROM DatabasePreChatField WHERE conversationId = :conversationId ORDER BY `order` ASC")
    abstract suspend fun read(conversationId: UUID): List<DatabasePreChatField>

    /**
     * Picks one field of a conversation by name and returns null when that conversation has no
     * such field.
     */
    @Query("SELECT * FROM DatabasePreChatField WHERE conversationId = :conversationId AND name = :name")
    abstract suspend fun read(conversationId: UUID, name: String): DatabasePreChatField?

    @Query("DELETE FROM DatabasePreChatField WHERE conversationId = :conversationId")
    abstract suspend fun delete(conversationId: UUID): Int
}
