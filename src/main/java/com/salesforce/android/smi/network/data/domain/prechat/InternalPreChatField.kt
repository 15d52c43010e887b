package com.salesforce.android.smi.network.data.domain.prechat

/**
 * A pre-chat field as the remote configuration gives it, with the end user's input.
 */
data class InternalPreChatField(
    override val name: String,
    override val order: Int,
    override val labels: PreChatLabels,
    override val type: PreChatFieldType,
    override val required: Boolean,
    override val maxLength: Int,
    override var userInput: String = "",
    override var errorType: PreChatErrorType = PreChatErrorType.None,
    override var isHidden: Boolean = false,
) : PreChatField {
    @Transient
    override var isEditable: Boolean = true

    override val isValid: Boolean get() = validate() == PreChatErrorType.None

    override fun validate(): PreChatErrorType = validatePreChatInput(type, required, maxLength, userInput)
}

private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")
private val PHONE = Regex("^\\+?[0-9 ()\\-.]{3,}$")

/**
 * The rules every pre-chat field follows: a required field needs input (a required checkbox
 * needs "true"), input is at most [maxLength] long, and email, number and phone input must look
 * like one.
 */
internal fun validatePreChatInput(type: PreChatFieldType, required: Boolean, maxLength: Int, input: String): PreChatErrorType = when {
    required && (input.isBlank() || (type == PreChatFieldType.Checkbox && input != "true")) -> PreChatErrorType.RequiredField
    input.isEmpty() -> PreChatErrorType.None
    maxLength > 0 && input.length > maxLength -> PreChatErrorType.MaxLength
    type == PreChatFieldType.Email && !EMAIL.matches(input) -> PreChatErrorType.EmailFormat
    type == PreChatFieldType.Number && input.toDoubleOrNull() == null -> PreChatErrorType.NumberFormat
    type == PreChatFieldType.Phone && !PHONE.matches(input) -> PreChatErrorType.PhoneFormat
    else -> PreChatErrorType.None
}
