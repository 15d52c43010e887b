/*
 * Shows a conversation's quick-reply options as a wrapping row of tappable buttons that fade out
 * once a reply message is present. QuickRepliesEntry keeps only the title-based options and passes
 * them to QuickRepliesFlowRow, which draws one QuickReplyButton per option. A tap sends the
 * original OptionItem back through the caller's onSelection callback. Button colours and border
 * come from the branding theme, and a preview renders ten sample options.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * Passing a non-null message hides the row: it appears with no enter animation and leaves with a
 * fade.
 */
@Composable
fun QuickRepliesEntry(
    optionItems: List<OptionItem.TypedOptionItem>,
    message: Message?,
    onSelection: (OptionItem) -> Unit,
) {
    // Quick replies are only shown until a reply message exists
    AnimatedVisibility(visible = message == null, enter = EnterTransition.None, exit = fadeOut()) {
        // Typed options of any other kind are dropped, and an empty result renders an empty row
        // rather than hiding the entry.
        val quickReplies = optionItems.filterIsInstance<OptionItem.TypedOptionItem.TitleOptionItem>()
        QuickRepliesFlowRow(quickReplies, onSelection)
    }
}

@Composable
@ExcludeFromJacocoGeneratedReport
private fun QuickRepliesEntryPreview() {
    // Builds ten options from their index, so index 0 becomes id "0" with title "Option 1" and
    // index 9 becomes id "9" with title "Option 10".
    val quickReplies = List(10) {
        OptionItem.TypedOptionItem.TitleOptionItem(
            it.toString(),
            null,
            TitleItem.DefaultTitleItem(
                title = "Option ${it + 1}",
            ),
        )
    }
    // The preview runs inside SMITheme, the theme the buttons' branding colours are drawn from.
    SMITheme {
        QuickRepliesEntry(
            optionItems = quickReplies,
            message = null,
            onSelection = { }
        )
    }
}

/**
 * Buttons wrap onto new lines when the width runs out, with 8dp between buttons both across and
 * down, plus 8dp above and below the row.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun QuickRepliesFlowRow(
    optionItems: List<OptionItem.TypedOptionItem.TitleOptionItem>,
    onSelection: (OptionItem) -> Unit,
) {
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = SMIDimens.Padding.dp8),
        horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8, Alignment.Start),
        verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8, Alignment.Top)
    ) {
        for (item in optionItems) {
            // Each click lambda holds its own item, so the tapped option, not the last one in the
            // list, reaches onSelection.
            QuickReplyButton(item.titleItem.title, onSelection = { onSelection.invoke(item) })
        }
    }
}

@Composable
private fun QuickReplyButton(text: String, onSelection: () -> Unit) {
    // The button uses the received-bubble background and border so it matches incoming message
    // bubbles, with 16dp padding on every side.
    TextButton(
        onClick = onSelection,
        modifier = Modifier,
        shape = RoundedCornerShape(SMIDimens.Radius.dp16),
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.branding.chatFeed.receivedBubbleBackground,
            contentColor = MaterialTheme.branding.common.buttonText,
            disabledContainerColor = MaterialTheme.branding.chatFeed.receivedBubbleBackground,
            disabledContentColor = MaterialTheme.branding.common.buttonDisabledText
        ),
        border = BorderStroke(SMIDimens.Stroke.dp1, MaterialTheme.branding.chatFeed.receivedBubbleBorder),
        contentPadding = PaddingValues(start = SMIDimens.Padding.dp16, end = SMIDimens.Padding.dp16, top = SMIDimens.Padding.dp16, bottom = SMIDimens.Padding.dp16),
    ) {
        Text(text = text, style = MaterialTheme.typography.bodyMedium)
    }
}
