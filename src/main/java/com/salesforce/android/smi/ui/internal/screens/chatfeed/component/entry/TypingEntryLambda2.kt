/*
 * Bubble content for the typing indicator: only the animated ellipsis, which TypingEntryLambda3
 * passes as the bubble content.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.AnimatedEllipsis

/**
 * Animated ellipsis shown inside the typing bubble
 */
internal object TypingEntryLambda2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AnimatedEllipsis()
    }
}
