/*
 * Converts a SurveyParameterValue to and from a JSON object with the keys valueType and textValue.
 * Adapters taken from the given Moshi handle each field, so the registered ValueType adapter
 * decides how that field looks in JSON. Reading fails when either field is null or missing.
 * Writing fails on a null value and always emits both keys.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SurveyParameterValueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SurveyParameterValue>() {

    /**
     * The key order matters: selectName returns 0 for valueType and 1 for textValue, which the
     * branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("valueType", "textValue")

    private val valueTypeAdapter: JsonAdapter<ValueType> =
        moshi.adapter(ValueType::class.java, emptySet(), "valueType")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "textValue")

    override fun toString(): String = "GeneratedJsonAdapter(SurveyParameterValue)"

    override fun fromJson(reader: JsonReader): SurveyParameterValue {
        reader.beginObject()

        var valueType: ValueType? = null
        var textValue: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    valueType = valueTypeAdapter.fromJson(reader)
                    // A JSON null throws at once rather than leaving the field unset, so a null is
                    // never reported as missing.
                    valueType ?: throw Util.unexpectedNull(
                        "valueType",
                        "valueType",
                        reader
                    )
                }
                1 -> {
                    textValue = stringAdapter.fromJson(reader)
                    textValue ?: throw Util.unexpectedNull(
                        "textValue",
                        "textValue",
                        reader
                    )
                }
                -1 -> {
                    // Keys outside the options yield -1; skipping both name and value lets unknown
                    // fields pass without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // These checks run after the whole object is read, so a key that never appeared reports a
        // missing property. A repeated key keeps its last value.
        valueType ?: throw Util.missingProperty("valueType", "valueType", reader)
        textValue ?: throw Util.missingProperty("textValue", "textValue", reader)
        return SurveyParameterValue(valueType, textValue)
    }

    override fun toJson(writer: JsonWriter, value_: SurveyParameterValue?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("valueType")
        valueTypeAdapter.toJson(writer, value_.valueType)
        writer.name("textValue")
        stringAdapter.toJson(writer, value_.textValue)
        writer.endObject()
    }
}
