/*
 * Sends a read acknowledgement for the request's conversation and returns Result.Success. A null
 * conversation id or an exception thrown by the API yields Result.Error.
 */
package com.salesforce.android.smi.network.internal.api.rest

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.internal.dto.request.acknowledgement.ReadAcknowledgeEntriesRequest
import java.util.logging.Level

internal suspend fun sendReadAckAction(
    request: ReadAcknowledgeEntriesRequest,
    service: RestService,
): Result<Unit> {
    return try {
        // This early return leaves before the catch, so a missing id is not logged.
        val cid = request.conversationId
            ?: return Result.Error(Exception("Missing required argument: conversationId"))

        service.api.sendReadAcknowledgeEntries(
            request,
            cid,
        )
        Result.Success(Unit)
    } catch (e: Exception) {
        service.logger.log(Level.WARNING, e.message)
        Result.Error(e)
    }
}
