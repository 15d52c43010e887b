/*
 * Reads and writes UnauthenticatedTokenResponse as a JSON object with string fields accessToken,
 * refreshToken and lastEventId. One Moshi string adapter serves all three fields. fromJson matches
 * names by index and skips unknown names. It rejects explicit nulls as they are read and missing
 * keys once the object has closed. toJson writes the three fields in a fixed order.
 */
package com.salesforce.android.smi.network.internal.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UnauthenticatedTokenResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnauthenticatedTokenResponse>() {
  /**
   * selectName returns the position in this list, so accessToken is 0, refreshToken 1 and
   * lastEventId 2; reordering it would misroute the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accessToken", "refreshToken",
      "lastEventId")

  /**
   * All three fields are strings, so this single adapter decodes and encodes each of them.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accessToken")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("UnauthenticatedTokenResponse").append(')') }

  override fun fromJson(reader: JsonReader): UnauthenticatedTokenResponse {
    var accessToken: String? = null
    var refreshToken: String? = null
    var lastEventId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence in the object wins.
      when (reader.selectName(options)) {
        0 -> {
            accessToken = stringAdapter.fromJson(reader)
            if (accessToken == null) {
                throw Util.unexpectedNull("accessToken", "accessToken", reader)
            }
        }
        1 -> {
            refreshToken = stringAdapter.fromJson(reader)
            if (refreshToken == null) {
                throw Util.unexpectedNull("refreshToken", "refreshToken", reader)
            }
        }
        2 -> {
            lastEventId = stringAdapter.fromJson(reader)
            if (lastEventId == null) {
                throw Util.unexpectedNull("lastEventId", "lastEventId", reader)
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
    // Missing keys are checked in declaration order, so an object lacking both accessToken and
    // lastEventId reports accessToken.
    return UnauthenticatedTokenResponse(
        accessToken = if (accessToken == null) {
            throw Util.missingProperty("accessToken", "accessToken", reader)
        } else accessToken,
        refreshToken = if (refreshToken == null) {
            throw Util.missingProperty("refreshToken", "refreshToken", reader)
        } else refreshToken,
        lastEventId = if (lastEventId == null) {
            throw Util.missingProperty("lastEventId", "lastEventId", reader)
        } else lastEventId
    )
  }

  override fun toJson(writer: JsonWriter, value_: UnauthenticatedTokenResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output order is fixed and matches the options list, whatever order the input had.
    writer.beginObject()
    writer.name("accessToken")
    stringAdapter.toJson(writer, value_.accessToken)
    writer.name("refreshToken")
    stringAdapter.toJson(writer, value_.refreshToken)
    writer.name("lastEventId")
    stringAdapter.toJson(writer, value_.lastEventId)
    writer.endObject()
  }
}
