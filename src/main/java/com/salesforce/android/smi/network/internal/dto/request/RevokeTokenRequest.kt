package com.salesforce.android.smi.network.internal.dto.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
/**
 * A data model for creating a request that revokes a device token.
 */
internal class RevokeTokenRequest{
    /**
     * Not a constructor parameter and not in the adapter's options. It is never read from or
     * written to JSON, so it stays false.
     */
    var deregisterDevice = false
        private set
}
