package com.salesforce.android.smi.network.internal.dto.request

import java.util.UUID

/**
 * Asks for at most [limit] conversations, newest first, created before [olderThanTimestamp].
 */
internal class QueryConversationsRequest(
    val limit: Int,
    val conversationId: UUID?,
    val olderThanTimestamp: Long?,
)
