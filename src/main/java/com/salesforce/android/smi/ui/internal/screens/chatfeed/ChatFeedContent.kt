/*
 * Lays out the chat screen's body as one column, with the paged feed on top and the input bar
 * below it. Every argument is passed straight through to ChatFeed or ChatFeedInputBar, and a few
 * are renamed on the way: isWithinBusinessHours becomes businessHours, entryIdToShow becomes
 * openToEntryId, and onSnackBar becomes showSnackBar. No state is held here; the caller supplies
 * all of it and receives every user action through the callbacks. A separate composable draws only
 * the placeholder feed and takes just the attachment flag.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.pointerInput
import androidx.paging.compose.LazyPagingItems
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.ViewComponents
import com.salesforce.android.smi.ui.internal.common.domain.NetworkIndicatorManager
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.ChatFeed
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.NotificationBadgeState
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input.ChatFeedInputBar
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.loading.LoadingFeedPlaceholder

/**
 * The loaded feed above the input bar; a tap on the feed clears the focus (and so the keyboard).
 * The body is the one ChatFeedContentLambda holds.
 */
@Composable
internal fun ChatFeedContent(
    focusManager: FocusManager,
    openedTimestamp: Long,
    pagingItems: LazyPagingItems<ChatFeedEntry>,
    typingIndicator: ChatFeedEntry.TypingIndicatorModel?,
    notificationBadgeState: NotificationBadgeState,
    networkIndicatorState: NetworkIndicatorManager.NetworkIndicatorState,
    isWithinBusinessHours: Boolean,
    entryIdToShow: String?,
    lastOutboundEntry: ChatFeedEntry?,
    viewComponents: ViewComponents,
    onRead: (ChatFeedEntry.ConversationEntryModel) -> Unit,
    onRetry: (ChatFeedEntry.ConversationEntryModel) -> Unit,
    onNavigation: (ChatFeedDestination) -> Unit,
    onSelection: (OptionItem) -> Unit,
    openUrl: (String) -> Unit,
    isMidSessionPreChatRequired: Boolean,
    isMidSessionPreChatSubmitted: Boolean,
    isAttachmentButtonEnabled: Boolean,
    onSend: (String, List<Uri>) -> Unit,
    onMidSessionStart: () -> Unit,
    sendTypingEvent: () -> Unit,
    onSnackBar: (String) -> Unit,
) {
    // Keying pointerInput on Unit starts the tap handler once and keeps it running across
    // recompositions instead of restarting it each time, and the handler covers both the feed and
    // the input bar.
    Column(modifier = Modifier.pointerInput(Unit) { detectFocusTaps(focusManager) }) {
        // ChatFeed sizes itself with weight(1f) inside this column, so it takes all the height the
        // input bar leaves and keeps the bar pinned at the bottom.
        ChatFeed(
            openedTimestamp = openedTimestamp,
            pagingItems = pagingItems,
            typingIndicator = typingIndicator,
            notificationBadgeState = notificationBadgeState,
            networkIndicatorState = networkIndicatorState,
            businessHours = isWithinBusinessHours,
            openToEntryId = entryIdToShow,
            lastOutboundEntry = lastOutboundEntry,
            viewComponents = viewComponents,
            onRead = onRead,
            onRetry = onRetry,
            onNavigate = onNavigation,
            onSelection = onSelection,
            openUrl = openUrl,
        )
        // When either pre-chat flag is true, the bar shows the pre-chat button in place of the
        // text field; otherwise each edit calls sendTypingEvent and each send hands the text and
        // attachments to onSend.
        ChatFeedInputBar(
            isMidSessionPreChatRequired = isMidSessionPreChatRequired,
            isMidSessionPreChatSubmitted = isMidSessionPreChatSubmitted,
            attachmentButtonEnabled = isAttachmentButtonEnabled,
            onSend = onSend,
            onMidSessionStart = onMidSessionStart,
            sendTypingEvent = sendTypingEvent,
            showSnackBar = onSnackBar,
        )
    }
}

/** The placeholder feed shown while the conversation loads (ChatFeedPlaceholderLambda's body). */
@Composable
internal fun ChatFeedLoadingIndicator(attachmentButtonEnabled: Boolean) {
    // The attachment flag is the only input; none of ChatFeedContent's feed data or callbacks
    // reach the placeholder.
    LoadingFeedPlaceholder(attachmentButtonEnabled = attachmentButtonEnabled)
}
