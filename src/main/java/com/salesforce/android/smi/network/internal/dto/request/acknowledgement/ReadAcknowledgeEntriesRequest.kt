package com.salesforce.android.smi.network.internal.dto.request.acknowledgement

import java.util.UUID

/**
 * Marks the conversation read up to [acknowledgedConversationEntryIdentifier].
 */
internal class ReadAcknowledgeEntriesRequest(
    @Transient val conversationId: UUID? = null,
    val acknowledgedConversationEntryIdentifier: String,
    val acknowledgementTimestamp: Long = System.currentTimeMillis(),
    val id: String = UUID.randomUUID().toString(),
)
