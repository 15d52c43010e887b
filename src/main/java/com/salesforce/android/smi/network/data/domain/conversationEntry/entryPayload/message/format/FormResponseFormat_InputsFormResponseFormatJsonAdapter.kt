/*
 * Converts JSON objects to and from FormResponseFormat.InputsFormResponseFormat with Moshi.
 * fromJson collects formTitle and inputValues in any key order, skips unknown keys, and calls the
 * constructor directly because neither field needs a default. A key that is missing or explicitly
 * null fails with a JsonDataException naming the field and the reader path. toJson writes both
 * fields in the order they are listed in options.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FormResponseFormat_InputsFormResponseFormatJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FormResponseFormat.InputsFormResponseFormat>() {
  private val options: JsonReader.Options = JsonReader.Options.of("formTitle", "inputValues")

  /**
   * This adapter is resolved for TitleItem as a whole, unlike the form adapter, which asks for
   * DefaultTitleItem. Decoding therefore follows whatever adapter Moshi provides for TitleItem.
   */
  private val titleItemAdapter: JsonAdapter<TitleItem> = moshi.adapter(TitleItem::class.java,
      emptySet(), "formTitle")

  private val listOfInputValueAdapter: JsonAdapter<List<InputValue>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InputValue::class.java),
      emptySet(), "inputValues")

  override fun toString(): String = buildString(65) { append("GeneratedJsonAdapter(").append("FormResponseFormat.InputsFormResponseFormat").append(')') }

  override fun fromJson(reader: JsonReader): FormResponseFormat.InputsFormResponseFormat {
    var formTitle: TitleItem? = null
    var inputValues: List<InputValue>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 or 1 for the known names and -1 for any other name; for a repeated
      // key, the last value wins.
      when (reader.selectName(options)) {
        0 -> {
            // formTitle was not null.
            formTitle = titleItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formTitle",
                "formTitle", reader)
        }
        1 -> {
            // inputValues was not null.
            inputValues = listOfInputValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "inputValues", "inputValues", reader)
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
    // These missing checks run only after endObject, so the whole object has been consumed before
    // an absent field is reported.
    return FormResponseFormat.InputsFormResponseFormat(
        formTitle = formTitle ?: throw Util.missingProperty("formTitle", "formTitle", reader),
        inputValues = inputValues ?: throw Util.missingProperty("inputValues", "inputValues",
        reader)
    )
  }

  /**
   * A null value_ throws before anything is written; otherwise both keys are always emitted.
   */
  override fun toJson(writer: JsonWriter, value_: FormResponseFormat.InputsFormResponseFormat?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("formTitle")
    titleItemAdapter.toJson(writer, value_.formTitle)
    writer.name("inputValues")
    listOfInputValueAdapter.toJson(writer, value_.inputValues)
    writer.endObject()
  }
}
