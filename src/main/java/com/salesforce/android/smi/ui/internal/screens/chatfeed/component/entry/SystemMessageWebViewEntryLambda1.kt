/*
 * Shows an unhighlighted SystemMessageWebViewEntry with a fixed title and an example URL; the
 * java.net.URL constructor throws if the string is malformed.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable
import java.net.URL

/**
 * Preview for [SystemMessageWebViewEntry]
 *
 * @see SystemMessageWebViewEntry
 */
internal object SystemMessageWebViewEntryLambda1 : @Composable () -> Unit {
    @Composable
    override fun invoke() = SystemMessageWebViewEntry(
        highlight = false,
        title = "Hello world",
        url = URL("https://acme.example"),
    )
}
