/*
 * Converts between the stored authorization token row and the Auth object: reading parses the
 * stored raw JWT, and saving writes Auth's raw JWT back along with the other fields.
 */
package com.salesforce.android.smi.core.internal.data.mapper

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseAuthorizationToken
import com.salesforce.android.smi.network.data.domain.auth.Auth

internal fun mapToAuth(input: DatabaseAuthorizationToken): Auth {
    return Auth.parseJwt(input.jwt, input.refreshToken, input.lastEventId, input.isAuthenticated)
}

internal fun mapToDatabaseAuth(input: Auth): DatabaseAuthorizationToken {
    return DatabaseAuthorizationToken(input.rawJwt, input.refreshToken, input.lastEventId, input.isAuthenticated)
}
