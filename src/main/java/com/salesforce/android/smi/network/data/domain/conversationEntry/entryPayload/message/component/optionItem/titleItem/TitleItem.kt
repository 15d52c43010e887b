package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem

/**
 * A title shown for an option, a form or a card; in JSON the kind is the "titleItemType" key.
 */
sealed class TitleItem {
    abstract val title: String

    data class DefaultTitleItem(override val title: String) : TitleItem()

    data class TitleLinkItem(override val title: String) : TitleItem()

    data class TitleImageItem(val imageId: String, override val title: String, val subTitle: String? = null) : TitleItem()

    /** A carousel card: its title and image, and the options it offers. */
    data class TitleItemWithInteractions(
        val titleItem: TitleImageItem,
        val interactionItems: List<OptionItem.TypedOptionItem.TitleOptionItem>,
    )
}
