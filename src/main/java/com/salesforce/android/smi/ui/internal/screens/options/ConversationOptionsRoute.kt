/*
 * Builds the conversation options screen. The route gets a view model from a factory that is given
 * the shared view model's conversation, paged items and reply sender, plus the navigation
 * callback. It collects the view model's state flows and the remote configuration, then passes
 * plain values and callbacks to a stateless screen. That screen places a search panel inside a
 * scaffold, with a column below it holding an optional transcript button and the client menu.
 * Leaving the screen goes either to the transcript viewer or back to the chat feed.
 */
package com.salesforce.android.smi.ui.internal.screens.options

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.salesforce.android.smi.common.api.data
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.SMIGlobalState
import com.salesforce.android.smi.ui.internal.common.component.ActionButton
import com.salesforce.android.smi.ui.internal.common.component.ScreenScaffold
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination
import com.salesforce.android.smi.ui.internal.screens.options.components.ClientMenu
import com.salesforce.android.smi.ui.internal.screens.options.components.SearchPanel
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.createRippleTheme
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * By default, navigation is sent to the global state. The view model is obtained through
 * viewModel(), which returns an instance that is already stored when one exists. An existing
 * instance therefore keeps the shared data and callback it was first built with.
 */
@Suppress("ktlint:standard:function-naming")
@Composable
internal fun ConversationOptionsRoute(
    globalState: SMIGlobalState,
    sharedViewModel: ConversationOptionsRouteShared,
    onNavigate: (ChatFeedDestination) -> Unit = { globalState.navigate(it) },
    viewModel: ConversationOptionsViewModel = viewModel(
        factory = object : ViewModelProvider.Factory {
            // The factory ignores modelClass and always builds a ConversationOptionsViewModel, so
            // the cast to T is unchecked.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(
                modelClass: Class<T>
            ): T {
                // The view model receives the shared conversation and paged items, a bound
                // reference to the shared reply sender, and the same navigation callback the route
                // uses.
                return ConversationOptionsViewModel(
                    sharedViewModel.conversation,
                    sharedViewModel.pagedItems,
                    sharedViewModel::sendReply,
                    onNavigate
                ) as T
            }
        }
    )
) {
    // Each flow is read as Compose state, so a new emission recomposes the route and passes the
    // fresh value down to the screen.
    val recentQueries by viewModel.recentQueries.collectAsState()
    val searchQuery by viewModel.query.collectAsState()
    val searchResults by viewModel.searchResults.collectAsState()
    val menuItems by viewModel.menuItems.collectAsState()
    // The remote configuration's data can be null. Because the check below compares against false,
    // missing data or a missing setting leaves the local flag in charge. For example, local true
    // with remote data null gives true, while a remote false hides the button whatever the local
    // flag is.
    val remoteConfiguration by sharedViewModel.remoteConfiguration.collectAsState()

    // Read from the configuration and the remote configuration (both must allow it) on each
    // composition and passed straight through as the button's visibility flag.
    val allowTranscriptDownload = globalState.uiConfiguration.transcriptConfiguration.allowTranscriptDownload &&
        remoteConfiguration.data?.transcriptConfiguration?.allowTranscriptDownload != false
    // Keyed on onNavigate, this keeps the same lambda across recompositions, so the screen does
    // not receive a new callback unless onNavigate changes.
    val onNavigateToTranscriptViewer = remember(onNavigate) {
        {
            // A new TranscriptViewer destination is created on each click.
            onNavigate(ChatFeedDestination.OptionsDestination.TranscriptViewer())
        }
    }
    // Closing navigates to the chat feed destination with a null argument. The scaffold's back
    // action uses this callback too.
    val onClose = remember(onNavigate) {
        { onNavigate(ChatFeedDestination.ChatFeed(null)) }
    }

    // The view model's handlers are passed as bound method references, so the screen itself holds
    // no state.
    ConversationOptionsScreen(
        transcriptButtonEnabled = allowTranscriptDownload,
        recentQueries = recentQueries,
        searchQuery = searchQuery,
        searchResults = searchResults,
        onQueryChanged = viewModel::submitQuery,
        onRemoveRecentQuery = viewModel::removeRecentQuery,
        onSelectSearchResult = viewModel::selectSearchResult,
        menuItems = menuItems,
        onSelectMenuItem = viewModel::selectMenuItem,
        onNavigateToTranscriptViewer = onNavigateToTranscriptViewer,
        onClose = onClose
    )
}

/**
 * Everything this screen shows and every event it raises go through its parameters. That is why
 * the preview can render it with sample data and no-op callbacks.
 */
@Suppress("ktlint:standard:function-naming")
@Composable
internal fun ConversationOptionsScreen(
    transcriptButtonEnabled: Boolean,
    recentQueries: List<String>,
    searchQuery: String,
    searchResults: List<ChatFeedEntry.ConversationEntryModel>,
    onQueryChanged: (String) -> Unit,
    onRemoveRecentQuery: (index: Int) -> Unit,
    onSelectSearchResult: (ChatFeedEntry.ConversationEntryModel) -> Unit,
    menuItems: List<OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem>,
    onSelectMenuItem: (OptionItem) -> Unit,
    onNavigateToTranscriptViewer: () -> Unit,
    onClose: () -> Unit
) {
    // The back action calls onClose. The scaffold's second content argument is not used.
    ScreenScaffold(
        title = stringResource(R.string.smi_participant_client_menu_title),
        onBack = onClose,
        containerColor = MaterialTheme.branding.options.participantClientMenuBackground
    ) { innerPadding, _ ->
        SearchPanel(
            modifier = Modifier
                .padding(paddingValues = innerPadding)
                .fillMaxSize(),
            recentQueries = recentQueries,
            searchQuery = searchQuery,
            searchResults = searchResults,
            onQueryChanged = onQueryChanged,
            onRemoveRecentQuery = onRemoveRecentQuery,
            onSelectSearchResult = onSelectSearchResult
        ) {
            // This column is the content handed to the search panel. Its children are spaced by
            // the 12 dp padding value and aligned to the start edge.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp12),
                horizontalAlignment = Alignment.Start
            ) {
                // When the flag is false, the button is left out entirely, but the client menu
                // below is still composed.
                if (transcriptButtonEnabled) {
                    // The ripple configuration is built from the selected-button branding color.
                    val rippleTheme = createRippleTheme(
                        MaterialTheme.branding.options.participantClientMenuButtonSelected
                    )
                    // It is provided only around the button, so the client menu's ripple is not
                    // affected.
                    CompositionLocalProvider(LocalRippleConfiguration provides rippleTheme) {
                        ActionButton(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(id = R.string.smi_transcript_request_button),
                            onClick = onNavigateToTranscriptViewer,
                            color = MaterialTheme.branding.options.participantClientMenuButton,
                            textColor = MaterialTheme.branding.options
                                .participantClientMenuButtonText,
                            shape = RoundedCornerShape(SMIDimens.Radius.dp16),
                            border = BorderStroke(
                                SMIDimens.Stroke.dp1,
                                MaterialTheme.branding.options
                                    .participantClientMenuButtonBorder
                            ),
                            contentPadding = PaddingValues(SMIDimens.Padding.dp8)
                        )
                    }
                }
                // The menu is composed whether or not the list is empty, and each selection is
                // passed to onSelectMenuItem.
                ClientMenu(menuItems = menuItems, onSelectMenuItem = onSelectMenuItem)
            }
        }
    }
}

// region Previews

@Suppress("ktlint:standard:function-naming")
@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
private fun ConversationOptionsScreenPreview() {
    // Three recent queries, "Recent 0" to "Recent 2".
    val recentQueries = List(3) {
        "Recent $it"
    }
    // Each preview entry is wrapped in ComposedEntryModel so the list matches the screen's
    // ConversationEntryModel parameter.
    val searchResults = PreviewTestData.entryList.map {
        InternalChatFeedEntry.ComposedEntryModel(it)
    }
    // Three menu items, ids "item0" to "item2".
    val menuItems = List(3) {
        OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem(
            optionId = "item$it",
            title = "Title $it"
        )
    }
    // The preview renders under SMITheme, the same theme wrapper the screen's branding colors are
    // read within.
    SMITheme {
        // The transcript button is on and the query is "test", so both the button and the search
        // state appear. All callbacks do nothing.
        ConversationOptionsScreen(
            transcriptButtonEnabled = true,
            recentQueries = recentQueries,
            searchQuery = "test",
            searchResults = searchResults,
            onQueryChanged = {},
            onRemoveRecentQuery = {},
            onSelectSearchResult = {},
            menuItems = menuItems,
            onSelectMenuItem = {},
            onNavigateToTranscriptViewer = {},
            onClose = {}
        )
    }
}

// endregion
