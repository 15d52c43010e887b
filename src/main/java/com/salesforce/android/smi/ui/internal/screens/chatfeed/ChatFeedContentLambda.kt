/*
 * Builds the chat feed page body as composable content that takes an AnimatedVisibilityScope. The
 * constructor captures the page's state and callbacks. invoke splits them between two children.
 * ChatFeed gets the paged entries, the indicator and badge state, and the entry, navigation,
 * selection and URL callbacks. ChatFeedInputBar gets the mid-session pre-chat flags, the
 * attachment flag, and the send, start, typing and snackbar callbacks. Both sit in one Column
 * whose pointer-input modifier clears focus on the taps that reach it.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

import android.net.Uri
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.pointerInput

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.ViewComponents
import com.salesforce.android.smi.ui.internal.common.domain.NetworkIndicatorManager
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.ChatFeed
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.NotificationBadgeState
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input.ChatFeedInputBar

import androidx.paging.compose.LazyPagingItems

/**
 * Inputs are held as fixed constructor values, and invoke passes them through unchanged. To make
 * the feed or input bar show different state, build a new instance with the new values.
 */
internal class ChatFeedContentLambda(
    private val localFocusManager: FocusManager,
    private val openedTimestamp: Long,
    private val pagingItems: LazyPagingItems<ChatFeedEntry>,
    private val typingIndicator: ChatFeedEntry.TypingIndicatorModel,
    private val notificationBadgeState: NotificationBadgeState,
    private val networkIndicatorState: NetworkIndicatorManager.NetworkIndicatorState,
    private val businessHours: Boolean,
    private val openToEntryId: String,
    private val lastOutboundEntry: ChatFeedEntry?,
    private val viewComponents: ViewComponents,
    private val onRead: (ChatFeedEntry.ConversationEntryModel) -> Unit,
    private val onRetry: (ChatFeedEntry.ConversationEntryModel) -> Unit,
    private val onNavigate: (ChatFeedDestination) -> Unit,
    private val onSelection: (OptionItem) -> Unit,
    private val openUrl: (String) -> Unit,
    private val isMidSessionPreChatRequired: Boolean,
    private val isMidSessionPreChatSubmitted: Boolean,
    private val attachmentButtonEnabled: Boolean,
    private val onSend: (String, List<Uri>) -> Unit,
    private val onMidSessionStart: () -> Unit,
    private val sendTypingEvent: () -> Unit,
    private val showSnackBar: (String) -> Unit,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override operator fun invoke(scope: AnimatedVisibilityScope) {
        // The pointerInput key is the constant Unit. Its gesture block is therefore not restarted
        // on recomposition, even if a later composition passes a different localFocusManager. Each
        // tap it detects goes to detectFocusTaps, which clears the focus.
        val pageModifier = Modifier.pointerInput(Unit) { detectFocusTaps(localFocusManager) }
        // Column lays out children top to bottom in call order, so the feed appears above the
        // input bar. Swapping the two calls swaps their positions.
        Column(
            modifier = pageModifier,
            content = {
                ChatFeed(
                    openedTimestamp = openedTimestamp,
                    pagingItems = pagingItems,
                    typingIndicator = typingIndicator,
                    notificationBadgeState = notificationBadgeState,
                    networkIndicatorState = networkIndicatorState,
                    businessHours = businessHours,
                    openToEntryId = openToEntryId,
                    lastOutboundEntry = lastOutboundEntry,
                    viewComponents = viewComponents,
                    onRead = onRead,
                    onRetry = onRetry,
                    onNavigate = onNavigate,
                    onSelection = onSelection,
                    openUrl = openUrl,
                )
                ChatFeedInputBar(
                    isMidSessionPreChatRequired = isMidSessionPreChatRequired,
                    isMidSessionPreChatSubmitted = isMidSessionPreChatSubmitted,
                    attachmentButtonEnabled = attachmentButtonEnabled,
                    onSend = onSend,
                    onMidSessionStart = onMidSessionStart,
                    sendTypingEvent = sendTypingEvent,
                    showSnackBar = showSnackBar,
                )
            },
        )
    }
}
