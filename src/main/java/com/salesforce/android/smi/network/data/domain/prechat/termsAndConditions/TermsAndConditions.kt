package com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions

import android.text.Html
import android.text.SpannableString
import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType

/**
 * The terms the end user accepts with the pre-chat form; the input is "true" once checked.
 */
data class TermsAndConditions(
    val isTermsAndConditionsEnabled: Boolean,
    val isTermsAndConditionsRequired: Boolean?,
    val label: String?,
) : FormField {
    var isChecked: Boolean = false

    override var errorType: PreChatErrorType = PreChatErrorType.None

    override var userInput: String
        get() = isChecked.toString()
        set(value) {
            isChecked = value == "true"
        }

    @Transient
    override var isEditable: Boolean = true

    /** The label as shown, its HTML links kept as URL spans (used by the messaging UI). */
    @Transient
    var spannableString: SpannableString? = null
        get() = field ?: label?.let { SpannableString(Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)) }?.also { field = it }

    override val isValid: Boolean get() = validate() == PreChatErrorType.None

    override fun validate(): PreChatErrorType =
        if (isTermsAndConditionsRequired == true && !isChecked) PreChatErrorType.RequiresTermsAccepted else PreChatErrorType.None
}
