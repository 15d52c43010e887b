/*
 * Declares storage for the notification device registration request, keyed by String. Apart from
 * the inherited save and read, every method takes no arguments.
 */
package com.salesforce.android.smi.network.internal.api.rest

import com.salesforce.android.smi.network.internal.api.PersistenceProvider
import com.salesforce.android.smi.network.internal.dto.request.RegisterDeviceRequest

internal interface NotificationTokenDomainDao : PersistenceProvider<String, RegisterDeviceRequest> {
    override suspend fun save(result: RegisterDeviceRequest): String

    override suspend fun read(id: String): RegisterDeviceRequest?

    suspend fun updateStatusUnregistered(): RegisterDeviceRequest

    /**
     * The status and capability updates each return a non-null RegisterDeviceRequest, while
     * readUnregistered may return null.
     */
    suspend fun updateStatusRegistered(): RegisterDeviceRequest

    suspend fun updateCapabilityVersion(): RegisterDeviceRequest

    suspend fun readUnregistered(): RegisterDeviceRequest?

    suspend fun delete(): Int
}
