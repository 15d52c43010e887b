/*
 * Draws a horizontal break that centers caller-supplied content between two divider lines.
 * PageBreak builds a full-width row: a weighted PageDivider on each side, with an unweighted inner
 * row holding the content between them. PageDivider wraps HorizontalDivider and by default uses a
 * thin stroke and the chat-feed separator colour from the theme branding. The preview shows one
 * divider inside SMITheme.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

@Composable
internal fun PageBreak(content: @Composable RowScope.() -> Unit) {
    // The outer spacing puts an 8-step gap between each divider and the content group.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8, alignment = Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both dividers have weight 1f, so they split the leftover width evenly. For example, a
        // 300-wide row with 100-wide content and two 8 gaps gives each divider (300 − 100 − 16) /
        // 2 = 92.
        PageDivider(modifier = Modifier.weight(1f))

        // This inner row has no weight, so it is measured at its own width before the dividers
        // share what remains.
        Row(
            horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp4, alignment = Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            content()
        }

        PageDivider(modifier = Modifier.weight(1f))
    }
}

@Composable
internal fun PageDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = SMIDimens.Stroke.dp1,
    color: Color = MaterialTheme.branding.chatFeed.chatSeparator,
) {
    HorizontalDivider(modifier, thickness, color)
}

@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun PageDividerPreview() {
    SMITheme {
        Column(
        ) {
            // Zero padding lets the divider span the preview column edge to edge.
            PageDivider(modifier = Modifier.padding(all = SMIDimens.zero))
        }
    }
}
