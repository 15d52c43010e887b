/*
 * Shows the avatar placeholder and the composed entry placeholder together as one design-time
 * preview drawn on a background.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.loading

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview(showBackground = true)
internal fun ComposedEntryPlaceholderPreviews() {
    MaterialTheme {
        AvatarPlaceholder()
    }
    // Each composed entry variant gets its own MaterialTheme, one called with true and the next
    // with false, so both states render.
    MaterialTheme {
        ComposedEntryPlaceholder(true)
    }
    MaterialTheme {
        ComposedEntryPlaceholder(false)
    }
}
