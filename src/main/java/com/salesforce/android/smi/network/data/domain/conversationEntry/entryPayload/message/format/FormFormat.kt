/*
 * Models the form message format: one class, InputsFormat, whose formatType is the sole
 * FormFormatType constant. MoshiProvider registers it under the "formatType" label "Inputs" from a
 * literal list, not from this enum.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.squareup.moshi.JsonClass

sealed interface FormFormat : MessageFormat {
    override val formatType: FormFormatType

    enum class FormFormatType : MessageFormat.FormatType {
        Inputs;

        companion object : MessageFormat.FormatType.EnumValueTypeHelper<FormFormatType> {
            /**
             * Exact name match only, so "Inputs" gives Inputs and any other string, a lowercase
             * one included, gives null.
             */
            override fun enumValueOfOrNull(name: String): FormFormatType? = values().firstOrNull { it.name == name }
        }
    }

    /**
     * A form of [sections], one input each, shown one after the other.
     */
    @JsonClass(generateAdapter = true)
    class InputsFormat(
        val formTitle: TitleItem.DefaultTitleItem,
        val message: TitleItem.DefaultTitleItem,
        val sections: List<InputSection>,
        val images: List<String>? = null,
    ) : FormFormat {
        override val formatType get() = FormFormatType.Inputs
    }
}
