/*
 * Renders a list-picker chat entry: a titled bubble whose rows are buttons, one per title option.
 * ListPickerEntry wraps the content in a non-local MessageBubble with zero padding, keeps only the
 * title options, narrows the reply to a choices response, and passes them to ListPickerColumn. The
 * column takes the selected option id from that reply, then draws a title header followed by
 * divider-separated, full-width buttons. The buttons stay enabled only while the narrowed reply is
 * null; once it exists, every button is disabled and the disabled colors mark the chosen row.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.MessageBubble
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

@Composable
internal fun ListPickerEntry(
    highlight: Boolean,
    title: String,
    optionItems: List<OptionItem.TypedOptionItem>,
    reply: Message?,
    onSelection: (OptionItem) -> Unit,
    traversalIndex: Long = 0L
) {
    MessageBubble(
        isLocal = false,
        contentPadding = PaddingValues(SMIDimens.zero),
        highlight = highlight
    ) {
        // filterIsInstance drops any option that is not a TitleOptionItem, so those options are
        // not shown. The safe cast yields null for any other message type, which leaves the
        // buttons enabled.
        ListPickerColumn(
            title = title,
            optionItems = optionItems.filterIsInstance<OptionItem.TypedOptionItem.TitleOptionItem>(),
            reply = reply as? Message.ChoicesResponseMessage,
            onSelection = onSelection,
            traversalIndex = traversalIndex
        )
    }
}

@Composable
private fun ListPickerColumn(
    title: String,
    optionItems: List<OptionItem.TypedOptionItem.TitleOptionItem>,
    reply: Message.ChoicesResponseMessage?,
    onSelection: (OptionItem) -> Unit,
    traversalIndex: Long = 0L
) {
    // Only the first selected option counts. A null reply, content in another format, or an empty
    // selection list all give null, so no row is marked. For example, selections with ids "2" then
    // "0" mark only row "2".
    val selectedId: String? =
        reply?.content?.let { payload ->
            (payload as? ChoicesResponseFormat.ChoicesResponseSelectionsFormat)
                ?.selectedOptions
                ?.firstOrNull()?.optionId
        }

    Column(
        verticalArrangement = Arrangement.spacedBy(SMIDimens.zero),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header spans the full width on the title background, and
        // minimumInteractiveComponentSize keeps it at least touch-target height.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.branding.chatFeed.listPickerTitleBackground)
                    .minimumInteractiveComponentSize()
        ) {
            Text(
                modifier = Modifier.padding(SMIDimens.Padding.dp12),
                text = title,
                color = MaterialTheme.branding.chatFeed.receivedBubbleText,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        // The option rows form one traversal group at the given traversalIndex, so accessibility
        // services visit them together and in order relative to other entries.
        Column(
            modifier =
                Modifier.semantics {
                    isTraversalGroup = true
                    this.traversalIndex = traversalIndex.toFloat()
                }
        ) {
            // With an empty list, only the title header is drawn.
            optionItems.forEach { option ->
                val backgroundColor =
                    when (selectedId) {
                        // when (selectedId) matches against option.optionId, so only the row whose
                        // id equals the selected id gets the selected background. With no reply,
                        // selectedId is null and every row gets buttonBackground.
                        option.optionId -> MaterialTheme.branding.common.buttonDisabledSelectedBackground
                        else -> MaterialTheme.branding.common.buttonBackground
                    }
                // Unselected rows use the disabled text color. Because it is passed only through
                // the disabled slot, it shows only after a reply disables the buttons.
                val textColor =
                    when (selectedId) {
                        option.optionId -> MaterialTheme.branding.common.buttonDisabledSelectedText
                        else -> MaterialTheme.branding.common.buttonDisabledText
                    }

                // The enabled colors are fixed. backgroundColor and textColor take effect only
                // through the disabled slots, so selection styling appears only once a reply
                // exists.
                val colors =
                    ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.branding.common.buttonBackground,
                        contentColor = MaterialTheme.branding.common.buttonText,
                        disabledContainerColor = backgroundColor,
                        disabledContentColor = textColor
                    )
                // A divider comes before every row, including the first, which also separates that
                // row from the title header.
                HorizontalDivider(
                    thickness = SMIDimens.Stroke.dp1,
                    color = MaterialTheme.branding.chatFeed.receivedBubbleBorder
                )

                // The background modifier paints backgroundColor behind the button whether it is
                // enabled or not. The zero-radius shape and zero padding make the rows sit edge to
                // edge.
                TextButton(
                    modifier =
                        Modifier
                            .background(backgroundColor)
                            .fillMaxWidth()
                            .semantics {
                                // Each button carries the same traversal index as its group.
                                this.traversalIndex = traversalIndex.toFloat()
                            },
                    onClick = { onSelection(option) },
                    colors = colors,
                    enabled = reply == null,
                    shape = RoundedCornerShape(SMIDimens.zero),
                    contentPadding = PaddingValues(SMIDimens.zero)
                ) {
                    // The text is centered, padded and kept at minimum interactive size, so a
                    // short title still yields a tappable row.
                    Text(
                        text = option.titleItem.title,
                        modifier =
                            Modifier
                                .minimumInteractiveComponentSize()
                                .padding(SMIDimens.Padding.dp12),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }
    }
}

/**
 * A composable preview of the [ListPickerEntry].
 *
 * @see ListPickerEntry
 */
@ExcludeFromJacocoGeneratedReport
@Composable
@Preview(showBackground = true)
private fun ListPickerEntryPreview() {
    // This builds three options with ids "0", "1" and "2" and titles "Option1" through "Option3".
    val optionItems =
        List(3) {
            OptionItem.TypedOptionItem.TitleOptionItem(
                optionId = it.toString(),
                titleItem = TitleItem.DefaultTitleItem("Option${it + 1}")
            )
        }
    SMITheme {
        // The reply is null, so all three preview buttons are enabled and none is marked selected.
        ListPickerEntry(
            highlight = false,
            title = "This is my title message",
            optionItems = optionItems,
            reply = null,
            onSelection = {}
        )
    }
}
