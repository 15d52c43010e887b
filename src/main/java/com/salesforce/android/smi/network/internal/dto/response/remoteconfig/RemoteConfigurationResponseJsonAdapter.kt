/*
 * Converts RemoteConfigurationResponse to and from JSON through Moshi, handing the nested
 * configuration and the timestamp to adapters obtained once at construction. fromJson matches
 * names against a fixed options table, skips unknown names, and throws if either field is null or
 * absent; toJson writes both fields in a fixed order.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class RemoteConfigurationResponseJsonAdapter(`moshi`: Moshi) : JsonAdapter<RemoteConfigurationResponse>() {
  /**
   * Positions here match the branches in fromJson: 0 is embeddedServiceConfig, 1 is timestamp.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("embeddedServiceConfig",
      "timestamp")

  private val remoteConfigurationAdapter: JsonAdapter<RemoteConfiguration> =
      moshi.adapter(RemoteConfiguration::class.java, emptySet(), "embeddedServiceConfig")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "timestamp")

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("RemoteConfigurationResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): RemoteConfigurationResponse {
    var embeddedServiceConfig: RemoteConfiguration? = null
    var timestamp: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options.
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so the last one wins.
        0 -> embeddedServiceConfig = remoteConfigurationAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("embeddedServiceConfig", "embeddedServiceConfig", reader)
        1 -> timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
            "timestamp", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Building the response copies the timestamp into the configuration and links choice lists to
    // the first form's fields, so parsed output differs from the raw JSON.
    return RemoteConfigurationResponse(
        embeddedServiceConfig = embeddedServiceConfig ?: throw
            Util.missingProperty("embeddedServiceConfig", "embeddedServiceConfig", reader),
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: RemoteConfigurationResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("embeddedServiceConfig")
    // The written configuration already carries the copied timestamp.
    remoteConfigurationAdapter.toJson(writer, value.embeddedServiceConfig)
    writer.name("timestamp")
    longAdapter.toJson(writer, value.timestamp)
    writer.endObject()
  }
}
