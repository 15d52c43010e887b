/*
 * Manages the stored notification token: read it, clear the table, and change the capability
 * version or registration status of the row with id 1.
 */
package com.salesforce.android.smi.core.internal.data.local.dao

import androidx.room.Dao
import androidx.room.Query

import com.salesforce.android.smi.core.internal.data.domain.DeviceRegistrationStatus
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseNotificationToken

@Dao
internal abstract class NotificationTokenDao : UpsertBaseDao<DatabaseNotificationToken>() {

    /**
     * Deletes every row, not only the one with id 1, and returns how many were removed.
     */
    @Query("DELETE FROM DatabaseNotificationToken")
    abstract suspend fun delete(): Int

    /**
     * Without an ORDER BY, the row returned is unspecified if several exist; the result is null
     * when the table is empty.
     */
    @Query("SELECT * FROM DatabaseNotificationToken LIMIT 1")
    abstract suspend fun read(): DatabaseNotificationToken?

    @Query("UPDATE DatabaseNotificationToken SET capabilitiesVersion = :capabilitiesVersion WHERE id = 1")
    abstract suspend fun updateCapabilityVersion(capabilitiesVersion: String): Int

    /**
     * This update and updateCapabilityVersion touch only the row with id 1, and return 0
     * when that row is absent.
     */
    @Query("UPDATE DatabaseNotificationToken SET status = :status WHERE id = 1")
    abstract suspend fun updateStatus(status: DeviceRegistrationStatus): Int
}
