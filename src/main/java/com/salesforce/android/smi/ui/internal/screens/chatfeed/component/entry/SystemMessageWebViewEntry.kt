/*
 * Shows a system-message web link by delegating to RichLinkEntry. It always passes false as the
 * first argument and passes highlight, title and the nullable URL through unchanged.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import java.net.URL

@Composable
internal fun SystemMessageWebViewEntry(
    highlight: Boolean,
    title: String,
    url: URL?
) {
    RichLinkEntry(
        false,
        highlight,
        title,
        url
    )
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun SystemMessageWebViewEntryPreview() {
    // Previews a highlighted link with a sample title and URL.
    SMITheme {
        SystemMessageWebViewEntry(
            highlight = true,
            title = "Contact Us",
            url = URL("https://www.help-desk.example/")
        )
    }
}
