/*
 * Saves participant menus and loads one entry's menu together with its related rows.
 */
package com.salesforce.android.smi.core.internal.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseParticipantMenu
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseParticipantMenuWithRelated

@Dao
internal abstract class ClientMenuDao : BaseDao<DatabaseParticipantMenu> {

    /**
     * Unlike the saves, this read is not suspend, so it runs and blocks on the calling thread; it
     * returns null when the entry has no menu.
     */
    @Query("SELECT * FROM DatabaseParticipantMenu WHERE entryId = :entryId")
    abstract fun read(entryId: String): DatabaseParticipantMenuWithRelated?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun save(obj: DatabaseParticipantMenu): Long

    /**
     * Both saves repeat the inherited insert with the same ignore-on-conflict rule, returning -1
     * for each skipped row.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun save(obj: List<DatabaseParticipantMenu>): List<Long>
}
