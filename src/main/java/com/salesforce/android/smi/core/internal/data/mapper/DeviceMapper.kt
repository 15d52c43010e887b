/*
 * Maps a device registration request to the stored notification token row and back, using whether
 * a device token is present to choose the request kind.
 */
package com.salesforce.android.smi.core.internal.data.mapper

import com.salesforce.android.smi.core.internal.data.domain.DeviceRegistrationStatus
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseNotificationToken
import com.salesforce.android.smi.network.internal.dto.request.RegisterDeviceRequest

internal fun RegisterDeviceRequest.mapToDatabaseNotificationToken(): DatabaseNotificationToken {
    return when (this) {
        is RegisterDeviceRequest.RegisterPushNotificationsRequest -> {
            // Both saved rows are marked Registered. A push request with an empty token would be
            // read back as a capabilities request.
            DatabaseNotificationToken("", deviceToken, null, DeviceRegistrationStatus.Registered)
        }
        is RegisterDeviceRequest.RegisterCapabilitiesRequest -> {
            DatabaseNotificationToken("", "", null, DeviceRegistrationStatus.Registered)
        }
    }
}

internal fun DatabaseNotificationToken.mapToNetworkDevice(): RegisterDeviceRequest {
    return when (deviceToken.isNotEmpty()) {
        true -> RegisterDeviceRequest.RegisterPushNotificationsRequest(deviceToken)
        false -> RegisterDeviceRequest.RegisterCapabilitiesRequest()
    }
}
