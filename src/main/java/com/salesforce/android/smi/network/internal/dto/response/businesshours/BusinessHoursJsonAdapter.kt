/*
 * Reads and writes BusinessHours as a JSON object with numeric fields startTime and endTime
 * through one Moshi Long adapter. fromJson fills nullable locals by name index and skips unknown
 * names. It throws on explicit nulls or missing keys. toJson writes both fields in order and
 * rejects a null value.
 */
package com.salesforce.android.smi.network.internal.dto.response.businesshours

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BusinessHoursJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BusinessHours>() {
  /**
   * startTime maps to index 0 and endTime to 1 in the when branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("startTime", "endTime")

  /**
   * The boxed Long type lets the locals start as null, which is how absent keys are detected after
   * the loop.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "startTime")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("BusinessHours").append(')') }

  override fun fromJson(reader: JsonReader): BusinessHours {
    var startTime: Long? = null
    var endTime: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            startTime = longAdapter.fromJson(reader)
            if (startTime == null) {
                // A JSON null cannot fill the non-null Long field, so reading fails immediately
                // instead of waiting for the object to close.
                throw Util.unexpectedNull("startTime", "startTime", reader)
            }
        }
        1 -> {
            endTime = longAdapter.fromJson(reader)
            if (endTime == null) {
                throw Util.unexpectedNull("endTime", "endTime", reader)
            }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BusinessHours(
        startTime = if (startTime == null) {
            // A missing startTime is reported before endTime is checked, so only the first absent
            // key appears in the error.
            throw Util.missingProperty("startTime", "startTime", reader)
        } else startTime,
        endTime = if (endTime == null) {
            throw Util.missingProperty("endTime", "endTime", reader)
        } else endTime
    )
  }

  override fun toJson(writer: JsonWriter, value_: BusinessHours?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both fields are always written, startTime first, matching the order of the options list.
    writer.beginObject()
    writer.name("startTime")
    longAdapter.toJson(writer, value_.startTime)
    writer.name("endTime")
    longAdapter.toJson(writer, value_.endTime)
    writer.endObject()
  }
}
