/*
 * Contract for exposing the attachment viewer's files as a stream of FileAsset lists.
 */
package com.salesforce.android.smi.ui.internal.screens.attachmentViewer

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset

import kotlinx.coroutines.flow.Flow

internal interface AttachmentViewerRouteShared {
    val attachments: Flow<List<FileAsset>>
}
