/*
 * No-op OptionItem selection handler, passed as onSelection by the first CarouselEntry preview, so
 * selecting a card does nothing.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem

internal object CarouselEntryItemCallback1 : (OptionItem) -> Unit {
    override fun invoke(value: OptionItem) {
    }
}
