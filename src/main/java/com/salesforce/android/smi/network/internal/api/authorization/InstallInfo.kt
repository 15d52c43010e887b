/*
 * Exposes the app name as a single string property.
 */
package com.salesforce.android.smi.network.internal.api.authorization

internal interface InstallInfo {
    val appName: String
}
