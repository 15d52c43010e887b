/*
 * Retries message and file uploads that the server refuses with HTTP 403 by first creating the
 * conversation through the REST service. interceptAllowedEndpoints sends the request once. On a
 * 403 it takes a conversation id from the URL path and waits for createConversation to finish. It
 * then either returns a synthetic 400 built from the failed result or sends the same request
 * again. shouldIntercept limits this to POST requests whose last path segment is message or file.
 */
package com.salesforce.android.smi.network.internal.api.rest.interceptors

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.internal.util.UUIDUtils
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.internal.api.AbstractInterceptor
import com.salesforce.android.smi.network.internal.api.rest.RestService
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.util.logging.Level
import java.util.logging.Logger

class CreateConversationInterceptor(
    private val restService: RestService
) : AbstractInterceptor() {

    private val logger = Logger.getLogger(TAG)

    override fun interceptAllowedEndpoints(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)

        if (response.code == 403) {
            // Close the rejected response before sending the request again
            response.close()
            logger.log(Level.INFO, "Auto-creating conversation due to send message statusCode: ${response.code}")
            // Index 3 is the fourth path segment. If this yields null, no conversation is created
            // and the request is simply sent again.
            val conversationId = UUIDUtils.fromStringOrNull(response.request.url.pathSegments.getOrNull(3))

            // runBlocking holds the OkHttp thread until the suspend call returns.
            val createConversationFailure = conversationId?.let { runBlocking { restService.createConversation(it) } }
                // If the response was not a success, synthetically generate the 400
                ?.takeIf { it !is Result.Success<Conversation> }
                ?.let { createSynthetic400Response(it, request) }

            // After a successful creation the request is sent once more, and that response is
            // returned whatever its code.
            response = createConversationFailure ?: chain.proceed(request)
        }

        return response
    }

    override fun shouldIntercept(request: Request): Boolean {
        val endpoint = request.url.pathSegments.lastOrNull()

        return (endpoint == "message" || endpoint == "file") &&
            request.method == "POST"
    }

    companion object {
        private val TAG = CreateConversationInterceptor::class.java.name

        fun create(
            restService: RestService
        ): CreateConversationInterceptor = CreateConversationInterceptor(restService)
    }
}
