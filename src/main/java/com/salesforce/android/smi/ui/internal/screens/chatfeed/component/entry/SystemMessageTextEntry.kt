/*
 * Lays out a system message as one or two lines of small, centered text in a full-width column,
 * followed by a PageDivider. Both lines go through SystemText, so they share the brand separator
 * colour at full opacity. SystemMessageRoutingResultEntry also calls this layout for its failure
 * and two-line cases.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.ui.internal.common.domain.extensions.getText
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.PageDivider
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * Shows centered system text with an optional secondary line, followed by a divider.
 */
@Composable
internal fun SystemMessageTextEntry(
    text: String,
    secondaryText: String? = null
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The 64dp horizontal padding narrows the width that long text wraps within. spacedBy puts
        // an 8dp gap between the lines only when a secondary line exists.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = SMIDimens.Padding.dp8,
                    horizontal = SMIDimens.Padding.dp64
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(
                space = SMIDimens.Padding.dp8,
                alignment = Alignment.CenterVertically
            )
        ) {
            SystemText(text = text)
            // A null secondaryText adds neither a second line nor the 8dp gap.
            secondaryText?.let {
                SystemText(text = it)
            }
        }

        // The divider sits outside the padded inner column, so the 64dp inset does not apply to
        // it.
        PageDivider()
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun SystemMessageTextEntryPreview() {
    SMITheme {
        // Falls back to an empty string when the test entry yields no text.
        SystemMessageTextEntry(
            text = PreviewTestData.systemTextEntry.getText()?.primaryText ?: "",
            secondaryText = null
        )
    }
}

@Composable
private fun SystemText(
    text: String
) {
    // copy(alpha = 1f) overrides any transparency in the separator colour. TextAlign.Center keeps
    // wrapped lines centered, not just the text block.
    Text(
        text = text,
        color = MaterialTheme.branding
            .chatFeed
            .chatSeparator
            .copy(alpha = 1f),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodySmall
    )
}
