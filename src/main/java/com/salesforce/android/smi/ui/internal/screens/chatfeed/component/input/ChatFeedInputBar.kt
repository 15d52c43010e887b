/*
 * Builds the chat feed's bottom input bar, either as an active composer or as a single mid-session
 * pre-chat button. ChatFeedInputBar picks the mode and wraps it in InputBarContainer, which sets
 * the background and accessibility grouping. In composer mode, one remembered snapshot list of
 * attachment URIs is shared by the text field (removal by index), the bottom sheet menu
 * (additions) and the send button (copied out, then cleared). Draft text and sheet visibility live
 * in ActiveChatInputBar and survive recomposition, not removal of the composable.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.extensions.EMPTY_STRING
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

@Composable
internal fun ChatFeedInputBar(
    isMidSessionPreChatRequired: Boolean,
    isMidSessionPreChatSubmitted: Boolean,
    attachmentButtonEnabled: Boolean,
    onSend: (String, List<Uri>) -> Unit,
    onMidSessionStart: () -> Unit,
    defaultBottomSheetVisibility: Boolean = false,
    sendTypingEvent: () -> Unit,
    showSnackBar: (String) -> Unit = {},
    inputAttachments: List<Uri> = emptyList()
) {
    // inputAttachments only seeds the list on first composition; because remember has no keys,
    // later changes to that argument are ignored and the list is owned by this composition from
    // then on.
    val attachments = remember { mutableStateListOf<Uri>().apply { addAll(inputAttachments) } }
    // Either flag switches to the button, so required=false with submitted=true still shows it, in
    // its disabled form.
    val isMidSession = isMidSessionPreChatRequired || isMidSessionPreChatSubmitted

    InputBarContainer(
        isMidSessionPreChatRequired = isMidSession
    ) {
        if (isMidSession) {
            PreChatRequiredButton(isMidSessionPreChatSubmitted, onMidSessionStart)
        } else {
            ActiveChatInputBar(
                defaultBottomSheetVisibility = defaultBottomSheetVisibility,
                attachmentButtonEnabled = attachmentButtonEnabled,
                onSend = onSend,
                sendTypingEvent = sendTypingEvent,
                attachments = attachments,
                showSnackBar = showSnackBar
            )
        }
    }
}

@Composable
internal fun ChatFeedInputBarPlaceholder(
    attachmentButtonEnabled: Boolean
) {
    InputBarContainer(
        isMidSessionPreChatRequired = false
    ) {
        // The placeholder disables everything via isEnabled=false, with no-op callbacks and a
        // plain empty list, so nothing here can send or add attachments.
        ActiveChatInputBar(
            isEnabled = false,
            defaultBottomSheetVisibility = false,
            attachmentButtonEnabled = attachmentButtonEnabled,
            onSend = { _, _ -> Unit },
            sendTypingEvent = { },
            attachments = mutableListOf()
        )
    }
}

@Composable
private fun InputBarContainer(
    isMidSessionPreChatRequired: Boolean = false,
    content: @Composable RowScope.() -> Unit
) {
    // The pre-chat button sits on the chat background so it blends with the feed, while the
    // composer uses the navigation background.
    val backgroundColor = if (isMidSessionPreChatRequired) {
        MaterialTheme.branding.chatFeed.chatBackground
    } else {
        MaterialTheme.branding.common.navigationBackground
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor, RectangleShape)
            .sizeIn(minHeight = SMIDimens.Size.dp64)
            .semantics(mergeDescendants = true) {
                // mergeDescendants=true also folds the children's semantics into this single node
                // for accessibility services.
                isTraversalGroup = true
                // Places the input bar last in accessibility traversal
                traversalIndex = Long.MAX_VALUE.toFloat()
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        content()
    }
}

@Composable
private fun PreChatRequiredButton(
    isMidSessionPreChatSubmitted: Boolean,
    onClick: () -> Unit
) {
    // Latches the disabled state: once isMidSessionPreChatSubmitted has been true, isClicked stays
    // true even if the flag later turns false, because the remembered value is never reset;
    // clicking the button itself does not set it.
    var isClicked by remember { mutableStateOf(false) }
    isClicked = if (isMidSessionPreChatSubmitted) true else isClicked

    Row(
        modifier = Modifier
            .padding(SMIDimens.Padding.dp16)
    ) {
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            enabled = !isClicked,
            shape = RoundedCornerShape(SMIDimens.Radius.dp16)
        ) {
            Text(text = stringResource(id = R.string.smi_chat_add_button))
        }
    }
}

@Composable
private fun ActiveChatInputBar(
    isEnabled: Boolean = true,
    defaultBottomSheetVisibility: Boolean,
    attachmentButtonEnabled: Boolean,
    onSend: (String, List<Uri>) -> Unit,
    sendTypingEvent: () -> Unit,
    attachments: MutableList<Uri>,
    showSnackBar: (String) -> Unit = {}
) {
    // defaultBottomSheetVisibility is read only on first composition; afterwards only the add
    // button and the sheet's dismiss callback change it.
    var isActionMenuVisible by remember { mutableStateOf(defaultBottomSheetVisibility) }
    var text by remember { mutableStateOf(String.EMPTY_STRING) }

    Row(
        modifier = Modifier
            .padding(vertical = SMIDimens.Padding.dp8),
        horizontalArrangement = Arrangement.spacedBy(SMIDimens.zero, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.Bottom
    ) {
        // The button is enabled only when both attachmentButtonEnabled and isEnabled are true.
        // When attachmentButtonEnabled is false, the IconButton is still placed in the row but
        // draws no icon.
        IconButton(
            onClick = { isActionMenuVisible = true },
            modifier = Modifier.padding(vertical = SMIDimens.Padding.dp4),
            enabled = attachmentButtonEnabled && isEnabled
        ) {
            if (attachmentButtonEnabled) {
                // With attachments allowed but the bar disabled, as in the placeholder, the icon
                // keeps showing with the disabled background.
                val iconBackground = if (isEnabled) {
                    MaterialTheme.branding.common.iconBackground
                } else {
                    MaterialTheme.branding.common.iconDisabled
                }
                Icon(
                    painter = MaterialTheme.icons.add,
                    contentDescription = stringResource(id = R.string.smi_chat_add_button),
                    modifier = Modifier
                        .size(SMIDimens.Icon.dp24)
                        .background(iconBackground, CircleShape)
                        .padding(SMIDimens.Padding.dp4),
                    tint = MaterialTheme.branding.common.iconForeground.tintable(MaterialTheme.icons.add)
                )
            }
        }

        // The value-change lambda stores the new text and calls sendTypingEvent on every change.
        // The trailing lambda removes an attachment by the index RichInputField reports.
        RichInputField(
            Modifier.weight(1f),
            isEnabled,
            text,
            attachments,
            {
                text = it
                sendTypingEvent()
            }
        ) { attachments.removeAt(it) }

        // For example, empty text with one attachment enables send, empty text with no attachments
        // disables it, and isEnabled=false disables it regardless.
        val sendButtonEnabled = isEnabled && (text.isNotEmpty() || attachments.isNotEmpty())
        // toList hands onSend a separate copy before attachments.clear(), so the receiver keeps
        // the sent URIs. Clearing text and the shared list resets the composer for the next
        // message.
        IconButton(
            onClick = {
                onSend(text, attachments.toList())
                text = String.EMPTY_STRING
                attachments.clear()
            },
            modifier = Modifier.padding(vertical = SMIDimens.Padding.dp4),
            enabled = sendButtonEnabled
        ) {
            // This colour is used as the icon's tint here, not as a background shape as on the add
            // button.
            val iconBackground = if (sendButtonEnabled) {
                MaterialTheme.branding.common.iconBackground
            } else {
                MaterialTheme.branding.common.iconDisabled
            }
            Icon(
                painter = MaterialTheme.icons.send,
                contentDescription = stringResource(id = R.string.smi_feed_input_button),
                modifier = Modifier.size(SMIDimens.Icon.dp24),
                tint = iconBackground.tintable(MaterialTheme.icons.send)
            )
        }

        // Rendered on every recomposition with the current visibility and attachment count. Its
        // dismiss callback hides it, and picked URIs are appended to the same shared list the send
        // button reads.
        BottomSheetMenu(
            isActionMenuVisible,
            attachments.size,
            { isActionMenuVisible = false },
            { attachments.addAll(it) },
            showSnackBar
        )
    }
}

/**
 * Preview of composer mode with two empty URIs as starting attachments and the add button hidden.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun ChatFeedInputBarPreview() {
    SMITheme {
        ChatFeedInputBar(
            isMidSessionPreChatRequired = false,
            isMidSessionPreChatSubmitted = false,
            attachmentButtonEnabled = false,
            onSend = { _, _ -> },
            defaultBottomSheetVisibility = false,
            onMidSessionStart = { },
            sendTypingEvent = { },
            inputAttachments = mutableListOf(
                Uri.EMPTY,
                Uri.EMPTY
            )
        )
    }
}

/**
 * Preview of the mid-session button while it is still enabled, since submission has not happened.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun ChatFeedInputBarPreviewMid() {
    SMITheme {
        ChatFeedInputBar(
            isMidSessionPreChatRequired = true,
            isMidSessionPreChatSubmitted = false,
            attachmentButtonEnabled = true,
            onSend = { _, _ -> },
            defaultBottomSheetVisibility = true,
            onMidSessionStart = { },
            sendTypingEvent = { }
        )
    }
}

/**
 * Preview of the mid-session button after submission, where the latch renders it disabled.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun ChatFeedInputBarPreviewNoButton() {
    SMITheme {
        ChatFeedInputBar(
            isMidSessionPreChatRequired = true,
            isMidSessionPreChatSubmitted = true,
            attachmentButtonEnabled = false,
            onSend = { _, _ -> },
            defaultBottomSheetVisibility = true,
            onMidSessionStart = { },
            sendTypingEvent = { }
        )
    }
}

/**
 * Preview of the disabled placeholder with the add icon drawn in its disabled colour.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun ChatFeedInputBarPlaceholderPreview() {
    SMITheme {
        ChatFeedInputBarPlaceholder(attachmentButtonEnabled = true)
    }
}
