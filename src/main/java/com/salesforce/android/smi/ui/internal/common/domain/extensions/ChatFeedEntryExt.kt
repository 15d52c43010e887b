package com.salesforce.android.smi.ui.internal.common.domain.extensions

import com.salesforce.android.smi.ui.ChatFeedEntry.ConversationEntryModel
import com.salesforce.android.smi.ui.ChatFeedEntry.TypingIndicatorModel
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry

/**
 * Convert the consumer [ConversationEntryModel] object to the SMI [InternalChatFeedEntry] class.
 * If neither the entry nor its chat feed form is an [InternalChatFeedEntry], it is wrapped as an ignored entry.
 */
internal val ConversationEntryModel.asInternalModel: InternalChatFeedEntry
    get() = when (this) {
        is InternalChatFeedEntry -> this
        else -> (this.asChatFeedEntry as? InternalChatFeedEntry) ?: InternalChatFeedEntry.IgnoredEntryModel(this)
    }

/**
 * Inactive copy of this typing indicator.
 */
internal val TypingIndicatorModel.toInactive: TypingIndicatorModel
    get() = TypingIndicatorModel(this, emptyList())
