package com.salesforce.android.smi.network.internal.api.authorization

import B7.s_2

import com.salesforce.android.smi.network.data.domain.auth.Auth
import com.salesforce.android.smi.network.internal.api.PersistenceProvider

/**
 * Keyed by a Boolean, so at most two Auth records can be addressed.
 */
internal interface AuthorizationDomainDao : PersistenceProvider<Boolean, Auth> {
    suspend fun save(result: Auth): Boolean
    suspend fun read(id: Boolean): Auth?
    suspend fun deleteUserVerificationToken(): s_2
    suspend fun updateLastEventId(id: Boolean, lastEventId: String): Int
}
