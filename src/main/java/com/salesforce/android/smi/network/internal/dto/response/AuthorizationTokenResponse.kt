/*
 * Exposes an access token and a last event id as non-null strings.
 */
package com.salesforce.android.smi.network.internal.dto.response

internal interface AuthorizationTokenResponse {
    val accessToken: String
    val lastEventId: String
}
