package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import java.io.File

/**
 * Preview of AttachmentEntry with an image received by the end user
 *
 * @see AttachmentEntry
 */
internal object AttachmentEntryLambda2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val imageFileAsset = FileAsset.ImageAsset(name = "", mimeType = "")
        // Same asset and alt text as the sent-image preview; only isLocal = false changes,
        // showing the received side.
        AttachmentEntry(
            isLocal = false,
            highlight = false,
            attachments = listOf(imageFileAsset),
            text = "Text",
        )
    }
}
