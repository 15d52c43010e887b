/*
 * Picks a composable for a chat-feed entry and wraps it in a container that the caller supplies.
 * SyntheticEntryContainer's container is a full-width, centered, clickable Column. Tapping a
 * pre-chat receipt there navigates to the pre-chat screen in submission-receipt mode. Tapping any
 * other entry does nothing. The previews pass the content straight through, without the wrapper.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.PreChatBubbleEntry
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.DateBreakEntry
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Used only to log entry types that have no renderer, so an unexpected type leaves a log line
 * instead of failing.
 */
private val logger = Logger.getLogger("SyntheticEntryContainer")

/**
 * Renders a synthetic entry inside the given container; unsupported entry types are only logged.
 */
@Composable
private fun RenderEntryType(
    entry: ChatFeedEntry,
    container: @Composable (content: @Composable () -> Unit) -> Unit
) {
    when (entry) {
        is ChatFeedEntry.PreChatReceiptModel -> {
            container { PreChatBubbleEntry() }
        }
        is ChatFeedEntry.DateBreakModel -> {
            container { DateBreakEntry(entry.timestamp) }
        }
        else -> logger.log(Level.INFO, "Can not render incompatible entry of type: ${entry.contentType}")
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
private fun SyntheticPreChatPreview() {
    SMITheme {
        // The pass-through container shows the bare entry, without padding or click handling.
        RenderEntryType(PreviewData.PreviewPreChat) { entryContent ->
            entryContent()
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
private fun SyntheticDateBreakPreview() {
    SMITheme {
        RenderEntryType(PreviewData.DateBreak()) { entryContent ->
            entryContent()
        }
    }
}

@Composable
fun SyntheticEntryContainer(entry: ChatFeedEntry, onNavigate: (ChatFeedDestination) -> Unit) {
    // The wrapping lambda runs only for the two supported types, so the click target exists only
    // when there is content to show.
    RenderEntryType(entry) { entryContent ->
        val interactionSource = remember { MutableInteractionSource() }

        // Setting indication to null turns off the ripple on tap. The remembered interaction
        // source keeps the same instance across recompositions.
        Column(
            verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8, Alignment.Top),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .clickable(interactionSource = interactionSource, indication = null) {
                    entryClickAction(entry, onNavigate)
                }
                .fillMaxWidth()
                .padding(vertical = SMIDimens.Padding.dp8)
        ) {
            entryContent()
        }
    }
}

private fun entryClickAction(entry: ChatFeedEntry, onNavigate: (ChatFeedDestination) -> Unit) {
    // Date breaks go through this too, but only pre-chat receipts lead to a destination.
    if (entry is ChatFeedEntry.PreChatReceiptModel) {
        onNavigate(ChatFeedDestination.PreChat(ChatFeedDestination.PreChat.PreChatMode.SubmissionReceipt))
    }
}
