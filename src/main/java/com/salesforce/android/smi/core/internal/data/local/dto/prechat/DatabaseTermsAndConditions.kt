package com.salesforce.android.smi.core.internal.data.local.dto.prechat

import com.squareup.moshi.JsonClass
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions

/**
 *  Internal data class representation of TermsAndConditions.
 */
@JsonClass(generateAdapter = false)
data class DatabaseTermsAndConditions(
    val isTermsAndConditionsEnabled: Boolean,
    val isTermsAndConditionsRequired: Boolean?,
    var label: String?,
    val isChecked: Boolean = false,
    val errorType: PreChatErrorType = PreChatErrorType.None
) {
    /**
     * Constructor providing conversion from the public [TermsAndConditions] to
     * the internal [DatabaseTermsAndConditions].
     */
    constructor(termsAndConditions: TermsAndConditions) : this(
        isTermsAndConditionsEnabled = termsAndConditions.isTermsAndConditionsEnabled,
        isTermsAndConditionsRequired = termsAndConditions.isTermsAndConditionsRequired,
        label = termsAndConditions.label,
        isChecked = termsAndConditions.isChecked,
        errorType = termsAndConditions.errorType
    )
}
