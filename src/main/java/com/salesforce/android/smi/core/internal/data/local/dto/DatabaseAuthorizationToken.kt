package com.salesforce.android.smi.core.internal.data.local.dto

/**
 * A locally persisted authorization token.
 *
 * [jwt] The token itself.
 * [refreshToken] The refresh token that was locally persisted on the device.
 * [lastEventId] The last event id fetched from the EventSource, defaults to "0".
 * [isAuthenticated] whether or not the user is authenticated.
 */
@androidx.room.Entity(
    tableName = "DatabaseAuthorizationToken",
)
/**
 * The jwt is the primary key, so two rows only clash when they hold the same token string.
 */
internal data class DatabaseAuthorizationToken(
    @androidx.room.PrimaryKey
    val jwt: String,
    val refreshToken: String,
    val lastEventId: String = "0",
    val isAuthenticated: Boolean,
)
