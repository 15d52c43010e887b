package com.salesforce.android.smi.core

import androidx.paging.PagingData
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.events.CoreEvent
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import kotlinx.coroutines.flow.Flow
import java.io.File
import java.io.InputStream
import java.util.UUID

/**
 * The calls of one conversation. Sent entries are stored first with status Sending, then marked
 * Sent, or Error with the server's [NetworkError] when the server refuses them.
 */
interface ConversationClient {

    val conversationId: UUID

    /** The events of this conversation, from the realtime stream. */
    val events: Flow<CoreEvent>

    /** The stored conversation; null until it is created. */
    val conversation: Flow<Conversation?>

    /** The entries, newest first, loaded from the server page by page as they are scrolled to. */
    fun conversationEntriesPaged(pageSize: Int = DEFAULT_PAGE_SIZE): Flow<PagingData<ConversationEntry>>

    suspend fun sendMessage(message: String): Result<ConversationEntry>

    suspend fun sendReply(reply: OptionItem): Result<ConversationEntry>

    suspend fun sendForm(form: Message.FormMessage): Result<ConversationEntry>

    suspend fun sendImage(image: File): Result<ConversationEntry>

    suspend fun sendPdf(pdf: File): Result<ConversationEntry>

    suspend fun retryEntry(conversationEntry: ConversationEntry): Result<ConversationEntry>

    /** Submits the pre-chat of [remoteConfiguration] first, then sends the entry again. */
    suspend fun retryEntry(
        conversationEntry: ConversationEntry,
        remoteConfiguration: RemoteConfiguration,
    ): Result<ConversationEntry>

    suspend fun markAsRead(conversationEntry: ConversationEntry): Result<ConversationEntry>

    suspend fun sendTypingEvent(): Result<Unit>

    /**
     * Stores the pre-chat fields of [remoteConfiguration] (hidden ones filled by the registered
     * PreChatValuesProvider) with the conversation, and creates it on the server when
     * [createConversation]; the values become its routing attributes.
     */
    suspend fun submitRemoteConfiguration(
        remoteConfiguration: RemoteConfiguration,
        createConversation: Boolean = true,
    ): Result<Conversation>

    suspend fun retrieveTranscript(): Result<InputStream>

    companion object {
        const val DEFAULT_PAGE_SIZE = 20
    }
}
