package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input

/**
 * A page of a form; in JSON the kind is the "sectionType" key.
 */
sealed class InputSection {
    abstract val sectionType: SectionType

    enum class SectionType {
        SingleInputSection,
    }

    /**
     * One input; [nextSectionInputId] names the input of the next page, and [submitForm] marks
     * the last page.
     */
    class SingleInputSection(
        val input: Input,
        val nextSectionInputId: String? = null,
        val submitForm: Boolean? = false,
    ) : InputSection() {
        override val sectionType get() = SectionType.SingleInputSection

        /** The error in this page's input, or null. */
        fun validate(): Input.ValidationError? = input.validate()
    }
}
