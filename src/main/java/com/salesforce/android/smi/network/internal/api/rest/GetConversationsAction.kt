/*
 * Queries the server for conversations, optionally narrowed to one id and to entries older than a
 * timestamp, and logs both the request and the returned identifiers. Each result is converted to a
 * core conversation. An empty reply yields Result.Empty, and any exception is logged as a warning
 * and returned as Result.Error.
 */
package com.salesforce.android.smi.network.internal.api.rest

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.internal.dto.request.QueryConversationsRequest
import java.util.UUID
import java.util.logging.Level

internal suspend fun getConversationsAction(
    conversationId: UUID?,
    limit: Int,
    service: RestService,
    olderThanTimestamp: Long?,
): Result<List<CoreConversation>> {
    // A given conversation id narrows the query to that single conversation.
    val finalLimit = if (conversationId == null) limit else 1
    // This logs the caller's limit, not finalLimit, so a call with an id and a limit of 20 logs 20
    // while the request carries 1.
    service.logger.log(Level.INFO, "Fetching conversations: $conversationId, $limit, $olderThanTimestamp")
    return try {
        val request = QueryConversationsRequest(
            finalLimit,
            conversationId,
            olderThanTimestamp,
        )
        val conversationList = service.api.queryConversations(request)
        service.logger.log(
            Level.INFO,
            "Response conversations: ${conversationList.conversations.joinToString {
                it.identifier.toString()
            }}",
        )
        // With a limit of 1, only the first returned conversation is kept even if more arrive.
        // listOf(null).filterNotNull() turns an empty reply into an empty list, which then yields
        // Result.Empty.
        val coreConversations =
            if (request.limit == 1) listOf(conversationList.conversations.firstOrNull()).filterNotNull()
            else conversationList.conversations
        if (coreConversations.isNotEmpty()) {
            // The subject is read once and shared by every converted conversation.
            val subject = service.auth().subject
            Result.Success(coreConversations.map {
                it.toCoreConversation(service.developerName, subject)
            })
        } else {
            Result.Empty
        }
    } catch (e: Exception) {
        service.logger.log(Level.WARNING, "Response conversations: ${e.message}")
        Result.Error(e)
    }
}
