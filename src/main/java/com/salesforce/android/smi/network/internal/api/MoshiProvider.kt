/*
 * Builds the one Moshi instance that the SDK's HTTP services share. Value-type converters come
 * first, then one polymorphic factory per sealed model type that picks a subtype from a label key.
 * Two factories follow that pick a subtype from an ordinary property, and the reflective Kotlin
 * factory comes last. Moshi asks factories in the order they were added, so each rule here wins
 * over reflection.
 */
package com.salesforce.android.smi.network.internal.api

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.prechat.InternalPreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.InternalChoiceListField
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Type
import java.net.URI
import java.net.URL
import java.util.UUID

/**
 * The JSON set-up of every SDK call: the adapters of the models, their type labels, and the value
 * types the models use. Classes with an adapter of their own use it; the others are read by
 * reflection.
 */
internal object MoshiProvider {

    /**
     * These polymorphic factories set no default subtype, so an unregistered label fails the read.
     * Label lists built from enum values pair with classNames by declaration order.
     * FormResponseFormat uses the plain labels "Inputs" and "Result", not scopedName. A class name
     * that does not resolve makes Class.forName throw while this object initializes, so the first
     * use of MoshiProvider fails.
     */
    val moshi: Moshi = Moshi.Builder()
        .add(ValueAdapters)
        .add(labels(Message::class.java, "messageType", Message.ConversationEntryMessageType.values().map { it.name }))
        .add(labels(StaticContentFormat::class.java, "formatType", StaticContentFormat.StaticContentFormatType.values().map { it.name }, "TextFormat", "AttachmentsFormat", "RichLinkFormat", "WebViewFormat"))
        .add(labels(ChoicesFormat::class.java, "formatType", ChoicesFormat.ChoicesFormatType.values().map { it.name }, "DisplayableOptionsFormat", "QuickRepliesFormat", "CarouselFormat"))
        .add(labels(ChoicesResponseFormat::class.java, "formatType", listOf("Selections"), "ChoicesResponseSelectionsFormat"))
        .add(labels(FormFormat::class.java, "formatType", listOf("Inputs"), "InputsFormat"))
        .add(labels(FormResponseFormat::class.java, "formatType", listOf("Inputs", "Result"), "InputsFormResponseFormat", "ResultFormResponseFormat"))
        .add(labels(TitleItem::class.java, "titleItemType", listOf("DefaultTitleItem", "TitleLinkItem", "TitleImageItem")))
        .add(labels(OptionItem.TypedOptionItem::class.java, "optionType", listOf("TitleOptionItem", "ParticipantClientMenuOptionItem")))
        .add(labels(OptionItem::class.java, "optionType", listOf("TitleOptionItem", "ParticipantClientMenuOptionItem", "SelectionsOptionItem"), "TypedOptionItem\$TitleOptionItem", "TypedOptionItem\$ParticipantClientMenuOptionItem", "SelectionsOptionItem"))
        .add(labels(InputSection::class.java, "sectionType", InputSection.SectionType.values().map { it.name }))
        .add(labels(Input::class.java, "inputType", Input.InputType.values().map { it.name }))
        .add(labels(InputValue::class.java, "inputValueType", InputValue.InputValueType.values().map { it.name }))
        .add(labels(Value::class.java, "valueType", Value.ValueType.values().map { it.name }))
        .add(labels(FormResult::class.java, "resultType", listOf("FormRecordsResult", "FormErrorResult")))
        .add(byKey(FileAsset::class.java, "mimeType") { FileAsset.classOf(it) })
        .add(byKey(PreChatField::class.java, "type") {
            // A "type" of "ChoiceList" picks the choice-list field. Any other value, or a key that
            // is missing or not a string, gives InternalPreChatField.
            if (it == PreChatFieldType.ChoiceList.name) InternalChoiceListField::class.java else InternalPreChatField::class.java
        })
        .addLast(KotlinJsonAdapterFactory())
        .build()

    /**
     * [base]'s subtypes by label: each label names the nested class of the same name, or the one
     * at the same place in [classNames].
     */
    private fun <T> labels(base: Class<T>, key: String, labels: List<String>, vararg classNames: String): PolymorphicJsonAdapterFactory<T> =
        labels.foldIndexed(PolymorphicJsonAdapterFactory.of(base, key)) { index, factory, label ->
            @Suppress("UNCHECKED_CAST")
            val subtype = Class.forName("${base.name}\$${classNames.getOrElse(index) { label }}") as Class<out T>
            // Example: for base ChoicesFormat, index 0 and label "Buttons", classNames[0]
            // "DisplayableOptionsFormat" loads ChoicesFormat$DisplayableOptionsFormat tagged
            // "Buttons". For TitleItem, with no classNames, "DefaultTitleItem" loads
            // TitleItem$DefaultTitleItem.
            factory.withSubtype(subtype, label)
        }

    /**
     * For types whose subtype follows from a property they keep: reads the object with the
     * subtype that [pick] gives for the value of [key], and writes it with its own class.
     */
    private fun <T : Any> byKey(base: Class<T>, key: String, pick: (String?) -> Class<out T>) = object : JsonAdapter.Factory {
        // Matches only the exact base type without qualifier annotations. A request for the picked
        // subtype therefore reaches another factory instead of this one, which avoids recursion as
        // long as pick never returns base.
        override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? =
            if (type != base || annotations.isNotEmpty()) null else ByKeyAdapter(moshi, key, pick)
    }

    private class ByKeyAdapter<T : Any>(
        private val moshi: Moshi,
        private val key: String,
        private val pick: (String?) -> Class<out T>,
    ) : JsonAdapter<T>() {
        override fun fromJson(reader: JsonReader): T? {
            // A JSON null yields null without looking for the key.
            if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
            // peekJson reads ahead through a separate reader without consuming, leaving reader at
            // the object's start for the full read below. The scan sees top-level names only and
            // keeps the last string value found for key.
            val value = reader.peekJson().use { peek ->
                var found: String? = null
                peek.beginObject()
                while (peek.hasNext()) {
                    if (peek.nextName() == key && peek.peek() == JsonReader.Token.STRING) found = peek.nextString() else peek.skipValue()
                }
                found
            }
            // The chosen subtype's adapter then consumes the whole object, key included.
            return moshi.adapter(pick(value)).fromJson(reader)
        }

        override fun toJson(writer: JsonWriter, value: T?) {
            // Writes with the runtime class's adapter and adds no label, so reading back relies on
            // the subtype keeping key as a property, as InternalPreChatField does with type.
            @Suppress("UNCHECKED_CAST")
            if (value == null) writer.nullValue() else (moshi.adapter<T>(value.javaClass as Type)).toJson(writer, value)
        }
    }

    /** Value types the models hold, written as strings. */
    internal object ValueAdapters {
        /**
         * Malformed input makes UUID.fromString throw, and the read fails.
         */
        @FromJson fun uuid(value: String): UUID = UUID.fromString(value)

        /**
         * toString gives the canonical form that fromString reads back.
         */
        @ToJson fun uuid(value: UUID): String = value.toString()

        /**
         * The URL constructor throws for malformed input or an unknown protocol.
         */
        @FromJson fun url(value: String): URL = URL(value)

        @ToJson fun url(value: URL): String = value.toString()

        /**
         * Unlike URL, this accepts any syntactically valid URI, relative ones included.
         */
        @FromJson fun uri(value: String): URI = URI(value)

        @ToJson fun uri(value: URI): String = value.toString()
    }
}
