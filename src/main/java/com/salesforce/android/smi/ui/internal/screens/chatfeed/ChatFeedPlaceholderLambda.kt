/*
 * Composable content taking an AnimatedVisibilityScope that shows LoadingFeedPlaceholder. It
 * forwards only the attachment-button flag captured at construction and does not pass the scope
 * on.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.loading.LoadingFeedPlaceholder

internal class ChatFeedPlaceholderLambda(
    private val attachmentButtonEnabled: Boolean,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override operator fun invoke(scope: AnimatedVisibilityScope) {
        LoadingFeedPlaceholder(attachmentButtonEnabled = attachmentButtonEnabled)
    }
}
