package com.salesforce.android.smi.ui.internal.screens.options

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import com.salesforce.android.smi.ui.internal.common.domain.ChatFeedPagingState
import kotlinx.coroutines.flow.StateFlow

/**
 * Common state and dependencies needed for showing options menu and search screen.
 */
internal interface ConversationOptionsRouteShared {
    /**
     * Paged chat feed state. The options view model searches its current item snapshot.
     */
    val pagedItems: StateFlow<ChatFeedPagingState>
    /**
     * Only Success values produce menu items. Other results are ignored.
     */
    val conversation: StateFlow<Result<Conversation>>
    /**
     * The remote configuration; its transcript configuration can forbid the transcript download.
     */
    val remoteConfiguration: StateFlow<Result<RemoteConfiguration>>
    /**
     * Sends the chosen option item as a reply.
     */
    fun sendReply(optionItem: OptionItem)
}
