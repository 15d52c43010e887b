/*
 * Singleton that reports the OS name, the SDK level as text and a "manufacturer model" device
 * string, all read once when the object initializes.
 */
package com.salesforce.android.smi.core.internal.data.install

import android.os.Build
import com.salesforce.android.smi.network.internal.api.authorization.DeviceBuildInfo

/**
 * Static info about the device build.
 */
internal object DeviceBuild : DeviceBuildInfo {
    override val osName: String = "Android"
    override val osVersion: String = Build.VERSION.SDK_INT.toString()
    override val deviceType: String = "${Build.MANUFACTURER} ${Build.MODEL}"
}
