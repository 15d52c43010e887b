/*
 * Converts a TypingIndicatorPayload to and from a JSON object with the keys id, startedTimestamp
 * and entryType, handing each value to an adapter from the Moshi instance given at construction.
 * fromJson reads keys in any order, skips unknown ones and throws on an explicit JSON null. It
 * requires id and startedTimestamp to build the payload, while an absent entryType keeps the
 * object's own value. toJson writes the three keys in a fixed order and rejects a null payload.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class EntryPayload_TypingIndicatorPayloadJsonAdapter(moshi: Moshi) :
    JsonAdapter<EntryPayload.TypingIndicatorPayload>() {
  /**
   * The index of each name is the number selectName returns in fromJson, so this order and the
   * when branches must stay aligned.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "startedTimestamp",
      "entryType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Long::class.java maps to the primitive long type, so startedTimestamp is read as a JSON number
   * into a Long.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "startedTimestamp")

  private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
      moshi.adapter(ConversationEntryType::class.java, emptySet(), "entryType")

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("EntryPayload.TypingIndicatorPayload")
      append(')') }

  override fun fromJson(reader: JsonReader): EntryPayload.TypingIndicatorPayload {
    var id: String? = null
    var startedTimestamp: Long? = null
    var entryType: ConversationEntryType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key repeats, the later value overwrites the earlier one in its local slot.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> startedTimestamp = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("startedTimestamp", "startedTimestamp", reader)
        2 -> entryType = conversationEntryTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("entryType", "entryType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole unknown value, including nested structures, keeping the
          // reader aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both constructor arguments are required, and a key that never appeared throws
    // missingProperty naming that field.
    return EntryPayload.TypingIndicatorPayload(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        startedTimestamp = startedTimestamp ?:
            throw Util.missingProperty("startedTimestamp", "startedTimestamp", reader)
        ).apply {
          // If entryType was absent, the local is null and the Elvis keeps the entryType the
          // constructed object already holds.
          this.entryType = entryType ?: this.entryType
        }
  }

  /**
   * The null check runs before beginObject, so a null value throws without writing any output.
   */
  override fun toJson(writer: JsonWriter, value_: EntryPayload.TypingIndicatorPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("startedTimestamp")
    longAdapter.toJson(writer, value_.startedTimestamp)
    writer.name("entryType")
    conversationEntryTypeAdapter.toJson(writer, value_.entryType)
    writer.endObject()
  }
}
