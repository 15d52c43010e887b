/*
 * Models the events a server-sent event stream surfaces as a sealed hierarchy, so an exhaustive
 * when must cover connection states, conversation entries, unknown types and errors.
 */
package com.salesforce.android.smi.network.internal.api.sse

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry

sealed class ServerSentEvent {

    sealed class Connection : ServerSentEvent() {
        object Open : Connection()
        object Closed : Connection()
        object Connecting : Connection()
        object Ping : Connection()
    }

    data class ConversationEntryEvent(val eventId: String, val conversationEntry: ConversationEntry) : ServerSentEvent()

    /**
     * Unlike the data class above, this and Error are plain classes, so two instances compare by
     * reference, not by field values.
     */
    class UnknownEvent(val type: String) : ServerSentEvent()

    class Error(val message: String, val cause: Throwable? = null) : ServerSentEvent()
}
