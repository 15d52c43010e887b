/*
 * Room DAO whose one blocking query returns every DatabaseActiveParticipant row, unfiltered and in
 * no set order.
 */
package com.salesforce.android.smi.core.internal.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.core.internal.data.local.dto.views.DatabaseActiveParticipant

@Dao
internal abstract class ActiveParticipantDao {

    @Query("SELECT * FROM DatabaseActiveParticipant")
    abstract fun read(): List<DatabaseActiveParticipant>
}
