package com.salesforce.android.smi.network.internal.api.rest.interceptors

import com.salesforce.android.smi.network.internal.util.fibonacci
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Sends a request again when it fails to connect or the server answers 5xx, waiting a Fibonacci
 * number of steps (1, 1, 2, 3 ...) times [stepMillis] before each new try.
 */
internal class RetryInterceptor private constructor(
    private val maxRetries: Int,
    private val stepMillis: Long,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var attempt = 0
        while (true) {
            try {
                val response = chain.proceed(chain.request())
                if (response.code < 500 || attempt >= maxRetries) return response
                response.close()
            } catch (e: IOException) {
                if (attempt >= maxRetries || chain.call().isCanceled()) throw e
            }
            attempt++
            Thread.sleep(fibonacci(attempt) * stepMillis)
        }
    }

    companion object {
        fun create(maxRetries: Int = 3, stepMillis: Long = 250) = RetryInterceptor(maxRetries, stepMillis)
    }
}
