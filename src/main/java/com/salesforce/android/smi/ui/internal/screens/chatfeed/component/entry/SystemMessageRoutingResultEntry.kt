/*
 * Chooses how a routing-result entry appears in the chat feed, based on its optional text resource
 * and its failure type. A null resource, or a failure type not listed, draws nothing. Submission,
 * routing and cancellation failures use the centered system-text style with only the primary line.
 * None and Unknown use a plain transfer label when there is no secondary text, and the two-line
 * system style when there is. The previews read the failure type from preview test data by casting
 * the payload.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.salesforce.android.smi.ui.internal.common.domain.extensions.SMIStringResource
import com.salesforce.android.smi.ui.internal.common.domain.extensions.getText
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.PageBreak
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * Shows a routing result entry according to its failure type.
 */
@Composable
internal fun SystemMessageRoutingResultEntry(
    resource: SMIStringResource?,
    failureType: RoutingFailureType
) {
    // With a null resource nothing is emitted, so the entry takes no space in the feed.
    resource?.let { res ->
        when (failureType) {
            // For these three failure types only primaryText is shown; any secondaryText is
            // dropped.
            RoutingFailureType.SubmissionError,
            RoutingFailureType.RoutingError,
            RoutingFailureType.Cancelled -> {
                SystemMessageTextEntry(
                    text = res.primaryText
                )
            }
            RoutingFailureType.None,
            RoutingFailureType.Unknown -> {
                // Whether secondary text is present, not the failure type, decides between the
                // page-break label and the two-line system style.
                if (res.secondaryText == null) {
                    // Show normal transfer entry
                    TransferRequestedEntry(res.primaryText)
                } else {
                    // Show with System message style
                    SystemMessageTextEntry(
                        text = res.primaryText,
                        secondaryText = res.secondaryText
                    )
                }
            }

            else -> {
                /* Entry not supported - do nothing */
            }
        }
    }
}

/**
 * The cast throws ClassCastException unless the test entry's payload is a RoutingResultPayload,
 * and the !! throws if getText returns null.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun SystemMessageRoutingResultEntryPreview() {
    val entry = PreviewTestData.routingResultEntry
    val failureType =
        (entry.payload as EntryPayload.RoutingResultPayload).failureType
    SMITheme {
        SystemMessageRoutingResultEntry(
            resource = entry.getText()!!,
            failureType = failureType
        )
    }
}

/**
 * Uses the transfer test entry, so this preview shows the None or Unknown path and not the failure
 * style.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun SystemMessageRoutingResultTransferEntryPreview() {
    val entry = PreviewTestData.routingResultTransferEntry
    val failureType =
        (entry.payload as EntryPayload.RoutingResultPayload).failureType
    SMITheme {
        SystemMessageRoutingResultEntry(
            resource = entry.getText()!!,
            failureType = failureType
        )
    }
}

/**
 * Draws the transfer label inside a PageBreak rather than in the padded, centered column that
 * SystemMessageTextEntry uses. The separator colour is forced to full opacity so the label is not
 * faded.
 */
@Composable
private fun TransferRequestedEntry(text: String) {
    PageBreak {
        Text(
            text = text,
            color = MaterialTheme.branding
                .chatFeed
                .chatSeparator
                .copy(alpha = 1f),
            style = MaterialTheme.typography.bodySmall
        )
    }
}
