/*
 * Leading label for the DateBreakEntry preview: fixed text in the small body style, coloured with
 * the branding chat separator colour.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * Label content used by the DateBreakEntry preview
 */
internal object DateBreakEntryLambda1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // copy(alpha = 1f) keeps the separator colour's hue but makes it fully opaque, whatever
        // alpha the branding colour has.
        Text(
            text = "Hello world",
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.branding.chatFeed.chatSeparator.copy(alpha = 1f),
        )
    }
}
