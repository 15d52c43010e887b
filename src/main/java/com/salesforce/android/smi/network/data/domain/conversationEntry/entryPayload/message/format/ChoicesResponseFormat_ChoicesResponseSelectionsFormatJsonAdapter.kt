/*
 * Reads and writes a ChoicesResponseSelectionsFormat as a JSON object with one required array
 * field, "selectedOptions". fromJson passes that value to a list adapter built once from Moshi,
 * skips every other key, and constructs the object after the closing brace. Only the selected
 * options travel through JSON. The formatType property is neither read nor written, because the
 * class sets it itself.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem

class ChoicesResponseFormat_ChoicesResponseSelectionsFormatJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChoicesResponseFormat.ChoicesResponseSelectionsFormat>() {
  /**
   * selectName returns 0 for "selectedOptions" and -1 for any other key. A "formatType" key in the
   * input is therefore skipped as unknown.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("selectedOptions")

  /**
   * The parameterized List type lets Moshi choose an element adapter for SelectionsOptionItem,
   * which a raw List class token could not express.
   */
  private val listOfSelectionsOptionItemAdapter:
      JsonAdapter<List<OptionItem.SelectionsOptionItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      OptionItem.SelectionsOptionItem::class.java), emptySet(), "selectedOptions")

  override fun toString(): String =
      "GeneratedJsonAdapter(ChoicesResponseFormat.ChoicesResponseSelectionsFormat)"

  override fun fromJson(reader: JsonReader): ChoicesResponseFormat.ChoicesResponseSelectionsFormat {
    var selectedOptionsValue: List<OptionItem.SelectionsOptionItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null fails here with the reader's path, and an empty array gives an empty
          // selection list. If the key appears twice, the later value replaces the earlier one.
          selectedOptionsValue = listOfSelectionsOptionItemAdapter.fromJson(reader) ?: throw
              unexpectedNull("selectedOptions", "selectedOptions", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the whole value keeps the reader aligned for the next key,
          // whatever the ignored value's depth.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check runs after endObject, so an object without "selectedOptions", such as {}, is read
    // completely before the missing-property error is thrown.
    return ChoicesResponseFormat.ChoicesResponseSelectionsFormat(
        selectedOptions = selectedOptionsValue ?: throw
            missingProperty("selectedOptions", "selectedOptions", reader)
    )
  }

  override
      fun toJson(writer: JsonWriter,
      value_: ChoicesResponseFormat.ChoicesResponseSelectionsFormat?) {
    // Null is rejected rather than written as JSON null, so nullable values need nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output is an object with the single key "selectedOptions", and formatType is left out.
    writer.beginObject()
    writer.name("selectedOptions")
    listOfSelectionsOptionItemAdapter.toJson(writer, value_.selectedOptions)
    writer.endObject()
  }
}
