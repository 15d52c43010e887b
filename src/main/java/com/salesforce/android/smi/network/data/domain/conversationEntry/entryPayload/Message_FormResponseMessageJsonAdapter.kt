/*
 * Maps a FormResponseMessage to and from a JSON object with Moshi, storing the formResponse key in
 * the content property. The adapter resolves one Moshi sub-adapter per value type up front. During
 * parsing it collects values into locals and tracks the optional constructor arguments in a
 * bitmask. After endObject it rejects a missing id or content and constructs the message, directly
 * if every optional key was seen and otherwise through a reflective default-argument constructor
 * cached in constructorRef. isNewMessagingSession is then set on the result, but only if its key
 * was seen.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message.FormResponseMessage
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat

import java.lang.reflect.Constructor

public class Message_FormResponseMessageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FormResponseMessage>() {
  /**
   * Position in this list is the value selectName returns, so entries and when branches must stay
   * aligned.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "inReplyToMessageId", "formResponse", "channelAddressIdentifier", "routingAttributes",
      "isNewMessagingSession")

  /**
   * The third argument only names the property in Moshi's messages if no adapter can be found; it
   * does not change how values are read.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "inReplyToMessageId")

  private val formResponseFormatAdapter: JsonAdapter<FormResponseFormat> =
      moshi.adapter(FormResponseFormat::class.java, emptySet(), "content")

  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "routingAttributes")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isNewMessagingSession")

  /**
   * Null until the first parse that lacks an optional key; later parses reuse the stored
   * constructor instead of searching again.
   */
  @Volatile
  private var constructorRef: Constructor<FormResponseMessage>? = null

  /**
   * 49 characters exactly: 21 for the prefix, 27 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("Message.FormResponseMessage").append(')')
  }

  override fun fromJson(reader: JsonReader): FormResponseMessage {
    var setByIsNewMessagingSession: Boolean = false
    var isNewMessagingSession: Boolean? = null
    // Begins as -1, all bits set, and ends as 0xffffffcd only when keys 1, 3 and 4 were all read.
    var mask0 = -1
    reader.beginObject()
    var id: String? = null
    var inReplyToMessageId: String? = null
    var formResponse: FormResponseFormat? = null
    var channelAddressIdentifier: String? = null
    var routingAttributes: Map<String, Any?>? = null
    while (reader.hasNext()) {
      // When a key appears twice, the later value overwrites the earlier one in its local.
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> {
          inReplyToMessageId = this.nullableStringAdapter.fromJson(reader)
          // Clearing 0x02 marks parameter 1 as supplied; for example, -1 becomes 0xfffffffd.
          mask0 = mask0 and (0x00000002.inv())
        }
        2 -> formResponse = this.formResponseFormatAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("content", "formResponse", reader)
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
      // Reached when all three optional keys were read, including any that held an explicit null.
      @Suppress("UNCHECKED_CAST")
      FormResponseMessage(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        inReplyToMessageId = inReplyToMessageId,
        content = formResponse ?: throw Util.missingProperty("content", "formResponse", reader),
        channelAddressIdentifier = channelAddressIdentifier,
        routingAttributes = routingAttributes
      )
    } else {
      val localConstructorRef = this.constructorRef
      val constructorRef = localConstructorRef ?:
          FormResponseMessage::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, FormResponseFormat::class.java, Message::class.java, String::class.java,
          Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      // The argument order matches the getDeclaredConstructor types above; null goes to the
      // Message slot, whose bit stays set, and to the trailing marker.
      constructorRef.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          inReplyToMessageId,
          formResponse ?: throw Util.missingProperty("content", "formResponse", reader),
          null,
          channelAddressIdentifier,
          routingAttributes,
          mask0,
          null
      )
    }
    // A present key with a JSON null still assigns null here, while an absent key leaves the
    // constructed value.
    if (setByIsNewMessagingSession) localInstance.isNewMessagingSession = isNewMessagingSession
    return localInstance
  }

  override fun toJson(writer: JsonWriter, value_: FormResponseMessage?) {
    // Throws instead of writing a JSON null; callers that need null support should use nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.stringAdapter.toJson(writer, value_.id)
    writer.name("inReplyToMessageId")
    this.nullableStringAdapter.toJson(writer, value_.inReplyToMessageId)
    // formResponse is the JSON name for content in both directions.
    writer.name("formResponse")
    this.formResponseFormatAdapter.toJson(writer, value_.content)
    writer.name("channelAddressIdentifier")
    this.nullableStringAdapter.toJson(writer, value_.channelAddressIdentifier)
    writer.name("routingAttributes")
    this.nullableMapOfStringAnyAdapter.toJson(writer, value_.routingAttributes)
    writer.name("isNewMessagingSession")
    this.nullableBooleanAdapter.toJson(writer, value_.isNewMessagingSession)
    writer.endObject()
  }
}
