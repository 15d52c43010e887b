/*
 * Room queries for item-with-interactions rows: all rows under one parent entry, a single row by
 * itemId, or the whole table. Writes go through the inherited save, which updates when insert
 * returns -1 and then reports 0.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.core.internal.data.local.dao.UpsertBaseDao
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseItemWithInteractions

@Dao
internal abstract class DatabaseItemWithInteractionsDao : UpsertBaseDao<DatabaseItemWithInteractions>() {

    /**
     * Overloaded with read(Long); a String argument picks this list query, which is empty when
     * nothing matches.
     */
    @Query("SELECT * FROM DatabaseItemWithInteractions WHERE parentEntryId = :parentEntryId")
    abstract suspend fun read(parentEntryId: String): List<DatabaseItemWithInteractions>

    /**
     * Null when no row has this itemId.
     */
    @Query("SELECT * FROM DatabaseItemWithInteractions WHERE itemId = :itemId")
    abstract suspend fun read(itemId: Long): DatabaseItemWithInteractions?

    @Query("SELECT * FROM DatabaseItemWithInteractions")
    abstract suspend fun readAll(): List<DatabaseItemWithInteractions>
}
