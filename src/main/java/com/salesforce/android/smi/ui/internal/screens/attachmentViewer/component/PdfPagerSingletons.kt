/*
 * Holds one composable lambda that renders PdfPager on File("test") with zoom and click callbacks
 * that do nothing.
 */
package com.salesforce.android.smi.ui.internal.screens.attachmentViewer.component

import androidx.compose.runtime.Composable
import java.io.File

internal object PdfPagerSingletons {
    val lambda1: @Composable () -> Unit = {
        PdfPager(
            file = File("test"),
            onZoomChanged = { },
            onClick = { },
        )
    }
}
