/*
 * Room DAO for DatabaseRoutingWorkResult rows. It adds a blocking lookup of one work result by its
 * parent entry's id.
 */
package com.salesforce.android.smi.core.internal.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingWorkResult

@Dao
internal abstract class RoutingWorkResultDao : UpsertBaseDao<DatabaseRoutingWorkResult>() {
    /**
     * The argument is compared with the row's id column. The result is null when nothing is stored
     * for that entry.
     */
    @Query("SELECT * FROM DatabaseRoutingWorkResult WHERE id = :parentEntryId")
    abstract fun read(parentEntryId: String): DatabaseRoutingWorkResult?
}
