/*
 * Exposes a device UUID, an application id and a device id as strings.
 */
package com.salesforce.android.smi.network.internal.api.authorization

internal interface DeviceInfo {
    val deviceUUID: String
    val deviceApplicationId: String

    fun getDeviceId(): String
}
