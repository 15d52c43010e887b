/*
 * Wraps Material3's CircularProgressIndicator and takes its default colors from the theme's
 * branding icon foreground and background.
 */
package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

@Composable
internal fun LoadingSpinner(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.branding.common.iconForeground,
    trackColor: Color = MaterialTheme.branding.common.iconBackground,
) {
    // No progress value is passed, so the indicator spins indefinitely, and trackColor paints the
    // ring behind the moving arc.
    CircularProgressIndicator(
        modifier = modifier,
        color = color,
        trackColor = trackColor,
    )
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun LoadingSpinnerPreview() {
    SMITheme {
    }
}
