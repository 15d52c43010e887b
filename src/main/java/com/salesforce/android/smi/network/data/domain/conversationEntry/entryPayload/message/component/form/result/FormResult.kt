package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result

/**
 * What the server made of a submitted form; in JSON the kind is the "resultType" key.
 */
sealed class FormResult {
    abstract val resultType: FormResultType

    enum class FormResultType {
        FormInputsResponse,
        FormRecordsResult,
        FormErrorResult,
    }

    data class FormRecordsResult(val records: List<RecordResult>) : FormResult() {
        override val resultType get() = FormResultType.FormRecordsResult
    }

    data class FormErrorResult(val errors: List<FormError>) : FormResult() {
        override val resultType get() = FormResultType.FormErrorResult
    }
}
