package com.salesforce.android.smi.network.internal.dto.response

import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import java.util.UUID

/**
 * A conversation as the server returns it.
 */
internal class ConversationResponse(
    val identifier: UUID,
    val createdAt: Long? = null,
    val participants: List<CoreParticipant> = listOf(),
) {
    fun toCoreConversation(developerName: String) = CoreConversation(
        identifier = identifier,
        developerName = developerName,
        participants = participants,
        createdAt = createdAt,
    )
}

internal class QueryConversationsResponse(val conversations: List<ConversationResponse>)
