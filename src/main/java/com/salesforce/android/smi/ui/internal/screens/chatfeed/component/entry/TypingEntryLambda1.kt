package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.salesforce.android.smi.ui.internal.common.component.ParticipantMoreAvatar

/**
 * Lazy list item showing the avatar for additional participants
 *
 * @see TypingEntry
 */
internal object TypingEntryLambda1 : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        // with(p1) makes the lazy item scope the receiver, so LazyItemScope members are available
        // inside the block.
        with(p1) {
            ParticipantMoreAvatar()
        }
    }
}
