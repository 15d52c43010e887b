/*
 * Converts JSON objects to and from FormResponseFormat.ResultFormResponseFormat with Moshi. It
 * maps the single required key, result, through the FormResult adapter that the Moshi instance
 * supplies. Unknown keys are skipped. A missing or null result raises a JsonDataException instead
 * of producing an object.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FormResponseFormat_ResultFormResponseFormatJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FormResponseFormat.ResultFormResponseFormat>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val formResultAdapter: JsonAdapter<FormResult> = moshi.adapter(FormResult::class.java,
      emptySet(), "result")

  override fun toString(): String = buildString(65) { append("GeneratedJsonAdapter(").append("FormResponseFormat.ResultFormResponseFormat").append(')') }

  override fun fromJson(reader: JsonReader): FormResponseFormat.ResultFormResponseFormat {
    var result: FormResult? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns 0 for result and -1 for any other name; if result appears more than once, the last
      // value read is kept.
      when (reader.selectName(options)) {
        0 -> {
            // result was not null.
            result = formResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result",
                "result", reader)
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // skipValue consumes the whole value, including nested objects or arrays, so the loop
            // resumes at the next key.
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after endObject, so the missing check runs once the whole object has been read.
    return FormResponseFormat.ResultFormResponseFormat(
        result = result ?: throw Util.missingProperty("result", "result", reader)
    )
  }

  /**
   * Writes exactly one key; a null value_ throws NullPointerException before the object is opened.
   */
  override fun toJson(writer: JsonWriter, value_: FormResponseFormat.ResultFormResponseFormat?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    formResultAdapter.toJson(writer, value_.result)
    writer.endObject()
  }
}
