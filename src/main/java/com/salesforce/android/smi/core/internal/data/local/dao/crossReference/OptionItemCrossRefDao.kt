package com.salesforce.android.smi.core.internal.data.local.dao.crossReference

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.core.internal.data.local.dao.UpsertBaseDao
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseOptionItemCrossRef

@Dao
internal abstract class OptionItemCrossRefDao : UpsertBaseDao<DatabaseOptionItemCrossRef>()  {

    @Query("SELECT * FROM optionItemCrossRef")
    abstract suspend fun read(): List<DatabaseOptionItemCrossRef>

    @Query("SELECT * FROM optionItemCrossRef " +
            "WHERE entryId = :entryId")
    /**
     * The non-null result expects a cross-ref row for this entryId.
     */
    abstract suspend fun read(entryId: String): DatabaseOptionItemCrossRef
}
