/*
 * Converts a RegisterPushNotificationsRequest to and from JSON with Moshi, using one String
 * adapter for both fields. fromJson requires deviceToken and treats pushServiceProvider as
 * optional, tracking its absence in a bit mask. It then builds the object through the plain
 * constructor or, when the default is needed, through the cached synthetic default-argument
 * constructor. toJson writes both fields.
 */
package com.salesforce.android.smi.network.internal.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@Suppress("MaxLineLength")
internal class RegisterDeviceRequest_RegisterPushNotificationsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterDeviceRequest.RegisterPushNotificationsRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("deviceToken", "pushServiceProvider")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "deviceToken")

    @Volatile
    private var constructorRef: Constructor<RegisterDeviceRequest.RegisterPushNotificationsRequest>? = null

    override fun toString(): String = buildString(76) {
        append("GeneratedJsonAdapter(").append("RegisterDeviceRequest.RegisterPushNotificationsRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): RegisterDeviceRequest.RegisterPushNotificationsRequest {
        var deviceToken: String? = null
        var pushServiceProvider: String? = null
        // Only pushServiceProvider, parameter index 1, has a default, so only bit 1 (value 2) is
        // ever cleared; deviceToken needs no bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // deviceToken is required: a JSON null throws here, and an absent key throws
                // missingProperty after the loop in either branch.
                0 -> deviceToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceToken", "deviceToken", reader)
                1 -> {
                    pushServiceProvider = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pushServiceProvider", "pushServiceProvider", reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bit 1 cleared is -3, meaning the provider was supplied and the plain constructor
        // can be used.
        if (mask0 == -3) {
            return RegisterDeviceRequest.RegisterPushNotificationsRequest(deviceToken = deviceToken ?: throw Util.missingProperty("deviceToken", "deviceToken", reader), pushServiceProvider = pushServiceProvider!!)        } else {
            val localConstructor: Constructor<RegisterDeviceRequest.RegisterPushNotificationsRequest> = this.constructorRef ?:
        RegisterDeviceRequest.RegisterPushNotificationsRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        // For {"deviceToken":"t"} the mask stays -1, so the synthetic constructor ignores the null
        // provider and uses PUSH_SERVICE_PROVIDER.
        return localConstructor.newInstance(deviceToken ?: throw Util.missingProperty("deviceToken", "deviceToken", reader), pushServiceProvider, mask0,  null)
        }
    }

    /**
     * Writes deviceToken and then pushServiceProvider; a null value throws unless the adapter is
     * wrapped with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: RegisterDeviceRequest.RegisterPushNotificationsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceToken")
        stringAdapter.toJson(writer, value_.deviceToken)
        writer.name("pushServiceProvider")
        stringAdapter.toJson(writer, value_.pushServiceProvider)
        writer.endObject()
    }
}
