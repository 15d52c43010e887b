/*
 * Renders the conversation feed as a bottom-anchored, reverse-laid-out list with three kinds of
 * row: the typing indicator at the bottom, then the paged entries, then a date header at the top.
 * ChatFeed reads scroll state through derived values and uses three launched effects to scroll: to
 * the bottom after the user sends a message, to the bottom when new content arrives, and once to a
 * requested entry. While the list is at rest, it reports the first fully visible unread entry
 * through onRead. Each row goes through OverridableEntryContainer, which lets the supplied
 * ViewComponents wrap or replace the default drawing that EntryContainer picks by entry type.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.tooling.preview.Preview
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.ViewComponents
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.domain.NetworkIndicatorManager
import com.salesforce.android.smi.ui.internal.common.domain.extensions.asInternalModel
import com.salesforce.android.smi.ui.internal.common.domain.extensions.firstFullyVisibleItemIndex
import com.salesforce.android.smi.ui.internal.common.domain.extensions.isScrolledBack
import com.salesforce.android.smi.ui.internal.common.domain.extensions.peekUnreadOrNull
import com.salesforce.android.smi.ui.internal.common.domain.extensions.scrollToBottom
import com.salesforce.android.smi.ui.internal.common.domain.extensions.scrollToEntryId
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.TypingEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.loading.ComposedEntryPlaceholder
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import kotlinx.coroutines.launch

/**
 * Lays out the banner, the entry list and the unread badge, and drives the feed's automatic
 * scrolling and read reporting. Because it extends ColumnScope, it can claim the remaining height
 * of the parent column with weight.
 */
@Composable
internal fun ColumnScope.ChatFeed(
    openedTimestamp: Long,
    pagingItems: LazyPagingItems<ChatFeedEntry>,
    typingIndicator: ChatFeedEntry.TypingIndicatorModel?,
    notificationBadgeState: NotificationBadgeState,
    networkIndicatorState: NetworkIndicatorManager.NetworkIndicatorState,
    businessHours: Boolean,
    openToEntryId: String?,
    lastOutboundEntry: ChatFeedEntry?,
    viewComponents: ViewComponents,
    onRead: (ChatFeedEntry.ConversationEntryModel) -> Unit,
    onRetry: (ChatFeedEntry.ConversationEntryModel) -> Unit,
    onNavigate: (ChatFeedDestination) -> Unit,
    onSelection: (OptionItem) -> Unit,
    openUrl: (String) -> Unit,
) {
    val entriesState: LazyListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // Wrapping these reads in derivedStateOf means this composable recomposes only when the
    // derived value changes, not on every scroll frame.
    val isScrolledBack: Boolean by remember {
        derivedStateOf {
            entriesState.isScrolledBack()
        }
    }
    val isScrollInProgress: Boolean by remember {
        derivedStateOf {
            entriesState.isScrollInProgress
        }
    }
    val firstFullyVisibleItemIndex: Int by remember {
        derivedStateOf { entriesState.firstFullyVisibleItemIndex }
    }

    // Date header shown above the oldest loaded entry, or at the time the feed was opened
    val startHeader = ChatFeedEntry.DateBreakModel(
        pagingItems.itemSnapshotList.items.lastOrNull()?.timestamp ?: openedTimestamp
    )

    // Holds the keyId of the outbound entry the feed last scrolled to, so the same outbound entry
    // does not trigger a second scroll to the bottom.
    var scrolledToOutbound: String? by remember { mutableStateOf(null) }
    // Seeded from openToEntryId only on first composition, because remember has no key; later
    // values of the parameter are not picked up. Setting it to null marks the jump as done.
    var openToEntryState: String? by remember { mutableStateOf(openToEntryId) }

    // When scrolling stopped, find the first fully visible unread
    if (isScrollInProgress.not()) {
        // Runs during every composition in which no scroll is in progress, so onRead may fire
        // again for the same entry until that entry is no longer unread.
        pagingItems.peekUnreadOrNull(firstFullyVisibleItemIndex)?.let {
            onRead(it)
        }
    }

    // When message from user
    LaunchedEffect(lastOutboundEntry?.keyId) {
        // On first composition scrolledToOutbound is null, so the feed scrolls to the bottom even
        // when lastOutboundEntry is null.
        if (scrolledToOutbound != null && lastOutboundEntry?.keyId == scrolledToOutbound) return@LaunchedEffect
        scrolledToOutbound = lastOutboundEntry?.keyId
        entriesState.scrollToBottom()
    }

    // When received new message
    LaunchedEffect(pagingItems.loadState.source.refresh, typingIndicator?.isActive, isScrolledBack) {
        // Restarts whenever the refresh state, the typing indicator's activity or the
        // scrolled-back flag changes. The lambda is the condition passed to scrollToBottom. For
        // example, if the user has scrolled back, it is false whatever the typing or load state.
        val isNotLoading = pagingItems.loadState.source.refresh is LoadState.NotLoading
        entriesState.scrollToBottom(pagingItems) {
            isScrolledBack.not() && (typingIndicator?.isActive == true || isNotLoading)
        }
    }

    // When we need to scroll to a specific entry
    LaunchedEffect(openToEntryState, pagingItems.loadState.source.refresh) {
        // Waits until the first refresh has finished, so the target entry can be searched for in
        // the loaded items. The effect restarts when refresh becomes NotLoading.
        if (openToEntryState == null || pagingItems.loadState.source.refresh !is LoadState.NotLoading) return@LaunchedEffect

        entriesState.scrollToEntryId(openToEntryState, pagingItems)
        // Clearing the state restarts this effect, which then returns at the null check, so the
        // jump happens once. It also stops EntryContainer from receiving the id afterward.
        openToEntryState = null
    }

    val chatFeedAccessibility = stringResource(R.string.smi_chat_feed_accessibility)

    // BottomCenter alignment draws the notification badge over the bottom edge of the list rather
    // than below it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .weight(1f),
        contentAlignment = Alignment.BottomCenter
    ) {
        // Arrangement.Bottom keeps the banner directly above the list, with both pushed to the
        // bottom when there is spare height.
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Bottom
        ) {

            ServiceUnavailableBanner(
                networkIndicatorState,
                businessHours
            )

            // With reverseLayout, index 0 is drawn at the bottom and the list starts scrolled to
            // it, so items declared first appear lowest on screen.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        horizontal = SMIDimens.Padding.dp12
                    )
                    .semantics(mergeDescendants = false) {
                        contentDescription = chatFeedAccessibility
                        // Marks the list as one traversal group, so accessibility services finish
                        // its rows before moving to siblings such as the badge.
                        isTraversalGroup = true
                    },
                state = entriesState,
                verticalArrangement = Arrangement.spacedBy(SMIDimens.zero),
                reverseLayout = true,
            ) {
                // A fixed key keeps this row's identity stable at index 0, whether or not an
                // indicator is present.
                item(key = "typingIndicator") {
                    OverridableEntryContainer(viewComponents, typingIndicator) {
                        TypingEntry(
                            typingIndicator,
                        )
                    }
                }
                // Keys from keyId let rows keep their state and animate when pages are inserted.
                // Content types let the list reuse compositions only between rows of the same
                // kind.
                items(
                    count = pagingItems.itemCount,
                    key = pagingItems.itemKey { it.keyId },
                    contentType = pagingItems.itemContentType { it.contentType },
                ) { index ->
                    val entry = pagingItems[index]
                    OverridableEntryContainer(viewComponents, entry) {
                        // pagingItems[index] can be null for a slot whose data has not loaded yet;
                        // EntryContainer draws a placeholder in that case.
                        EntryContainer(
                            entry = entry,
                            onNavigate = onNavigate,
                            openToEntryState = openToEntryState,
                            openUrl = openUrl,
                            onRetry = onRetry,
                            onSelection = onSelection,
                        )
                    }
                }
                // Keyed by the header's keyId, which follows its timestamp, so the row changes
                // identity when older pages load and the oldest timestamp changes.
                item(key = startHeader.keyId) {
                    OverridableEntryContainer(viewComponents, startHeader) {
                        SyntheticEntryContainer(startHeader) {}
                    }
                }
            }
        }

        // Tapping the badge needs a coroutine for the scroll, because a click handler is not a
        // coroutine. The scope comes from rememberCoroutineScope and is cancelled when ChatFeed
        // leaves the composition.
        NotificationBadge(
            isScrolledBack,
            notificationBadgeState,
        ) {
            coroutineScope.launch {
                entriesState.scrollToBottom()
            }
        }
    }

}

/**
 * Shows the feed with sample paged data, no typing indicator, no badge, a disconnected network
 * state and callbacks that do nothing.
 */
@Preview
@Composable
@ExcludeFromJacocoGeneratedReport
private fun ChatFeedPreview() {
    val pagedList = PreviewTestData.entriesPagingDataFlow.collectAsLazyPagingItems()

    SMITheme {
        Column(
            modifier = Modifier,
        ) {
            ChatFeed(
                pagingItems = pagedList,
                openedTimestamp = System.currentTimeMillis(),
                typingIndicator = null,
                notificationBadgeState = NotificationBadgeState.None,
                networkIndicatorState = NetworkIndicatorManager.NetworkIndicatorState.Disconnected,
                businessHours = true,
                openToEntryId = null,
                lastOutboundEntry = null,
                viewComponents = ViewComponents.Default,
                onRead = {},
                onRetry = {},
                onNavigate = {},
                onSelection = {},
                openUrl = {},
            )
        }
    }
}

/**
 * Chooses the default drawing for a paged entry by its type. A null entry draws
 * ComposedEntryPlaceholder.
 */
@Composable
private fun LazyItemScope.EntryContainer(
    entry: ChatFeedEntry?,
    onNavigate: (ChatFeedDestination) -> Unit,
    openToEntryState: String?,
    openUrl: (String) -> Unit,
    onRetry: (ChatFeedEntry.ConversationEntryModel) -> Unit,
    onSelection: (OptionItem) -> Unit,
) {
    // run returns the Box's Unit, not null, so the elvis fallback runs only when entry itself is
    // null.
    entry?.run {
        Box {
            when (entry) {
                is ChatFeedEntry.ConversationEntryModel -> {
                    // Conversation entries are converted to an internal model first. Composed
                    // entries get retry, selection and navigation callbacks, automated entries get
                    // only openUrl, and ignored entries draw nothing.
                    when (val model = entry.asInternalModel) {
                        is InternalChatFeedEntry.ComposedEntryModel -> {
                            ConversationEntryContainer(
                                model,
                                openToEntryState,
                                onRetry,
                                onNavigate,
                                onSelection,
                                openUrl,
                            )
                        }

                        is InternalChatFeedEntry.AutomatedEntryModel -> {
                            AutomatedEntryContainer(
                                model,
                                openToEntryState,
                                openUrl
                            )
                        }

                        is InternalChatFeedEntry.IgnoredEntryModel -> Unit
                    }
                }
                is ChatFeedEntry.DateBreakModel -> Unit
                is ChatFeedEntry.TypingIndicatorModel -> Unit
                is ChatFeedEntry.PreChatReceiptModel -> {
                    SyntheticEntryContainer(entry, onNavigate)
                }
            }
        }
    } ?: ComposedEntryPlaceholder()
}

/**
 * Wraps every list row with placement animation and per-entry accessibility semantics, and gives
 * ViewComponents the chance to decorate or replace the default content.
 */
@Composable
private fun LazyItemScope.OverridableEntryContainer(
    viewComponents: ViewComponents,
    entry: ChatFeedEntry?,
    content: @Composable () -> Unit
) {
    // The entry timestamp converted to Float is used as the traversal index. Lower indexes are
    // visited first, so accessibility services read older entries before newer ones even though
    // the layout is reversed.
    val traversalIndex = entry?.timestamp?.toFloat()

    // Only placement is animated, with a medium-stiffness spring; setting the fade specs to null
    // turns off fade-in and fade-out.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .animateItem(
                fadeInSpec = null,
                placementSpec = spring(stiffness = Spring.StiffnessMedium),
                fadeOutSpec = null
            )
            .semantics(mergeDescendants = true) {
                // For a null entry no traversal index is set, so the row keeps the default order.
                traversalIndex?.let {
                    this.traversalIndex = it
                }
            }
    ) {
        // A null entry skips ViewComponents and draws the default content directly. Otherwise the
        // ViewComponents ChatFeedEntry member receives the entry and a lambda that draws the
        // default.
        entry?.let {
            with(viewComponents) { ChatFeedEntry(entry) { content.invoke() } }
        } ?: content.invoke()
    }
}
