/*
 * Batches delivery acks; the @Transient conversationId stays out of the JSON body.
 */
package com.salesforce.android.smi.network.internal.dto.request.acknowledgement

import java.util.UUID

internal class DeliveryAcknowledgeEntriesRequest(
    val acks: List<DeliveryAcknowledgement>,
    @Transient val conversationId: UUID? = null,
)
