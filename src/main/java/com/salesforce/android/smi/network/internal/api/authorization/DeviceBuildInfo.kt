/*
 * Exposes the device's operating system name and version and its device type as strings.
 */
package com.salesforce.android.smi.network.internal.api.authorization

internal interface DeviceBuildInfo {
    val osName: String
    val osVersion: String
    val deviceType: String
}
