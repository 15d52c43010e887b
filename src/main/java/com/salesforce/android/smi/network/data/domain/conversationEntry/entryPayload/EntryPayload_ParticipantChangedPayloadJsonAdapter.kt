/*
 * Converts a ParticipantChangedPayload to and from a JSON object with the keys id, entries and
 * entryType, handing each value to an adapter taken from the Moshi instance passed to the
 * constructor. fromJson accepts the keys in any order and holds them in local nullable slots. It
 * rejects an explicit JSON null, skips unknown keys, then builds the payload: id and entries must
 * be present, while a missing entryType leaves the value the object already holds. toJson writes
 * the three keys in a fixed order and throws on a null payload.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantChangedEntry

public class EntryPayload_ParticipantChangedPayloadJsonAdapter(moshi: Moshi) :
    JsonAdapter<EntryPayload.ParticipantChangedPayload>() {
  /**
   * The position of each name in this list is the number selectName returns in fromJson, so
   * reordering or inserting names means renumbering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "entries", "entryType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * The element type is built with Types.newParameterizedType, so Moshi resolves an adapter for
   * List<ParticipantChangedEntry> rather than a raw List whose elements would lose their type.
   */
  private val listOfParticipantChangedEntryAdapter:
      JsonAdapter<List<ParticipantChangedEntry>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ParticipantChangedEntry::class.java),
      emptySet(), "entries")

  private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
      moshi.adapter(ConversationEntryType::class.java, emptySet(), "entryType")

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("EntryPayload.ParticipantChangedPayload")
      append(')') }

  override fun fromJson(reader: JsonReader): EntryPayload.ParticipantChangedPayload {
    var id: String? = null
    var entries: List<ParticipantChangedEntry>? = null
    var entryType: ConversationEntryType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, its later value overwrites the earlier one in the local slot, so
      // the last occurrence wins.
      when (reader.selectName(options)) {
        // A key that is present with a JSON null throws unexpectedNull here. That error is
        // separate from missingProperty, which is thrown after the loop when the key never appears
        // at all.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> entries = listOfParticipantChangedEntryAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("entries", "entries", reader)
        2 -> entryType = conversationEntryTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("entryType", "entryType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the
          // reader is left on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // id and entries are constructor arguments, so the payload cannot be built without them, and
    // their absence throws missingProperty naming the field.
    return EntryPayload.ParticipantChangedPayload(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        entries = entries ?: throw Util.missingProperty("entries", "entries", reader)
        ).apply {
          // Example: {"id":"a","entries":[]} leaves the local entryType null, so the Elvis keeps
          // the entryType the constructed object already has.
          this.entryType = entryType ?: this.entryType
        }
  }

  /**
   * The non-null check runs before beginObject, so a null value throws without writing anything to
   * the writer.
   */
  override fun toJson(writer: JsonWriter, value_: EntryPayload.ParticipantChangedPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("entries")
    listOfParticipantChangedEntryAdapter.toJson(writer, value_.entries)
    writer.name("entryType")
    conversationEntryTypeAdapter.toJson(writer, value_.entryType)
    writer.endObject()
  }
}
