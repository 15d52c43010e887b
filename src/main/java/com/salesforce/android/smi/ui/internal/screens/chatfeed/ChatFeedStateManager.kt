/*
 * Turns four input streams (remote configuration, conversation lookup, pre-chat submission status
 * and paging state) into one stream of screen states for the chat feed. Whenever any input emits,
 * a first decision picks a base state from the configuration, conversation and pre-chat status. A
 * second decision may replace a ChatFeed result with Loading or a mid-session pre-chat state based
 * on paging. Repeated equal states are dropped, and each state that gets through is passed to the
 * caller's action on a separate coroutine while the stream returns it unchanged.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

import androidx.paging.LoadState
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import com.salesforce.android.smi.ui.internal.common.domain.ChatFeedPagingState
import com.salesforce.android.smi.ui.internal.common.domain.extensions.isOnlyHiddenPreChatEnabled
import com.salesforce.android.smi.ui.internal.common.domain.extensions.isTermsAndConditionsEnabled
import com.salesforce.android.smi.ui.internal.common.domain.extensions.isVisiblePreChatFormEnabled
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination
import com.salesforce.android.smi.ui.internal.screens.prechat.PreChatRouteShared.PreChatSubmissionStatus
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map

/**
 * Manager for computing [ChatFeedScreen] state.
 */
internal class ChatFeedStateManager(
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * Every entry except PreChat keeps the default destination ChatFeedDestination.ChatFeed(null),
     * so only PreChat sends navigation to the pre-chat route.
     */
    internal enum class LoadingStateResult(val destination: ChatFeedDestination = ChatFeedDestination.ChatFeed(null)) {
        Loading,
        PreChat(destination = ChatFeedDestination.PreChat()),
        PreChatSubmitted,
        MidSessionPreChatRequired,
        MidSessionPreChatSubmitted,
        ChatFeed
    }

    /**
     * Consolidates [Result] flows into a [LoadingStateResult] to drive the state of the [ChatFeedScreen].
     *
     * This produces a disjoin [Flow] of [LoadingStateResult] known for having a [distinctUntilChanged] already applied.
     *
     * The given [stateAction] will be performed in a non-blocking fashion on the IO dispatcher for every emitted state.
     */
    fun chatFeedStateFlow(
        remoteConfigFlow: Flow<Result<RemoteConfiguration>>,
        conversationFlow: Flow<Result<Conversation>>,
        preChatSubmissionStatusFlow: Flow<PreChatSubmissionStatus>,
        pagingStateFlow: Flow<ChatFeedPagingState>,
        stateAction: suspend (LoadingStateResult) -> Unit
    ): Flow<LoadingStateResult> {
        // combine emits only after all four flows have emitted at least once, then again on each
        // later emission from any of them. The conversation flow is deduplicated by Result
        // subclass, so a new Success with different data does not re-run the block.
        return combine(
            remoteConfigFlow,
            conversationFlow.distinctUntilChangedBy { it::class.java },
            preChatSubmissionStatusFlow,
            pagingStateFlow
        ) { remoteConfig, conversation, preChatSubmissionStatus, pagingState ->
            logger.log(Level.INFO, "${remoteConfig::class.java.simpleName}<RemoteConfiguration>${if (remoteConfig is Result.Error) ": ${remoteConfig.exception.message}" else ""}")
            logger.log(Level.INFO, "${conversation::class.java.simpleName}<Conversation>${if (conversation is Result.Error) ": ${conversation.exception.message}" else ""}")
            // Determine state
            val conversationState = when {
                // Remote Configuration loading
                remoteConfig is Result.Loading -> {
                    // The when branches are checked in order. Either input still loading wins over
                    // everything else, so a failed configuration is not acted on while the
                    // conversation is still loading.
                    logger.log(Level.INFO, "Remote Configuration loading")
                    LoadingStateResult.Loading
                }
                // Display loading screen while we attempt to fetch the conversation
                conversation is Result.Loading -> {
                    logger.log(Level.INFO, "Display loading screen while we attempt to fetch the conversation")
                    LoadingStateResult.Loading
                }
                // Remote Configuration missing or failed
                remoteConfig is Result.Empty || remoteConfig is Result.Error -> {
                    // Reached only when neither input is loading. A missing or failed
                    // configuration goes straight to the chat feed and skips every pre-chat check.
                    logger.log(Level.INFO, "Remote Configuration missing or failed")
                    LoadingStateResult.ChatFeed
                }
                // Conversation exists. Proceed to the chat feed
                conversation is Result.Success -> {
                    // An existing conversation opens the chat feed whatever the pre-chat status
                    // is.
                    logger.log(Level.INFO, "Conversation exists. Proceed to the chat feed")
                    LoadingStateResult.ChatFeed
                }
                // Conversation missing and remote configuration should load pre-chat.
                preChatSubmissionStatus == PreChatSubmissionStatus.Unsubmitted && remoteConfig is Result.Success && (remoteConfig.data.isTermsAndConditionsEnabled() || remoteConfig.data.isVisiblePreChatFormEnabled()) -> {
                    // From here on the conversation is neither Loading nor Success, so it is Empty
                    // or Error. Pre-chat is shown only if the status is still Unsubmitted and the
                    // configuration enables terms and conditions or a visible form.
                    logger.log(Level.INFO, "Conversation missing and remote configuration should load pre-chat.")
                    LoadingStateResult.PreChat
                }
                // Only Hidden pre-chat is enabled.
                preChatSubmissionStatus == PreChatSubmissionStatus.Unsubmitted && remoteConfig is Result.Success && remoteConfig.data.isOnlyHiddenPreChatEnabled() -> {
                    // With only hidden pre-chat there is no form to show, so an Unsubmitted status
                    // is treated as already submitted.
                    logger.log(Level.INFO, "Only Hidden pre-chat is enabled.")
                    LoadingStateResult.PreChatSubmitted
                }
                // Pre-Chat was submitted and no existing conversation found.
                preChatSubmissionStatus == PreChatSubmissionStatus.Submitted && remoteConfig is Result.Success -> {
                    logger.log(Level.INFO, "Pre-Chat was submitted and no existing conversation found.")
                    LoadingStateResult.PreChatSubmitted
                }
                // Otherwise, open chat feed
                else -> {
                    // Reached, for example, when the status is Unsubmitted and the configuration
                    // enables neither visible nor hidden pre-chat.
                    logger.log(Level.INFO, "Otherwise, open chat feed")
                    LoadingStateResult.ChatFeed
                }
            }
            logger.log(Level.INFO, "Post computeState $conversationState")
            // This pass only replaces a ChatFeed result; Loading, PreChat and PreChatSubmitted
            // pass through unchanged. For example, an existing conversation gives ChatFeed, and a
            // paging refresh that is Loading turns it into Loading.
            when {
                // Launching ChatFeed. Paging refresh state loading
                conversationState == LoadingStateResult.ChatFeed && pagingState.refreshState == LoadState.Loading -> {
                    logger.log(Level.INFO, "Launching ChatFeed. Paging refresh state loading")
                    LoadingStateResult.Loading
                }
                // Mid-session pre-chat submitted
                conversationState == LoadingStateResult.ChatFeed && pagingState.isMidSessionPreChatRequired && preChatSubmissionStatus == PreChatSubmissionStatus.Submitted -> {
                    // The refresh-loading branch comes first, so mid-session states appear only
                    // after the refresh has left Loading.
                    logger.log(Level.INFO, "Mid-session pre-chat submitted")
                    LoadingStateResult.MidSessionPreChatSubmitted
                }
                // Mid-session pre-chat required
                conversationState == LoadingStateResult.ChatFeed && pagingState.isMidSessionPreChatRequired && preChatSubmissionStatus == PreChatSubmissionStatus.Unsubmitted -> {
                    logger.log(Level.INFO, "Mid-session pre-chat required")
                    LoadingStateResult.MidSessionPreChatRequired
                }
                else -> {
                    conversationState
                }
            }
        }
            .distinctUntilChanged()
            .map { state ->
                CoroutineScope(ioDispatcher).launch {
                    // Each state starts a new, unawaited coroutine in a fresh scope on
                    // ioDispatcher. The action is therefore not cancelled with the collector, and
                    // actions for consecutive states may overlap.
                    logger.log(Level.INFO, "Launch state action: $state")
                    stateAction(state)
                }
                // The state is returned at once without waiting for stateAction to finish.
                state
            }
    }

    companion object {
        /**
         * The fully qualified class name is used as the name of the logger below.
         */
        private val TAG = ChatFeedStateManager::class.java.name
    }

    // Scoped logger
    private val logger = Logger.getLogger(TAG)
}
