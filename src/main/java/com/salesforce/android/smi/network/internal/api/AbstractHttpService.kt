package com.salesforce.android.smi.network.internal.api

import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import java.util.logging.Logger

/**
 * What every HTTP service of the SDK shares: the JSON set-up, request logging, and builders for
 * the OkHttp client and Retrofit.
 */
abstract class AbstractHttpService {

    val moshi: Moshi = MoshiProvider.moshi

    /** Logs each request and response line to java.util.logging at FINE. */
    val loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor { message ->
        logger.log(Level.FINE, message)
    }.apply { level = HttpLoggingInterceptor.Level.BASIC }

    fun getOkHttpClientBuilder(): OkHttpClient.Builder = OkHttpClient.Builder()
        .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)

    fun getRetrofitBuilder(): Retrofit.Builder = Retrofit.Builder()

    companion object {
        private const val TIMEOUT_SECONDS = 30L
        private val logger = Logger.getLogger(AbstractHttpService::class.java.name)
    }
}
