/*
 * Room DAO for DatabaseRoutingResult rows. It adds a blocking lookup of one routing result by its
 * parent entry's id.
 */
package com.salesforce.android.smi.core.internal.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingResult

@Dao
internal abstract class RoutingResultDao : UpsertBaseDao<DatabaseRoutingResult>() {
    /**
     * The parent entry's id is matched against the row's own id column. The result is null when no
     * row matches.
     */
    @Query("SELECT * FROM DatabaseRoutingResult WHERE id = :parentEntryId")
    abstract fun read(parentEntryId: String): DatabaseRoutingResult?
}
