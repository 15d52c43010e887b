/*
 * Room DAO for DatabaseEntries rows. Besides what UpsertBaseDao gives, it reads all rows stored
 * for one entryId.
 */
package com.salesforce.android.smi.core.internal.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseEntries

@Dao
internal abstract class EntriesDao : UpsertBaseDao<DatabaseEntries>() {
    /**
     * The result is a list because one entry can have several rows, one per participant change. It
     * is empty when none match.
     */
    @Query("SELECT * FROM DatabaseEntries WHERE entryId = :entryId")
    abstract fun read(entryId: String): List<DatabaseEntries>
}
