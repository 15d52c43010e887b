/*
 * Models the reply format for a choices entry, where each variant fixes its own formatType. The
 * enum lists the render types and offers a non-throwing lookup by name. Its only variant carries
 * the selected option items.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.squareup.moshi.JsonClass

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem

/**
 * Represents the response format of a choice entry.
 */
sealed interface ChoicesResponseFormat : MessageFormat {
    override val formatType: ChoicesResponseFormatType

    /**
     * Defines the possible render types of a choices response.
     */
    enum class ChoicesResponseFormatType : MessageFormat.FormatType {
        /**
         * This is currently the only constant, so enumValueOfOrNull finds a match only for this
         * exact name.
         */
        Selections;

        companion object : MessageFormat.FormatType.EnumValueTypeHelper<ChoicesResponseFormatType> {
            /**
             * Scans the constants and compares names exactly and case-sensitively. For example,
             * "Selections" returns Selections, while "selections" or an unknown name returns null
             * instead of throwing as valueOf would.
             */
            override fun enumValueOfOrNull(name: String): ChoicesResponseFormatType? {
                for (type in values()) {
                    if (type.name == name) {
                        return type
                    }
                }
                return null
            }
        }
    }

    @JsonClass(generateAdapter = true)
    class ChoicesResponseSelectionsFormat(val selectedOptions: List<OptionItem.SelectionsOptionItem>) : ChoicesResponseFormat {
        /**
         * This value is set inside the class and is not a constructor parameter, so each instance
         * always reports Selections.
         */
        override val formatType: ChoicesResponseFormatType = ChoicesResponseFormatType.Selections
    }
}
