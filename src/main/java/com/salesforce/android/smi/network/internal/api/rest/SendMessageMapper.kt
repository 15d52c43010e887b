package com.salesforce.android.smi.network.internal.api.rest

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import x9.E_2

internal class SendMessageMapper(private val conversationEntry: ConversationEntry) : (E_2) -> ConversationEntry {
    /**
     * Ignores the response and returns the entry given at construction.
     */
    override fun invoke(it: E_2): ConversationEntry {
        return conversationEntry
    }
}
