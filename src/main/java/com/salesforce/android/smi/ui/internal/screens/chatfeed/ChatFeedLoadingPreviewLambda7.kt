/*
 * No-op callback taking an OptionItem; selecting an option through it has no effect.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem

internal class ChatFeedLoadingPreviewLambda7 : (OptionItem) -> Unit {
    override operator fun invoke(it: OptionItem) {
    }
}
