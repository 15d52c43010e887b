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
    /** The conversation, with its participant [localSubject] marked local (the server does not say). */
    fun toCoreConversation(developerName: String, localSubject: String?) = CoreConversation(
        identifier = identifier,
        developerName = developerName,
        participants = participants.map { it.copy(isLocal = it.subject == localSubject) },
        createdAt = createdAt,
    )
}

internal class QueryConversationsResponse(val conversations: List<ConversationResponse>)
