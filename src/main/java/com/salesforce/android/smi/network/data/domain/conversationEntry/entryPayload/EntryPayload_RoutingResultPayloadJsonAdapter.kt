/*
 * Converts a RoutingResultPayload to and from a JSON object with eight keys, handing each value to
 * an adapter obtained from the Moshi instance given at construction. fromJson reads the keys in
 * any order into nullable locals and rejects explicit JSON nulls with unexpectedNull. It skips
 * keys that are not in the options list. Six fields are constructor arguments and are required.
 * entryType and isEwtAvailable are assigned after construction and keep the object's own values
 * when absent. toJson writes all eight keys in one fixed order and throws when given a null
 * payload instead of writing a JSON null.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType

public class EntryPayload_RoutingResultPayloadJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EntryPayload.RoutingResultPayload>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is id, 1 is recordId, and so on
   * up to 7 for isEwtAvailable.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "recordId", "failureType",
      "routingType", "failureReason", "estimatedWaitTime", "entryType", "isEwtAvailable")

  /**
   * This one String adapter serves id, recordId and failureReason; the name passed here only
   * labels the adapter request.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val routingFailureTypeAdapter: JsonAdapter<RoutingFailureType> =
      moshi.adapter(RoutingFailureType::class.java, emptySet(), "failureType")

  private val routingTypeAdapter: JsonAdapter<RoutingType> =
      moshi.adapter(RoutingType::class.java, emptySet(), "routingType")

  private val estimatedWaitTimeAdapter: JsonAdapter<EstimatedWaitTime> =
      moshi.adapter(EstimatedWaitTime::class.java, emptySet(), "estimatedWaitTime")

  private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
      moshi.adapter(ConversationEntryType::class.java, emptySet(), "entryType")

  /**
   * Requested with Boolean::class.java, which Kotlin maps to the primitive boolean type, so the
   * adapter reads JSON true or false.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isEwtAvailable")

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("EntryPayload.RoutingResultPayload")
      append(')') }

  public override fun fromJson(reader: JsonReader): EntryPayload.RoutingResultPayload {
    var id: String? = null
    var recordId: String? = null
    var failureType: RoutingFailureType? = null
    var routingType: RoutingType? = null
    var failureReason: String? = null
    var estimatedWaitTime: EstimatedWaitTime? = null
    var entryType: ConversationEntryType? = null
    var isEwtAvailable: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key simply overwrites its local slot, so the last occurrence in the object
      // wins.
      when (reader.selectName(options)) {
        // An explicit JSON null throws unexpectedNull immediately, while a key that is never seen
        // throws missingProperty only after the loop ends.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> recordId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("recordId", "recordId", reader)
        2 -> failureType = routingFailureTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("failureType", "failureType", reader)
        3 -> routingType = routingTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("routingType", "routingType", reader)
        // failureReason is non-null here, so a failed routing must still send a string value, even
        // an empty one, rather than null.
        4 -> failureReason = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("failureReason", "failureReason", reader)
        5 -> estimatedWaitTime = estimatedWaitTimeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("estimatedWaitTime", "estimatedWaitTime", reader)
        6 -> entryType = conversationEntryTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("entryType", "entryType", reader)
        7 -> isEwtAvailable = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isEwtAvailable", "isEwtAvailable", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects and arrays included, leaving the
          // reader on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each of the six constructor arguments must have been read. The first missing one, in this
    // argument order, throws missingProperty before the object is built.
    return EntryPayload.RoutingResultPayload(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        recordId = recordId ?: throw Util.missingProperty("recordId", "recordId", reader),
        failureType = failureType ?: throw Util.missingProperty("failureType", "failureType", reader),
        routingType = routingType ?: throw Util.missingProperty("routingType", "routingType", reader),
        failureReason = failureReason ?: throw Util.missingProperty("failureReason", "failureReason",
            reader),
        estimatedWaitTime = estimatedWaitTime ?:
            throw Util.missingProperty("estimatedWaitTime", "estimatedWaitTime", reader)
        ).apply {
          // The Elvis keeps the constructed object's existing value when the key was absent.
          // Example: JSON without isEwtAvailable leaves the local null, so isEwtAvailable stays as
          // the object already set it.
          this.entryType = entryType ?: this.entryType
          this.isEwtAvailable = isEwtAvailable ?: this.isEwtAvailable
        }
  }

  /**
   * The null check happens before beginObject, so nothing is written when it throws; callers
   * needing nullable output wrap this adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: EntryPayload.RoutingResultPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("recordId")
    stringAdapter.toJson(writer, value_.recordId)
    writer.name("failureType")
    routingFailureTypeAdapter.toJson(writer, value_.failureType)
    writer.name("routingType")
    routingTypeAdapter.toJson(writer, value_.routingType)
    writer.name("failureReason")
    stringAdapter.toJson(writer, value_.failureReason)
    writer.name("estimatedWaitTime")
    estimatedWaitTimeAdapter.toJson(writer, value_.estimatedWaitTime)
    writer.name("entryType")
    conversationEntryTypeAdapter.toJson(writer, value_.entryType)
    writer.name("isEwtAvailable")
    booleanAdapter.toJson(writer, value_.isEwtAvailable)
    writer.endObject()
  }
}
