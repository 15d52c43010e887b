/*
 * Models the rows of a chat feed: synthetic pre-chat receipt and date-break rows, plus rows that
 * wrap a ConversationEntry by delegation and add display state. Each row exposes a content type, a
 * key and a timestamp.
 */
package com.salesforce.android.smi.ui

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.participant.Participant
import com.salesforce.android.smi.ui.internal.common.domain.extensions.senderWithDisplayName
import java.util.UUID

sealed interface ChatFeedEntry {
    val contentType: String
    val keyId: String
    val timestamp: Long

    class PreChatReceiptModel(
        override val timestamp: Long,
    ) : ChatFeedEntry {

        override val contentType: String = "PreChatReceipt"
        /**
         * The random suffix gives each instance its own key, so two receipts with equal timestamps
         * still differ.
         */
        override val keyId: String = "PreChatReceipt" + "-${UUID.randomUUID()}"
    }

    class DateBreakModel(
        override val timestamp: Long,
    ) : ChatFeedEntry {

        override val contentType: String = "DateBreakHeader"
        override val keyId: String = "DateBreakHeader-${UUID.randomUUID()}"
    }

    open class ConversationEntryModel(
        conversationEntry: ConversationEntry,
    ) : ConversationEntry by conversationEntry,
        ChatFeedEntry {

        override val contentType = conversationEntry.entryType.name
        override val keyId: String = conversationEntry.identifier
        /**
         * Mutable and defaults to true; it is not derived from the wrapped entry.
         */
        var isLastInGroup: Boolean = true

        val isOutboundEntry: Boolean = conversationEntry.sender.isLocal
        /**
         * Only inbound Message entries whose status is not Read count as unread; local senders and
         * other entry types do not.
         */
        val isUnread: Boolean = !isOutboundEntry &&
            conversationEntry.status != ConversationEntryStatus.Read &&
            conversationEntry.entryType == ConversationEntryType.Message
    }

    class TypingIndicatorModel(
        conversationEntry: ConversationEntry,
        val entries: List<ConversationEntry>,
    ) : ConversationEntry by conversationEntry,
        ChatFeedEntry {
        val participants: List<Participant> = entries.map { it.senderWithDisplayName }
        val isActive = participants.isNotEmpty()

        override val contentType: String = conversationEntry.entryType.name
        /**
         * Appending isActive changes the key when participants go from none to some, for example
         * id-false becomes id-true.
         */
        override val keyId: String = conversationEntry.identifier + "-" + isActive
        override val timestamp: Long = conversationEntry.timestamp
    }
}
