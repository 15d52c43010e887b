/*
 * Room DAO for DatabaseMessage rows. It adds one blocking lookup of the message stored for a given
 * entryId.
 */
package com.salesforce.android.smi.core.internal.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessage

@Dao
internal abstract class MessageDao : UpsertBaseDao<DatabaseMessage>() {
    /**
     * Returns null when no row has this entryId.
     */
    @Query("SELECT * FROM DatabaseMessage WHERE entryId = :entryId")
    abstract fun read(entryId: String): DatabaseMessage?
}
