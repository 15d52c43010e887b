package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable
import java.net.URL

/**
 * Preview for [RichLinkEntry] with a text label
 *
 * @see RichLinkEntry
 */
internal object RichLinkEntryLambda1 : @Composable () -> Unit {
    /**
     * Received link; URL throws MalformedURLException if this literal is ever made invalid.
     */
    @Composable
    override fun invoke() = RichLinkEntry(
        isLocal = false,
        highlight = false,
        title = "Acme.",
        url = URL("https://Acme.example"),
    )
}
