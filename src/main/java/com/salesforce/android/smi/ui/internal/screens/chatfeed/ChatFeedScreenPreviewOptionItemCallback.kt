/*
 * A singleton (OptionItem) -> Unit callback that discards the given option item without any side
 * effect.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem

private object ChatFeedScreenPreviewOptionItemCallback : (OptionItem) -> Unit {
    override fun invoke(it: OptionItem) {}
}
