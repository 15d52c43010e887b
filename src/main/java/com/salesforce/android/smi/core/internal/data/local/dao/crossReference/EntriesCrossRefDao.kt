package com.salesforce.android.smi.core.internal.data.local.dao.crossReference

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.core.internal.data.local.dao.UpsertBaseDao
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseEntriesParticipantCrossRef

@Dao
internal abstract class EntriesCrossRefDao : UpsertBaseDao<DatabaseEntriesParticipantCrossRef>() {

    @Query("SELECT * FROM entryParticipantCrossRef")
    abstract suspend fun read(): List<DatabaseEntriesParticipantCrossRef>

    @Query("SELECT * FROM entryParticipantCrossRef " +
            "WHERE participantId = :unitId")
    /**
     * unitId is matched against the participantId column. The non-null result expects such a row
     * to exist.
     */
    abstract suspend fun read(unitId: Int): DatabaseEntriesParticipantCrossRef
}
