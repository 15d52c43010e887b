/*
 * Converts a DisplayableOptionsFormat to and from a JSON object with a required "optionItems"
 * array and a required "text" string. fromJson reads keys in any order, ignores unknown keys, and
 * rejects both explicit nulls and absent keys. The list is parsed by a delegate list adapter and
 * the text by Moshi's String adapter, and both delegates are fixed at construction. toJson writes
 * "optionItems" first and then "text".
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

class ChoicesFormat_DisplayableOptionsFormatJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChoicesFormat.DisplayableOptionsFormat>() {
  /**
   * selectName returns 0 for "optionItems" and 1 for "text", and these indexes drive the when
   * branches below. Adding a key means extending both this list and the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("optionItems", "text")

  private val listOfTypedOptionItemAdapter:
      JsonAdapter<List<OptionItem.TypedOptionItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      OptionItem.TypedOptionItem::class.java), emptySet(), "optionItems")

  /**
   * A non-string JSON value under "text" makes this delegate throw, so the text field does not
   * accept numbers or objects.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  override fun toString(): String = "GeneratedJsonAdapter(ChoicesFormat.DisplayableOptionsFormat)"

  override fun fromJson(reader: JsonReader): ChoicesFormat.DisplayableOptionsFormat {
    var optionItemsValue: List<OptionItem.TypedOptionItem>? = null
    var textValue: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null under "optionItems" fails immediately, while an empty array passes and
          // yields an empty list.
          optionItemsValue = listOfTypedOptionItemAdapter.fromJson(reader) ?: throw
              unexpectedNull("optionItems", "optionItems", reader)
        }
        1 -> {
          textValue = stringAdapter.fromJson(reader) ?: throw unexpectedNull("text", "text", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its value are skipped together, which keeps the reader positioned on the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both checks run only after the whole object has been read. If both keys are absent, the
    // error names "optionItems" because it is checked first.
    return ChoicesFormat.DisplayableOptionsFormat(
        optionItems = optionItemsValue ?: throw
            missingProperty("optionItems", "optionItems", reader),
        text = textValue ?: throw missingProperty("text", "text", reader)
    )
  }

  override
      fun toJson(writer: JsonWriter, value_: ChoicesFormat.DisplayableOptionsFormat?) {
    // A null value is rejected rather than emitted as JSON null, so callers must use nullSafe() to
    // write nullable values.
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
