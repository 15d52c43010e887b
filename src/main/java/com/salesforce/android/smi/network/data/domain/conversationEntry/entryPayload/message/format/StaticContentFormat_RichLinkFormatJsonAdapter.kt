/*
 * Converts StaticContentFormat.RichLinkFormat to and from a JSON object with the keys image,
 * linkItem and text, and each value is handled by an adapter taken from Moshi. Reading gathers the
 * values in any order and requires image and linkItem, while text may be null or absent. Writing
 * emits the three keys in a fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset.ImageAsset.RichLinkImage
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem

@Suppress("unused")
class StaticContentFormat_RichLinkFormatJsonAdapter(moshi: Moshi) : JsonAdapter<StaticContentFormat.RichLinkFormat>() {
    /**
     * selectName returns each key's index in this list: 0 for image, 1 for linkItem and 2 for
     * text.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image", "linkItem", "text")
    private val richLinkImageAdapter: JsonAdapter<RichLinkImage> = moshi.adapter(RichLinkImage::class.java,
        emptySet(), "image")
    private val linkItemAdapter: JsonAdapter<LinkItem> = moshi.adapter(LinkItem::class.java,
        emptySet(), "linkItem")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "text")
    /**
     * 56 is the exact length of the result: 21 prefix characters, 34 for the class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("StaticContentFormat.RichLinkFormat")
        append(')')
    }
    override fun fromJson(reader: JsonReader): StaticContentFormat.RichLinkFormat {
        var image: RichLinkImage? = null
        var linkItem: LinkItem? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // image and linkItem reject an explicit null here and reject absence after
                // endObject; text has neither check.
                0 -> image = richLinkImageAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("image", "image", reader)
                1 -> linkItem = linkItemAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("linkItem", "linkItem", reader)
                2 -> text = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No default parameters are tracked, so the constructor is called directly, and an absent
        // text is passed as null.
        return StaticContentFormat.RichLinkFormat(image ?: throw Util.missingProperty("image", "image",
            reader), linkItem ?: throw Util.missingProperty("linkItem", "linkItem", reader), text
        )
    }
    override fun toJson(writer: JsonWriter, value_: StaticContentFormat.RichLinkFormat?) {
        // Writing a null value throws; a caller that needs nulls wraps this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        richLinkImageAdapter.toJson(writer, value_.image)
        writer.name("linkItem")
        linkItemAdapter.toJson(writer, value_.linkItem)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
