package com.salesforce.android.smi.ui.internal.common.domain.extensions

import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.data
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.events.CoreEvent
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.domain.TypingIndicatorManager
import com.salesforce.android.smi.ui.internal.screens.chatfeed.ChatFeedSeparators
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart

/**
 * The conversation's entries as feed rows, newest first: entries the feed does not show are
 * left out, and each row is grouped with its neighbours, with date breaks and (once the
 * conversation exists) the pre-chat receipt put between them.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal fun ConversationClient.conversationEntriesPagingData(
    conversation: Flow<Result<Conversation>>,
): Flow<PagingData<ChatFeedEntry>> = conversation
    .map { it.data }
    // The entries are paged again only when what the receipt shows changes, not on every update
    // of the conversation (each new entry updates it).
    .distinctUntilChanged { old, new -> old.receiptKey == new.receiptKey }
    .flatMapLatest { currentConversation ->
        val separators = ChatFeedSeparators(openedTimestamp = getOpenedTimestamp())
        conversationEntriesPaged().map { pagingData ->
            pagingData
                .map { it.asChatFeedEntry }
                .filter { it !is InternalChatFeedEntry.IgnoredEntryModel }
                .insertSeparatorsReversed { before, after ->
                    separators.groupConversationEntries(
                        before as? InternalChatFeedEntry.ComposedEntryModel,
                        after as? InternalChatFeedEntry.ComposedEntryModel,
                    )
                    currentConversation?.let { separators.insertPreChatSubmissionCard(before, after, it) }
                        ?: separators.insertDateBreakHeader(before, after)
                }
        }
    }

private val Conversation?.receiptKey
    get() = Triple(this?.preChatSubmissionTimestamp, this?.let { it.hasVisiblePreChat && it.hasCompletedFields }, this?.isTermsAndConditionsEnabled)

/**
 * True from an inbound message that is not read yet, until an inbound entry arrives read.
 */
internal fun ConversationClient.hasUnreadInboundEntry(
    @Suppress("UNUSED_PARAMETER") conversation: Flow<Result<Conversation>>,
): Flow<Boolean> = events
    .filterIsInstance<CoreEvent.ConversationEvent.Entry>()
    .map { it.conversationEntry.asChatFeedEntry }
    .filterIsInstance<InternalChatFeedEntry.ComposedEntryModel>()
    .mapNotNull { entry -> entry.takeUnless { it.isOutboundEntry }?.isUnread }
    .onStart { emit(false) }
    .distinctUntilChanged()

/** Who is typing in the conversation, as the feed's typing row. */
internal fun ConversationClient.typingIndicator(scope: CoroutineScope): Flow<ChatFeedEntry.TypingIndicatorModel> =
    TypingIndicatorManager(scope, this).typingIndicator

/** The sending calls of this client, each throttled. */
internal val ConversationClient.throttled: ThrottledConversationClient
    get() = ThrottledConversationClient.getIdempotentInstance(this)

/** The time the feed is opened at. */
@Suppress("UnusedReceiverParameter")
internal fun ConversationClient.getOpenedTimestamp(): Long = System.currentTimeMillis()
