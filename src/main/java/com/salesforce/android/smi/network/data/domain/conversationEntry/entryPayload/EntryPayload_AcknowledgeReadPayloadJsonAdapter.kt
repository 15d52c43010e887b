/*
 * Converts an AcknowledgeReadPayload to and from a four-key JSON object using shared Moshi
 * adapters for String, Long and ConversationEntryType. fromJson collects the keys in any order
 * into nullable locals and checks the required ones only after the object closes. It builds the
 * payload from id, acknowledgedConversationEntryIdentifier and acknowledgementTimestamp, then sets
 * entryType on the new instance. toJson emits all four keys in a fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EntryPayload_AcknowledgeReadPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<EntryPayload.AcknowledgeReadPayload>() {
    /**
     * These positions are the indices matched by the when in fromJson: 0 id, 1
     * acknowledgedConversationEntryIdentifier, 2 acknowledgementTimestamp, 3 entryType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "acknowledgedConversationEntryIdentifier",
            "acknowledgementTimestamp", "entryType")

    /**
     * This single String adapter reads and writes both identifier keys; the "id" argument only
     * names the property in Moshi errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "acknowledgementTimestamp")

    private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
        moshi.adapter(ConversationEntryType::class.java, emptySet(), "entryType")

    /**
     * 57 matches the exact length of the resulting text, so the builder needs no growth.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("EntryPayload.AcknowledgeReadPayload").append(')')
    }

    /**
     * An explicit JSON null on any known key throws unexpectedNull, and a key given twice keeps
     * its later value. Missing id, identifier or timestamp keys throw missingProperty once the
     * object has been fully read.
     */
    override fun fromJson(reader: JsonReader): EntryPayload.AcknowledgeReadPayload {
        var id: String? = null
        var acknowledgedConversationEntryIdentifier: String? = null
        var acknowledgementTimestamp: Long? = null
        var entryType: ConversationEntryType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    acknowledgedConversationEntryIdentifier = stringAdapter.fromJson(reader)
                            ?:
                        throw Util.unexpectedNull("acknowledgedConversationEntryIdentifier", "acknowledgedConversationEntryIdentifier", reader)
                }
                2 -> {
                    acknowledgementTimestamp = longAdapter.fromJson(reader)
                            ?:
                        throw Util.unexpectedNull("acknowledgementTimestamp", "acknowledgementTimestamp", reader)
                }
                3 -> {
                    entryType = conversationEntryTypeAdapter.fromJson(reader)
                        ?:
                        throw Util.unexpectedNull("entryType", "entryType", reader)
                }
                // Unknown property: skip its name and value
                -1 -> {
                    // A -1 from selectName leaves the unmatched name unread, so skipName must run
                    // before skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example,
        // {"id":"x","acknowledgedConversationEntryIdentifier":"y","acknowledgementTimestamp":7}
        // gives a payload with those values and its initial entryType. Adding
        // "entryType":"ReadAcknowledgement" sets that constant instead.
        return EntryPayload.AcknowledgeReadPayload(id ?: throw Util.missingProperty("id", "id", reader),
                acknowledgedConversationEntryIdentifier ?: throw Util.missingProperty("acknowledgedConversationEntryIdentifier", "acknowledgedConversationEntryIdentifier", reader),
                acknowledgementTimestamp ?: throw Util.missingProperty("acknowledgementTimestamp", "acknowledgementTimestamp", reader))
                .apply {
                    // Keep the payload's default entry type when none was read
                    this.entryType = entryType ?: this.entryType
                }
    }

    override fun toJson(writer: JsonWriter, value: EntryPayload.AcknowledgeReadPayload?) {
        // Null is rejected here; callers wanting JSON null must wrap this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("acknowledgedConversationEntryIdentifier")
        stringAdapter.toJson(writer, value.acknowledgedConversationEntryIdentifier)
        writer.name("acknowledgementTimestamp")
        longAdapter.toJson(writer, value.acknowledgementTimestamp)
        writer.name("entryType")
        // entryType is always emitted, so even a value that was absent on read appears on write.
        conversationEntryTypeAdapter.toJson(writer, value.entryType)
        writer.endObject()
    }

}
