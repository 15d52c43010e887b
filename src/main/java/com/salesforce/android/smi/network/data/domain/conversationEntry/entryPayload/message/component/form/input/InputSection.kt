package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input

/**
 * A page of a form; in JSON the kind is the "sectionType" key.
 */
sealed class InputSection {
    abstract val sectionType: SectionType

    /** The error in this page's input, or null (checked by the messaging UI before moving on). */
    fun validate(): Input.ValidationError? = when (this) {
        is SingleInputSection -> input.validate()
    }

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
    }
}
