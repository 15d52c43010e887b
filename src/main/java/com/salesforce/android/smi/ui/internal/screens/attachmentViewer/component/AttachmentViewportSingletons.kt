/*
 * Holds one composable lambda that renders AttachmentViewport on File("test") with zoom and click
 * callbacks that do nothing.
 */
package com.salesforce.android.smi.ui.internal.screens.attachmentViewer.component

import androidx.compose.runtime.Composable
import java.io.File

internal object AttachmentViewportSingletons {
    val lambda1: @Composable () -> Unit = {
        AttachmentViewport(
            file = File("test"),
            onZoomChanged = { },
            onClick = { },
        )
    }
}
