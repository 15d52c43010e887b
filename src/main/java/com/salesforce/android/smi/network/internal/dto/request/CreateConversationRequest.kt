package com.salesforce.android.smi.network.internal.dto.request

import java.util.UUID

/**
 * [routingAttributes] are the submitted pre-chat values by field name.
 */
internal class CreateConversationRequest(
    val conversationId: UUID,
    val channelAddressId: String?,
    val routingAttributes: Map<String, Any?>,
)
