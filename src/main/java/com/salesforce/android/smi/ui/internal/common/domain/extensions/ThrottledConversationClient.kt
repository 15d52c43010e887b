/*
 * Wraps a ConversationClient so that each outgoing operation passes through its own Throttle.first
 * instance built with THROTTLE_INTERVAL. Each public suspend method packs its arguments into one
 * value (Unit or a Pair) and calls async on the matching throttle. Attachments are written to
 * files, routed to sendPdf or sendImage by extension, and sent concurrently. The companion hands
 * out a single held instance.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

import android.content.Context
import android.net.Uri
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.internal.util.SingletonHolder
import com.salesforce.android.smi.common.internal.util.Throttle
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

internal class ThrottledConversationClient private constructor(private val conversationClient: ConversationClient) {
    private val sendReply = Throttle.first(THROTTLE_INTERVAL) { option: OptionItem -> conversationClient.sendReply(option) }
    private val sendMessage = Throttle.first(THROTTLE_INTERVAL) { text: String -> conversationClient.sendMessage(text) }
    private val sendForm = Throttle.first(THROTTLE_INTERVAL) { form: Message.FormMessage -> conversationClient.sendForm(form) }
    private val retrieveTranscript = Throttle.first(THROTTLE_INTERVAL) { _: Unit -> conversationClient.retrieveTranscript() }
    /**
     * The throttled lambda takes one argument, so the context and URIs travel as a Pair. The outer
     * Result.Success always wraps the list, and failures appear only as per-item Result values.
     */
    private val sendAttachments = Throttle.first<Pair<Context, List<Uri>>, List<Result<ConversationEntry>>>(THROTTLE_INTERVAL) { (context, uris) ->
        Result.Success(
            withContext(Dispatchers.Main) {
                // Each attachment is sent concurrently, then all results are awaited
                uris.map { uri ->
                    async { sendAttachment(context, uri) }
                }.awaitAll()
            },
        )
    }
    /**
     * A non-null configuration selects the two-argument retryEntry overload; null selects the
     * single-argument one.
     */
    private val retryEntry = Throttle.first<Pair<ConversationEntry, RemoteConfiguration?>, ConversationEntry>(THROTTLE_INTERVAL) { (entry, config) ->
        config?.let { conversationClient.retryEntry(entry, it) } ?: conversationClient.retryEntry(entry)
    }

    /**
     * Runs on Dispatchers.IO so that writing the file and sending stay off the calling dispatcher.
     */
    internal suspend fun sendAttachment(context: Context, uri: Uri) = withContext(Dispatchers.IO) {
        val file = context.writeToFile(uri)
        // isPdf is null when writeToFile returns null. The test is a substring match on the
        // uppercased extension, so "pdf" or "Pdf" counts and "jpg" goes to sendImage.
        val isPdf = file?.extension?.uppercase()?.contains("PDF")

        when {
            isPdf == null -> Result.Error(Exception("File not found"))
            isPdf -> conversationClient.sendPdf(pdf = file)
            else -> conversationClient.sendImage(image = file)
        }
    }

    /**
     *
     * suspendable retrieveTranscript, that is throttled by [THROTTLE_INTERVAL].
     */
    suspend fun retrieveTranscript() = retrieveTranscript.async(Unit)
    /**
     * Leaving remoteConfiguration at its null default picks the overload without configuration.
     */
    suspend fun retryEntry(conversationEntry: ConversationEntry, remoteConfiguration: RemoteConfiguration? = null) = retryEntry.async(conversationEntry to remoteConfiguration)

    /**
     * Suspendable sendAttachments, that is throttled by [THROTTLE_INTERVAL].
     */
    suspend fun sendAttachments(
        context: Context,
        attachmentList: List<Uri>,
    ): Result<List<Result<ConversationEntry>>> = sendAttachments.async(context to attachmentList)

    /**
     * Suspendable sendForm, which is throttled by [THROTTLE_INTERVAL].
     */
    suspend fun sendForm(form: Message.FormMessage) = sendForm.async(form)

    /**
     * Suspendable sendMessage, which is throttled by [THROTTLE_INTERVAL].
     */
    suspend fun sendMessage(message: String) = sendMessage.async(message)

    /**
     * Suspendable sendReply, which is throttled by [THROTTLE_INTERVAL].
     */
    suspend fun sendReply(reply: OptionItem) = sendReply.async(reply)

    /**
     * shouldRecreate compares by reference. Passing a different ConversationClient builds a new
     * wrapper with fresh throttles; passing the same one reuses the held wrapper.
     */
    companion object : SingletonHolder<ThrottledConversationClient, ConversationClient>(
        { ThrottledConversationClient(it) },
        shouldRecreate = { held, new -> held !== new },
    ) {
        // Shared by all six throttles above.
        const val THROTTLE_INTERVAL = 100L
    }
}
