/*
 * Reads and writes StaticContentFormat.AttachmentsFormat as a JSON object with the keys text,
 * attachments and attachmentType, and hands each value to an adapter obtained from the Moshi
 * instance at construction. fromJson collects the three values into locals in any key order and
 * then builds the object. When attachmentType is absent, a reflective constructor lets the class
 * supply its own default for it, and that constructor is looked up once and cached in
 * constructorRef. toJson writes the same three keys in a fixed order and rejects a null value.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import java.lang.reflect.Constructor

@Suppress("unused")
class StaticContentFormat_AttachmentsFormatJsonAdapter(moshi: Moshi) : JsonAdapter<StaticContentFormat.AttachmentsFormat>() {
    /**
     * Caches the reflective constructor; it is volatile so that a lookup stored by one thread is
     * seen by others, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<StaticContentFormat.AttachmentsFormat>? = null
    /**
     * The key order here fixes the indices that selectName returns below: 0 for text, 1 for
     * attachments and 2 for attachmentType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "attachments", "attachmentType")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "text")
    private val listOfFileAssetAdapter: JsonAdapter<List<FileAsset>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FileAsset::class.java),
        emptySet(), "attachments")
    private val attachmentTypeAdapter: JsonAdapter<AttachmentType> =
        moshi.adapter(AttachmentType::class.java, emptySet(), "attachmentType")
    /**
     * The capacity 59 equals the length of the result: 21 characters of prefix, 37 of class name
     * and the closing parenthesis.
     */
    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("StaticContentFormat.AttachmentsFormat")
        append(')')
    }
    override fun fromJson(reader: JsonReader): StaticContentFormat.AttachmentsFormat {
        var text: String? = null
        var attachments: List<FileAsset>? = null
        var attachmentType: AttachmentType? = null
        // Bit 2 stays set while attachmentType is absent, so its default value is used
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key not in options yields -1, and its name and value are skipped; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> text = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for attachments fails here, while text accepts null.
                1 -> attachments = listOfFileAssetAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("attachments", "attachments", reader)
                2 -> {
                    attachmentType = attachmentTypeAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("attachmentType", "attachmentType", reader)
                    // Clearing bit 2 (value 4) turns -1 into -5, which marks attachmentType as
                    // read.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -5 means every tracked default was supplied, so the plain constructor is
        // enough; if the mask is still -1, the else branch passes it on so the class fills in
        // attachmentType.
        if (mask0 == 0xfffffffb.toInt()) {
            return StaticContentFormat.AttachmentsFormat(text, attachments ?:
            throw Util.missingProperty("attachments", "attachments", reader),
                attachmentType as AttachmentType
            )
        } else {
            // Use the synthetic constructor that fills in default values for absent properties
            val localConstructor: Constructor<StaticContentFormat.AttachmentsFormat> =
                this.constructorRef ?: StaticContentFormat.AttachmentsFormat::class.java
                    .getDeclaredConstructor(String::class.java, List::class.java, AttachmentType::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The trailing null fills the marker parameter, and a missing attachments key throws
            // before the constructor runs.
            return localConstructor.newInstance(text, attachments ?:
            throw Util.missingProperty("attachments", "attachments", reader), attachmentType,
                mask0, null
            )
        }
    }
    override fun toJson(writer: JsonWriter, value_: StaticContentFormat.AttachmentsFormat?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("attachments")
        listOfFileAssetAdapter.toJson(writer, value_.attachments)
        writer.name("attachmentType")
        attachmentTypeAdapter.toJson(writer, value_.attachmentType)
        writer.endObject()
    }
}
