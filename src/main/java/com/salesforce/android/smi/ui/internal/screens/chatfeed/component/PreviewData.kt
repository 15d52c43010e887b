/*
 * Builds fixed feed entries for preview composables: a pre-chat receipt, date breaks and a system
 * text entry. Their values come from the current clock or from fresh random ids, so they differ
 * between runs.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import java.util.UUID

/** Synthetic feed entries for previews. */
internal object PreviewData {
    /**
     * Because this is a val, its timestamp is read once, when the object is first used, and every
     * preview then shares the same receipt.
     */
    val PreviewPreChat = ChatFeedEntry.PreChatReceiptModel(System.currentTimeMillis())

    /**
     * Because this is a function, each call reads the clock again and returns a break with a new
     * timestamp.
     */
    fun DateBreak() = ChatFeedEntry.DateBreakModel(System.currentTimeMillis())
}

/** A system text entry for previews: the title line, then the summary. */
internal fun summarizePreviewEntry(title: String, summary: String) = InternalChatFeedEntry.AutomatedEntryModel(
    PreviewTestData.payloadEntry(
        payload = EntryPayload.MessagePayload(
            id = UUID.randomUUID().toString(),
            abstractMessage = Message.StaticContentMessage(
                id = UUID.randomUUID().toString(),
                content = StaticContentFormat.TextFormat("$title\n$summary"),
            ),
        ),
        sender = CoreParticipant(subject = "system", role = "System"),
    ),
)
