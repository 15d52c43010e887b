/*
 * Converts PreChatConfiguration to and from JSON objects with the two keys formFields and
 * hiddenFormFields. Both keys share one list adapter obtained from Moshi at construction. Reading
 * collects each known key into a local, skips unknown keys, and builds the object only after the
 * whole object is consumed; writing emits both keys in fixed order.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import com.salesforce.android.smi.network.data.domain.prechat.PreChatField

class PreChatConfigurationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreChatConfiguration>() {
    /**
     * Index order matters: selectName returns 0 for formFields and 1 for hiddenFormFields,
     * matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("formFields", "hiddenFormFields")

    private val listOfPreChatFieldAdapter: JsonAdapter<List<PreChatField>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, PreChatField::class.java),
        emptySet(),
        "formFields"
    )

    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(PreChatConfiguration)") }

    override fun fromJson(reader: JsonReader): PreChatConfiguration {
        // Nullable locals track which keys were seen; a repeated key overwrites the earlier value.
        var formFields_: List<PreChatField>? = null
        var hiddenFormFields_: List<PreChatField>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here, separately from an absent key, which
                // fails after the loop.
                0 -> formFields_ = listOfPreChatFieldAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "formFields",
                    "formFields",
                    reader
                )
                1 -> hiddenFormFields_ = listOfPreChatFieldAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "hiddenFormFields",
                    "hiddenFormFields",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys are required; if either was absent the call throws instead of returning.
        return PreChatConfiguration(
            formFields = formFields_ ?: throw Util.missingProperty("formFields", "formFields", reader),
            hiddenFormFields = hiddenFormFields_ ?: throw Util.missingProperty("hiddenFormFields", "hiddenFormFields", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PreChatConfiguration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("formFields")
        listOfPreChatFieldAdapter.toJson(writer, value_.formFields)
        writer.name("hiddenFormFields")
        listOfPreChatFieldAdapter.toJson(writer, value_.hiddenFormFields)
        writer.endObject()
    }
}
