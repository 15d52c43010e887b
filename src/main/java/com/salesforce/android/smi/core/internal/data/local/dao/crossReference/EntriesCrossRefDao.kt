/*
 * Room queries over the entries-participant link table: all rows, or the one row whose unitId
 * matches an Int key. Writes use the inherited save, which updates instead when insert returns -1.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.crossReference

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.core.internal.data.local.dao.UpsertBaseDao
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseEntriesParticipantCrossRef

@Dao
internal abstract class EntriesCrossRefDao : UpsertBaseDao<DatabaseEntriesParticipantCrossRef>() {

    /**
     * Empty list when the table holds no rows.
     */
    @Query("SELECT * FROM DatabaseEntriesParticipantCrossRef")
    abstract suspend fun read(): List<DatabaseEntriesParticipantCrossRef>

    @Query("SELECT * FROM DatabaseEntriesParticipantCrossRef " +
            "WHERE unitId = :unitId")
    /**
     * unitId is matched against the unitId column. Null when no row has it.
     */
    abstract suspend fun read(unitId: Int): DatabaseEntriesParticipantCrossRef?
}
