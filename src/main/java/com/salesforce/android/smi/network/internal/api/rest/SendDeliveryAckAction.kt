/*
 * Drains the service's pending delivery acknowledgements and sends them to the server, one request
 * per conversation id. It returns Result.Success once the loop finishes, or a logged Result.Error
 * at the first exception.
 */
package com.salesforce.android.smi.network.internal.api.rest

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.internal.dto.request.acknowledgement.DeliveryAcknowledgeEntriesRequest
import java.util.logging.Level

internal suspend fun sendDeliveryAckAction(service: RestService): Result<Unit> {
    return try {
        // Take the pending acknowledgements and group them per conversation.
        val ackList = service.deliveryAckList.toList().also {
            // The list is cleared right after copying, so acks in a request that throws are not
            // kept for a later call.
            service.deliveryAckList.clear()
        }.groupBy { it.conversationId }

        ackList.forEach { (conversationId, acks) ->
            if (conversationId != null) {
                val request = DeliveryAcknowledgeEntriesRequest(
                    acks,
                    conversationId
                )

                service.api.sendDeliveryAcknowledgeEntries(
                    request,
                    conversationId
                )
            }
        }

        Result.Success(Unit)
    } catch (e: Exception) {
        service.logger.log(Level.WARNING, e.message)
        Result.Error(e)
    }
}
