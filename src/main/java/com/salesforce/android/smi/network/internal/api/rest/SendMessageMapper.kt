/*
 * Ignores the response body and returns the conversation entry given at construction, so the
 * caller gets back the entry it sent.
 */
package com.salesforce.android.smi.network.internal.api.rest

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import okhttp3.ResponseBody

internal class SendMessageMapper(private val conversationEntry: ConversationEntry) : (ResponseBody) -> ConversationEntry {
    override fun invoke(responseBody: ResponseBody): ConversationEntry {
        return conversationEntry
    }
}
