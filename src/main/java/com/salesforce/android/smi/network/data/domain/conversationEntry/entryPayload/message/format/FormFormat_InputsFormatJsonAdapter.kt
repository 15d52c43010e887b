/*
 * Converts JSON objects to and from FormFormat.InputsFormat with Moshi, handing each field to an
 * adapter that the Moshi instance supplies at construction. fromJson reads the keys in any order
 * into local variables and requires formTitle, message and sections to be present and non-null. It
 * uses a bit mask to record whether images appeared. When images is absent, it builds the object
 * through Kotlin's synthetic defaults constructor, which it finds by reflection once and caches,
 * so the class's own default applies. Otherwise it calls the constructor directly. toJson writes
 * the four fields in a fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FormFormat_InputsFormatJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FormFormat.InputsFormat>() {
  /**
   * Each name's position here is the index that selectName returns, so this order must match the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("formTitle", "message",
      "sections", "images")

  /**
   * formTitle and message both use this adapter, since both decode as DefaultTitleItem.
   */
  private val defaultTitleItemAdapter: JsonAdapter<TitleItem.DefaultTitleItem> =
      moshi.adapter(TitleItem.DefaultTitleItem::class.java, emptySet(), "formTitle")

  private val listOfInputSectionAdapter: JsonAdapter<List<InputSection>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InputSection::class.java),
      emptySet(), "sections")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "images")

  // Cached synthetic defaults constructor, looked up on first use.
  @Volatile
  private var constructorRef: Constructor<FormFormat.InputsFormat>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("FormFormat.InputsFormat").append(')') }

  override fun fromJson(reader: JsonReader): FormFormat.InputsFormat {
    var formTitle: TitleItem.DefaultTitleItem? = null
    var message: TitleItem.DefaultTitleItem? = null
    var sections: List<InputSection>? = null
    var images: List<String>? = null
    // Holds one bit per constructor parameter, all set at the start; a set bit tells the synthetic
    // constructor to use that parameter's default. Only bit 3, for images (the fourth parameter),
    // is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears more than once, the last value read wins.
      when (reader.selectName(options)) {
        0 -> {
            // formTitle was not null.
            formTitle = defaultTitleItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "formTitle", "formTitle", reader)
        }
        1 -> {
            // message was not null.
            message = defaultTitleItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "message", "message", reader)
        }
        2 -> {
            // sections was not null.
            sections = listOfInputSectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "sections", "sections", reader)
        }
        3 -> {
            // An explicit JSON null is accepted and still counts as present, so null is passed to
            // the constructor instead of the default.
            images = nullableListOfStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // mask0 equals -9 only when images was seen. For example, a payload without images leaves
    // mask0 at -1 and takes the reflective branch.
    if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FormFormat.InputsFormat(
        formTitle = formTitle ?: throw Util.missingProperty("formTitle", "formTitle", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        sections = sections ?: throw Util.missingProperty("sections", "sections", reader),
        images = images
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<FormFormat.InputsFormat> = this.constructorRef
          ?: FormFormat.InputsFormat::class.java.getDeclaredConstructor(
              TitleItem.DefaultTitleItem::class.java, TitleItem.DefaultTitleItem::class.java,
              List::class.java, List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // constructorRef is read without a lock, so two threads on first use may each look up the
      // constructor, and either result is then cached. The last two arguments are the mask, still
      // -1 here so the images default applies, and null for the marker parameter that the
      // synthetic signature requires.
      return localConstructor.newInstance(
        formTitle ?: throw Util.missingProperty("formTitle", "formTitle", reader),
        message ?: throw Util.missingProperty("message", "message", reader),
        sections ?: throw Util.missingProperty("sections", "sections", reader),
        images,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FormFormat.InputsFormat?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("formTitle")
    defaultTitleItemAdapter.toJson(writer, value_.formTitle)
    writer.name("message")
    defaultTitleItemAdapter.toJson(writer, value_.message)
    writer.name("sections")
    listOfInputSectionAdapter.toJson(writer, value_.sections)
    writer.name("images")
    // A null images list goes to the nullable adapter; whether the key then appears in the output
    // depends on the writer's serializeNulls setting.
    nullableListOfStringAdapter.toJson(writer, value_.images)
    writer.endObject()
  }
}
