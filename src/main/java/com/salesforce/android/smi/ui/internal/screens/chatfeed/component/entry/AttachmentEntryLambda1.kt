package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import java.io.File

/**
 * Preview of AttachmentEntry with an image sent by the end user
 *
 * @see AttachmentEntry
 */
internal object AttachmentEntryLambda1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val imageFileAsset = FileAsset.ImageAsset(name = "", mimeType = "")
        // Differs from the received-image preview only by isLocal = true, so both sides can
        // be compared with the same asset and alt text.
        AttachmentEntry(
            isLocal = true,
            highlight = false,
            attachments = listOf(imageFileAsset),
            text = "Text",
        )
    }
}
