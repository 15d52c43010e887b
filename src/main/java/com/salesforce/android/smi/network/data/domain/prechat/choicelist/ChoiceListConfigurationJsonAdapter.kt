/*
 * Converts ChoiceListConfiguration to and from a JSON object with the keys "choiceList" and
 * "choiceListValueDependencies". Each list goes through a Moshi list adapter built once in the
 * constructor. Reading collects both keys in any order and skips unknown ones, then requires both.
 * Writing emits both keys in a fixed order.
 */
package com.salesforce.android.smi.network.data.domain.prechat.choicelist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ChoiceListConfigurationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChoiceListConfiguration>() {
  /**
   * selectName returns the index in this list, 0 or 1, which fromJson dispatches on; -1 means any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("choiceList",
      "choiceListValueDependencies")

  private val listOfChoiceListAdapter: JsonAdapter<List<ChoiceList>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ChoiceList::class.java),
      emptySet(), "choiceList")

  private val listOfChoiceListValueDependencyAdapter: JsonAdapter<List<ChoiceListValueDependency>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ChoiceListValueDependency::class.java), emptySet(), "choiceListValueDependencies")

  /**
   * 45 is the exact length: 21 for the prefix, 23 for the class name and 1 for the bracket.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ChoiceListConfiguration").append(')') }

  override fun fromJson(reader: JsonReader): ChoiceListConfiguration {
    var choiceList: List<ChoiceList>? = null
    var choiceListValueDependencies: List<ChoiceListValueDependency>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present key holding JSON null throws at once; a repeated key keeps its last value.
        0 -> choiceList = listOfChoiceListAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("choiceList", "choiceList", reader)
        1 -> choiceListValueDependencies = listOfChoiceListValueDependencyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("choiceListValueDependencies", "choiceListValueDependencies",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys are required even when empty, so {"choiceList":[]} alone throws for the missing
    // dependencies.
    return ChoiceListConfiguration(
        choiceList = choiceList ?: throw Util.missingProperty("choiceList", "choiceList", reader),
        choiceListValueDependencies = choiceListValueDependencies ?:
            throw Util.missingProperty("choiceListValueDependencies", "choiceListValueDependencies",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChoiceListConfiguration?) {
    // Null top-level values are refused here; nullSafe() on this adapter writes them as JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("choiceList")
    listOfChoiceListAdapter.toJson(writer, value_.choiceList)
    writer.name("choiceListValueDependencies")
    listOfChoiceListValueDependencyAdapter.toJson(writer, value_.choiceListValueDependencies)
    writer.endObject()
  }
}
