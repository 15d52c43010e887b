/*
 * Room queries for stored option items, either the whole table or one row by optionId; new or
 * changed rows are written through the inherited save, which updates when insert returns -1.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.core.internal.data.local.dao.UpsertBaseDao
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem

@Dao
internal abstract class OptionItemDao : UpsertBaseDao<DatabaseOptionItem>() {

    /**
     * Unfiltered read; empty list when the table has no rows.
     */
    @Query("SELECT * FROM DatabaseOptionItem")
    abstract suspend fun readAll(): List<DatabaseOptionItem>

    /**
     * optionId is matched against the optionId column. Returns null when nothing matches.
     */
    @Query("SELECT * FROM DatabaseOptionItem WHERE optionId = :optionId")
    abstract suspend fun read(optionId: String): DatabaseOptionItem?
}
