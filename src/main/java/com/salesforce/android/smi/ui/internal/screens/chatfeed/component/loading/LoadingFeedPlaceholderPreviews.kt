/*
 * Gives a design-time preview, on a background, of the loading feed placeholder called with true
 * inside a MaterialTheme.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.loading

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview(showBackground = true)
internal fun LoadingFeedPlaceholderPreviews() {
    MaterialTheme {
        LoadingFeedPlaceholder(true)
    }
}
