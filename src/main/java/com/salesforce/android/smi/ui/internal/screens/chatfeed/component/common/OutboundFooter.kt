/*
 * Draws the footer under an outbound chat message as one right-aligned row: a status icon, a
 * status label, a separator and the formatted send time. The composables read the message status,
 * and any network error, as a label and icon pair. That pair drives the visible icon and text and
 * also the row's accessibility description. The Error status also gets the theme error colour,
 * bold text and a filled circle behind the icon. The other failure statuses share the error
 * wording and icon but keep the normal timestamp styling.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.DateUtils
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.common.domain.extensions.visible
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

@Composable
internal fun OutboundFooter(
    status: ConversationEntryStatus,
    timestamp: Long,
    error: NetworkError?,
    showFooter: Boolean = true,
) {
    // The pair holds the label first and the icon second, and it is resolved once so the icon, the
    // text and the description all describe the same status.
    val statusResources = statusResources(status, error = error)
    val formattedTime = DateUtils.timestampToTimeFormat(timestamp)
    Row(
        modifier = Modifier.fillMaxWidth()
            .visible(showFooter) { padding(SMIDimens.Padding.dp2) }
            .semantics {
                // Label and time are merged into one description so a screen reader reads the
                // footer as a single phrase, and the assertive live region makes status changes be
                // announced at once.
                contentDescription = "${statusResources.first} - $formattedTime"
                liveRegion = LiveRegionMode.Assertive
            },
        horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp4, Alignment.End),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FooterIcon(statusResources = statusResources, status = status)
        // Only the label gets a weight, and fill = false keeps it from claiming spare width, so a
        // long error message wraps within the row while the separator and time stay at full size
        // at the end.
        FooterText(
            modifier = Modifier.weight(1f, fill = false),
            text = statusResources.first,
            status = status,
        )
        // The separator and time get the same status colour and weight as the label, so the whole
        // row switches to error styling together.
        FooterText(text = stringResource(id = R.string.smi_misc_separator), status = status)
        FooterText(text = formattedTime, status = status)
    }
}

/**
 * Every preview passes timestamp 0 and a null error, so failure previews show the generic error
 * text rather than a specific error message.
 */
@Composable
@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
private fun OutboundFooterSendingPreview() {
    SMITheme {
        OutboundFooter(status = ConversationEntryStatus.Sending, timestamp = 0, error = null)
    }
}

@Composable
@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
private fun OutboundFooterSentPreview() {
    SMITheme {
        OutboundFooter(status = ConversationEntryStatus.Sent, timestamp = 0, error = null)
    }
}

@Composable
@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
private fun OutboundFooterDeliveredPreview() {
    SMITheme {
        OutboundFooter(status = ConversationEntryStatus.Delivered, timestamp = 0, error = null)
    }
}

@Composable
@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
private fun OutboundFooterReadPreview() {
    SMITheme {
        OutboundFooter(status = ConversationEntryStatus.Read, timestamp = 0, error = null)
    }
}

@Composable
@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
private fun OutboundFooterErrorPreview() {
    SMITheme {
        OutboundFooter(status = ConversationEntryStatus.Error, timestamp = 0, error = null)
    }
}

@Composable
@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
private fun OutboundFooterErrorSizePreview() {
    SMITheme {
        OutboundFooter(status = ConversationEntryStatus.Error, timestamp = 0, error = null)
    }
}

/**
 * Receives the already resolved pair instead of looking it up again, so the icon's state
 * description matches the label shown next to it.
 */
@Composable
private fun FooterIcon(
    statusResources: Pair<String, Painter>,
    status: ConversationEntryStatus,
) {
    var modifier: Modifier = Modifier
    val isError = status == ConversationEntryStatus.Error

    // Only Error gets the circular background, so NotSent and Expectation show the failed icon
    // without it.
    if (isError) {
        modifier = modifier.background(
            color = getColor(status),
            shape = CircleShape,
        )
    }

    // On the error-coloured circle the icon uses the common foreground colour, and in every other
    // case it matches the timestamp text colour.
    val iconTint = if (isError) {
        MaterialTheme.branding.common.iconForeground
    } else {
        MaterialTheme.branding.chatFeed.timestamp
    }

    // The icon's meaning is given as a state description, and the Icon's own content description
    // is null.
    modifier = modifier.semantics {
        stateDescription = statusResources.first
    }
    val icon = statusResources.second
    Icon(
        painter = icon,
        contentDescription = null,
        modifier = modifier,
        tint = iconTint.tintable(icon),
    )
}

@Composable
private fun FooterText(
    modifier: Modifier = Modifier,
    text: String,
    status: ConversationEntryStatus,
) {
    Text(
        text = text,
        modifier = modifier,
        color = getColor(status),
        textAlign = TextAlign.Justify,
        style = getStyle(status),
    )
}

/**
 * Only Error maps to the theme error colour, and every other status, including NotSent and
 * Expectation, uses the chat feed timestamp colour.
 */
@Composable
private fun getColor(status: ConversationEntryStatus): Color {
    return when (status) {
        ConversationEntryStatus.Error -> MaterialTheme.colorScheme.error
        else -> MaterialTheme.branding.chatFeed.timestamp
    }
}

/**
 * Starts from the theme's small body style and changes only the weight: Bold for Error and Medium
 * for everything else.
 */
@Composable
private fun getStyle(status: ConversationEntryStatus): TextStyle {
    return MaterialTheme.typography.bodySmall.copy(
        fontWeight = when (status) {
            ConversationEntryStatus.Error -> FontWeight.Bold
            else -> FontWeight.Medium
        },
    )
}

@Composable
private fun statusResources(status: ConversationEntryStatus, error: NetworkError?): Pair<String, Painter> {
    // The when has no else branch, so adding a status value forces a new branch here.
    return when (status) {
        ConversationEntryStatus.Sending -> Pair(
            stringResource(id = R.string.smi_delivery_status_sending),
            MaterialTheme.icons.statusSending,
        )

        // Error, Expectation and NotSent all use the error lookup, which picks the text from the
        // error type and always uses the failed icon.
        ConversationEntryStatus.Error -> error.getErrorResources()
        ConversationEntryStatus.Expectation -> error.getErrorResources()
        ConversationEntryStatus.NotSent -> error.getErrorResources()
        ConversationEntryStatus.Sent -> Pair(
            stringResource(id = R.string.smi_delivery_status_sent),
            MaterialTheme.icons.statusSent,
        )

        // Delivered reuses the Sent icon and differs from Sent only in its label.
        ConversationEntryStatus.Delivered -> Pair(
            stringResource(id = R.string.smi_delivery_status_delivered),
            MaterialTheme.icons.statusSent,
        )

        ConversationEntryStatus.Read -> Pair(
            stringResource(id = R.string.smi_delivery_status_read),
            MaterialTheme.icons.statusRead,
        )
    }
}

/**
 * An extension on a nullable receiver, so a null error reaches the else branch and gets the
 * generic delivery error text.
 */
@Composable
private fun NetworkError?.getErrorResources(): Pair<String, Painter> {
    val text: String = when (this) {
        is NetworkError.FileSizeLimitError -> {
            // The limit number and the megabyte unit string are joined with no space and passed as
            // the template argument. For example, a fileSizeLimit of 10 becomes "10" followed by
            // the unit text.
            stringResource(
                id = R.string.smi_file_size_exceeded,
                "${this.fileSizeLimit}${stringResource(id = R.string.smi_file_size_megabyte)}",
            )
        }

        is NetworkError.PreconditionFailedError -> stringResource(
            id = R.string.smi_delivery_status_error_unsupportedMediaType,
        )
        is NetworkError.UnsupportedFileTypeError -> stringResource(
            id = R.string.smi_file_format_unsupported,
        )
        is NetworkError.ExpectationFailedError -> stringResource(
            id = R.string.smi_delivery_status_error_additional_information_required,
        )
        else -> stringResource(
            id = R.string.smi_delivery_status_error,
        )
    }
    // Whatever the error type, the icon is always statusFailed, and only the text varies.
    return Pair(
        text,
        MaterialTheme.icons.statusFailed,
    )
}
