/*
 * No-op callback taking a ConversationEntryModel; invoking it has no effect at all.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

import com.salesforce.android.smi.ui.ChatFeedEntry

internal class ChatFeedLoadingPreviewLambda3 : (ChatFeedEntry.ConversationEntryModel) -> Unit {
    override operator fun invoke(it: ChatFeedEntry.ConversationEntryModel) {
    }
}
