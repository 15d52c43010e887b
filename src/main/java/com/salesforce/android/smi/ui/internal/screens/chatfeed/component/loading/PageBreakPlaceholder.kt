/*
 * Draws the shared PageBreak divider with a 16 dp circular progress indicator (2 dp stroke) as its
 * content, plus a preview of it.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.loading

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.PageBreak
import com.salesforce.android.smi.ui.internal.theme.SMITheme

/**
 * A placeholder for a page divider.
 */
@Composable
fun PageBreakPlaceholder() {
    PageBreak(content = { CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp) })
}

/**
 * Preview only, rendered inside SMITheme; the annotation keeps it out of coverage reports.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PageDividerPlaceholderPreview() {
    SMITheme {
        PageBreakPlaceholder()
    }
}
