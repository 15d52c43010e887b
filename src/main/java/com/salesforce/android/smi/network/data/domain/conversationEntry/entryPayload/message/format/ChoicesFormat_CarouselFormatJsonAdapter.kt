/*
 * Reads and writes a CarouselFormat as a JSON object with two required array fields, "items" and
 * "images". Both element adapters are fetched from the Moshi instance once, at construction, and
 * neither method changes them later. fromJson matches each key against the options table by index
 * and passes the value to the matching list adapter. It builds the object only after the closing
 * brace, once both lists are present. toJson writes the same two keys back in a fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

class ChoicesFormat_CarouselFormatJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChoicesFormat.CarouselFormat>() {
  /**
   * The index order here must match the when branches in fromJson, with "items" at 0 and "images"
   * at 1. Reordering the names without changing the branches would swap the two fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("items", "images")

  /**
   * The element type is passed as a parameterized List type because List<T> loses its element type
   * at runtime, so a plain class token could not select the element adapter.
   */
  private val listOfTitleItemWithInteractionsAdapter:
      JsonAdapter<List<TitleItem.TitleItemWithInteractions>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      TitleItem.TitleItemWithInteractions::class.java), emptySet(), "items")

  private val listOfCarouselImageAdapter:
      JsonAdapter<List<FileAsset.ImageAsset.CarouselImage>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      FileAsset.ImageAsset.CarouselImage::class.java), emptySet(), "images")

  override fun toString(): String = "GeneratedJsonAdapter(ChoicesFormat.CarouselFormat)"

  override fun fromJson(reader: JsonReader): ChoicesFormat.CarouselFormat {
    var itemsValue: List<TitleItem.TitleItemWithInteractions>? = null
    var imagesValue: List<FileAsset.ImageAsset.CarouselImage>? = null
    reader.beginObject()
    // Keys may come in any order. A repeated key overwrites the earlier value, so the last
    // occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here and reports the reader's current path, instead of
          // surfacing later as a missing property.
          itemsValue = listOfTitleItemWithInteractionsAdapter.fromJson(reader) ?: throw
              unexpectedNull("items", "items", reader)
        }
        1 -> {
          imagesValue = listOfCarouselImageAdapter.fromJson(reader) ?: throw
              unexpectedNull("images", "images", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested arrays and objects, so extra keys
          // do not disturb parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only after endObject. For example, {"items": []} is read to the end and
    // then fails on "images", while an empty array on its own is accepted.
    return ChoicesFormat.CarouselFormat(
        items = itemsValue ?: throw missingProperty("items", "items", reader),
        images = imagesValue ?: throw missingProperty("images", "images", reader)
    )
  }

  /**
   * A null value is refused rather than written as JSON null. Callers that need null output must
   * wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ChoicesFormat.CarouselFormat?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    listOfTitleItemWithInteractionsAdapter.toJson(writer, value_.items)
    writer.name("images")
    listOfCarouselImageAdapter.toJson(writer, value_.images)
    writer.endObject()
  }
}
