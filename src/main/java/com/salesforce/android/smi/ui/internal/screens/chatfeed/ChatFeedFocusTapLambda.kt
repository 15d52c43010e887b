/*
 * Tap handler that ignores the tap offset and clears focus through the captured FocusManager;
 * detectFocusTaps uses it.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset

internal class ChatFeedFocusTapLambda(
    private val localFocusManager: FocusManager,
) : (Offset) -> Unit {
    override operator fun invoke(it: Offset) {
        localFocusManager.clearFocus()
    }
}
