/*
 * Enum of device registration states, each tied to an integer code, with a lookup from a code back
 * to its state.
 */
package com.salesforce.android.smi.core.internal.data.domain

import com.squareup.moshi.JsonClass

/**
 * Tracks the status of [Device] registrations.
 */
@JsonClass(generateAdapter = false)
internal enum class DeviceRegistrationStatus(val value: Int) {
    Unregistered(0),
    Registered(1);

    companion object {
        val values = DeviceRegistrationStatus.values()

        fun fromValue(value: Int): DeviceRegistrationStatus {
            // Unknown codes, such as 5, fall back to Unregistered instead of failing.
            return values.find { it.value == value } ?: Unregistered
        }
    }
}
