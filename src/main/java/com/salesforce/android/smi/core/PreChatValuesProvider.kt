package com.salesforce.android.smi.core

import com.salesforce.android.smi.network.data.domain.prechat.PreChatField

/**
 * Allows clients to programmatically pass values for pre-chat fields.
 */
public interface PreChatValuesProvider {
    /**
     * Suspending, so an implementation may do asynchronous work before returning.
     */
    public suspend fun setValues(input: List<PreChatField>): List<PreChatField>?
}
