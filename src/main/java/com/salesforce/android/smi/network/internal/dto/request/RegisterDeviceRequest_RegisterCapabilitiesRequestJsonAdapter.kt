/*
 * Converts a RegisterCapabilitiesRequest to and from JSON with Moshi. fromJson reads the optional
 * pushServiceProvider field and records in a bit mask whether it was absent. It then picks either
 * the plain constructor or Kotlin's synthetic default-argument constructor, which it looks up by
 * reflection once and caches. toJson always writes the field.
 */
package com.salesforce.android.smi.network.internal.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@Suppress("MaxLineLength")
internal class RegisterDeviceRequest_RegisterCapabilitiesRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterDeviceRequest.RegisterCapabilitiesRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pushServiceProvider")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "pushServiceProvider")

    /**
     * Volatile so that a constructor found on one thread is seen by others; a race only repeats
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RegisterDeviceRequest.RegisterCapabilitiesRequest>? = null

    override fun toString(): String = buildString(71) {
        append("GeneratedJsonAdapter(").append("RegisterDeviceRequest.RegisterCapabilitiesRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): RegisterDeviceRequest.RegisterCapabilitiesRequest {
        var pushServiceProvider: String? = null
        // Each set bit marks a defaulted parameter that is still missing; bit 0 stands for
        // pushServiceProvider.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here instead of falling back to the default.
                    pushServiceProvider = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pushServiceProvider", "pushServiceProvider", reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bit 0 cleared is -2, so this means the field was present and no default is
        // needed.
        if (mask0 == -2) {
            return RegisterDeviceRequest.RegisterCapabilitiesRequest(pushServiceProvider =  pushServiceProvider!!)        } else {
            val localConstructor: Constructor<RegisterDeviceRequest.RegisterCapabilitiesRequest> = this.constructorRef ?:
        RegisterDeviceRequest.RegisterCapabilitiesRequest::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        // With input {} the mask stays -1, so the constructor ignores the null argument and fills
        // in PUSH_SERVICE_PROVIDER.
        return localConstructor.newInstance(pushServiceProvider, mask0,  null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RegisterDeviceRequest.RegisterCapabilitiesRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pushServiceProvider")
        stringAdapter.toJson(writer, value_.pushServiceProvider)
        writer.endObject()
    }
}
