package com.salesforce.android.smi.ui.internal.screens.attachmentViewer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class AttachmentViewerViewModel(
    private val startAttachmentId: String?,
    attachments: Flow<List<FileAsset>>
) : ViewModel() {

    /**
     * Provides the list of [FileAsset]s
     */
    val attachmentsList: StateFlow<List<FileAsset>> =
        attachments.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * The initial index of the attachment that will be presented to the user.
     * This is determined by the [startAttachmentId]'s index in [attachmentsList]; the first page
     * while that attachment is not in the list (the list starts empty), as the pager takes no -1.
     */
    val initialIndex: StateFlow<Int> = attachmentsList.map { attachmentsList ->
        attachmentsList.indexOfFirst { attachment ->
            attachment.id == startAttachmentId
        }.coerceAtLeast(0)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    companion object Factory {

        // create ignores modelClass and always builds an AttachmentViewerViewModel. Requesting
        // another type only fails where the result is used.
        @Suppress("UNCHECKED_CAST")
        fun provideFactory(
            startAttachmentId: String,
            attachments: Flow<List<FileAsset>>
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(
                modelClass: Class<T>,
                extras: CreationExtras
            ): T {
                return AttachmentViewerViewModel(
                    startAttachmentId = startAttachmentId,
                    attachments = attachments
                ) as T
            }
        }
    }
}
