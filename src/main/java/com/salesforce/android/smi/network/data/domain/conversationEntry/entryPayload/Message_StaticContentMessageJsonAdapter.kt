/*
 * Moshi adapter that converts a JSON object to a Message.StaticContentMessage and back. fromJson
 * reads the six known keys into locals and records in bit masks which optional keys appeared. When
 * all three defaultable keys were seen it calls the primary constructor; otherwise it uses a
 * reflective defaults constructor that fills the missing ones from Kotlin defaults.
 * isNewMessagingSession is not a constructor argument, so it is assigned on the result afterwards.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import java.lang.reflect.Constructor

public class Message_StaticContentMessageJsonAdapter(moshi: Moshi) : JsonAdapter<Message.StaticContentMessage>() {
  /**
   * selectName returns a key's index in this list, so this order must match the branch numbers in
   * fromJson; the JSON key staticContent fills the content property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "inReplyToMessageId",
      "staticContent", "channelAddressIdentifier", "routingAttributes", "isNewMessagingSession")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "inReplyToMessageId")

  private val staticContentFormatAdapter: JsonAdapter<StaticContentFormat> =
      moshi.adapter(StaticContentFormat::class.java, emptySet(), "content")

  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Any::class.java), emptySet(), "routingAttributes")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isNewMessagingSession")

  /**
   * Holds the reflective defaults constructor after its first lookup, so later parses skip
   * getDeclaredConstructor.
   */
  @Volatile
  private var constructorRef: Constructor<Message.StaticContentMessage>? = null

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("Message.StaticContentMessage").append(')') }

  public override fun fromJson(reader: JsonReader): Message.StaticContentMessage {
      var id: String? = null
      var inReplyToMessageId: String? = null
      var content: StaticContentFormat? = null
      var channelAddressIdentifier: String? = null
      var routingAttributes: Map<String, Any?>? = null
      var isNewMessagingSession: Boolean? = null
      // Bit n of mask0 stands for constructor parameter n, and a set bit means that parameter
      // takes its default. The mask starts as all ones, and each optional key that is read clears
      // its own bit: inReplyToMessageId clears bit 1 (2), channelAddressIdentifier bit 4 (0x10)
      // and routingAttributes bit 5 (0x20). With all three present, -1 - 2 - 16 - 32 = -51. mask1
      // only flags that isNewMessagingSession was seen.
      var mask0 = -1
      var mask1 = 0

      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  // Unknown keys are dropped, both name and value, so extra fields do not fail the
                  // parse.
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  // id is required and non-null: an explicit JSON null throws here, and an absent
                  // key throws missingProperty after the object ends.
                  id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
              }
              1 -> {
                  inReplyToMessageId = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 2.inv()
              }
              2 -> {
                  content = staticContentFormatAdapter.fromJson(reader)
                  if (content == null) throw
                      unexpectedNull("content", "staticContent", reader)
              }
              3 -> {
                  channelAddressIdentifier = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0x10.inv()
              }
              4 -> {
                  routingAttributes = nullableMapOfStringAnyAdapter.fromJson(reader)
                  mask0 = mask0 and 0x20.inv()
              }
              5 -> {
                  isNewMessagingSession = nullableBooleanAdapter.fromJson(reader)
                  mask1 = 0x1
              }
          }
      }
      reader.endObject()
      val result: Message.StaticContentMessage
      // -51: every optional property that is read from JSON was present
      if (mask0 == -51) {
          result = Message.StaticContentMessage(
              id ?: throw missingProperty("id", "id", reader),
              inReplyToMessageId,
              content ?: throw missingProperty("content", "staticContent", reader),
              channelAddressIdentifier = channelAddressIdentifier,
              routingAttributes = routingAttributes
          )
      } else {
          // Parameter 3 is a Message that JSON never supplies, so its bit stays set in mask0 and
          // the constructor gives it its default; the trailing null fills the marker slot. For
          // example, if only inReplyToMessageId was read, mask0 is -3, so channelAddressIdentifier
          // and routingAttributes also take their defaults.
          val localConstructor: Constructor<Message.StaticContentMessage> = this.constructorRef
              ?: Message.StaticContentMessage::class.java.getDeclaredConstructor(
                  String::class.java, String::class.java, StaticContentFormat::class.java,
                  Message::class.java, String::class.java, Map::class.java, Int::class.javaPrimitiveType,
                  Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                                          this.constructorRef = it
                                      }
          result = localConstructor.newInstance(
              id ?: throw missingProperty("id", "id", reader),
              inReplyToMessageId,
              content ?: throw missingProperty("content", "staticContent", reader),
              null,
              channelAddressIdentifier,
              routingAttributes,
              mask0,
              null)
      }
      // The property is assigned only when the key appeared, so an absent key leaves it as the
      // constructor set it, while an explicit null overwrites it.
      if (mask1 != 0) {
          result.isNewMessagingSession = isNewMessagingSession
      }
      return result
  }

  /**
   * Every key is written on each call, including null values; whether those nulls reach the output
   * depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value: Message.StaticContentMessage?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      stringAdapter.toJson(writer, value.id)
      writer.name("inReplyToMessageId")
      nullableStringAdapter.toJson(writer, value.inReplyToMessageId)
      writer.name("staticContent")
      staticContentFormatAdapter.toJson(writer, value.content)
      writer.name("channelAddressIdentifier")
      nullableStringAdapter.toJson(writer, value.channelAddressIdentifier)
      writer.name("routingAttributes")
      nullableMapOfStringAnyAdapter.toJson(writer, value.routingAttributes)
      writer.name("isNewMessagingSession")
      nullableBooleanAdapter.toJson(writer, value.isNewMessagingSession)
      writer.endObject()
  }
}
