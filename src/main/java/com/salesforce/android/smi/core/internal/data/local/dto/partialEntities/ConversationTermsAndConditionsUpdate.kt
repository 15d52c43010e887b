/*
 * Carries a conversation's terms-and-conditions state as a partial update: the enabled and
 * required flags, the label, the checked state and any pre-chat error. When the secondary
 * constructor is not used, isChecked defaults to false and errorType to None.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.partialEntities

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions

import java.util.UUID

internal data class ConversationTermsAndConditionsUpdate(
    val identifier: UUID,
    val isTermsAndConditionsEnabled: Boolean,
    val isTermsAndConditionsRequired: Boolean? = null,
    val label: String? = null,
    val isChecked: Boolean = false,
    val errorType: PreChatErrorType = PreChatErrorType.None,
) {
    /**
     * Copies each field from a TermsAndConditions value. isChecked is true only when userInput
     * equals exactly "true"; null, "True" or any other text gives false.
     */
    constructor(conversationId: UUID, termsAndConditions: TermsAndConditions) : this(
        identifier = conversationId,
        isTermsAndConditionsEnabled = termsAndConditions.isTermsAndConditionsEnabled,
        isTermsAndConditionsRequired = termsAndConditions.isTermsAndConditionsRequired,
        label = termsAndConditions.label,
        isChecked = termsAndConditions.userInput == "true",
        errorType = termsAndConditions.errorType,
    )
}
