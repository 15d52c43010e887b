/*
 * Reads and writes SurveyParameter as a JSON object with two required keys, "name" and "value",
 * handing each one to an adapter taken from the given Moshi. fromJson collects both values while
 * walking the object's keys and builds the result only after endObject. Key order therefore does
 * not matter, and unknown keys are skipped.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SurveyParameterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SurveyParameter>() {
    /**
     * selectName returns the index into this list: 0 for name, 1 for value, and -1 for any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val surveyParameterValueAdapter: JsonAdapter<SurveyParameterValue> =
        moshi.adapter(SurveyParameterValue::class.java, emptySet(), "value")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SurveyParameter").append(')')
    }

    override fun fromJson(reader: JsonReader): SurveyParameter {
        var name: String? = null
        var value: SurveyParameterValue? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a key throws here as an unexpected null, while an absent key
                // throws later as a missing property.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> value = surveyParameterValueAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("value", "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after the whole object is consumed; if a key repeats, its last value wins.
        return SurveyParameter(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            value = value ?: throw Util.missingProperty("value", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SurveyParameter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("value")
        surveyParameterValueAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
