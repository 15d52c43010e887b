/*
 * Draws a message-search panel built on the Material 3 SearchBar, whose expanded or collapsed
 * state is kept locally, while the query text, recent queries and results are owned by the caller.
 * Typing, tapping a recent query and the clear button all report through onQueryChanged. The
 * caller is expected to feed back a new searchQuery and searchResults, and nothing here filters
 * messages itself. While expanded, SearchContent picks one of four views from the query and the
 * two lists. While collapsed, the caller's inactiveSearchContent is drawn below the bar. The
 * preview functions at the end exercise the collapsed, recent-query, empty and results states.
 */
package com.salesforce.android.smi.ui.internal.screens.options.components

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SearchBar
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.component.ParticipantAvatar
import com.salesforce.android.smi.ui.internal.common.domain.extensions.EMPTY_STRING
import com.salesforce.android.smi.ui.internal.common.domain.extensions.displayName
import com.salesforce.android.smi.ui.internal.common.domain.extensions.rawText
import com.salesforce.android.smi.ui.internal.common.domain.extensions.roleType
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.InboundFooter
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SearchPanel(
    modifier: Modifier = Modifier,
    recentQueries: List<String>,
    searchQuery: String,
    searchResults: List<ChatFeedEntry.ConversationEntryModel>,
    onQueryChanged: (String) -> Unit,
    onRemoveRecentQuery: (Int) -> Unit,
    onSelectSearchResult: (ChatFeedEntry.ConversationEntryModel) -> Unit,
    isActiveByDefault: Boolean = false,
    inactiveSearchContent: @Composable () -> Unit,
) {
    val searchBarColor = MaterialTheme.branding.chatFeed.receivedBubbleBackground
    // Alpha is forced to 1 so the text, cursor and icons are opaque even if the branding color is
    // translucent; the placeholder color below gets the same treatment.
    val inputColor = MaterialTheme.branding.options.messageSearchInputBar.copy(alpha = 1f)
    val placeholderColor = MaterialTheme.branding.common.inputPlaceholder.copy(alpha = 1f)
    // The remembered state takes isActiveByDefault only on first composition, so changing that
    // argument later does not expand or collapse an already shown panel.
    var isSearchActive by remember { mutableStateOf(isActiveByDefault) }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp12)
    ) {
        // This single remembered lambda is handed to both the SearchBar and the input field, so
        // opening or dismissing from either one writes the same isSearchActive. Remembering it
        // keeps the instance stable across recompositions.
        val onActiveChange: (Boolean) -> Unit = remember { { isSearchActive = it } }
        val colors = SearchBarDefaults.colors(containerColor = searchBarColor)
        val inputFieldColors = SearchBarDefaults.inputFieldColors(
            focusedTextColor = inputColor,
            unfocusedTextColor = inputColor,
            cursorColor = inputColor,
            focusedLeadingIconColor = inputColor,
            unfocusedLeadingIconColor = inputColor,
            focusedTrailingIconColor = inputColor,
            unfocusedTrailingIconColor = inputColor,
            focusedPlaceholderColor = placeholderColor,
            unfocusedPlaceholderColor = placeholderColor
        )
        SearchBar(
            inputField = {
                SearchInputField(
                    searchQuery = searchQuery,
                    onQueryChanged = onQueryChanged,
                    isSearchActive = isSearchActive,
                    onActiveChange = onActiveChange,
                    inputFieldColors = inputFieldColors
                )
            },
            expanded = isSearchActive,
            onExpandedChange = onActiveChange,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = if (!isSearchActive) SMIDimens.Padding.dp12 else SMIDimens.zero),
            colors = colors,
        ) {
            // This content is only drawn by the SearchBar while expanded, and the same query and
            // lists drive it on every recomposition.
            SearchContent(
                searchQuery = searchQuery,
                recentQueries = recentQueries,
                onQueryChanged = onQueryChanged,
                onRemoveRecentQuery = onRemoveRecentQuery,
                searchResults = searchResults,
                onSelectSearchResult = onSelectSearchResult
            )
        }
        // The caller's content and its menu background occupy the space under the bar only while
        // collapsed; once expanded, the SearchBar's own content takes over.
        if (!isSearchActive) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.branding.options.participantClientMenuBackground)
                    .padding(horizontal = SMIDimens.Padding.dp12)
            ) {
                inactiveSearchContent()
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SearchInputField(
    searchQuery: String,
    onQueryChanged: (String) -> Unit,
    isSearchActive: Boolean,
    onActiveChange: (Boolean) -> Unit,
    inputFieldColors: TextFieldColors
) {
    // Keeping the field's expanded state tied to isSearchActive means focusing it expands the bar
    // through onActiveChange.
    SearchBarDefaults.InputField(
        query = searchQuery,
        onQueryChange = onQueryChanged,
        onSearch = { },
        expanded = isSearchActive,
        onExpandedChange = onActiveChange,
        enabled = true,
        placeholder = { Text(text = stringResource(id = R.string.smi_search_placeholder_text)) },
        leadingIcon = { Icon(imageVector = Icons.Default.Search, contentDescription = null) },
        // The clear button is only offered while the search is active.
        trailingIcon = if (isSearchActive) {
            {
                // Clearing sends String.EMPTY_STRING to the caller instead of editing local text,
                // because the query is owned outside this function.
                IconButton(onClick = { onQueryChanged(String.EMPTY_STRING) }) {
                    Icon(imageVector = Icons.Default.Clear, contentDescription = null)
                }
            }
        } else {
            null
        },
        colors = inputFieldColors,
    )
}

@Composable
private fun ColumnScope.SearchContent(
    searchQuery: String,
    recentQueries: List<String>,
    onQueryChanged: (String) -> Unit,
    onRemoveRecentQuery: (Int) -> Unit,
    searchResults: List<ChatFeedEntry.ConversationEntryModel>,
    onSelectSearchResult: (ChatFeedEntry.ConversationEntryModel) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.branding.options.participantClientMenuBackground),
    ) {
        // Four views are possible. A blank query such as "   " with no recent queries shows the
        // nothing-entered placeholder. The same blank query with recents shows the recent list. A
        // query "hi" with an empty result list shows the no-results placeholder. The same query
        // with results shows the result list.
        if (searchQuery.isBlank()) {
            if (recentQueries.isEmpty()) {
                NoResultsPlaceholder(
                    title = R.string.smi_nothing_entered_in_search,
                    subTitle = R.string.smi_no_recent_searches
                )
            } else {
                RecentQueries(
                    recentQueries = recentQueries,
                    onQueryChanged = onQueryChanged,
                    removeRecentQuery = onRemoveRecentQuery
                )
            }
        } else {
            if (searchResults.isEmpty()) {
                NoResultsPlaceholder(
                    title = R.string.smi_no_search_results,
                    subTitle = R.string.smi_no_matching_results
                )
            } else {
                SearchResults(
                    list = searchResults,
                    selectSearchResult = onSelectSearchResult
                )
            }
        }
    }
}

/**
 * Renders a centered icon, title and subtitle from two string resources, all tinted with the
 * received-bubble text color.
 */
@Composable
private fun NoResultsPlaceholder(
    @StringRes title: Int,
    @StringRes subTitle: Int,
) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SMIDimens.Padding.dp64, vertical = SMIDimens.Padding.dp16),
            verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val color = MaterialTheme.branding.chatFeed.receivedBubbleText

            Icon(
                painter = MaterialTheme.icons.noSearch,
                contentDescription = null,
                tint = color.tintable(MaterialTheme.icons.noSearch)
            )

            Text(
                text = stringResource(id = title),
                color = color,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium
            )

            Text(
                text = stringResource(id = subTitle),
                color = color,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/**
 * Each row re-runs a past query by passing its text to onQueryChanged, which fills the field and,
 * through the caller, the results.
 */
@Composable
private fun RecentQueries(
    recentQueries: List<String>,
    onQueryChanged: (String) -> Unit,
    removeRecentQuery: (Int) -> Unit,
) {
    val itemColor = MaterialTheme.branding.chatFeed.receivedBubbleText

    LazyColumn(
        modifier = Modifier
            .padding(SMIDimens.Padding.dp12),
        verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp4),
    ) {
        item { Text("") }

        // Rows are produced by position, so the index given to the delete button is the row's
        // position in the recentQueries list as currently passed in.
        items(recentQueries.size) { index ->
            val recentQuery = recentQueries[index]
            Row(
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The weight lets the query text take all the space left over by the fixed-size
                // delete button at the row's end.
                TextButton(
                    onClick = { onQueryChanged(recentQuery) },
                    modifier = Modifier.weight(1f),
                    colors = ButtonDefaults.textButtonColors(contentColor = itemColor)
                ) {
                    Text(
                        text = recentQuery,
                        modifier = Modifier.weight(1f),
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                // The position is passed instead of the text, so the caller must map it against
                // the same list it supplied. For example, tapping delete on the third row sends 2.
                IconButton(onClick = { removeRecentQuery(index) }) {
                    Icon(
                        painter = MaterialTheme.icons.delete,
                        contentDescription = stringResource(id = R.string.smi_message_search_clear_search_text_accessibility),
                        tint = itemColor.tintable(MaterialTheme.icons.delete)
                    )
                }
            }
        }
    }
}

@Composable
private fun SearchResults(
    list: List<ChatFeedEntry.ConversationEntryModel>,
    selectSearchResult: (ChatFeedEntry.ConversationEntryModel) -> Unit
) {
    // The label is read here because stringResource is composable and cannot be called inside the
    // non-composable semantics block below.
    val searchPanelText = stringResource(id = R.string.smi_search_placeholder_text)
    LazyColumn(
        modifier = Modifier
            .padding(SMIDimens.Padding.dp12)
            .semantics {
                hideFromAccessibility()
                contentDescription = searchPanelText
            },
        verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp16),
    ) {
        // Results appear in list order with no key, one SearchResultItem each.
        items(list) { entry ->
            SearchResultItem(entry, selectSearchResult)
        }
    }
}

/**
 * Internal rather than private, so this row can be reused outside this panel with any entry and
 * selection callback.
 */
@Composable
internal fun SearchResultItem(
    model: ChatFeedEntry.ConversationEntryModel,
    selectSearchResult: (ChatFeedEntry.ConversationEntryModel) -> Unit
) {
    val messageText = model.rawText
    // An entry whose rawText is null produces no row at all, so the shown count can be smaller
    // than the list size.
    messageText?.let {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    selectSearchResult(model)
                }
                .clearAndSetSemantics { liveRegion = LiveRegionMode.Polite },
            horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8),
            verticalAlignment = Alignment.Bottom
        ) {
            // The avatar receives the entry's display name and the sender's role type.
            ParticipantAvatar(
                name = model.displayName,
                roleType = model.sender.roleType
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp4)
            ) {
                Text(
                    text = messageText,
                    modifier = Modifier.padding(vertical = SMIDimens.Padding.dp2),
                    style = MaterialTheme.typography.bodyMedium
                )
                // The footer beneath the message shows the same display name together with the
                // entry's timestamp.
                InboundFooter(model.displayName, model.timestamp)
            }
        }
    }
}

// Preview

@ExcludeFromJacocoGeneratedReport
@Composable
private fun SearchPanelPreview() {
    // Collapsed default state, so only the bar and the empty inactive content appear.
    SMITheme {
        SearchPanel(
            recentQueries = emptyList(),
            searchQuery = "",
            searchResults = emptyList(),
            onQueryChanged = { },
            onRemoveRecentQuery = { },
            onSelectSearchResult = { }
        ) {}
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun SearchPanelActiveRecentsPreview() {
    // Three recent queries, "Recent 0" to "Recent 2", with a blank query and the bar expanded,
    // select the recent-queries view.
    val recents = List<String>(3) { "Recent $it" }
    SMITheme {
        SearchPanel(
            recentQueries = recents,
            searchQuery = "",
            searchResults = emptyList(),
            onQueryChanged = { },
            onRemoveRecentQuery = { },
            onSelectSearchResult = { },
            isActiveByDefault = true
        ) {}
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun SearchPanelNoResultsPreview() {
    // A blank query with no recent queries while expanded renders the nothing-entered placeholder
    // in SearchContent.
    SMITheme {
        SearchPanel(
            recentQueries = emptyList(),
            searchQuery = "",
            searchResults = emptyList(),
            onQueryChanged = { },
            onRemoveRecentQuery = { },
            onSelectSearchResult = { },
            isActiveByDefault = true
        ) {}
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun SearchPanelActiveResultsPreview() {
    // Preview entries are wrapped in ComposedEntryModel so they can be passed as searchResults.
    // With the non-blank "test query" they render as result rows, skipping any entry without raw
    // text.
    val entries = PreviewTestData.entryList.map { entry ->
        InternalChatFeedEntry.ComposedEntryModel(entry)
    }

    SMITheme {
        SearchPanel(
            recentQueries = emptyList(),
            searchQuery = "test query",
            searchResults = entries,
            onQueryChanged = { },
            onRemoveRecentQuery = { },
            onSelectSearchResult = { },
            isActiveByDefault = true
        ) {}
    }
}
