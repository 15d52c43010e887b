/*
 * Wraps a navigation callback as composable content that takes an AnimatedVisibilityScope and
 * renders ChatFeedTopBarActions, which receives that callback.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination

internal class ChatFeedAnimatedContentLambda(
    private val onNavigate: (ChatFeedDestination) -> Unit,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override operator fun invoke(scope: AnimatedVisibilityScope) {
        ChatFeedTopBarActions(onNavigate)
    }
}
