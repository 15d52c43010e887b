/*
 * Models the message formats that offer the end user choices, each a class that reports one fixed
 * ChoicesFormatType through formatType. MoshiProvider reads and writes them by that constant's
 * name under the "formatType" key. It pairs the enum's constants, in declaration order, with the
 * class names it lists, so the label Buttons maps to DisplayableOptionsFormat.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.squareup.moshi.JsonClass

/**
 * Options offered to the end user. Buttons are the displayable options.
 */
sealed interface ChoicesFormat : MessageFormat {
    override val formatType: ChoicesFormatType

    /** The options offered; a carousel holds its options in its items instead. */
    val optionItems: List<OptionItem.TypedOptionItem> get() = emptyList()

    /**
     * MoshiProvider pairs these constants, in this order, with DisplayableOptionsFormat,
     * QuickRepliesFormat and CarouselFormat, so reordering or adding one without changing that
     * list mislabels a subtype.
     */
    enum class ChoicesFormatType : MessageFormat.FormatType {
        Buttons,
        QuickReplies,
        Carousel;

        companion object : MessageFormat.FormatType.EnumValueTypeHelper<ChoicesFormatType> {
            /**
             * Exact, case-sensitive match on the constant name; "buttons" or an unknown name gives
             * null rather than an exception.
             */
            override fun enumValueOfOrNull(name: String): ChoicesFormatType? = values().firstOrNull { it.name == name }
        }
    }

    @JsonClass(generateAdapter = true)
    class DisplayableOptionsFormat(
        override val optionItems: List<OptionItem.TypedOptionItem>,
        val text: String,
    ) : ChoicesFormat {
        override val formatType get() = ChoicesFormatType.Buttons
    }

    @JsonClass(generateAdapter = true)
    class QuickRepliesFormat(
        override val optionItems: List<OptionItem.TypedOptionItem>,
        val text: String,
    ) : ChoicesFormat {
        override val formatType get() = ChoicesFormatType.QuickReplies
    }

    @JsonClass(generateAdapter = true)
    class CarouselFormat(
        val items: List<TitleItem.TitleItemWithInteractions>,
        val images: List<FileAsset.ImageAsset.CarouselImage>,
    ) : ChoicesFormat {
        override val formatType get() = ChoicesFormatType.Carousel
    }
}
