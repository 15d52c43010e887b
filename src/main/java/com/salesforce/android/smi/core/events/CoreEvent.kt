package com.salesforce.android.smi.core.events

import com.salesforce.android.smi.core.data.domain.conversationEntry.entryPayload.event.typing.TypingIndicatorStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry

/**
 * Events emitted by the core client on its events flow.
 */
sealed class CoreEvent {

    /** An entry that arrived on the realtime stream. */
    sealed class ConversationEvent : CoreEvent() {
        abstract val conversationEntry: ConversationEntry

        /** A message, acknowledgement, routing or participant change, as stored. */
        data class Entry(override val conversationEntry: ConversationEntry) : ConversationEvent()

        data class TypingIndicator(
            override val conversationEntry: ConversationEntry,
            val status: TypingIndicatorStatus,
        ) : ConversationEvent()
    }
}
