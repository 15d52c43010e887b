package com.salesforce.android.smi.ui.internal.screens.chatfeed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

// Clears the focus (and so hides the keyboard) whenever the feed is tapped.
internal suspend fun PointerInputScope.detectFocusTaps(localFocusManager: FocusManager) {
    // Handles every tap until this pointer-input coroutine is cancelled, so the call does not
    // return earlier.
    detectTapGestures(onTap = ChatFeedFocusTapLambda(localFocusManager))
}
