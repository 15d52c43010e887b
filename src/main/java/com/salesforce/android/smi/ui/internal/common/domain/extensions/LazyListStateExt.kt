/*
 * Treats item 0 as the bottom of the feed. Scrolling to the bottom means scrolling to item 0.
 * Being five or more fully visible items away from it counts as scrolled back.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

import androidx.compose.foundation.lazy.LazyListState
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.salesforce.android.smi.ui.ChatFeedEntry

private const val SCROLLED_BACK_THRESHOLD = 5

/**
 * Returns the first item to be fully visible inside the lazy column or lazy list.
 */
internal val LazyListState.firstFullyVisibleItemIndex: Int
    get() {
        return when (firstVisibleItemScrollOffset == 0) {
            true -> firstVisibleItemIndex
            // A partly hidden first item is skipped: index 3 with offset 40 gives 4, clamped to
            // the last index. An empty list gives -1, so 0 is returned.
            false -> (firstVisibleItemIndex + 1).coerceAtMost(layoutInfo.totalItemsCount - 1).takeIf { it >= 0 }
                ?: 0
        }
    }

internal fun LazyListState.isScrolledBack(): Boolean {
    return firstFullyVisibleItemIndex >= SCROLLED_BACK_THRESHOLD
}

internal suspend fun LazyListState.scrollToBottom() {
    if (canScrollBackward) {
        scrollToItem(0)
    }
}

internal suspend fun LazyListState.scrollToBottom(
    pagingItems: LazyPagingItems<ChatFeedEntry>,
    predicate: () -> Boolean
) {
    val isRefreshNotLoading = pagingItems.loadState.source.refresh is LoadState.NotLoading
    // Nothing scrolls while the paging source is still refreshing.
    if (predicate() && isRefreshNotLoading) {
        scrollToBottom()
    }
}

internal suspend fun LazyListState.scrollToEntryId(
    entryId: String?,
    pagingItems: LazyPagingItems<ChatFeedEntry>,
) {
    // A null id, or a lookup that yields null, falls back to scrolling to the bottom.
    entryId
        ?.let { pagingItems.findIndexByEntryId(it) }
        ?.let { scrollToItem(it) }
        ?: scrollToBottom()
}
