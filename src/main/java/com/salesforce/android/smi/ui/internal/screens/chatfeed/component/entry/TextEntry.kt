/*
 * Renders a plain text chat message inside a message bubble, with link-aware text coloured by
 * whether the message was sent locally or received. It also provides one theme preview for each
 * side.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview

import com.salesforce.android.smi.ui.internal.common.component.AutoLinkText
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.MessageBubble
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

@Composable
internal fun TextEntry(isLocal: Boolean, highlight: Boolean, text: String) {
    // The semantics lambda is remembered per text value, so it is rebuilt only when the message
    // changes. It exposes the raw text to accessibility as a plain AnnotatedString.
    val textSemantics: SemanticsPropertyReceiver.() -> Unit = remember(text) {
        {
            this.text = AnnotatedString(text = text)
        }
    }

    MessageBubble(
        modifier = Modifier.semantics(mergeDescendants = false, properties = textSemantics),
        isLocal = isLocal,
        highlight = highlight,
    ) {
        // Sent bubbles use the branding sentBubbleText colour and received bubbles use
        // receivedBubbleText, both in the bodyMedium style.
        AutoLinkText(
            text = text,
            color = if (isLocal) MaterialTheme.branding.chatFeed.sentBubbleText else MaterialTheme.branding.chatFeed.receivedBubbleText,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun TextBubbleOutboundPreview() {
    SMITheme {
        // With isLocal set to true, this preview picks the sent-bubble colour; the inbound preview
        // below passes false to show the received colour.
        TextEntry(isLocal = true, highlight = false, text = "Hello World")
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun TextBubbleInboundPreview() {
    SMITheme {
        TextEntry(isLocal = false, highlight = false, text = "Hello World")
    }
}
