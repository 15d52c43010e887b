/*
 * Reads and writes BusinessHoursInfo with Moshi. fromJson walks the object once, matching each key
 * by index against a prebuilt Options table and handing the value to a per-type child adapter.
 * name, isActive and businessHours must be present and non-null, while requestTimestamp may be
 * absent. toJson always writes all four fields in a fixed order.
 */
package com.salesforce.android.smi.network.internal.dto.response.businesshours

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class BusinessHoursInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BusinessHoursInfo>() {
  /**
   * selectName returns an index into this list, so the when branches 0 to 3 must stay in this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "isActive",
      "businessHours", "requestTimestamp")

  /**
   * The third argument names the field only for error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isActive")

  private val listOfBusinessHoursAdapter: JsonAdapter<List<BusinessHours>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BusinessHours::class.java),
      emptySet(), "businessHours")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "requestTimestamp")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("BusinessHoursInfo").append(')') }

  override fun fromJson(reader: JsonReader): BusinessHoursInfo {
    var name: String? = null
    var isActive: Boolean? = null
    var businessHours: List<BusinessHours>? = null
    var requestTimestamp: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 marks an unknown key; skipName then skipValue consume both so reading moves on to the
      // next key.
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, while a missing key fails only after
        // endObject, through missingProperty.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> isActive = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isActive", "isActive", reader)
        2 -> businessHours = listOfBusinessHoursAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("businessHours", "businessHours", reader)
        3 -> requestTimestamp = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("requestTimestamp", "requestTimestamp", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor gets only the three required fields. For example,
    // {"name":"A","isActive":true,"businessHours":[]} keeps the default timestamp, and adding
    // "requestTimestamp":5 gives 5.
    val info = BusinessHoursInfo(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        isActive = isActive ?: throw Util.missingProperty("isActive", "isActive", reader),
        businessHours = businessHours ?:
            throw Util.missingProperty("businessHours", "businessHours", reader)
    )
    // requestTimestamp is optional; without it the constructor's default, the time of reading, stays.
    return if (requestTimestamp == null) info else info.copy(requestTimestamp = requestTimestamp)
  }

  override fun toJson(writer: JsonWriter, value_: BusinessHoursInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("isActive")
    booleanAdapter.toJson(writer, value_.isActive)
    writer.name("businessHours")
    listOfBusinessHoursAdapter.toJson(writer, value_.businessHours)
    writer.name("requestTimestamp")
    // requestTimestamp is always written, so reading the output back restores it instead of the
    // default.
    longAdapter.toJson(writer, value_.requestTimestamp)
    writer.endObject()
  }
}
