package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

/**
 * An option of a message, or the one the end user chose; in JSON the kind of a typed option is the
 * "optionType" key.
 */
sealed class OptionItem {
    abstract val optionId: String
    abstract val parentEntryId: String?

    /** A chosen option, as a reply names it. */
    data class SelectionsOptionItem(
        override val optionId: String,
        override val parentEntryId: String? = null,
        val title: String? = null,
    ) : OptionItem()

    sealed class TypedOptionItem : OptionItem() {
        data class TitleOptionItem(
            override val optionId: String,
            override val parentEntryId: String? = null,
            val titleItem: TitleItem,
            val optionValue: TitleItem? = null,
        ) : TypedOptionItem()

        data class ParticipantClientMenuOptionItem(
            override val optionId: String,
            override val parentEntryId: String? = null,
            val title: String,
        ) : TypedOptionItem()
    }
}
