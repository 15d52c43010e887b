/*
 * A no-op callback for conversation entry models: invoking it ignores the entry and returns
 * immediately.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

import com.salesforce.android.smi.ui.ChatFeedEntry

private object ChatFeedScreenPreviewEntryCallback : (ChatFeedEntry.ConversationEntryModel) -> Unit {
    override fun invoke(it: ChatFeedEntry.ConversationEntryModel) {}
}
