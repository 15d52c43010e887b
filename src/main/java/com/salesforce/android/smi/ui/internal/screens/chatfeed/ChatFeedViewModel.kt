/*
 * Backs the chat feed screen by turning the core and conversation clients into state flows for the
 * UI, and by carrying out the user's send, retry and read actions. The paging snapshot that the UI
 * pushes through updatePagingItems is read by the typing indicator, the attachment list and the
 * loading state. The loading state comes from ChatFeedStateManager, which gets
 * executeLoadingAction as its per-state action; that action navigates to pre-chat, submits the
 * remote configuration, retries a mid-session entry or resets the pre-chat submission status.
 * Sends and retries go through the throttled client and record the newest outbound entry by
 * timestamp.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.data
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.SMIGlobalState
import com.salesforce.android.smi.ui.internal.common.domain.ChatFeedPagingState
import com.salesforce.android.smi.ui.internal.common.domain.NetworkIndicatorManager
import com.salesforce.android.smi.ui.internal.common.domain.extensions.asChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.domain.extensions.message
import com.salesforce.android.smi.ui.internal.common.domain.extensions.messageContent
import com.salesforce.android.smi.ui.internal.common.domain.extensions.getOpenedTimestamp
import com.salesforce.android.smi.ui.internal.common.domain.extensions.remoteConfiguration
import com.salesforce.android.smi.ui.internal.common.domain.extensions.throttled
import com.salesforce.android.smi.ui.internal.common.domain.extensions.toInactive
import com.salesforce.android.smi.ui.internal.common.domain.extensions.conversationEntriesPagingData
import com.salesforce.android.smi.ui.internal.common.domain.extensions.hasUnreadInboundEntry
import com.salesforce.android.smi.ui.internal.common.domain.extensions.isOnlyHiddenPreChatEnabled
import com.salesforce.android.smi.ui.internal.common.domain.extensions.isWithinBusinessHours
import com.salesforce.android.smi.ui.internal.common.domain.extensions.mutableStateIn
import com.salesforce.android.smi.ui.internal.common.domain.extensions.networkIndicatorState
import com.salesforce.android.smi.ui.internal.common.domain.extensions.typingIndicator
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.NotificationBadgeState
import com.salesforce.android.smi.ui.internal.screens.prechat.PreChatRouteShared
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Every dependency after globalState defaults to the matching member of globalState, so a caller
 * can pass globalState alone.
 */
internal class ChatFeedViewModel(
    globalState: SMIGlobalState,
    private val coreClient: CoreClient = globalState.coreClient,
    internal val conversationClient: ConversationClient = globalState.conversationClient,
    private val onNavigate: (ChatFeedDestination) -> Unit = globalState::navigate,
    chatFeedStateManager: ChatFeedStateManager = ChatFeedStateManager()
) : ViewModel(), ChatFeedSharedViewModel {

    internal val logger: Logger = Logger.getLogger(TAG)

    /**
     * Read once at construction, so later changes to uiConfiguration do not reach this instance.
     */
    private val createConversationOnSubmit: Boolean = globalState.uiConfiguration.createConversationOnSubmit

    /**
     * Captured once at construction and used as the reference time for the business-hours check.
     */
    val openedTimestamp: Long = conversationClient.getOpenedTimestamp()

    /**
     * A mutable copy of the core client's configuration, so updateRemoteConfiguration can
     * overwrite it with a freshly retrieved result.
     */
    private val _remoteConfiguration: MutableStateFlow<Result<RemoteConfiguration>> = coreClient.remoteConfiguration
        .mutableStateIn(viewModelScope, Result.Loading)
    /** @suppress */
    override val remoteConfiguration = _remoteConfiguration.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        Result.Loading
    )

    private val _preChatSubmissionStatus: MutableStateFlow<PreChatRouteShared.PreChatSubmissionStatus> =
        MutableStateFlow(PreChatRouteShared.PreChatSubmissionStatus.Unsubmitted)
    override val preChatSubmissionStatus = _preChatSubmissionStatus.asStateFlow()

    /**
     * A null conversation maps to Empty, which keeps "no conversation" apart from Loading, the
     * value held before the first emission.
     */
    override val conversation: StateFlow<Result<Conversation>> = conversationClient.conversation
        .map { conversation -> conversation?.let { Result.Success(it) } ?: Result.Empty }
        .stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        Result.Loading
    )

    /**
     * Written only by updatePagingItems; until the UI pushes a snapshot, readers see an empty
     * ChatFeedPagingState.
     */
    private val _pagedItems: MutableStateFlow<ChatFeedPagingState> = MutableStateFlow(ChatFeedPagingState())
    /** @suppress */
    override val pagedItems: StateFlow<ChatFeedPagingState> = _pagedItems.asStateFlow()

    val networkIndicatorState = coreClient.networkIndicatorState(viewModelScope).stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        NetworkIndicatorManager.NetworkIndicatorState.None
    )

    /**
     * Starts as true, so the feed is treated as inside business hours until the client emits.
     */
    val isWithinBusinessHours = coreClient.isWithinBusinessHours(openedTimestamp).stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        true
    )

    // A typing indicator older than the newest inbound entry is shown as inactive.
    val typingIndicator = conversationClient.typingIndicator(viewModelScope).combine(pagedItems) { typingEntry, pagedItems ->
        val latestEntry = pagedItems.itemSnapshotList?.firstOrNull()
        // The first snapshot item is taken as the latest entry. For example, an inbound entry at
        // 200 and a typing entry at 150 make the indicator inactive. An outbound latest entry
        // leaves it unchanged.
        val isNewerReceiveEntryExist = latestEntry is InternalChatFeedEntry.ComposedEntryModel &&
            !latestEntry.isOutboundEntry &&
            latestEntry.timestamp > typingEntry.timestamp
        // takeIf yields the typing entry only when a newer inbound entry exists, so only that case
        // is converted to inactive.
        typingEntry.takeIf { isNewerReceiveEntryExist }?.toInactive ?: typingEntry
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        null
    )

    /**
     * Built from the conversation state flow, so the paging source follows the current
     * conversation result.
     */
    val conversationEntriesPagingData = conversationClient.conversationEntriesPagingData(conversation)

    val notificationBadgeState = combine(
        typingIndicator.map { it?.isActive == true },
        conversationClient.hasUnreadInboundEntry(conversation)
    ) { isTyping, hasUnreadInboundEntry ->
        when {
            // Typing wins over an unread message when both are true.
            isTyping -> NotificationBadgeState.Typing
            hasUnreadInboundEntry -> NotificationBadgeState.Message
            else -> NotificationBadgeState.None
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        NotificationBadgeState.None
    )

    /**
     * Not converted with stateIn, so each collector gets its own evaluation. Attachments are
     * flattened from the newest entry first. A null snapshot, or entries with other content, gives
     * an empty list.
     */
    override val attachments = pagedItems.map { pagedItems ->
        pagedItems.itemSnapshotList?.items
            ?.filterIsInstance<InternalChatFeedEntry.ComposedEntryModel>()
            ?.sortedByDescending { it.timestamp }
            ?.mapNotNull {
                when (val content = it.messageContent) {
                    is StaticContentFormat.AttachmentsFormat -> content.attachments
                    else -> null
                }
            }?.flatten() ?: emptyList()
    }

    /**
     * Combines configuration, conversation, pre-chat status and paging into one loading state,
     * starting at Loading.
     */
    val loadingStateResult = chatFeedStateManager.chatFeedStateFlow(
        remoteConfigFlow = remoteConfiguration,
        conversationFlow = conversation,
        preChatSubmissionStatusFlow = preChatSubmissionStatus,
        pagingStateFlow = pagedItems,
        stateAction = this::executeLoadingAction
    ).stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        ChatFeedStateManager.LoadingStateResult.Loading
    )

    /**
     * Holds the outbound entry with the greatest timestamp seen from this instance's sends and
     * retries.
     */
    private val _lastOutboundEntry = MutableStateFlow<ChatFeedEntry?>(null)
    val lastOutboundEntry: StateFlow<ChatFeedEntry?> = _lastOutboundEntry.asStateFlow()

    /**
     * A result without data is ignored. A new entry replaces the stored one only if the store is
     * empty or the new entry is strictly newer: with 100 stored, 100 keeps the old entry and 120
     * replaces it.
     */
    private fun <T : ConversationEntry> updateLastOutboundEntry(entry: Result<T>) {
        entry.data?.let { newEntry ->
            val lastOutboundTimestamp = _lastOutboundEntry.value?.timestamp
            when {
                lastOutboundTimestamp == null -> _lastOutboundEntry.value = newEntry.asChatFeedEntry
                newEntry.timestamp > lastOutboundTimestamp -> _lastOutboundEntry.value = newEntry.asChatFeedEntry
            }
        }
    }

    /**
     * Failed results are skipped, and only the successful entry with the largest timestamp is
     * applied; a null or empty list changes nothing.
     */
    private fun updateLastOutboundEntry(entryList: List<Result<ConversationEntry>>?) {
        entryList?.filterIsInstance<Result.Success<ConversationEntry>>()
            ?.maxByOrNull { it.data.timestamp }
            ?.let { updateLastOutboundEntry(it) }
    }

    /**
     * Runs asynchronously and returns at once; the new value flows through remoteConfiguration to
     * the loading state.
     */
    private fun updateRemoteConfiguration() = viewModelScope.launch {
        _remoteConfiguration.value = coreClient.retrieveRemoteConfiguration()
    }

    /** @suppress */
    suspend fun executeLoadingAction(state: ChatFeedStateManager.LoadingStateResult) {
        logger.log(Level.INFO, "ExecuteLoadingAction for state: ${state.name}")

        when (state) {
            ChatFeedStateManager.LoadingStateResult.PreChat -> {
                onNavigate.invoke(ChatFeedDestination.PreChat(ChatFeedDestination.PreChat.PreChatMode.ConversationStart))
            }

            // Does nothing unless the configuration has loaded successfully.
            ChatFeedStateManager.LoadingStateResult.PreChatSubmitted ->
                (remoteConfiguration.value as? Result.Success<RemoteConfiguration>)?.let { success ->
                    // A conversation is only created on submit when no mid-session pre-chat is required.
                    val createConversation = when {
                        // For example, createConversationOnSubmit true with a mid-session pre-chat
                        // required gives false; true with none required gives true.
                        createConversationOnSubmit && !pagedItems.value.isMidSessionPreChatRequired -> true
                        else -> false
                    }

                    conversationClient.submitRemoteConfiguration(success.data, createConversation)
                }

            // Retries the stored mid-session error entry with the loaded configuration. If either
            // the configuration or the error entry is missing, nothing is retried or logged.
            ChatFeedStateManager.LoadingStateResult.MidSessionPreChatSubmitted ->
                (remoteConfiguration.value as? Result.Success<RemoteConfiguration>)?.let { success ->
                    pagedItems.value.midSessionErrorEntry?.let { entry ->
                        conversationClient.retryEntry(entry, success.data)
                    }
                }?.let { entryResult ->
                    val prefix = entryResult.javaClass.simpleName
                    // The logged line is the result's class name, plus the exception message for
                    // an error.
                    val postfix = when (entryResult) {
                        is Result.Error -> ": ${entryResult.exception.message}"
                        else -> ""
                    }
                    logger.log(Level.INFO, "$prefix<ConversationEntry>$postfix")
                }

            ChatFeedStateManager.LoadingStateResult.MidSessionPreChatRequired -> {
                // Reloads the configuration so the mid-session pre-chat works with current
                // settings.
                updateRemoteConfiguration()
            }

            ChatFeedStateManager.LoadingStateResult.ChatFeed -> {
                // Once the feed is shown, the pre-chat submission status returns to Unsubmitted.
                updatePreChatSubmissionStatus(PreChatRouteShared.PreChatSubmissionStatus.Unsubmitted)
            }

            else -> {}
        }

        logger.log(Level.INFO, "ExecuteLoadingAction complete for state: ${state.name}")
    }

    fun onMidSessionStart() {
        // Null while the configuration has no data.
        val isOnlyHiddenPreChat = remoteConfiguration.value.data?.isOnlyHiddenPreChatEnabled()

        logger.log(Level.INFO, "onMidSessionStart - isOnlyHiddenPreChatEnabled: $isOnlyHiddenPreChat")

        // Only an explicit false opens the pre-chat screen. Both true and null mark pre-chat as
        // submitted directly.
        when (isOnlyHiddenPreChat) {
            false -> onNavigate.invoke(ChatFeedDestination.PreChat(ChatFeedDestination.PreChat.PreChatMode.SessionStart))
            else -> updatePreChatSubmissionStatus(PreChatRouteShared.PreChatSubmissionStatus.Submitted)
        }
    }

    /**
     * Marks as read only composed or automated entries that are not already read, were not sent
     * locally and carry a message payload; any other entry is ignored without logging.
     */
    fun readEntry(entry: ChatFeedEntry.ConversationEntryModel) {
        when {
            (entry is InternalChatFeedEntry.ComposedEntryModel || entry is InternalChatFeedEntry.AutomatedEntryModel) &&
                entry.status != ConversationEntryStatus.Read &&
                !entry.sender.isLocal &&
                entry.payload is EntryPayload.MessagePayload -> {
                // markAsRead runs in a coroutine, so the log below may be written before it
                // finishes.
                viewModelScope.launch {
                    conversationClient.markAsRead(entry)
                }

                logger.log(Level.INFO, "Read Entry: ${entry.entryId} - ${entry.entryType}")
            }
        }
    }

    /**
     * Only composed entries are retried. With includeRemoteConfiguration set, the retry needs a
     * successful configuration, or nothing is sent. The log is written in every case.
     */
    fun retryEntry(entry: ChatFeedEntry, includeRemoteConfiguration: Boolean = false) = viewModelScope.launch {
        val entryResult = (entry as? InternalChatFeedEntry.ComposedEntryModel)?.let { composedEntry ->
            when {
                includeRemoteConfiguration.not() -> {
                    conversationClient.throttled.retryEntry(composedEntry)
                }

                else -> (remoteConfiguration.value as? Result.Success<RemoteConfiguration>)?.data
                    ?.let { conversationClient.throttled.retryEntry(composedEntry, it) }
            }
        }

        // Only a retry that produced a result can update the last outbound entry.
        entryResult?.let(::updateLastOutboundEntry)

        logger.log(Level.INFO, "Retry Entry: $entry")
    }

    /**
     * The log in also runs as soon as the coroutine is launched, before the attachments are sent.
     */
    fun sendAttachments(context: Context, attachmentList: List<Uri>) = viewModelScope.launch {
        val entryResult = conversationClient.throttled.sendAttachments(context, attachmentList)

        // The newest successful entry among the sent attachments becomes the candidate for the
        // last outbound entry.
        updateLastOutboundEntry(entryResult.data)
    }.also {
        logger.log(Level.INFO, "Send Attachments: $attachmentList")
    }

    fun sendMessage(message: String) = viewModelScope.launch {
        when {
            // Blank or whitespace-only text is neither sent nor recorded, though the log below
            // still records it.
            message.isNotBlank() -> conversationClient.throttled.sendMessage(message).also(::updateLastOutboundEntry)
            else -> null
        }
    }.also {
        logger.log(Level.INFO, "Send Message: $message")
    }

    /** @suppress */
    override fun sendReply(optionItem: OptionItem) {
        viewModelScope.launch {
            // A successful reply can replace the last outbound entry, like a sent message.
            conversationClient.throttled.sendReply(optionItem).also(::updateLastOutboundEntry)
        }
    }

    /**
     * Sends a typing event to the conversation.
     */
    fun sendTypingEvent() = viewModelScope.launch {
        // Not throttled, unlike the sends above.
        conversationClient.sendTypingEvent()
    }

    fun start() {
        // The stream is started in viewModelScope.
        coreClient.start(viewModelScope)
        logger.log(Level.INFO, "Start Stream")
    }

    fun stop() {
        // Stops the stream started by start.
        coreClient.stop()
        logger.log(Level.INFO, "Stop Stream")
    }

    /** @suppress */
    override fun submitForm(entry: ChatFeedEntry) = when (val message = (entry as? ChatFeedEntry.ConversationEntryModel)?.message) {
        is Message.FormMessage -> viewModelScope.launch {
            // A Job is returned only for a form message; any other entry gives null and nothing is
            // sent.
            conversationClient.throttled.sendForm(message)
        }

        else -> null
    }

    /**
     * Each new snapshot re-drives the typing indicator, the attachments and the loading state, all
     * of which read pagedItems.
     */
    fun updatePagingItems(pagingItems: ChatFeedPagingState) {
        _pagedItems.value = pagingItems
    }

    /** @suppress */
    override fun updatePreChatSubmissionStatus(status: PreChatRouteShared.PreChatSubmissionStatus) {
        // The loading state reads this flow, so changing it can trigger executeLoadingAction.
        _preChatSubmissionStatus.value = status
    }

    /** @suppress */
    override fun getEntryById(entryId: String) = pagedItems.value.getEntryById(entryId)

    companion object {
        // The class name serves as the logger name.
        private val TAG: String = ChatFeedViewModel::class.java.name
    }
}
