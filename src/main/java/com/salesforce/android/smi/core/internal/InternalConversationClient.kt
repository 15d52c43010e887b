/*
 * Implements one conversation on top of the core client's shared REST service, DAOs, repositories
 * and event flow. Outgoing messages of each kind pass through send, which saves a local entry
 * marked Sending. send then calls post, which calls the API and either raises the status to Sent
 * or stores the error and marks the entry Error. retryEntry runs post again on a stored entry,
 * taking the attachment from its file or its file: URL. Reads come from the database: events and
 * conversation filter or map shared flows, and the paged flow pairs a remote mediator with the DAO
 * and fetches missing attachment files while mapping each row.
 */
package com.salesforce.android.smi.core.internal

import android.webkit.MimeTypeMap
import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import androidx.paging.map
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.events.CoreEvent
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.asInputValue
import com.salesforce.android.smi.core.internal.data.mapper.mapToCoreConversationEntry
import com.salesforce.android.smi.core.internal.data.mapper.withStatus
import com.salesforce.android.smi.core.internal.data.repository.ConversationEntryRemoteMediator
import com.salesforce.android.smi.core.internal.data.repository.PagingDataFactory
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.internal.api.rest.FetchAttachmentMapper
import com.salesforce.android.smi.network.internal.api.rest.FetchTranscriptMapper
import com.salesforce.android.smi.network.internal.api.rest.SendMessageMapper
import com.salesforce.android.smi.network.internal.api.rest.sendReadAckAction
import com.salesforce.android.smi.network.internal.api.rest.sendTypingEventAction
import com.salesforce.android.smi.network.internal.dto.request.TypingStartedIndicatorRequest
import com.salesforce.android.smi.network.internal.dto.request.acknowledgement.ReadAcknowledgeEntriesRequest
import com.salesforce.android.smi.network.internal.dto.response.ErrorBody
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import com.salesforce.android.smi.network.internal.util.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import java.io.File
import java.io.InputStream
import java.net.URI
import java.util.UUID

/**
 * The [ConversationClient] of one conversation of a core client.
 */
internal class InternalConversationClient(
    private val core: InternalCoreClient,
    override val conversationId: UUID,
) : ConversationClient {

    /**
     * These are getters, not stored values, so each use reads what the core holds at that moment.
     */
    private val restService get() = core.restService
    private val entryDao get() = core.conversationEntryRepositoryDao

    /**
     * Events that are not conversation events cast to null, so they never match and are dropped
     * along with other conversations' entries.
     */
    override val events: Flow<CoreEvent> = core.events.filter {
        (it as? CoreEvent.ConversationEvent)?.conversationEntry?.conversationId == conversationId
    }

    /**
     * Each emission carries the first row of the list, or null while the list is empty.
     */
    override val conversation: Flow<Conversation?> =
        core.conversationRepositoryDao.readListAsFlow(1, conversationId).map { it.firstOrNull() }

    /**
     * The mediator loads pages from the server into the repository while the pager reads this
     * conversation's paged list from the DAO. Each row is mapped with two null arguments and then
     * given its attachment files.
     */
    @OptIn(ExperimentalPagingApi::class)
    override fun conversationEntriesPaged(pageSize: Int): Flow<PagingData<ConversationEntry>> =
        PagingDataFactory<DatabaseConversationEntryWithRelated>().createPager(
            pageSize,
            ConversationEntryRemoteMediator(conversationId, core.conversationEntryRepository, restService),
        ) { entryDao.readPagedList(conversationId) }
            .flow
            .map { page -> page.map<DatabaseConversationEntryWithRelated, ConversationEntry> { it.mapToCoreConversationEntry(null, null).withAttachmentFiles() } }

    /** Gives each attachment that has a URL but no file its cached copy, downloaded first when there is none. */
    private suspend fun ConversationEntry.withAttachmentFiles(): ConversationEntry = also {
        // Only entries whose message content is an attachments format are touched; every other
        // entry comes back unchanged.
        val content = (payload as? EntryPayload.MessagePayload)?.abstractMessage?.content as? StaticContentFormat.AttachmentsFormat
        // Assets that already hold a file, or have no URL, are skipped.
        content?.attachments?.filter { it.file == null && it.url != null }?.forEach { asset ->
            // A sent copy's URL names the local file; a server URL is kept under the cache.
            val cached = asset.localFile ?: File(File(core.context.cacheDir, asset.id), File(asset.name).name)
            // An existing cached file is reused without a network call, so reloading a page does
            // not download the same attachment again.
            asset.file = cached.takeIf { it.exists() } ?: try {
                val stream = FetchAttachmentMapper(restService.api.getFile(asset.url!!))
                // Parent directories are created first, and the copy runs on the IO dispatcher.
                // use closes both the download stream and the file.
                withContext(Dispatchers.IO) { cached.parentFile?.mkdirs(); stream.use { input -> cached.outputStream().use { input.copyTo(it) } } }
                cached
            } catch (e: Exception) {
                // A partial file is removed so a later pass does not take it as complete, and the
                // asset is left with a null file.
                cached.delete()
                null
            }
        }
    }

    /** The file a `file:` URL names (a sent copy's), else null. */
    private val FileAsset.localFile: File?
        get() = url?.let { runCatching { File(URI(it)) }.getOrNull() }

    /**
     * Each message gets a random UUID, which send also uses as the entry's identifier.
     */
    override suspend fun sendMessage(message: String): Result<ConversationEntry> =
        send(Message.StaticContentMessage(UUID.randomUUID().toString(), content = StaticContentFormat.TextFormat(message)))

    /**
     * The reply holds one selection built from the option and answers the entry that offered it.
     */
    override suspend fun sendReply(reply: OptionItem): Result<ConversationEntry> =
        send(
            Message.ChoicesResponseMessage(
                UUID.randomUUID().toString(),
                inReplyToMessageId = reply.parentEntryId,
                content = ChoicesResponseFormat.ChoicesResponseSelectionsFormat(
                    listOf(OptionItem.SelectionsOptionItem(reply.optionId, reply.parentEntryId, reply.title())),
                ),
            ),
        )

    /** Answers [form] with the values entered in its inputs. */
    override suspend fun sendForm(form: Message.FormMessage): Result<ConversationEntry> {
        // Other form formats are refused before anything is stored.
        val content = form.content as? FormFormat.InputsFormat
            ?: return Result.Error(IllegalArgumentException("Only input forms can be answered"))
        // Only single-input sections count. Unlisted input kinds and null values are dropped, so
        // the response can hold fewer values than the form has sections.
        val inputValues = content.sections.filterIsInstance<InputSection.SingleInputSection>().mapNotNull { section ->
            when (val input = section.input) {
                is Input.TextInput -> input.asInputValue()
                is Input.DatePickerInput -> input.asInputValue()
                is Input.SelectInput -> input.asInputValue()
                is Input.OptionPickerInput -> input.asInputValue()
                else -> null
            }
        }
        return send(
            Message.FormResponseMessage(
                UUID.randomUUID().toString(),
                inReplyToMessageId = form.id,
                content = FormResponseFormat.InputsFormResponseFormat(content.formTitle, inputValues),
            ),
        )
    }

    override suspend fun sendImage(image: File): Result<ConversationEntry> {
        // Lowercasing lets PHOTO.JPG match jpg. An unknown or missing extension falls back to
        // JPEG.
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(image.extension.lowercase())
            ?: FileAsset.ImageAsset.ImageMimeType.JPEG.value
        return sendFile(image) { id -> FileAsset.ImageAsset(id, id, image.toURI().toString(), image.name, mimeType) }
    }

    override suspend fun sendPdf(pdf: File): Result<ConversationEntry> =
        sendFile(pdf) { id -> FileAsset.PdfAsset(id, id, pdf.toURI().toString(), pdf.name) }

    /** Sends [file] as the attachment of a new message; the entry shows the local copy until the server's comes. */
    private suspend fun sendFile(file: File, asset: (String) -> FileAsset): Result<ConversationEntry> {
        // One id names both the message and its asset, so the entry and its attachment share it.
        val id = UUID.randomUUID().toString()
        // Setting file lets the stored entry show the local copy before the server's is available.
        val attachment = asset(id).also { it.file = file }
        return send(
            Message.StaticContentMessage(id, content = StaticContentFormat.AttachmentsFormat(null, listOf(attachment))),
            file to attachment.mimeType,
        )
    }

    /** Stores [message] as a local entry with status Sending, then sends it. */
    private suspend fun send(message: Message, file: Pair<File, String>? = null): Result<ConversationEntry> {
        // A missing subject gives an empty sender id rather than an exception.
        val subject = core.auth().subject.orEmpty()
        val entry = CoreConversationEntry(
            senderDisplayName = LOCAL_DISPLAY_NAME,
            conversationId = conversationId,
            identifier = message.id,
            sender = CoreParticipant(subject, true, role = LOCAL_ROLE, displayName = LOCAL_DISPLAY_NAME),
            payload = EntryPayload.MessagePayload(message.id, message),
            entryType = ConversationEntryType.Message,
            timestamp = System.currentTimeMillis(),
            status = ConversationEntryStatus.Sending,
        )
        // The entry is saved, with isDirty set, before the network call, so it exists even when
        // posting fails.
        entryDao.save(entry, isDirty = true)
        return post(entry, message, file)
    }

    /**
     * Posts the message of [entry]; an unknown conversation is created on the way (see
     * CreateConversationInterceptor). A refusal is stored on the entry as its network error.
     */
    private suspend fun post(entry: ConversationEntry, message: Message, file: Pair<File, String>?): Result<ConversationEntry> {
        return try {
            val response = if (file == null) {
                restService.api.sendMessage(message, conversationId)
            } else {
                // An attachment is sent as a multipart request: the message as a JSON part, plus a
                // fileData part holding the bytes under the asset's MIME type.
                val json = restService.moshi.adapter(Message::class.java).toJson(message)
                // An unreadable file becomes an IllegalStateException from error(), which the
                // catch below stores as the entry's error.
                val bytes = FileUtils.readFileToByteArray(file.first) ?: error("Could not read ${file.first.name}")
                restService.api.sendFile(
                    json.toRequestBody("application/json".toMediaType()),
                    MultipartBody.Part.createFormData("fileData", file.first.name, bytes.toRequestBody(file.second.toMediaType())),
                    conversationId,
                )
            }
            // The stream may already have moved the entry on to Delivered or Read.
            core.conversationEntryRepository.raiseStatus(entry.identifier, ConversationEntryStatus.Sent)
            // The returned entry is the local one with status Sent, mapped together with the
            // server response by SendMessageMapper.
            Result.Success(SendMessageMapper(entry.withStatus(ConversationEntryStatus.Sent)).invoke(response))
        } catch (e: Exception) {
            // Only HTTP failures carry a code. For example, a 400 whose body parses to a message
            // stores that message with code 400. A timeout stores its own message with a null
            // code.
            val code = (e as? HttpException)?.code()
            // The chain ends in e.toString(), so text always has a value even when the body does
            // not parse.
            val text = (e as? HttpException)?.response()?.errorBody()?.string()
                ?.let { runCatching { restService.moshi.adapter(ErrorBody::class.java).fromJson(it)?.message }.getOrNull() }
                ?: e.message ?: e.toString()
            entryDao.updateError(entry.identifier, text, code)
            entryDao.updateStatus(entry.identifier, ConversationEntryStatus.Error)
            // The caller gets a NetworkError only for HTTP failures; any other exception is
            // returned as it is.
            Result.Error(if (code != null) NetworkError.from(text, code) else e)
        }
    }

    /**
     * Only message payloads can be sent again.
     */
    override suspend fun retryEntry(conversationEntry: ConversationEntry): Result<ConversationEntry> {
        val message = (conversationEntry.payload as? EntryPayload.MessagePayload)?.abstractMessage
            ?: return Result.Error(IllegalArgumentException("Only messages can be sent again"))
        // The status goes back to Sending before the attempt. post then sets Sent or Error again,
        // exactly as for a first send.
        entryDao.updateStatus(conversationEntry.identifier, ConversationEntryStatus.Sending)
        // An upload that failed still points at the local file.
        val file = ((message.content as? StaticContentFormat.AttachmentsFormat)?.attachments?.firstOrNull())
            ?.let { asset ->
                (asset.file ?: asset.localFile)
                    ?.let { it to asset.mimeType }
            }
        // Only the first attachment is resent. With no file and no file: URL, the message is
        // posted without a multipart body.
        return post(conversationEntry, message, file)
    }

    /**
     * A failed pre-chat submission is returned and nothing is resent. Success, Loading and Empty
     * all go on to the retry.
     */
    override suspend fun retryEntry(
        conversationEntry: ConversationEntry,
        remoteConfiguration: RemoteConfiguration,
    ): Result<ConversationEntry> = when (val submitted = submitRemoteConfiguration(remoteConfiguration, true)) {
        is Result.Error -> submitted
        else -> retryEntry(conversationEntry)
    }

    /**
     * The status is raised to Read only when the acknowledgement call returns something other than
     * an Error.
     */
    override suspend fun markAsRead(conversationEntry: ConversationEntry): Result<ConversationEntry> {
        val request = ReadAcknowledgeEntriesRequest(conversationId, conversationEntry.identifier)
        return when (val result = sendReadAckAction(request, restService)) {
            is Result.Error -> result
            else -> {
                core.conversationEntryRepository.raiseStatus(conversationEntry.identifier, ConversationEntryStatus.Read)
                Result.Success(conversationEntry.withStatus(ConversationEntryStatus.Read))
            }
        }
    }

    /**
     * This always sends a typing-started request.
     */
    override suspend fun sendTypingEvent(): Result<Unit> =
        sendTypingEventAction(TypingStartedIndicatorRequest(conversationId), restService)

    override suspend fun submitRemoteConfiguration(
        remoteConfiguration: RemoteConfiguration,
        createConversation: Boolean,
    ): Result<Conversation> = try {
        // Only the first form is used. With no forms, empty field lists are saved.
        val form = remoteConfiguration.forms.firstOrNull()
        // The provider fills the hidden fields in place.
        form?.hiddenFormFields?.let { core.hiddenPreChatValuesProvider?.setValues(it) }
        // The local participant is built the same way as the sender in send, so both name the same
        // participant.
        val local = CoreParticipant(core.auth().subject.orEmpty(), true, role = LOCAL_ROLE, displayName = LOCAL_DISPLAY_NAME)
        val saved = core.conversationRepository.save(
            remoteConfiguration,
            form?.formFields.orEmpty(),
            form?.hiddenFormFields.orEmpty(),
            conversationId,
            listOf(local),
        )
        // With createConversation, the REST result is returned and saved is not checked. Otherwise
        // a null save becomes an Error.
        when {
            createConversation -> restService.createConversation(conversationId)
            saved != null -> Result.Success(saved)
            else -> Result.Error(IllegalStateException("Conversation $conversationId was not saved"))
        }
    } catch (e: Exception) {
        // Exceptions from the provider, the save or the REST call all come back as Result.Error.
        Result.Error(e)
    }

    /**
     * Failures of the request or of the mapping come back as Result.Error.
     */
    override suspend fun retrieveTranscript(): Result<InputStream> = try {
        Result.Success(FetchTranscriptMapper(restService.api.getTranscript(conversationId)))
    } catch (e: Exception) {
        Result.Error(e)
    }

    /**
     * Each option kind keeps its title in a different field; this picks the one the reply
     * selection needs.
     */
    private fun OptionItem.title(): String? = when (this) {
        is OptionItem.SelectionsOptionItem -> title
        is OptionItem.TypedOptionItem.TitleOptionItem -> titleItem.title
        is OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem -> title
    }

    /**
     * These name the local participant on every entry and conversation this client creates.
     */
    private companion object {
        const val LOCAL_DISPLAY_NAME = "You"
        /** The end user's role, as the server names the participant that this device speaks for. */
        const val LOCAL_ROLE = "EndUser"
    }
}
