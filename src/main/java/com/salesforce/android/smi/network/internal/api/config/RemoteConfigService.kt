package com.salesforce.android.smi.network.internal.api.config

import R9.a_2

import com.salesforce.android.smi.network.internal.api.AbstractHttpService
import com.salesforce.android.smi.network.internal.api.rest.interceptors.RetryInterceptor

import java.net.URL

import x9.x_2

/**
 * Provides remote config
 */
internal class RemoteConfigService private constructor(
    baseUrl: URL
) : AbstractHttpService() {

    private val retryInterceptor = RetryInterceptor.create()

    private val httpClient = x_2(
        getOkHttpClientBuilder().apply {
            a(loggingInterceptor)
            a(retryInterceptor)
        }
    )

    /**
     * Built eagerly at construction; baseUrl is not kept as a property, so it is used only here.
     */
    val api: RemoteConfigApi = getRetrofitBuilder()
        .apply {
            a(baseUrl)
            // Moshi converter factory, then the HTTP client as call factory
            c.add(a_2(moshi ?: throw NullPointerException("moshi == null")))
            a = httpClient
        }
        .b()
        .r(RemoteConfigApi::class.java)

    companion object {
        // The constructor is private, so instances come only from here.
        fun create(baseUrl: URL) = RemoteConfigService(baseUrl)
    }
}
