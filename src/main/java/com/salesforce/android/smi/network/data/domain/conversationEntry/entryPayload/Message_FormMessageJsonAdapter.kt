/*
 * Serializes a FormMessage to JSON and back through Moshi, using the JSON key form for the content
 * property. Sub-adapters for strings, FormFormat, the routing map and the Boolean are fetched once
 * from Moshi and shared by both directions. fromJson fills locals while it walks the object and
 * clears mask bits for optional arguments it sees. It then picks the direct constructor or a
 * cached reflective default-argument constructor, and applies isNewMessagingSession last, only if
 * that key was read.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message.FormMessage
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat

import java.lang.reflect.Constructor

public class Message_FormMessageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FormMessage>() {
  /**
   * Must stay in the same order as the when branches, because selectName reports the position of
   * each name in this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "inReplyToMessageId", "form", "channelAddressIdentifier", "routingAttributes",
      "isNewMessagingSession")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Used for both inReplyToMessageId and channelAddressIdentifier; a JSON null is returned as null
   * rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "inReplyToMessageId")

  private val formFormatAdapter: JsonAdapter<FormFormat> =
      moshi.adapter(FormFormat::class.java, emptySet(), "content")

  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "routingAttributes")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isNewMessagingSession")

  @Volatile
  private var constructorRef: Constructor<FormMessage>? = null

  /**
   * 41 is exactly 21 characters of prefix, 19 of type name and the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("Message.FormMessage").append(')')
  }

  override fun fromJson(reader: JsonReader): FormMessage {
    var setByIsNewMessagingSession: Boolean = false
    var isNewMessagingSession: Boolean? = null
    // Bit i stands for constructor parameter i; for example, reading only inReplyToMessageId
    // leaves 0xfffffffd.
    var mask0 = -1
    reader.beginObject()
    var id: String? = null
    var inReplyToMessageId: String? = null
    var form: FormFormat? = null
    var channelAddressIdentifier: String? = null
    var routingAttributes: Map<String, Any?>? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for id or form throws unexpectedNull at once; a missing key is reported
        // later by missingProperty.
        0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> {
          inReplyToMessageId = this.nullableStringAdapter.fromJson(reader)
          // The bit is cleared whether the value read was a string or null, so a present null
          // overrides any default.
          mask0 = mask0 and (0x00000002.inv())
        }
        2 -> form = this.formFormatAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("content", "form", reader)
        3 -> {
          channelAddressIdentifier = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000010.inv())
        }
        4 -> {
          routingAttributes = this.nullableMapOfStringAnyAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000020.inv())
        }
        5 -> {
          isNewMessagingSession = this.nullableBooleanAdapter.fromJson(reader)
          setByIsNewMessagingSession = true
        }
        else -> Unit
      }
    }
    reader.endObject()
    // Every optional property was read, so the plain constructor can be used.
    val localInstance = if (mask0 == 0xffffffcd.toInt()) {
      // Named arguments leave out the Message parameter, so its default applies here, just as the
      // set 0x08 bit asks for in the reflective call.
      @Suppress("UNCHECKED_CAST")
      FormMessage(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        inReplyToMessageId = inReplyToMessageId,
        content = form ?: throw Util.missingProperty("content", "form", reader),
        channelAddressIdentifier = channelAddressIdentifier,
        routingAttributes = routingAttributes
      )
    } else {
      val localConstructorRef = this.constructorRef
      // The parameter types must exactly match the default-argument constructor: the six
      // properties, then the Int mask, then the marker class.
      val constructorRef = localConstructorRef ?: FormMessage::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, FormFormat::class.java, Message::class.java,
          String::class.java, Map::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      // mask0 tells the constructor which of inReplyToMessageId, channelAddressIdentifier and
      // routingAttributes to replace with their defaults; the final null is the marker argument.
      constructorRef.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          inReplyToMessageId,
          form ?: throw Util.missingProperty("content", "form", reader),
          null,
          channelAddressIdentifier,
          routingAttributes,
          mask0,
          null
      )
    }
    // Skipped when the key never appeared, leaving the value the object was constructed with.
    if (setByIsNewMessagingSession) localInstance.isNewMessagingSession = isNewMessagingSession
    return localInstance
  }

  override fun toJson(writer: JsonWriter, value_: FormMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.stringAdapter.toJson(writer, value_.id)
    writer.name("inReplyToMessageId")
    this.nullableStringAdapter.toJson(writer, value_.inReplyToMessageId)
    // The content property goes out under the form key, which is the same key fromJson reads.
    writer.name("form")
    this.formFormatAdapter.toJson(writer, value_.content)
    writer.name("channelAddressIdentifier")
    this.nullableStringAdapter.toJson(writer, value_.channelAddressIdentifier)
    writer.name("routingAttributes")
    this.nullableMapOfStringAnyAdapter.toJson(writer, value_.routingAttributes)
    writer.name("isNewMessagingSession")
    this.nullableBooleanAdapter.toJson(writer, value_.isNewMessagingSession)
    writer.endObject()
  }
}
