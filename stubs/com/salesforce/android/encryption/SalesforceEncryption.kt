// Stand-in for the encryption library of the messaging SDK's maker, which no registry serves.
// Only the member the database layer calls: a real HMAC-SHA256 of a string under a key.
package com.salesforce.android.encryption

import android.content.Context
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class SalesforceEncryption(@Suppress("UNUSED_PARAMETER") context: Context) {

    /** HMAC-SHA256 of [value] keyed by [key], as lower-case hex; the same inputs give the same hash. */
    fun hashStringWithHmac(value: String, key: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key.toByteArray(), "HmacSHA256"))
        return mac.doFinal(value.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
