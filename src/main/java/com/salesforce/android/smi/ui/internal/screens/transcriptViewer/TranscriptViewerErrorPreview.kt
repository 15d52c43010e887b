/*
 * Renders TranscriptViewerScreen in its error state with a fixed exception, a sample title and
 * no-op callbacks.
 */
package com.salesforce.android.smi.ui.internal.screens.transcriptViewer

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.common.api.Result

@Composable
internal fun TranscriptViewerErrorPreview() {
    TranscriptViewerScreen(
        Result.Error(Exception("Fake error")),
        "title",
        {},
        {},
        { _, _ -> },
    )
}
