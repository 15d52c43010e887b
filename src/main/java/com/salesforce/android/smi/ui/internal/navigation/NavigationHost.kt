/*
 * Builds the chat screens' navigation graph. A NavHost on the controller held by globalState maps
 * routes for the chat feed, pre-chat, an options group with a transcript viewer, the attachment
 * viewer and forms to their route composables. One ChatFeedViewModel is created here and passed to
 * every screen that takes a shared view model, so those screens share its state. A listener hides
 * the soft keyboard on every destination change. Links opened from the chat feed and pre-chat go
 * through openUrl, which picks a handler from the configured URL display mode.
 */
package com.salesforce.android.smi.ui.internal.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.salesforce.android.smi.common.internal.util.URLUtils
import com.salesforce.android.smi.ui.UrlDisplayMode
import com.salesforce.android.smi.ui.internal.SMIGlobalState
import com.salesforce.android.smi.ui.internal.animation.Animations
import com.salesforce.android.smi.ui.internal.common.domain.extensions.openCustomTab
import com.salesforce.android.smi.ui.internal.screens.attachmentViewer.AttachmentViewerRoute
import com.salesforce.android.smi.ui.internal.screens.chatfeed.ChatFeedRoute
import com.salesforce.android.smi.ui.internal.screens.chatfeed.ChatFeedViewModel
import com.salesforce.android.smi.ui.internal.screens.form.FormMessageRoute
import com.salesforce.android.smi.ui.internal.screens.options.ConversationOptionsRoute
import com.salesforce.android.smi.ui.internal.screens.prechat.PreChatRoute
import com.salesforce.android.smi.ui.internal.screens.transcriptViewer.TranscriptViewerRoute
import java.net.URL

/**
 * The startDestination route path must match one of the routes registered below, or the graph has
 * no start screen to show.
 */
@Suppress("LongMethod", "CyclomaticComplexMethod")
@Composable
internal fun NavigationHost(
    globalState: SMIGlobalState,
    startDestination: ChatFeedDestination = ChatFeedDestination.ChatFeed(),
) {
    // The controller belongs to globalState and is not remembered here. This composable only
    // attaches the graph and a listener to it.
    val navController = globalState.navController
    val animationDuration = globalState.animationDuration
    val keyboardController = LocalSoftwareKeyboardController.current
    val uriHandler = LocalUriHandler.current
    // Hide the keyboard whenever the destination changes
    DisposableEffect(navController, keyboardController) {
        // Keyed on both the controller and the keyboard controller. If either changes, the old
        // listener is disposed before a new one is added, so only one is registered at a time.
        val listener = NavController.OnDestinationChangedListener { _, _, _ ->
            keyboardController?.hide()
        }
        navController.addOnDestinationChangedListener(listener)
        // Removing the listener on dispose stops a controller that outlives this host from calling
        // a stale keyboardController.
        onDispose { navController.removeOnDestinationChangedListener(listener) }
    }

    // viewModel() runs the factory only when the owner has no ChatFeedViewModel yet, so later
    // recompositions reuse the first instance. The factory ignores modelClass and always returns a
    // ChatFeedViewModel, so it is only valid for this type.
    val chatFeedViewModel: ChatFeedViewModel = viewModel(
        factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                ChatFeedViewModel(globalState) as T
        }
    )
    NavHost(
        navController = navController,
        startDestination = startDestination.toRoutePath
    ) {
        // The route template and its argument definitions both come from a default-constructed
        // destination. They describe the pattern, not the values of any one navigation.
        composable(
            route = ChatFeedDestination.ChatFeed().toRoutePath,
            arguments = ChatFeedDestination.ChatFeed().args
        ) { backStackEntry ->
            keyboardController?.hide()
            ChatFeedRoute(
                backStackEntry = backStackEntry,
                globalState = globalState,
                sharedViewModel = chatFeedViewModel,
                viewComponents = globalState.viewComponents,
                openUrl = { openUrl(globalState.uiConfiguration.urlDisplayMode, uriHandler, it, navController) },
            )
        }
        composable(
            route = ChatFeedDestination.PreChat().toRoutePath,
            arguments = ChatFeedDestination.PreChat().args,
            enterTransition = {
                Animations.enterFromRight(animationDuration)
            },
            exitTransition = {
                Animations.exitToRight(animationDuration)
            }
        ) { backStackEntry ->
            keyboardController?.hide()
            // The raw "mode" string is null when the argument is absent from the entry.
            // PreChatMode.fromString turns that string, or the null, into a mode.
            val mode = ChatFeedDestination.PreChat.PreChatMode.fromString(backStackEntry.arguments?.getString("mode"))
            PreChatRoute(
                globalState = globalState,
                preChatMode = mode,
                sharedViewModel = chatFeedViewModel,
                openUrl = { openUrl(globalState.uiConfiguration.urlDisplayMode, uriHandler, it, navController) },
            )
        }

        // Navigating to the group's route opens Options first, because it is the group's start
        // destination. TranscriptViewer is reached from inside the same group.
        navigation(
            startDestination = ChatFeedDestination.OptionsDestination.Options().toRoutePath,
            route = ChatFeedDestination.OptionsDestination.toRoutePath
        ) {
            // Options skips its own slide only when the other side of the change is
            // TranscriptViewer. A null transition there leaves that slide out. For example, on
            // Options to TranscriptViewer, targetState is TranscriptViewer, so exit is null while
            // the viewer enters from the right.
            composable(
                route = ChatFeedDestination.OptionsDestination.Options().toRoutePath,
                enterTransition = {
                    val shouldAnimateIn = initialState.destination.route != ChatFeedDestination.OptionsDestination.TranscriptViewer().toRoutePath
                    if (shouldAnimateIn) Animations.enterFromRight(animationDuration) else null
                },
                exitTransition = {
                    val shouldAnimateOut = targetState.destination.route != ChatFeedDestination.OptionsDestination.TranscriptViewer().toRoutePath
                    if (shouldAnimateOut) Animations.exitToRight(animationDuration) else null
                }
            ) {
                ConversationOptionsRoute(
                    globalState = globalState,
                    sharedViewModel = chatFeedViewModel,
                )
            }
            composable(
                route = ChatFeedDestination.OptionsDestination.TranscriptViewer().toRoutePath,
                enterTransition = {
                    Animations.enterFromRight(animationDuration)
                },
                exitTransition = {
                    Animations.exitToRight(animationDuration)
                }
            ) {
                TranscriptViewerRoute(
                    globalState = globalState,
                )
            }
        }

        // This entry does not hide the keyboard itself and relies on the destination-change
        // listener above.
        composable(
            route = ChatFeedDestination.AttachmentViewer().toRoutePath,
            arguments = ChatFeedDestination.AttachmentViewer().args,
            enterTransition = {
                Animations.enterFromRight(animationDuration)
            },
            exitTransition = {
                Animations.exitToRight(animationDuration)
            }
        ) { backStackEntry ->
            AttachmentViewerRoute(
                backStackEntry = backStackEntry,
                globalState = globalState,
                sharedViewModel = chatFeedViewModel
            )
        }

        // Both the form and pre-chat hide the keyboard when composed, in addition to the listener.
        composable(
            route = ChatFeedDestination.Form().toRoutePath,
            arguments = ChatFeedDestination.Form().args,
            enterTransition = {
                Animations.enterFromRight(animationDuration)
            },
            exitTransition = {
                Animations.exitToRight(animationDuration)
            }
        ) { backStackEntry ->
            keyboardController?.hide()
            FormMessageRoute(
                backStackEntry = backStackEntry,
                globalState = globalState,
                sharedViewModel = chatFeedViewModel
            )
        }
    }
}

/**
 * Shared by the chat feed and pre-chat screens. navController is used only for its context when
 * launching a custom tab.
 */
private fun openUrl(
    display: UrlDisplayMode,
    uriHandler: UriHandler,
    url: String,
    navController: NavHostController,
) {
    // ExternalBrowser hands the raw string to Compose's UriHandler. InlineBrowser opens a custom
    // tab only for URLs that URLUtils can parse. Any other mode is ignored.
    when (display) {
        UrlDisplayMode.ExternalBrowser -> uriHandler.openUri(url)
        UrlDisplayMode.InlineBrowser -> {
            // A null result from parseUrl means the link is dropped without any message.
            val parsedUrl: URL? = URLUtils.parseUrl(url)
            if (parsedUrl != null) {
                navController.context.openCustomTab(parsedUrl)
            }
        }

        else -> {
            // Not Supported
        }
    }
}
