/*
 * Renders TranscriptViewerScreen in its loading state, which carries no payload, with a sample
 * title and no-op callbacks.
 */
package com.salesforce.android.smi.ui.internal.screens.transcriptViewer

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.common.api.Result

@Composable
internal fun TranscriptViewerLoadingPreview() {
    TranscriptViewerScreen(
        Result.Loading,
        "title",
        {},
        {},
        { _, _ -> },
    )
}
