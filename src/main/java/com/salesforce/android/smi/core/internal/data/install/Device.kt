package com.salesforce.android.smi.core.internal.data.install

import android.content.Context
import com.salesforce.android.smi.common.internal.util.SingletonHolder
import com.salesforce.android.smi.network.internal.api.authorization.DeviceInfo
import java.util.UUID

/**
 * This install on this device: a random UUID made on first use and kept in the app's preferences,
 * so that it, and the database keys derived from it, stay the same across launches.
 */
internal class Device private constructor(context: Context) : DeviceInfo {

    override val deviceApplicationId: String = context.packageName

    override val deviceUUID: String = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).let { prefs ->
        prefs.getString(KEY_UUID, null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString(KEY_UUID, it).apply()
        }
    }

    override fun getDeviceId(): String = deviceUUID

    companion object : SingletonHolder<Device, Context>({ Device(it.applicationContext) }) {
        private const val PREFERENCES = "smi_device"
        private const val KEY_UUID = "deviceUUID"
    }
}
