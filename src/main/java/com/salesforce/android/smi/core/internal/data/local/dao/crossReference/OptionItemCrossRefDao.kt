/*
 * Room queries over the option-item link table, every row or one by entryId; rows are saved
 * through the inherited save, which updates and returns 0 when insert yields -1.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.crossReference

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.core.internal.data.local.dao.UpsertBaseDao
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseOptionItemCrossRef

@Dao
internal abstract class OptionItemCrossRefDao : UpsertBaseDao<DatabaseOptionItemCrossRef>()  {

    /**
     * Empty list when no links are stored.
     */
    @Query("SELECT * FROM DatabaseOptionItemCrossRef")
    abstract suspend fun read(): List<DatabaseOptionItemCrossRef>

    @Query("SELECT * FROM DatabaseOptionItemCrossRef " +
            "WHERE entryId = :entryId")
    /**
     * Null when no cross-ref row exists for this entryId.
     */
    abstract suspend fun read(entryId: String): DatabaseOptionItemCrossRef?
}
