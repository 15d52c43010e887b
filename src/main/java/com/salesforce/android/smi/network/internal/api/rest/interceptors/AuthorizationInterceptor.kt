package com.salesforce.android.smi.network.internal.api.rest.interceptors

import com.salesforce.android.smi.network.data.domain.auth.Auth
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Puts the access token on every request but the token request itself; on a 401 it drops the
 * token and tries once more with a new one.
 */
internal class AuthorizationInterceptor(
    private val token: suspend (renew: Boolean) -> Auth,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.url.encodedPath.contains(TOKEN_PATH)) return chain.proceed(request)
        val response = chain.proceed(request.withToken(fetchToken(false)))
        if (response.code != 401) return response
        response.close()
        return chain.proceed(request.withToken(fetchToken(true)))
    }

    private fun fetchToken(renew: Boolean): Auth = try {
        runBlocking { token(renew) }
    } catch (e: IOException) {
        throw e
    } catch (e: Exception) {
        throw IOException(e)
    }

    private fun okhttp3.Request.withToken(auth: Auth) =
        newBuilder().header("Authorization", "Bearer ${auth.rawJwt}").build()

    companion object {
        const val TOKEN_PATH = "/authorization/"
    }
}
