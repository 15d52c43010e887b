/*
 * Fetches a conversation transcript and exposes it as a state for a viewer screen. The state
 * starts as Loading. retrieveTranscript launches a coroutine that waits for the throttled client
 * call, which is held back by a minimum delay. It then writes a successful stream to a PDF file
 * through the given context and publishes the result as Success, Empty or Error.
 */
package com.salesforce.android.smi.ui.internal.screens.transcriptViewer

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.ui.internal.SMIGlobalState
import com.salesforce.android.smi.ui.internal.common.domain.extensions.minimumWait
import com.salesforce.android.smi.ui.internal.common.domain.extensions.throttled
import com.salesforce.android.smi.ui.internal.common.domain.extensions.writeToFile
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class TranscriptViewerViewModel(
    globalState: SMIGlobalState,
    private val conversationClient: ConversationClient = globalState.conversationClient
) : ViewModel() {

    private val _transcriptState: MutableStateFlow<Result<File>> = MutableStateFlow(Result.Loading)
    /**
     * Shared eagerly in viewModelScope from construction on, so it mirrors every value set on the
     * mutable flow, starting at Loading.
     */
    val transcriptState = _transcriptState.stateIn(viewModelScope, SharingStarted.Eagerly, Result.Loading)

    // Keeps the loading state visible for at least MINIMUM_WAIT_TIME
    private suspend fun minimumWaitRetrieveTranscript(): Result<InputStream> =
        minimumWait(MINIMUM_WAIT_TIME, conversationClient.throttled::retrieveTranscript)

    fun retrieveTranscript(
        context: Context,
        fileName: String
    ) = viewModelScope.launch {
        val retrievedStream = minimumWaitRetrieveTranscript()
        // Any result other than Success or Error, such as Loading or Empty, becomes an Error
        // carrying UNKNOWN_ERROR.
        val result = when (retrievedStream) {
            is Result.Success -> {
                // For fileName "chat" the file is written as "chat.pdf". A null file from
                // writeToFile yields Result.Empty.
                val file = context.writeToFile(retrievedStream.data, "$fileName.$PDF_EXTENSION")
                file?.let {
                    Result.Success(file)
                } ?: Result.Empty
            }
            is Result.Error -> {
                Result.Error(retrievedStream.exception)
            }
            else -> {
                Result.Error(Exception(UNKNOWN_ERROR))
            }
        }
        _transcriptState.value = result
    }

    companion object {
        private const val PDF_EXTENSION = "pdf"
        private const val MINIMUM_WAIT_TIME = 3000L
        private const val UNKNOWN_ERROR = "Unknown error occurred."
    }
}
