/*
 * Builds the chat feed screen. ChatFeedRoute collects the shared view model's state flows into
 * Compose state and folds them into one ChatFeedState. It also turns user actions into view-model
 * calls and hands both to ChatFeedScreen. ChatFeedScreen draws a ScreenScaffold in which the feed
 * content and top-bar actions fade in once loading ends, while a loading indicator fades out in
 * the same Box. EventStreamEffect calls the view model's start and stop on the lifecycle owner's
 * ON_START and ON_STOP events. Two previews render the screen from fixed test data, one loading
 * and one loaded.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.ViewComponents
import com.salesforce.android.smi.ui.internal.SMIGlobalState
import com.salesforce.android.smi.ui.internal.common.component.ScreenScaffold
import com.salesforce.android.smi.ui.internal.common.domain.NetworkIndicatorManager
import com.salesforce.android.smi.ui.internal.common.domain.extensions.collectAsLazyPagingItems
import com.salesforce.android.smi.ui.internal.common.domain.extensions.roleType
import com.salesforce.android.smi.ui.internal.common.domain.extensions.ParticipantRoleType
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.NotificationBadgeState
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Used only by EventStreamEffect, which logs every lifecycle event it receives at INFO level.
 */
private val logger = Logger.getLogger("ChatFeedScreen")

/**
 * Collects the view model state and binds it to [ChatFeedScreen].
 *
 * @param onExit        Action: callback for when exiting the chat.
 * @param onNavigate    Action: callback for navigating to a different screen.
 */
@Composable
internal fun ChatFeedRoute(
    backStackEntry: NavBackStackEntry,
    globalState: SMIGlobalState,
    sharedViewModel: ChatFeedViewModel,
    viewComponents: ViewComponents,
    onExit: () -> Unit = globalState.onExit,
    onNavigate: (ChatFeedDestination) -> Unit = globalState::navigate,
    openToEntryId: String? = backStackEntry.arguments?.getString("entryId"),
    openUrl: (String) -> Unit,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
) {
    // Consumes the system back press and routes it to the same onExit callback the scaffold's back
    // action uses, instead of the default back handling.
    BackHandler { onExit() }

    // Read here during composition because the onSend lambda below runs outside composition and
    // cannot read LocalContext itself; sendAttachments needs it.
    val context = LocalContext.current

    // Uses the overload from common.domain.extensions, which takes the view model's
    // updatePagingItems reference. The previews use the paging library's no-argument version
    // instead.
    val pagingItems = sharedViewModel.conversationEntriesPagingData.collectAsLazyPagingItems(sharedViewModel::updatePagingItems)
    // Each collectAsState here subscribes to a StateFlow, so any new value recomposes this route
    // and rebuilds the ChatFeedState below.
    val typingIndicator by sharedViewModel.typingIndicator.collectAsState()
    val notificationBadgeState by sharedViewModel.notificationBadgeState.collectAsState()
    val networkState by sharedViewModel.networkIndicatorState.collectAsState()
    val isWithinBusinessHours by sharedViewModel.isWithinBusinessHours.collectAsState()
    val lastOutbound by sharedViewModel.lastOutboundEntry.collectAsState()
    val loadingStateResult by sharedViewModel.loadingStateResult.collectAsState()
    // Read as a plain property rather than collected, so a change to it does not by itself trigger
    // recomposition.
    val openedTimestamp = sharedViewModel.openedTimestamp

    // Ties the view model's event stream to this screen's lifecycle. start runs on ON_START and
    // stop on ON_STOP.
    EventStreamEffect(lifecycleOwner, sharedViewModel::start, sharedViewModel::stop)

    // isLoading is true for both Loading and PreChat, so the feed stays hidden during pre-chat.
    // MidSessionPreChatRequired and MidSessionPreChatSubmitted each set only their own flag, and
    // any other result leaves all three flags false. For example, PreChat gives isLoading true and
    // both mid-session flags false.
    val state = ChatFeedState(
        isLoading = (loadingStateResult == ChatFeedStateManager.LoadingStateResult.Loading) || (loadingStateResult == ChatFeedStateManager.LoadingStateResult.PreChat),
        openedTimestamp = openedTimestamp,
        isMidSessionPreChatRequired = (loadingStateResult == ChatFeedStateManager.LoadingStateResult.MidSessionPreChatRequired),
        isMidSessionPreChatSubmitted = (loadingStateResult == ChatFeedStateManager.LoadingStateResult.MidSessionPreChatSubmitted),
        attachmentButtonEnabled = globalState.uiConfiguration.attachmentConfiguration.endUserToAgent,
        typingIndicator = typingIndicator,
        notificationBadgeState = notificationBadgeState,
        networkIndicatorState = networkState,
        businessHours = isWithinBusinessHours,
        openToEntryId = openToEntryId,
        lastOutboundEntry = lastOutbound,
    )

    // onSend always calls sendMessage and then sendAttachments with the captured context, even
    // when the text or the list is empty. onRetry always passes false as the second argument to
    // retryEntry.
    ChatFeedScreen(
        state = state,
        pagingItems = pagingItems,
        viewComponents = viewComponents,
        onSend = { text: String, attachments: List<Uri> ->
            sharedViewModel.sendMessage(text)
            sharedViewModel.sendAttachments(context, attachments)
        },
        onRead = sharedViewModel::readEntry,
        onRetry = { sharedViewModel.retryEntry(it, false) },
        onExit = onExit,
        onNavigate = { onNavigate(it) },
        onMidSessionStart = sharedViewModel::onMidSessionStart,
        onSelection = sharedViewModel::sendReply,
        sendTypingEvent = { sharedViewModel.sendTypingEvent() },
        openUrl = { openUrl(it) },
    )
}

/**
 * The Chat feed builder that lays out the childs as a [ScreenScaffold], and provides
 * the respective view references.
 *
 * @param onExit        Action: callback for when exiting the chat.
 * @param onNavigate    Action: callback for navigating to a different screen.
 */
@Composable
internal fun ChatFeedScreen(
    state: ChatFeedState,
    pagingItems: LazyPagingItems<ChatFeedEntry>,
    viewComponents: ViewComponents,
    onSend: (String, List<Uri>) -> Unit,
    onRead: (entry: ChatFeedEntry.ConversationEntryModel) -> Unit,
    onRetry: (entry: ChatFeedEntry.ConversationEntryModel) -> Unit,
    onExit: () -> Unit,
    onNavigate: (ChatFeedDestination) -> Unit,
    onMidSessionStart: () -> Unit,
    onSelection: (OptionItem) -> Unit,
    sendTypingEvent: () -> Unit,
    openUrl: (String) -> Unit,
) {
    // Top-bar actions show only once loading has finished. They fade in, but ExitTransition.None
    // removes them at once if loading starts again.
    ScreenScaffold(
        title = R.string.smi_chat_feed_title,
        onBack = onExit,
        topAppBarActions = { _ ->
            AnimatedVisibility(
                visible = !state.isLoading,
                enter = fadeIn(),
                exit = ExitTransition.None
            ) { ChatFeedTopBarActions(onNavigate = onNavigate) }
        }
    ) { innerPadding, showSnackBar ->
        val focusManager = LocalFocusManager.current

        // Both children sit at TopStart in the same Box. The content has no exit animation and the
        // indicator has no enter animation. So loaded to loading switches instantly, while loading
        // to loaded cross-fades: the content fades in as the indicator fades out.
        Box(modifier = Modifier.fillMaxSize().padding(innerPadding), contentAlignment = Alignment.TopStart) {
            AnimatedVisibility(
                visible = !state.isLoading,
                enter = fadeIn(),
                exit = ExitTransition.None
            ) {
                // focusManager comes from inside the scaffold content scope, and onSnackBar is the
                // scaffold's own snackbar trigger. Every other value is forwarded unchanged from
                // state or from this screen's callbacks.
                ChatFeedContent(
                    focusManager = focusManager,
                    openedTimestamp = state.openedTimestamp,
                    pagingItems = pagingItems,
                    typingIndicator = state.typingIndicator,
                    notificationBadgeState = state.notificationBadgeState,
                    networkIndicatorState = state.networkIndicatorState,
                    isWithinBusinessHours = state.businessHours,
                    entryIdToShow = state.openToEntryId,
                    lastOutboundEntry = state.lastOutboundEntry,
                    viewComponents = viewComponents,
                    onRead = onRead,
                    onRetry = onRetry,
                    onNavigation = onNavigate,
                    onSelection = onSelection,
                    openUrl = openUrl,
                    isMidSessionPreChatRequired = state.isMidSessionPreChatRequired,
                    isMidSessionPreChatSubmitted = state.isMidSessionPreChatSubmitted,
                    isAttachmentButtonEnabled = state.attachmentButtonEnabled,
                    onSend = onSend,
                    onMidSessionStart = onMidSessionStart,
                    sendTypingEvent = sendTypingEvent,
                    onSnackBar = showSnackBar
                )
            }

            // The indicator receives attachmentButtonEnabled, so it can match the attachment
            // setting of the feed it stands in for.
            AnimatedVisibility(
                visible = state.isLoading,
                enter = EnterTransition.None,
                exit = fadeOut()
            ) { ChatFeedLoadingIndicator(state.attachmentButtonEnabled) }
        }
    }
}

/**
 * Configures the actions in the TopAppBar actions slot.
 */
@Composable
internal fun ChatFeedTopBarActions(
    onNavigate: (ChatFeedDestination) -> Unit
) {
    // The only top-bar action. It always navigates to OptionsDestination.
    IconButton(
        onClick = { onNavigate(ChatFeedDestination.OptionsDestination) }
    ) {
        Icon(
            painter = painterResource(R.drawable.smi_ic_ellipses_vertical_2_24),
            contentDescription = stringResource(R.string.smi_chat_feed_dropdown_content_description)
        )
    }
}

/**
 * Binds [lifecycleOwner] to the [start] and [stop] reference methods.
 */
@Composable
private fun EventStreamEffect(
    lifecycleOwner: LifecycleOwner,
    start: () -> Unit,
    stop: () -> Unit,
    emit: ((Lifecycle.Event) -> Unit)? = null,
) {
    // Keyed on lifecycleOwner, so a new owner disposes the old observer and registers a fresh one.
    // Lifecycle.addObserver replays the events up to the current state. An owner that is already
    // started therefore triggers start right away.
    DisposableEffect(lifecycleOwner) {
        // Logs each event, then calls start or stop only for ON_START or ON_STOP. After that it
        // forwards every event to emit when one is given; ChatFeedRoute passes none, so emit is
        // null there.
        val observer = LifecycleEventObserver { _, event ->
            logger.log(Level.INFO, "Lifecycle: $event")

            when (event) {
                Lifecycle.Event.ON_START -> start()
                Lifecycle.Event.ON_STOP -> stop()
                else -> Unit
            }

            emit?.invoke(event)
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Disposal only detaches the observer. It does not itself call stop.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}

/**
 * Preview of the loading state. isLoading is true, so only the loading indicator is drawn and the
 * feed and top-bar actions stay hidden.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
@Suppress("unused")
private fun ChatFeedLoadingScreenPreview() {
    val testData = PreviewTestData

    // Uses the paging library's plain collectAsLazyPagingItems on the test flow, with no view
    // model involved.
    val pagedList = testData.entriesPagingDataFlow.collectAsLazyPagingItems()

    // Drops end-user participants, so the typing indicator lists only the other participants, each
    // turned into a typing entry.
    val participants = testData.participants.filter { it.roleType != ParticipantRoleType.EndUser }
    val typingIndicator = ChatFeedEntry.TypingIndicatorModel(
        testData.entry, participants.map {
            testData.typingEntry(it)
        }
    )

    // Fixed values: the network is shown as disconnected, there is no badge, and it is within
    // business hours. openToEntryId and lastOutboundEntry are null.
    val state = ChatFeedState(
        isLoading = true,
        openedTimestamp = System.currentTimeMillis(),
        isMidSessionPreChatRequired = false,
        isMidSessionPreChatSubmitted = false,
        attachmentButtonEnabled = true,
        typingIndicator = typingIndicator,
        notificationBadgeState = NotificationBadgeState.None,
        networkIndicatorState = NetworkIndicatorManager.NetworkIndicatorState.Disconnected,
        businessHours = true,
        openToEntryId = null,
        lastOutboundEntry = null,
    )

    // SMITheme supplies the theme the screen's components read. Every callback is a no-op, so
    // interactions do nothing in the preview.
    SMITheme {
        ChatFeedScreen(
            state = state,
            pagingItems = pagedList,
            viewComponents = ViewComponents.Default,
            onSend = { _, _ -> },
            onRead = { _ -> },
            onRetry = { _ -> },
            onExit = {},
            onNavigate = {},
            onMidSessionStart = {},
            onSelection = {},
            sendTypingEvent = {},
            openUrl = {},
        )
    }
}

/**
 * Same test data as the loading preview, but isLoading is false. The feed content and top-bar
 * actions are shown and the loading indicator is not.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
@Suppress("unused")
private fun ChatFeedScreenPreview() {
    val testData = PreviewTestData

    val pagedList = testData.entriesPagingDataFlow.collectAsLazyPagingItems()

    // Same filter as above: only participants whose role is not EndUser appear as typing.
    val participants = testData.participants.filter { it.roleType != ParticipantRoleType.EndUser }
    val typingIndicator = ChatFeedEntry.TypingIndicatorModel(
        testData.entry, participants.map {
            testData.typingEntry(it)
        }
    )

    // Only isLoading differs from the loading preview's state. The mid-session flags stay false,
    // so the preview renders the ordinary feed.
    val state = ChatFeedState(
        isLoading = false,
        openedTimestamp = System.currentTimeMillis(),
        isMidSessionPreChatRequired = false,
        isMidSessionPreChatSubmitted = false,
        attachmentButtonEnabled = true,
        typingIndicator = typingIndicator,
        notificationBadgeState = NotificationBadgeState.None,
        networkIndicatorState = NetworkIndicatorManager.NetworkIndicatorState.Disconnected,
        businessHours = true,
        openToEntryId = null,
        lastOutboundEntry = null,
    )

    SMITheme {
        // Renders the full screen with ViewComponents.Default and no-op callbacks, inside
        // SMITheme.
        ChatFeedScreen(
            state = state,
            pagingItems = pagedList,
            viewComponents = ViewComponents.Default,
            onSend = { _, _ -> },
            onRead = { _ -> },
            onRetry = { _ -> },
            onExit = {},
            onNavigate = {},
            onMidSessionStart = {},
            onSelection = {},
            sendTypingEvent = {},
            openUrl = {},
        )
    }
}
