/*
 * Partial update carrying only the authentication flag and the last event id.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.partialEntities

internal data class AuthorizationLastEventIdUpdate(
    val isAuthenticated: Boolean,
    val lastEventId: String,
)
