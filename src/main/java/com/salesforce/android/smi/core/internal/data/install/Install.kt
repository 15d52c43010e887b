/*
 * Shared install info that combines device details delegated to the Device singleton, build
 * details delegated to InstallBuild, and the host app's label. Delegation forwards every
 * DeviceInfo and InstallBuildInfo member, so appName is the only value computed here.
 */
package com.salesforce.android.smi.core.internal.data.install

import android.content.Context
import com.salesforce.android.smi.common.internal.util.SingletonHolder
import com.salesforce.android.smi.network.internal.api.authorization.DeviceInfo
import com.salesforce.android.smi.network.internal.api.authorization.InstallBuildInfo
import com.salesforce.android.smi.network.internal.api.authorization.InstallInfo

/**
 * Info about the installed SDK.
 */
internal class Install(context: Context) : DeviceInfo by Device.getInstance(context),
                                           InstallBuildInfo by InstallBuild,
                                           InstallInfo {

    /**
     * loadLabel falls back to the package name when the app has no label.
     */
    override val appName: String = context.applicationInfo.loadLabel(context.packageManager).toString()

    /**
     * The SingletonHolder runs this lambda to create the one shared Install from a Context.
     */
    companion object : SingletonHolder<Install, Context>({
        Install(it)
    })
}
