package com.salesforce.android.smi.ui.internal.common.preview

import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry

/**
 * Groups of feed entries for previews: three messages from one side, only the newest last in
 * its group.
 */
internal object PreviewConversationEntryFactory {
    fun getOutboundGroupConversation(): List<ChatFeedEntry> = group(isLocal = true)

    fun getInboundGroupConversation(): List<ChatFeedEntry> = group(isLocal = false)

    private fun group(isLocal: Boolean) = List(3) { index ->
        InternalChatFeedEntry.ComposedEntryModel(
            PreviewTestData.messageEntry(text = "Message ${index + 1}", isLocal = isLocal),
        ).apply { isLastInGroup = index == 2 }
    }
}
