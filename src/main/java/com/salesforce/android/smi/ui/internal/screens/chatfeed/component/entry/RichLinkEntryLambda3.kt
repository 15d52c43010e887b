package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable
import java.io.File
import java.net.URL

/**
 * Preview for [RichLinkEntry] with a long text label
 *
 * @see RichLinkEntry
 */
internal object RichLinkEntryLambda3 : @Composable () -> Unit {
    /**
     * Adds imageFile and a long repeated-word label, showing how a long label lays out with an
     * image.
     */
    @Composable
    override fun invoke() = RichLinkEntry(
        isLocal = true,
        highlight = false,
        title = "Acme Acme Acme Acme Acme",
        url = URL("https://acme.example"),
        image = File(""),
    )
}
