/*
 * No-op callback taking a ConversationEntryModel; the entry passed in is ignored.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

import com.salesforce.android.smi.ui.ChatFeedEntry

internal class ChatFeedScreenPreviewLambda2 : (ChatFeedEntry.ConversationEntryModel) -> Unit {
    override operator fun invoke(it: ChatFeedEntry.ConversationEntryModel) {
    }
}
