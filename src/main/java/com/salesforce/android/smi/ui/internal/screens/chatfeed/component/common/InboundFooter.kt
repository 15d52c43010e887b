/*
 * Draws the footer under an inbound chat message as one row: the sender name, a separator string
 * resource and the message time, all in the branding timestamp color and small body type.
 * InboundFooter formats the timestamp through DateUtils, builds a single modifier for the row, and
 * passes each piece to FooterText. A preview renders it with the current time.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.DateUtils
import com.salesforce.android.smi.ui.internal.common.domain.extensions.visible
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

@Composable
private fun FooterText(
    text: String,
    modifier: Modifier = Modifier,
) = Text(
    modifier = modifier,
    text = text,
    color = MaterialTheme.branding.chatFeed.timestamp,
    style = MaterialTheme.typography.bodySmall,
)

/**
 * Footer displayed for inbound messages
 *
 * @param name Name shown in the footer
 * @param timestamp Message timestamp
 * @param showFooter Whether to show the footer or hide it
 */
@Composable
internal fun InboundFooter(
    name: String,
    timestamp: Long,
    showFooter: Boolean = true,
) {
    // The same formatted string is shown as the last text and also used as the row's accessibility
    // description.
    val formattedTime = DateUtils.timestampToTimeFormat(timestamp)
    val footerModifier = Modifier
        .fillMaxWidth()
        .visible(isVisible = showFooter) {
            // This start inset, tied to showFooter, is the sum of SMIDimens.Icon.dp32 and
            // SMIDimens.Padding.dp8.
            Modifier.padding(start = SMIDimens.Icon.dp32 + SMIDimens.Padding.dp8)
        }
        .semantics(mergeDescendants = false) {
            // With mergeDescendants false, the row's own description is only the time, and the
            // name and separator texts stay separate accessibility nodes.
            contentDescription = formattedTime
        }
    // Children are packed from the start with SMIDimens.Padding.dp4 between them and centered
    // vertically, so texts of different heights line up.
    Row(
        modifier = footerModifier,
        horizontalArrangement = Arrangement.spacedBy(
            space = SMIDimens.Padding.dp4,
            alignment = Alignment.Start,
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FooterText(name)
        FooterText(stringResource(R.string.smi_misc_separator))
        FooterText(formattedTime)
    }
}

@Composable
@ExcludeFromJacocoGeneratedReport
@Preview
private fun InboundFooterPreview() = SMITheme {
    InboundFooter(
        name = "Name",
        timestamp = System.currentTimeMillis(),
    )
}
