/*
 * Converts a QuickRepliesFormat to and from a JSON object holding a required "optionItems" array
 * and a required "text" string. The JSON shape matches the DisplayableOptionsFormat adapter
 * exactly, with the same keys, delegates and null and absence checks. Any object that parses with
 * one adapter therefore parses with the other, and only the target class tells them apart. Both
 * delegates are taken from Moshi at construction, and reading and writing share nothing else.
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

class ChoicesFormat_QuickRepliesFormatJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChoicesFormat.QuickRepliesFormat>() {
  /**
   * The list position sets the branch index in fromJson, with "optionItems" at 0 and "text" at 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("optionItems", "text")

  private val listOfTypedOptionItemAdapter:
      JsonAdapter<List<OptionItem.TypedOptionItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      OptionItem.TypedOptionItem::class.java), emptySet(), "optionItems")

  /**
   * Moshi's String adapter accepts only JSON strings here, so a numeric "text" value fails.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  override fun toString(): String = "GeneratedJsonAdapter(ChoicesFormat.QuickRepliesFormat)"

  override fun fromJson(reader: JsonReader): ChoicesFormat.QuickRepliesFormat {
    var optionItemsValue: List<OptionItem.TypedOptionItem>? = null
    var textValue: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          optionItemsValue = listOfTypedOptionItemAdapter.fromJson(reader) ?: throw
              // An explicit null is reported at the current reader path, while an empty array
              // yields an empty list.
              unexpectedNull("optionItems", "optionItems", reader)
        }
        1 -> {
          textValue = stringAdapter.fromJson(reader) ?: throw unexpectedNull("text", "text", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader on the next key, even when
          // the ignored value is a nested object.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This runs after endObject, so an object missing "text" is consumed completely before the
    // missing-property error is thrown.
    return ChoicesFormat.QuickRepliesFormat(
        optionItems = optionItemsValue ?: throw
            missingProperty("optionItems", "optionItems", reader),
        text = textValue ?: throw missingProperty("text", "text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChoicesFormat.QuickRepliesFormat?) {
    // Null is refused rather than written as JSON null; nullSafe() is needed for that.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("optionItems")
    listOfTypedOptionItemAdapter.toJson(writer, value_.optionItems)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
