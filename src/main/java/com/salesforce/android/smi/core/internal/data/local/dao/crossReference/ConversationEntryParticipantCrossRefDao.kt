/*
 * Room queries over the table linking conversation entries and participants: every link, or one
 * looked up by entryId. Links are written through the inherited save, which falls back to update
 * and returns 0 when insert reports -1.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.crossReference

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.core.internal.data.local.dao.UpsertBaseDao
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseConversationEntryParticipantCrossRef

@Dao
internal abstract class ConversationEntryParticipantCrossRefDao : UpsertBaseDao<DatabaseConversationEntryParticipantCrossRef>() {

    /**
     * Whole-table read; empty list when no links exist.
     */
    @Query("SELECT * FROM DatabaseConversationEntryParticipantCrossRef")
    abstract suspend fun read(): List<DatabaseConversationEntryParticipantCrossRef>

    @Query("SELECT * FROM DatabaseConversationEntryParticipantCrossRef " +
            "WHERE entryId = :entryId")
    /**
     * Null when no cross-ref row exists for this entryId.
     */
    abstract suspend fun read(entryId: String): DatabaseConversationEntryParticipantCrossRef?
}
