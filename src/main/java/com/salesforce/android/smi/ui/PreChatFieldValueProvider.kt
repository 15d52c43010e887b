package com.salesforce.android.smi.ui

import com.salesforce.android.smi.network.data.domain.prechat.PreChatField

/**
 * Fills in the pre-chat fields shown to the user; it gets the visible fields and returns them,
 * or null to keep them as they are.
 */
public fun interface PreChatFieldValueProvider {
    public operator fun invoke(preChatFields: List<PreChatField>): List<PreChatField>?
}
