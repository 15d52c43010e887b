/*
 * Renders the chat-feed bubble that reports a form submission's progress. Two public overloads
 * turn either a finished form result or a conversation entry status into one of three states:
 * Error, Loading or Submitted. Each overload then passes that state to one private bubble, which
 * picks both the label text and the leading visual from it. Error and Submitted show a 24dp icon,
 * and Loading shows a spinner of the same size. The previews run both overloads inside SMITheme.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.MessageBubble
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

@Composable
public fun FormResponseEntry(highlight: Boolean, formResult: FormResult) {
    // This when has no else branch, so adding a new FormResult subtype will not compile until it
    // gets its own branch here. An error result maps to Error, and a records result maps to
    // Submitted even when its list is empty, as in the success preview.
    val formResponseState = when (formResult) {
        is FormResult.FormErrorResult -> {
            FormResponseState.Error
        }

        is FormResult.FormRecordsResult -> {
            FormResponseState.Submitted
        }
    }
    FormResponseBubble(highlight, formResponseState)
}

@Composable
public fun FormResponseEntry(highlight: Boolean, status: ConversationEntryStatus) {
    // Only the Error status is treated as a failure. Any other status, such as the NotSent used in
    // the loading preview, maps to Loading and shows the spinner.
    val formResponseState = when (status) {
        ConversationEntryStatus.Error -> FormResponseState.Error
        else -> FormResponseState.Loading
    }
    FormResponseBubble(highlight, formResponseState)
}

@Preview
@Composable
@ExcludeFromJacocoGeneratedReport
private fun FormResponseEntryLoadingPreview() {
    SMITheme {
        // This preview uses the status overload, so it reaches the bubble through the Loading
        // branch.
        FormResponseEntry(false, ConversationEntryStatus.NotSent)
    }
}

@Preview
@Composable
@ExcludeFromJacocoGeneratedReport
private fun FormResponseEntryErrorPreview() {
    SMITheme {
        FormResponseEntry(false, ConversationEntryStatus.Error)
    }
}

@Preview
@Composable
@ExcludeFromJacocoGeneratedReport
private fun FormResponseEntryResultSuccessPreview() {
    SMITheme {
        // The preview passes an empty records list to show that Submitted depends only on the
        // result type, not on its contents.
        FormResponseEntry(false, FormResult.FormRecordsResult(emptyList()))
    }
}

@Preview
@Composable
@ExcludeFromJacocoGeneratedReport
private fun FormResponseEntryResultErrorPreview() {
    SMITheme {
        FormResponseEntry(false, FormResult.FormErrorResult(emptyList()))
    }
}

@Composable
private fun FormResponseBubble(highlight: Boolean, formResponseState: FormResponseState) {
    // The label is resolved from string resources during composition, so it follows the current
    // locale. The same state also drives the leading visual below, so the text and the visual
    // always match.
    val textToDisplay = when (formResponseState) {
        FormResponseState.Error -> stringResource(id = R.string.smi_form_message_result_error)
        FormResponseState.Loading -> stringResource(id = R.string.smi_form_message_result_submitting)
        FormResponseState.Submitted -> stringResource(id = R.string.smi_form_message_result_success)
    }
    MessageBubble(
        isLocal = true,
        highlight = highlight,
        leadingContent = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = SMIDimens.Padding.dp12),
                contentAlignment = Alignment.CenterStart,
            ) {
                // The Box fills the width and centres its child vertically, so the icon and the
                // spinner sit in the same spot at the start of the bubble.
                when (formResponseState) {
                    FormResponseState.Error -> {
                        FormResponseIcon(
                            icon = MaterialTheme.icons.error,
                            tint = MaterialTheme.branding.common.iconError,
                        )
                    }
                    FormResponseState.Loading -> {
                        // No progress value is passed, so the spinner is indeterminate. It is
                        // sized to 24dp to match the icons, and its arc uses the bubble's text
                        // colour.
                        CircularProgressIndicator(
                            modifier = Modifier.size(SMIDimens.Icon.dp24),
                            color = MaterialTheme.branding.chatFeed.sentBubbleText,
                            strokeWidth = ProgressIndicatorDefaults.CircularStrokeWidth,
                            trackColor = MaterialTheme.branding.form.formProgressBarForeground,
                            strokeCap = StrokeCap.Butt,
                        )
                    }
                    FormResponseState.Submitted -> {
                        // No tint is passed here, so the default iconForeground tint applies. The
                        // Error branch overrides it with iconError.
                        FormResponseIcon(icon = MaterialTheme.icons.form)
                    }
                }
            }
        },
        content = {
            Text(
                text = textToDisplay,
                color = MaterialTheme.branding.chatFeed.sentBubbleText,
                style = MaterialTheme.typography.bodyMedium,
            )
        },
    )
}

@Composable
private fun FormResponseIcon(icon: Painter, tint: Color = MaterialTheme.branding.common.iconForeground) {
    Icon(
        painter = icon,
        contentDescription = null,
        modifier = Modifier.size(SMIDimens.Icon.dp24),
        tint = tint.tintable(icon),
    )
}
