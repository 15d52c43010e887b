/*
 * Converts ErrorBody to and from a JSON object with one string field, message, through a shared
 * Moshi string adapter. Reading walks the object's names, keeps the last message seen and skips
 * unknown names. It fails if message is null or absent. Writing requires a non-null value and
 * always emits exactly one field.
 */
package com.salesforce.android.smi.network.internal.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ErrorBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ErrorBody>() {
  /**
   * selectName returns 0 for message and -1 for any other name, which the when branches in
   * fromJson rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ErrorBody").append(')') }

  override fun fromJson(reader: JsonReader): ErrorBody {
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            message = stringAdapter.fromJson(reader)
            if (message == null) {
                // An explicit JSON null is rejected here, before the rest of the object is read.
                throw Util.unexpectedNull("message", "message", reader)
            }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ErrorBody(
        message = if (message == null) {
            // Reached only when the object closed without any message key.
            throw Util.missingProperty("message", "message", reader)
        } else message
    )
  }

  override fun toJson(writer: JsonWriter, value_: ErrorBody?) {
    if (value_ == null) {
      // Nullable values must go through the nullSafe wrapper, which handles null before this
      // method is called.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
