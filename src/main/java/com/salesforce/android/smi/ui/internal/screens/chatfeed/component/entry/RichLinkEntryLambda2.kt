package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable
import java.net.URL

/**
 * Preview for [RichLinkEntry] with a text label
 *
 * @see RichLinkEntry
 */
internal object RichLinkEntryLambda2 : @Composable () -> Unit {
    /**
     * End-user counterpart of the received link preview, also with a short label.
     */
    @Composable
    override fun invoke() = RichLinkEntry(
        isLocal = true,
        highlight = false,
        title = "Acme",
        url = URL("https://acme.example"),
    )
}
