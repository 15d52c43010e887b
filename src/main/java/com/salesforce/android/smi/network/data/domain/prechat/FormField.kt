package com.salesforce.android.smi.network.data.domain.prechat

/**
 * A field of the pre-chat form that the end user fills in.
 */
interface FormField {
    var userInput: String
    var errorType: PreChatErrorType
    val isEditable: Boolean
    val isValid: Boolean

    /** The error the current input has, or [PreChatErrorType.None]. */
    fun validate(): PreChatErrorType
}
