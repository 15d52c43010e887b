/*
 * Defines the suspend persistence contract for Auth records keyed by a Boolean id: saving,
 * reading, clearing the user verification token and updating the last event id.
 */
package com.salesforce.android.smi.network.internal.api.authorization

import com.salesforce.android.smi.network.data.domain.auth.Auth
import com.salesforce.android.smi.network.internal.api.PersistenceProvider

internal interface AuthorizationDomainDao : PersistenceProvider<Boolean, Auth> {
    override suspend fun save(result: Auth): Boolean
    override suspend fun read(id: Boolean): Auth?
    suspend fun deleteUserVerificationToken(): Unit
    suspend fun updateLastEventId(id: Boolean, lastEventId: String): Int
}
