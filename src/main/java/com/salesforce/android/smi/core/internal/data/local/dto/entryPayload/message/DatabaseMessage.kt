/*
 * Holds the base fields of a stored message entry: its message type, format type, optional text,
 * the id of the message it replies to, and an optional reason.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat

/**
 * messageType and formatType are mutable, while the other fields are fixed at construction; text,
 * inReplyToMessageId and messageReason may be null.
 */
internal class DatabaseMessage(
    val entryId: String,
    var messageType: Message.ConversationEntryMessageType,
    var formatType: MessageFormat.FormatType,
    val text: String?,
    val inReplyToMessageId: String?,
    val messageReason: MessageReason?,
)
