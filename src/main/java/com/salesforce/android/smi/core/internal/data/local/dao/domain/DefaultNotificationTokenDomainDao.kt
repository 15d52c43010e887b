/*
 * Keeps the stored notification token in step with an in-memory copy and hands it to the network
 * layer as registration requests. Reads go through the cache and fall back to the database. A
 * missing row is replaced by a new unregistered token with an empty device token. Each status or
 * capabilities update writes through the DAO and then re-reads, so the cache holds the row as it
 * is after the change. Instances come only from create, because the constructor is private.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.domain

import android.content.Context
import com.salesforce.android.smi.core.internal.data.domain.DeviceRegistrationStatus
import com.salesforce.android.smi.core.internal.data.install.Device
import com.salesforce.android.smi.core.internal.data.install.InstallBuild
import com.salesforce.android.smi.core.internal.data.local.CoreDatabase
import com.salesforce.android.smi.core.internal.data.local.dao.NotificationTokenDao
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseNotificationToken
import com.salesforce.android.smi.core.internal.data.mapper.mapToDatabaseNotificationToken
import com.salesforce.android.smi.core.internal.data.mapper.mapToNetworkDevice
import com.salesforce.android.smi.network.internal.api.rest.NotificationTokenDomainDao
import com.salesforce.android.smi.network.internal.dto.request.RegisterDeviceRequest

internal class DefaultNotificationTokenDomainDao private constructor(
    context: Context,
    private val dbInstance: CoreDatabase = CoreDatabase.getInstance(
        context.applicationContext
    ),
    private val device: Device = Device.getInstance(context)
) : NotificationTokenDomainDao {

    /**
     * Holds the last token read or written. It is null until the first read and again after
     * delete, so the next read goes to the database.
     */
    private var databaseNotificationTokenCache: DatabaseNotificationToken? = null

    private fun notificationTokenDao(): NotificationTokenDao = dbInstance.notificationTokenDao()

    private suspend fun forceRead(): DatabaseNotificationToken {
        // With no stored row, an unregistered token with an empty device token is written without
        // the unchanged check in save, which would itself call back into this method.
        val notificationToken = notificationTokenDao().read() ?: saveUnregistered(force = true)
        databaseNotificationTokenCache = notificationToken
        return notificationToken
    }

    // Returns null when a status is requested, the capabilities version is current and the stored status differs
    private suspend fun readWithCache(
        status: DeviceRegistrationStatus? = null
    ): DatabaseNotificationToken? {
        val tokenData = databaseNotificationTokenCache ?: forceRead()
        return when (status) {
            null -> tokenData
            else -> if ((tokenData.capabilitiesVersion == InstallBuild.capabilitiesVersion) &&
                (tokenData.status != status)
            ) {
                null
            } else {
                tokenData
            }
        }
    }

    private suspend fun saveForce(databaseNotificationToken: DatabaseNotificationToken): String? {
        // The DAO returning -1L is taken as a failed write. The exception skips the also block, so
        // the cache only changes after a successful save.
        return when (notificationTokenDao().save(databaseNotificationToken)) {
            -1L -> throw Exception("Unknown error occurred saving FCM token")
            else -> databaseNotificationToken.deviceToken
        }.also {
            databaseNotificationTokenCache = databaseNotificationToken
        }
    }

    suspend fun saveUnregistered(token: String = "", force: Boolean = false): DatabaseNotificationToken {
        val notificationToken = DatabaseNotificationToken(device.getDeviceId(), token)
        if (force) {
            saveForce(notificationToken)
        } else {
            save(notificationToken)
        }
        return notificationToken
    }

    override suspend fun delete(): Int {
        val result = notificationTokenDao().delete()
        // Clearing the cache makes the next read query the database, which writes a fresh
        // unregistered row if none remains.
        databaseNotificationTokenCache = null
        return result
    }

    override suspend fun readUnregistered(): RegisterDeviceRequest? {
        return readWithCache(DeviceRegistrationStatus.Unregistered)?.mapToNetworkDevice()
    }

    override suspend fun updateCapabilityVersion() =
        notificationTokenDao().updateCapabilityVersion(InstallBuild.capabilitiesVersion).let {
            // The DAO update result is discarded; the re-read refreshes the cache with the changed
            // row.
            forceRead().mapToNetworkDevice()
        }

    override suspend fun updateStatusRegistered() =
        notificationTokenDao().updateStatus(DeviceRegistrationStatus.Registered).let {
            forceRead().mapToNetworkDevice()
        }

    override suspend fun updateStatusUnregistered() =
        notificationTokenDao().updateStatus(DeviceRegistrationStatus.Unregistered).let {
            forceRead().mapToNetworkDevice()
        }

    override suspend fun read(id: String) = readWithCache()?.mapToNetworkDevice()

    override suspend fun save(request: RegisterDeviceRequest): String {
        return request.mapToDatabaseNotificationToken().let {
            save(it)
            // Only push-notification requests carry a device token to return, so other request
            // types yield an empty string.
            when (request) {
                is RegisterDeviceRequest.RegisterPushNotificationsRequest -> {
                    request.deviceToken
                }
                else -> null
            }
        } ?: ""
    }

    private suspend fun save(databaseNotificationToken: DatabaseNotificationToken): String? {
        // The comparison uses a fresh database read rather than the cache. It checks only
        // deviceToken and deviceId, so a token that differs only in status or capabilities version
        // is not written.
        val currentToken = forceRead()
        // if no change then dont save it
        return if (
            (currentToken.deviceToken == databaseNotificationToken.deviceToken) &&
            (currentToken.deviceId == databaseNotificationToken.deviceId)
        ) databaseNotificationToken.deviceToken else saveForce(databaseNotificationToken)
    }

    companion object {
        fun create(context: Context): DefaultNotificationTokenDomainDao {
            return DefaultNotificationTokenDomainDao(
                context,
                CoreDatabase.getInstance(context.applicationContext),
                Device.getInstance(context)
            )
        }
    }
}
