package com.salesforce.android.smi.ui.internal.common.domain.extensions

import androidx.compose.runtime.Composable
import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.domain.ChatFeedPagingState
import kotlinx.coroutines.flow.Flow

/**
 * updateBlock is called on every recomposition with the current load states and snapshot.
 */
@Composable
internal fun Flow<PagingData<ChatFeedEntry>>.collectAsLazyPagingItems(
    updateBlock: (ChatFeedPagingState) -> Unit
) = collectAsLazyPagingItems().also { updateBlock(it.getAsState()) }

/**
 * Finds the index of the first [ChatFeedEntry.ConversationEntryModel] with [entryId],
 * or returns `null` if there is none.
 */
internal fun LazyPagingItems<ChatFeedEntry>.findIndexByEntryId(entryId: String) = findIndex { feedEntry ->
    (feedEntry as? ChatFeedEntry.ConversationEntryModel)?.entryId == entryId
}

/**
 * Only the current item snapshot is searched, so no page load is triggered. An index of -1 (no
 * match) becomes null.
 */
internal fun LazyPagingItems<ChatFeedEntry>.findIndex(predicate: (ChatFeedEntry) -> Boolean) = itemSnapshotList
    .indexOfFirst { it != null && predicate(it) }
    .takeIf { it >= 0 }

/**
 * Helper to peek a [InternalChatFeedEntry.ComposedEntryModel] with [InternalChatFeedEntry.ComposedEntryModel.isUnread] being true.
 */
internal fun LazyPagingItems<ChatFeedEntry>.peekUnreadOrNull(index: Int) = (peekOrNull(index) as? InternalChatFeedEntry.ComposedEntryModel)
    ?.takeIf { it.isUnread }

/**
 * Helper to peek a [ChatFeedEntry] at a given index. Will return `null` if index doesn't contain a value.
 */
internal fun LazyPagingItems<ChatFeedEntry>.peekOrNull(index: Int) = index
    .takeIf { it < itemSnapshotList.size }
    ?.let { itemSnapshotList[it] }

/**
 * Builds a [ChatFeedPagingState] from the load state and the current snapshot of a [LazyPagingItems].
 */
internal fun LazyPagingItems<ChatFeedEntry>.getAsState() = ChatFeedPagingState(
    refreshState = loadState.refresh,
    prependState = loadState.prepend,
    itemSnapshotList = itemSnapshotList,
)

/**
 * Inserts separators produced by [block], which receives the neighbouring entries in reversed order.
 */
internal fun PagingData<ChatFeedEntry>.insertSeparatorsReversed(
    block: (before: ChatFeedEntry?, after: ChatFeedEntry?) -> ChatFeedEntry?
): PagingData<ChatFeedEntry> = insertSeparators { before, after ->
    block(after, before)
}
