package com.salesforce.android.smi.network.internal.api

import com.salesforce.android.smi.common.api.Result
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * An interceptor that acts only on the requests [shouldIntercept] picks; the others pass through.
 */
abstract class AbstractInterceptor : Interceptor {

    abstract fun shouldIntercept(request: Request): Boolean

    abstract fun interceptAllowedEndpoints(chain: Interceptor.Chain): Response

    override fun intercept(chain: Interceptor.Chain): Response =
        if (shouldIntercept(chain.request())) interceptAllowedEndpoints(chain) else chain.proceed(chain.request())

    /**
     * A 400 response made here, for a request that could not be sent, with the failure as the
     * error body ({"message": ...}).
     */
    protected fun createSynthetic400Response(result: Result<*>, request: Request): Response {
        val message = (result as? Result.Error)?.exception?.message ?: "Request could not be completed"
        val body = "{\"message\":\"${message.replace("\\", "\\\\").replace("\"", "\\\"")}\"}"
        return Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(400)
            .message(message)
            .body(body.toResponseBody("application/json".toMediaType()))
            .build()
    }
}
