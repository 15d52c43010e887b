package com.salesforce.android.smi.core.internal.data.local.dao.crossReference

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.core.internal.data.local.dao.UpsertBaseDao
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseConversationParticipantCrossRef

@Dao
internal abstract class ConversationParticipantCrossRefDao : UpsertBaseDao<DatabaseConversationParticipantCrossRef>() {

    /**
     * conversationId is matched against participantConversationId. The result is non-null, so a
     * matching row is expected.
     */
    @Query("SELECT * FROM conversationParticipantCrossRef WHERE participantConversationId = :conversationId")
    abstract suspend fun read(conversationId: Long): DatabaseConversationParticipantCrossRef

    /**
     * Returns every cross-ref row, unfiltered.
     */
    @Query("SELECT * FROM conversationParticipantCrossRef")
    abstract suspend fun read(): List<DatabaseConversationParticipantCrossRef>
}
