package com.salesforce.android.smi.core.internal.data.local.dao.crossReference

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.core.internal.data.local.dao.UpsertBaseDao
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseItemWithInteractionsCrossRef

@Dao
internal abstract class InteractionOptionItemCrossRefDao : UpsertBaseDao<DatabaseItemWithInteractionsCrossRef>() {

    /**
     * itemId is matched against the imId column. The non-null result expects such a row to exist.
     */
    @Query("SELECT * FROM interactionCrossRef WHERE imId = :itemId")
    abstract suspend fun read(itemId: Long): DatabaseItemWithInteractionsCrossRef

    @Query("SELECT * FROM interactionCrossRef")
    abstract suspend fun read(): List<DatabaseItemWithInteractionsCrossRef>
}
