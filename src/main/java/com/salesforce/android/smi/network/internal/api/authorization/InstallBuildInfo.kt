/*
 * Exposes a single string property, the install's capabilities version.
 */
package com.salesforce.android.smi.network.internal.api.authorization

internal interface InstallBuildInfo {
    val capabilitiesVersion: String
}
