/*
 * Renders a chat entry made of file attachments, with optional text. Each FileAsset becomes a pair
 * of its MIME type and a content URI resolved through the current Android context. Each pair is
 * then drawn in its own column as a MessageBubble holding AttachmentRendering, with the text entry
 * placed below it. An empty attachment list renders nothing, and that includes the text.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.ui.internal.common.domain.extensions.getContentUri
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.AttachmentRendering
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.MessageBubble
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.defaultInboundColors
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme

@Composable
internal fun AttachmentEntry(
    isLocal: Boolean,
    highlight: Boolean,
    attachments: List<FileAsset>,
    text: String?,
) {
    val context = LocalContext.current
    // Each URI is resolved up front. In the pair, first is the MIME type and second is the URI.
    attachments.map {
        Pair(it.mimeType, context.getContentUri(it.file))
    }.forEach {
        Column {
            // Padding is zero so the attachment fills the bubble. The colours are always the
            // inbound defaults, whatever the value of isLocal.
            MessageBubble(
                isLocal = isLocal,
                contentPadding = PaddingValues(SMIDimens.zero),
                colors = defaultInboundColors(),
                highlight = highlight,
                content = {
                    AttachmentRendering(
                        attachment = it.second,
                        modifier = Modifier.sizeIn(
                            minWidth = SMIDimens.Size.dp128,
                            minHeight = SMIDimens.Size.dp64,
                            maxWidth = SMIDimens.Size.dp256,
                            maxHeight = SMIDimens.Size.dp256,
                        ),
                        contentDescription = it.first,
                    )
                }
            )
            // A null or empty text adds no TextEntry. Any other text is repeated in every
            // attachment's column.
            if (!text.isNullOrEmpty()) {
                TextEntry(isLocal = isLocal, highlight = highlight, text = text)
            }
        }
    }
}

/**
 * Both previews wrap an empty SMITheme, so they draw no attachment.
 */
@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true, name = "Inbound Attachment")
@Composable
private fun AttachmentInboundPreview() {
    SMITheme {
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true, name = "Outbound Attachment")
@Composable
private fun AttachmentOutboundPreview() {
    SMITheme {
    }
}
