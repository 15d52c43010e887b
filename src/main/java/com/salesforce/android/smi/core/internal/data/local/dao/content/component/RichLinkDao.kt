/*
 * Room queries for rich-link rows, listed per parent entry or looked up by imageId; writes go
 * through the inherited save.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.core.internal.data.local.dao.UpsertBaseDao
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseRichLink

@Dao
internal abstract class RichLinkDao : UpsertBaseDao<DatabaseRichLink>() {

    /**
     * Empty list when the entry has no rich links.
     */
    @Query("SELECT * FROM DatabaseRichLink WHERE parentEntryId = :parentEntryId")
    abstract suspend fun readAll(parentEntryId: String): List<DatabaseRichLink>

    /**
     * Null when no row carries this imageId.
     */
    @Query("SELECT * FROM DatabaseRichLink WHERE imageId = :imageId")
    abstract suspend fun read(imageId: String): DatabaseRichLink?
}
