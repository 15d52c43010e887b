/*
 * Defines the request bodies sent when registering a device. Both subclasses share a
 * pushServiceProvider field that defaults to PUSH_SERVICE_PROVIDER. Only the push-notifications
 * variant also carries a device token.
 */
package com.salesforce.android.smi.network.internal.dto.request

import com.squareup.moshi.JsonClass

/**
 * Request bodies for registering the device with a push service provider.
 */
internal sealed class RegisterDeviceRequest(
    val pushServiceProvider: String
) {

    @JsonClass(generateAdapter = true)
    internal class RegisterPushNotificationsRequest(
        val deviceToken: String,
        pushServiceProvider: String = PUSH_SERVICE_PROVIDER,
    ) : RegisterDeviceRequest(pushServiceProvider)

    @JsonClass(generateAdapter = true)
    internal class RegisterCapabilitiesRequest(
        pushServiceProvider: String = PUSH_SERVICE_PROVIDER
    ) : RegisterDeviceRequest(pushServiceProvider)

    companion object {
        const val PUSH_SERVICE_PROVIDER = "FCM"
    }
}
