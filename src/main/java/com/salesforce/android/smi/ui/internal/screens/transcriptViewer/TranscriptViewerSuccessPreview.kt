/*
 * Renders TranscriptViewerScreen in its success state, wrapping a File, with a sample title and
 * no-op callbacks.
 */
package com.salesforce.android.smi.ui.internal.screens.transcriptViewer

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.common.api.Result
import java.io.File

@Composable
internal fun TranscriptViewerSuccessPreview() {
    TranscriptViewerScreen(
        Result.Success(File("")),
        "title",
        {},
        {},
        { _, _ -> },
    )
}
