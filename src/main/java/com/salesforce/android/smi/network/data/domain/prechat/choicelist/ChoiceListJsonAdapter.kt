/*
 * Converts ChoiceList objects to and from JSON objects with the keys choiceListId and
 * choiceListValues, using Moshi's String and List adapters for the two values. fromJson reads keys
 * in any order and skips unknown ones. It also tracks in a bitmask whether choiceListValues
 * appeared, so an absent list falls back to the constructor's empty-list default. toJson writes
 * both keys in a fixed order and refuses a null value.
 */
package com.salesforce.android.smi.network.data.domain.prechat.choicelist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class ChoiceListJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChoiceList>() {
  /**
   * The index of each key here is what selectName returns, so this order must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("choiceListId",
      "choiceListValues")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "choiceListId")

  private val listOfChoiceListValueAdapter: JsonAdapter<List<ChoiceListValue>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ChoiceListValue::class.java),
      emptySet(), "choiceListValues")

  @Volatile
  private var constructorRef: Constructor<ChoiceList>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ChoiceList").append(')')
  }

  override fun fromJson(reader: JsonReader): ChoiceList {
    var choiceListId: String? = null
    var choiceListValues: List<ChoiceListValue>? = null
    // Each set bit marks a constructor parameter that still takes its default; bit 1 (value 2)
    // stands for choiceListValues, and -1 starts with every bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          choiceListId = stringAdapter.fromJson(reader)
          if (choiceListId == null) {
            throw Util.unexpectedNull("choiceListId", "choiceListId", reader)
          }
        }
        1 -> {
          choiceListValues = listOfChoiceListValueAdapter.fromJson(reader)
          if (choiceListValues == null) {
            throw Util.unexpectedNull("choiceListValues", "choiceListValues", reader)
          }
          // Clearing bit 1 yields 0xfffffffd, the value the check after the loop reads as the list
          // having been supplied.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When the list was read, the public constructor is called directly; input
    // {"choiceListId":"a"} leaves mask0 at -1 and takes the else branch instead.
    if (mask0 == 0xfffffffd.toInt()) {
      return ChoiceList(
          choiceListId = choiceListId ?: throw Util.missingProperty("choiceListId", "choiceListId",
              reader),
          choiceListValues = choiceListValues as List<ChoiceListValue>
      )
    } else {
      // Calls Kotlin's default-arguments constructor with the values, the mask and a marker; it
      // substitutes the empty-list default because bit 1 is set. The reflective lookup is cached
      // in the volatile constructorRef so later calls and other threads reuse it.
      @Suppress("RemoveExplicitTypeArguments")
      val localConstructor: Constructor<ChoiceList> = this.constructorRef ?:
      ChoiceList::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      return localConstructor.newInstance(
          choiceListId ?: throw Util.missingProperty("choiceListId", "choiceListId", reader),
          choiceListValues,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ChoiceList?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("choiceListId")
    stringAdapter.toJson(writer, value.choiceListId)
    writer.name("choiceListValues")
    listOfChoiceListValueAdapter.toJson(writer, value.choiceListValues)
    writer.endObject()
  }
}
