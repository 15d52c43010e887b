/*
 * Room queries over the conversation-participant link table: one row by its UUID identifier, or
 * every row. Rows are stored through the inherited save, which inserts first and updates when
 * insert returns -1, reporting 0.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.crossReference

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.core.internal.data.local.dao.UpsertBaseDao
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseConversationParticipantCrossRef
import java.util.UUID

/**
 * Both reads share the name read; the argument decides between the single-row lookup and the whole
 * table.
 */
@Dao
internal abstract class ConversationParticipantCrossRefDao : UpsertBaseDao<DatabaseConversationParticipantCrossRef>() {

    /**
     * identifier is matched against the identifier column. Null when no row has it.
     */
    @Query("SELECT * FROM DatabaseConversationParticipantCrossRef WHERE identifier = :identifier")
    abstract suspend fun read(identifier: UUID): DatabaseConversationParticipantCrossRef?

    @Query("SELECT * FROM DatabaseConversationParticipantCrossRef")
    abstract suspend fun read(): List<DatabaseConversationParticipantCrossRef>
}
