package com.salesforce.android.smi.network.data.domain.auth

import com.squareup.moshi.Moshi
import java.util.Base64

/**
 * An access token (a JWT) with the values the client keeps beside it.
 *
 * [subject] is the participant the token was issued to ("sub" claim), [expiresAt] the expiry in
 * epoch seconds ("exp" claim).
 */
data class Auth(
    val rawJwt: String,
    val refreshToken: String,
    val lastEventId: String,
    val isAuthenticated: Boolean,
    val subject: String?,
    val expiresAt: Long?,
) {
    val isExpired: Boolean
        get() = expiresAt != null && expiresAt * 1000 <= System.currentTimeMillis()

    companion object {
        private val claimsAdapter = Moshi.Builder().build().adapter(Map::class.java)

        /**
         * Reads the claims of [jwt]; throws IllegalArgumentException when it is not a JWT.
         */
        fun parseJwt(jwt: String, refreshToken: String, lastEventId: String, isAuthenticated: Boolean): Auth {
            val payload = jwt.split('.').takeIf { it.size == 3 }?.get(1)
                ?: throw IllegalArgumentException("Not a JWT")
            val claims = claimsAdapter.fromJson(String(Base64.getUrlDecoder().decode(payload)))
                ?: throw IllegalArgumentException("JWT without claims")
            return Auth(
                rawJwt = jwt,
                refreshToken = refreshToken,
                lastEventId = lastEventId,
                isAuthenticated = isAuthenticated,
                subject = claims["sub"] as String?,
                expiresAt = (claims["exp"] as Number?)?.toLong(),
            )
        }
    }
}
