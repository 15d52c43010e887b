/*
 * Draws the themed download icon with a localized accessibility description and a branding-derived
 * tint.
 */
package com.salesforce.android.smi.ui.internal.screens.transcriptViewer

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

@Composable
internal fun TranscriptDownloadIcon() {
    // Tint comes from the call-to-action button branding passed through tintable with this same
    // download icon, so change both icon references together.
    Icon(
        MaterialTheme.icons.download,
        stringResource(R.string.smi_transcript_save_button_accessibility),
        tint = MaterialTheme.branding.common.ctaButtons.tintable(MaterialTheme.icons.download)
    )
}
