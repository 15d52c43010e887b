package com.salesforce.android.smi.network.internal.dto.request.acknowledgement

import java.util.UUID

/**
 * Acknowledges one entry; [conversationId] only groups acknowledgements per request.
 */
internal class DeliveryAcknowledgement(
    @Transient val conversationId: UUID? = null,
    val acknowledgedConversationEntryIdentifier: String,
    val acknowledgementTimestamp: Long = System.currentTimeMillis(),
    val id: String = UUID.randomUUID().toString(),
)
