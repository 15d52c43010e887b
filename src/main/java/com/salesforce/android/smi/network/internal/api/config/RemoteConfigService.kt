/*
 * Builds a Retrofit client for RemoteConfigApi from a base URL, using an OkHttp client with
 * logging and retry interceptors and Moshi to parse responses. Instances come only from create,
 * because the constructor is private.
 */
package com.salesforce.android.smi.network.internal.api.config

import com.salesforce.android.smi.network.internal.api.AbstractHttpService
import com.salesforce.android.smi.network.internal.api.rest.interceptors.RetryInterceptor

import java.net.URL

import okhttp3.OkHttpClient
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Provides remote config
 */
internal class RemoteConfigService private constructor(
    baseUrl: URL
) : AbstractHttpService() {

    private val retryInterceptor = RetryInterceptor.create()

    /**
     * OkHttp runs interceptors in the order they are added, so the logging interceptor sits
     * outside the retry interceptor.
     */
    private val httpClient: OkHttpClient =
        getOkHttpClientBuilder().apply {
            addInterceptor(loggingInterceptor)
            addInterceptor(retryInterceptor)
        }.build()

    /**
     * Built eagerly when the service is constructed, which works because httpClient is declared
     * above it and Kotlin initialises properties in declaration order.
     */
    val api: RemoteConfigApi = getRetrofitBuilder()
        .apply {
            baseUrl(baseUrl)
            // Moshi converter factory, then the HTTP client as call factory
            addConverterFactory(MoshiConverterFactory.create(moshi))
            client(httpClient)
        }
        .build()
        .create(RemoteConfigApi::class.java)

    companion object {
        fun create(baseUrl: URL) = RemoteConfigService(baseUrl)
    }
}
