package com.salesforce.android.smi.core.internal.data.repository

import com.salesforce.android.smi.common.api.Result

/**
 * Template that encapsulates sending a request to the network, processing its response and saving the result.
 *
 * @param ResultType Any type.
 * @param ResponseType Any type.
 */
internal interface NetworkSentResource<ResultType, ResponseType> {
    /**
     * This method is expected to perform the network action and return its response.
     */
    suspend fun sendRequest(): ResponseType

    /**
     * This is expected to access the network response and return the needed data from it.
     *
     * @param response The object response as received from the network
     * @return Returns the object that needs to be returned from the calling method call.
     */
    suspend fun processNetworkResponse(response: ResponseType): ResultType

    /**
     * Perform an operation to save this ResultType to the cache
     *
     * @param result the result that needs to be saved
     * @return the result that was just saved to the cache
     */
    suspend fun saveProcessedResult(result: ResultType): ResultType

    /**
     * Implementations are expected to run sendRequest, processNetworkResponse and
     * saveProcessedResult in that order, since each step takes the previous step's output. The
     * outcome is reported as a Result.
     */
    suspend operator fun invoke(): Result<ResultType>
}
