/*
 * Room queries for stored attachments, by parent entry or by id; rows are written through the
 * inherited save, which updates instead when insert reports -1.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.core.internal.data.local.dao.UpsertBaseDao
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseAttachment

@Dao
internal abstract class AttachmentDao : UpsertBaseDao<DatabaseAttachment>() {

    /**
     * Yields an empty list, never null, when the parent entry has no attachments.
     */
    @Query("SELECT * FROM DatabaseAttachment WHERE parentEntryId = :parentEntryId")
    abstract suspend fun readAll(parentEntryId: String): List<DatabaseAttachment>

    /**
     * Null when no attachment has this id.
     */
    @Query("SELECT * FROM DatabaseAttachment WHERE id = :fileId")
    abstract suspend fun read(fileId: String): DatabaseAttachment?
}
