/*
 * Reads and writes RevokeTokenRequest with Moshi as a JSON object with no known properties.
 */
package com.salesforce.android.smi.network.internal.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("MaxLineLength")
internal class RevokeTokenRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RevokeTokenRequest>() {
    /**
     * With no names listed, selectName returns -1 for every key, so each name and value in the
     * input is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("RevokeTokenRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): RevokeTokenRequest {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The result is always a new instance whose deregisterDevice is false, whatever the input
        // held.
        return RevokeTokenRequest()    }

    override fun toJson(writer: JsonWriter, value_: RevokeTokenRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Writes an empty object, {}, for any non-null value.
        writer.endObject()
    }
}
