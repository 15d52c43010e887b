/*
 * Backs the options menu and the message search screen. It turns the conversation flow into the
 * menu's option items, filters the paged chat feed by the current query, and forwards selections
 * to the reply and navigation callbacks given to its factory. All derived flows start eagerly in
 * the view model scope with empty lists, so the screen has a value before any upstream emits.
 * Search text flows from submitQuery into query, which recomputes searchResults; picking a result
 * records that query in the recent-search repository before navigating.
 */
package com.salesforce.android.smi.ui.internal.screens.options

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.domain.ChatFeedPagingState
import com.salesforce.android.smi.ui.internal.common.domain.RecentSearchHistoryRepository
import com.salesforce.android.smi.ui.internal.common.domain.extensions.EMPTY_STRING
import com.salesforce.android.smi.ui.internal.common.domain.extensions.rawText
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class ConversationOptionsViewModel(
    conversation: Flow<Result<Conversation>>,
    pagedItems: Flow<ChatFeedPagingState>,
    private val sendReply: (OptionItem) -> Unit,
    private val onNavigate: (ChatFeedDestination) -> Unit,
    private val recentSearchHistoryRepository: RecentSearchHistoryRepository = RecentSearchHistoryRepository.getInstance(Unit),
) : ViewModel() {
    val recentQueries = recentSearchHistoryRepository.recentQueries
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Results that are not successes are skipped, so the menu keeps its last items. Each active
     * participant's client menu adds its option items, and participants without a menu add none.
     */
    val menuItems = conversation
        .filterIsInstance<Result.Success<Conversation>>()
        .map { result ->
            result.data
                .activeParticipants
                .flatMap { participant ->
                    participant.clientMenu?.optionItems.orEmpty()
                }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Holds the text last passed to submitQuery.
     */
    private val _query = MutableStateFlow(String.EMPTY_STRING)
    val query = _query.asStateFlow()

    /**
     * Message entries not sent by the system whose raw text contains the query, ignoring case.
     */
    val searchResults: StateFlow<List<ChatFeedEntry.ConversationEntryModel>> = combine(query, pagedItems) { query, state ->
        state.itemSnapshotList?.items
            ?.filterIsInstance<ChatFeedEntry.ConversationEntryModel>()
            ?.filter {
                // An entry whose raw text is null never matches, and a null snapshot list gives no
                // results at all.
                val entryDisplayText = it.rawText

                it.contentType == "Message" && it.sender.role != "System" &&
                        (
                            entryDisplayText?.contains(other = query, ignoreCase = true)
                                ?: false
                        )
            }
            ?: emptyList()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    fun submitQuery(query: String) {
        _query.value = query
    }

    /**
     * Sends reply and navigates to chat feed
     */
    fun selectMenuItem(optionItem: OptionItem) {
        // The reply is sent before navigating, and ChatFeed gets a null entry id here, unlike
        // selectSearchResult, which passes the chosen entry's id.
        sendReply(optionItem)
        onNavigate(ChatFeedDestination.ChatFeed(null))
    }

    /**
     * Saves the current query to the recent searches and navigates to the selected entry in the chat feed
     */
    fun selectSearchResult(entry: ChatFeedEntry.ConversationEntryModel) {
        // Stores the last submitted query rather than anything from the entry, then opens the chat
        // feed at that entry's id.
        recentSearchHistoryRepository.addRecentQuery(query.value)
        onNavigate(ChatFeedDestination.ChatFeed(entry.entryId))
    }

    fun removeRecentQuery(index: Int) {
        // The index is passed to the repository unchecked.
        recentSearchHistoryRepository.removeRecentQuery(index)
    }

    companion object Factory {
        /**
         * Builds the view model from the given flows and callbacks, and lets the repository
         * default to its shared instance. The cast is unchecked, so callers must request this
         * class.
         */
        fun provideFactory(
            conversation: StateFlow<Result<Conversation>>,
            pagedItems: StateFlow<ChatFeedPagingState>,
            sendReply: (OptionItem) -> Unit,
            onNavigate: (ChatFeedDestination) -> Unit,
        ) = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                ConversationOptionsViewModel(
                    conversation = conversation,
                    pagedItems = pagedItems,
                    sendReply = sendReply,
                    onNavigate = onNavigate,
                ) as T
        }
    }
}
