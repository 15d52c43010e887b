/*
 * Shows a date separator row in the chat feed: optional caller content, then a separator string,
 * then the formatted timestamp, all laid out inside a PageBreak. The separator appears only when
 * leading content is given. The relativeTimestamp flag picks which DateUtils formatter turns the
 * timestamp into text.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.DateUtils
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.PageBreak
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

@Composable
internal fun DateBreakEntry(
    timestamp: Long,
    relativeTimestamp: Boolean = true,
    leadingContent: (@Composable () -> Unit)? = null,
) {
    PageBreak {
        // A null leadingContent skips both the content and the separator, so only the timestamp is
        // shown.
        leadingContent?.let {
            it()
            Text(
                text = stringResource(id = R.string.smi_misc_separator),
                color = MaterialTheme.branding.chatFeed.chatSeparator.copy(alpha = 1f),
                style = MaterialTheme.typography.bodySmall,
            )
        }

        // With the default true, the text comes from the relative date formatter; false uses the
        // plain time formatter.
        val timeStampText = if (relativeTimestamp) {
            DateUtils.timestampToRelativeDateFormat(timestamp)
        } else {
            DateUtils.timestampToTimeFormat(timestamp)
        }

        Text(
            text = timeStampText,
            color = MaterialTheme.branding.chatFeed.chatSeparator.copy(alpha = 1f),
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

@Composable
@Preview(device = Devices.PIXEL_3)
@ExcludeFromJacocoGeneratedReport
private fun DateBreakEntryPreview() {
    SMITheme {
        // An empty but non-null leadingContent still makes the separator show, so the preview has
        // the full layout.
        DateBreakEntry(
            timestamp = System.currentTimeMillis(),
            relativeTimestamp = false,
            leadingContent = { },
        )
    }
}
