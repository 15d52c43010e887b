/*
 * Models a form response in two shapes, each reporting one fixed FormResponseFormatType through
 * formatType. In JSON, MoshiProvider labels them with the plain names "Inputs" and "Result".
 * Lookup by name also accepts the prefixed scopedName.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.squareup.moshi.JsonClass

sealed interface FormResponseFormat : MessageFormat {
    override val formatType: FormResponseFormatType

    /**
     * Its names clash with [FormFormat.FormFormatType]'s, so storage uses [scopedName].
     */
    enum class FormResponseFormatType : MessageFormat.FormatType {
        Inputs,
        Result;

        /**
         * Derived from name: Inputs gives "FormResponseInputs" and Result gives
         * "FormResponseResult".
         */
        val scopedName: String get() = "FormResponse$name"

        companion object : MessageFormat.FormatType.EnumValueTypeHelper<FormResponseFormatType> {
            /**
             * Accepts either spelling, so "Result" and "FormResponseResult" both give Result; any
             * other string gives null.
             */
            override fun enumValueOfOrNull(name: String): FormResponseFormatType? =
                values().firstOrNull { it.name == name || it.scopedName == name }
        }
    }

    /** The end user's answers to a form. */
    @JsonClass(generateAdapter = true)
    class InputsFormResponseFormat(
        val formTitle: TitleItem,
        val inputValues: List<InputValue>,
    ) : FormResponseFormat {
        override val formatType get() = FormResponseFormatType.Inputs
    }

    /** What the server made of submitted answers. */
    @JsonClass(generateAdapter = true)
    class ResultFormResponseFormat(val result: FormResult) : FormResponseFormat {
        override val formatType get() = FormResponseFormatType.Result
    }
}
