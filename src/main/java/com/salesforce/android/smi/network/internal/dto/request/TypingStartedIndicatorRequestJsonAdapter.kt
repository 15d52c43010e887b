/*
 * Converts a TypingStartedIndicatorRequest to and from JSON with Moshi, handling only id and
 * entryType. fromJson records in a bit mask which defaulted parameters were read. When both are
 * present it uses the plain constructor; otherwise it uses the cached synthetic default-argument
 * constructor so that missing ones take their defaults. conversationId is never read or written,
 * so it is null after parsing.
 */
package com.salesforce.android.smi.network.internal.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.util.UUID

@Suppress("MaxLineLength")
internal class TypingStartedIndicatorRequestJsonAdapter(moshi: Moshi) : JsonAdapter<TypingStartedIndicatorRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "entryType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val entryTypeAdapter: JsonAdapter<TypingStartedIndicatorRequest.EntryType> = moshi.adapter(TypingStartedIndicatorRequest.EntryType::class.java, emptySet(), "entryType")

    @Volatile
    private var constructorRef: Constructor<TypingStartedIndicatorRequest>? = null

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("TypingStartedIndicatorRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): TypingStartedIndicatorRequest {
        var id: String? = null
        var entryType: TypingStartedIndicatorRequest.EntryType? = null
        // Bits 0, 1 and 2 match conversationId, id and entryType; bit 0 is never cleared because
        // conversationId is not in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 2.inv()
                }
                1 -> {
                    entryType = entryTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entryType", "entryType", reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 1 and 2 cleared is -7, so both fields were read and only conversationId
        // needs its default of null.
        if (mask0 == -7) {
            return TypingStartedIndicatorRequest(id =  id!!, entryType =  entryType!!)        } else {
            val localConstructor: Constructor<TypingStartedIndicatorRequest> = this.constructorRef ?:
        TypingStartedIndicatorRequest::class.java.getDeclaredConstructor(UUID::class.java, String::class.java, TypingStartedIndicatorRequest.EntryType::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        // For {"entryType":"TypingIndicator"} the mask is -5, so bit 1 makes the constructor
        // generate a new random id while the entryType that was read is kept.
        return localConstructor.newInstance(null, id, entryType, mask0,  null)
        }
    }

    /**
     * The output has only id and entryType; conversationId is left out.
     */
    override fun toJson(writer: JsonWriter, value_: TypingStartedIndicatorRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("entryType")
        entryTypeAdapter.toJson(writer, value_.entryType)
        writer.endObject()
    }
}
