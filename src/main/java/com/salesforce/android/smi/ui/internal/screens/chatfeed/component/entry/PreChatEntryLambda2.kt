/*
 * Renders PreChatBubbleEntry with all of its default arguments, as the basic pre-chat preview.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable

/**
 * Basic Preview for [PreChatBubbleEntry].
 *
 * @see PreChatBubbleEntry
 */
internal object PreChatEntryLambda2 : @Composable () -> Unit {
    @Composable
    override fun invoke() = PreChatBubbleEntry()
}
