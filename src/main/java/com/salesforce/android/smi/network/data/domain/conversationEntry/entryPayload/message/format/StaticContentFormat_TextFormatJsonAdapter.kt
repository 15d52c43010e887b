/*
 * Converts StaticContentFormat.TextFormat to and from a JSON object whose only known key is text,
 * which must be present and non-null when reading.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class StaticContentFormat_TextFormatJsonAdapter(moshi: Moshi) : JsonAdapter<StaticContentFormat.TextFormat>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "text")
    /**
     * 52 matches the length of the result: 21 prefix characters, 30 for the class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("StaticContentFormat.TextFormat")
        append(')')
    }
    override fun fromJson(reader: JsonReader): StaticContentFormat.TextFormat {
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null text fails at once with unexpectedNull, and a missing key is caught after
                // endObject by missingProperty.
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                    "text", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StaticContentFormat.TextFormat(text ?: throw Util.missingProperty("text", "text",
            reader))
    }
    /**
     * Writing always emits exactly one text key, and a null value_ throws unless the adapter is
     * wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: StaticContentFormat.TextFormat?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
