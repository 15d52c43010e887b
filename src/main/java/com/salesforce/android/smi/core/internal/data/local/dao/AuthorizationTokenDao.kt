/*
 * Reads, updates and clears stored authorization tokens, which are told apart by the
 * isAuthenticated flag; upserts come from UpsertBaseDao.
 */
package com.salesforce.android.smi.core.internal.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseAuthorizationToken
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.AuthorizationLastEventIdUpdate

@Dao
internal abstract class AuthorizationTokenDao : UpsertBaseDao<DatabaseAuthorizationToken>() {

    /**
     * Returns null when no token has that flag; if several rows match, Room returns the first one.
     */
    @Query("SELECT * FROM DatabaseAuthorizationToken WHERE isAuthenticated = :isAuthenticated")
    abstract suspend fun read(isAuthenticated: Boolean): DatabaseAuthorizationToken?

    @Update(entity = DatabaseAuthorizationToken::class)
    abstract suspend fun updateLastEventId(update: AuthorizationLastEventIdUpdate): Int

    /**
     * Removes only unauthenticated rows and leaves authenticated tokens in place.
     */
    @Query("DELETE FROM DatabaseAuthorizationToken WHERE isAuthenticated = 0")
    abstract suspend fun deleteUserVerificationToken()
}
