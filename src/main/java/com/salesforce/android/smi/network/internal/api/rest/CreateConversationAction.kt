/*
 * Creates a conversation on the server and stores it locally. The request carries the given id,
 * the service's channel address and the routing attributes for that id, and the API reply is
 * converted using the developer name and the auth subject.
 */
package com.salesforce.android.smi.network.internal.api.rest

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.internal.dto.request.CreateConversationRequest
import java.util.UUID

internal suspend fun createConversationAction(
    conversationId: UUID,
    service: RestService,
): Result<CoreConversation> {
    try {
        val request = CreateConversationRequest(
            conversationId,
            service.channelAddressId,
            service.getRoutingAttributes(conversationId),
        )

        val internalConversation = service.api.createConversation(request)
        val conversation = internalConversation.toCoreConversation(service.developerName, service.auth().subject)
        // Saving comes after the API call and conversion, so an exception in either of them
        // returns Result.Error before anything is stored.
        service.conversationDomainDao.save(conversation)
        return Result.Success(conversation)
    } catch (e: Exception) {
        return Result.Error(e)
    }
}
