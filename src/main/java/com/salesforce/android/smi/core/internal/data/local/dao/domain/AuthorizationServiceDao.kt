/*
 * Converts authorization tokens between the network layer's Auth model and database rows,
 * implementing AuthorizationDomainDao. Each operation first gets the token DAO through authDao(),
 * which takes a mutex and, on the IO dispatcher, reads all deployments from the core database
 * before returning the authorization database's DAO. Results are either mapped back to Auth or
 * returned as they are. Instances come from create, which leaves the dispatcher at Dispatchers.IO.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.domain

import com.salesforce.android.smi.core.internal.data.local.AuthorizationDatabase
import com.salesforce.android.smi.core.internal.data.local.CoreDatabase
import com.salesforce.android.smi.core.internal.data.local.dao.AuthorizationTokenDao
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.AuthorizationLastEventIdUpdate
import com.salesforce.android.smi.core.internal.data.mapper.mapToAuth
import com.salesforce.android.smi.core.internal.data.mapper.mapToDatabaseAuth
import com.salesforce.android.smi.network.data.domain.auth.Auth
import com.salesforce.android.smi.network.internal.api.authorization.AuthorizationDomainDao
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Domain level wrapper around the lower level AuthorizationTokenDao.
 */
internal class AuthorizationServiceDao private constructor(
    val coreDbInstance: CoreDatabase,
    val authDbInstance: AuthorizationDatabase,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : AuthorizationDomainDao {

    /**
     * Guards access to the token DAO. The coreDb is read first, on the IO dispatcher,
     * before the authDb's token DAO is handed out.
     */
    private val mutex = Mutex()
    /**
     * The mutex covers only getting the DAO. The readAll result is discarded, and the DAO calls
     * each operation makes afterwards run outside the lock.
     */
    private suspend fun authDao(): AuthorizationTokenDao = mutex.withLock {
            withContext(ioDispatcher) {
                coreDbInstance.deploymentDao().readAll()
                authDbInstance.authDao()
            }
        }

    override suspend fun deleteUserVerificationToken() {
        authDao().deleteUserVerificationToken()
    }

    override suspend fun updateLastEventId(
        id: Boolean,
        lastEventId: String,
    ): Int {
        val dbTokenUpdate = AuthorizationLastEventIdUpdate(id, lastEventId)
        return authDao().updateLastEventId(dbTokenUpdate)
    }

    override suspend fun read(id: Boolean): Auth? {
        // Returns null when the DAO finds no row for id; otherwise the row is mapped back to Auth.
        return authDao().read(id)?.let {
            mapToAuth(it)
        }
    }

    override suspend fun save(auth: Auth): Boolean {
        val dbAuth = mapToDatabaseAuth(input = auth)
        authDao()
            .save(obj = dbAuth)
        // The result is the input's isAuthenticated flag, not anything the save call reports.
        return auth.isAuthenticated
    }

    companion object {
        fun create(
            coreDbInstance: CoreDatabase,
            authDbInstance: AuthorizationDatabase,
        ) = AuthorizationServiceDao(
            coreDbInstance = coreDbInstance,
            authDbInstance = authDbInstance,
        )
    }
}
