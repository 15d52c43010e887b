package com.salesforce.android.smi.ui.internal.common.domain.extensions

import com.salesforce.android.smi.network.data.domain.conversation.Conversation

/**
 * Verify at least one pre-chat field has a non-empty user input
 */
internal val Conversation.hasCompletedFields: Boolean
    get() = preChatFields
        ?.any { field ->
            !field.userInput.isNullOrEmpty()
        }
        ?: false

/**
 * Check the pre-chat form has at least one prompt to display to the user
 */
internal val Conversation.hasVisiblePreChat: Boolean
    get() = preChatFields?.any { field ->
        !field.isHidden
    } ?: false

/**
 * A conversation with no terms and conditions counts as disabled.
 */
internal val Conversation.isTermsAndConditionsEnabled: Boolean
    get() = termsAndConditions?.isTermsAndConditionsEnabled ?: false
