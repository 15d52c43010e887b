package com.salesforce.android.smi.ui.internal.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.navOptions

import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination.AttachmentViewer
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination.ChatFeed
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination.Form
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination.OptionsDestination
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination.OptionsDestination.Options
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination.OptionsDestination.TranscriptViewer
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination.PopBackStack
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination.PreChat
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination.PreChat.PreChatMode
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination.PreChat.PreChatMode.ConversationStart
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination.PreChat.PreChatMode.SessionStart
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination.PreChat.PreChatMode.SubmissionReceipt
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination.Start

import kotlinx.coroutines.CoroutineScope

import java.util.logging.Level

internal class ChatNavigation(
    private val navController: NavController,
    coroutineScope: CoroutineScope,
    debounceInterval: Int,
) : AbstractNavigation(navController, coroutineScope, debounceInterval), GlobalNavigation {

    private fun navigateStart(
        destination: ChatFeedDestination = Start()
    ) {
        // Popping the whole graph inclusively leaves the new Start entry as the only one on the
        // back stack.
        navController.navigate(
            route = destination.toDestinationPath,
            navOptions = navOptionsPopToGraph(inclusive = true)
        )
    }

    private fun navigatePopBackStack() {
        // Attempt to pop back stack, if there is no items left, navigate to Start Destination
        if (!navController.popBackStack()) {
            // popBackStack() returns false when nothing could be popped, so Start is opened
            // instead of leaving the controller with no screen.
            navigateStart()
        }
    }

    /**
     * Navigates to the given destination.
     */
    private fun navigateChat(destination: ChatFeedDestination, navOptions: NavOptions? = null) {
        navController.navigate(
            route = destination.toDestinationPath,
            navOptions = navOptions
        )
    }

    /**
     * Routes the NavController to a given [PreChat] Destination by its [PreChatMode]:
     * 1. [ConversationStart] Navigates to the Destination but first pops the back stack to the Graph.
     * 2. [SubmissionReceipt], [SessionStart] Navigates to the Destination but first pops the back stack up to the Chat Feed.
     */
    private fun navigatePreChat(destination: ChatFeedDestination) {
        // A missing or null "mode" argument is passed on as null.
        val mode = PreChatMode.fromString(destination.argsValueMap["mode"])
        when (mode) {
            // The graph's own entry is kept (inclusive = false); every destination above it is
            // removed first.
            ConversationStart -> navController.navigate(
                route = destination.toDestinationPath,
                navOptions = navOptionsPopToGraph(inclusive = false)
            )
            SessionStart, SubmissionReceipt -> navController.navigate(
                route = destination.toDestinationPath,
                navOptions = navOptionsPopToChatFeed()
            )
        }
    }

    /**
     * Any exception from a branch is logged and replaced by navigating to Start, so a bad
     * destination never leaves navigation half done.
     */
    override fun navigateHandler(destination: ChatFeedDestination) = try {
        when (destination) {
            is PopBackStack -> navigatePopBackStack()
            is Start -> navigateStart()
            is AttachmentViewer,
            is OptionsDestination,
            is Options,
            is TranscriptViewer,
            is Form -> navigateChat(destination)
            is ChatFeed -> navigateChat(destination, navOptions = navOptionsPopToChatFeed())
            is PreChat -> navigatePreChat(destination)
        }
    } catch (e: Exception) {
        this.logger.log(
            Level.WARNING,
            "Failed to navigate to destination: ${e.message}"
        )
        // This call is outside the try, so an exception thrown here reaches the caller.
        navigateStart()
    }

    /**
     * Pops the back stack up to the Chat Feed Destination
     */
    private fun navOptionsPopToChatFeed(): NavOptions = navOptions {
        // Prevents a second copy when the target is already on top.
        launchSingleTop = true
        // Popped entries are not saved and not restored, so returning to a destination starts it
        // fresh.
        restoreState = false
        popUpTo(ChatFeed().toDestinationPath) {
            saveState = false
            // The Chat Feed entry itself stays; only the entries above it are removed.
            inclusive = false
        }
    }

    /**
     * Pops back stack to the Graph
     */
    private fun navOptionsPopToGraph(inclusive: Boolean = false): NavOptions = navOptions {
        launchSingleTop = true
        restoreState = false
        // Pops to the graph root by id, so this works whatever the start destination is.
        popUpTo(navController.graph.id) {
            saveState = false
            this.inclusive = inclusive
        }
    }
}
