/*
 * Lazy list item that draws the typing indicator as a received-side MessageBubble holding the
 * animated ellipsis.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.MessageBubble
import com.salesforce.android.smi.ui.internal.theme.SMIDimens

/**
 * Lazy list item showing the typing bubble
 *
 * @see TypingEntry
 */
internal object TypingEntryLambda3 : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        with(p1) {
            // The test tag lets UI tests find the indicator. Zero vertical bubble padding lets the
            // ellipsis set the bubble's height, and the Padding.dp4 start padding insets the
            // bubble from the leading edge.
            MessageBubble(
                modifier = Modifier
                    .testTag("TYPING_ANIMATION")
                    .padding(start = SMIDimens.Padding.dp4),
                isLocal = false,
                bubbleVerticalPadding = SMIDimens.zero,
                content = TypingEntryLambda2,
            )
        }
    }
}
