/*
 * Exercises CoreClient end to end against a MessagingServer stub. Each test starts a server with
 * optional setting overrides and builds a factory client for its base URL. The tests cover
 * business hours, remote configuration, sent and received entries, acknowledgements, typing,
 * pre-chat values, transcripts, retries and failures. Live events are caught with awaitEvent,
 * which subscribes before the action that produces them. Stored entry state is read with
 * awaitEntry, which pages entries into a PagingDataPresenter and polls its snapshot. All
 * background work runs in one supervisor scope on the IO dispatcher, and tearDown cancels it,
 * destroys the client, clears storage and stops the last server.
 */
package com.salesforce.android.smi.core

import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.test.core.app.ApplicationProvider
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.events.CoreEvent
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import com.salesforce.android.smi.core.data.domain.conversationEntry.entryPayload.event.typing.TypingIndicatorStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.message
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import messagingserver.MessagingServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class CoreClientTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * Holds only the most recently started server, and that is the only one tearDown stops.
     */
    private var server: MessagingServer? = null
    /**
     * With a SupervisorJob, a failing child such as the client's started work or a paging
     * collector does not cancel its siblings.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private fun client(overrides: Map<String, Any?> = emptyMap()): CoreClient {
        // Each call starts a new server with the given overrides, replaces the stored reference
        // and points a new client at it.
        val started = MessagingServer(File("stubs/messagingserver/settings.json"), 0, overrides).start()
        server = started
        return CoreClient.factory.create(context, CoreConfiguration(started.baseUrl, ORG, DEPLOYMENT))
    }

    @After
    fun tearDown() {
        // Cancelling the scope first stops the work the client was started with, along with any
        // paging collector still running.
        scope.cancel()
        CoreClient.factory.destroy(context)
        runBlocking { CoreClient.clearStorage(context) }
        server?.stop()
    }

    /**
     * Builds an override whose weekly schedule maps day names to "HH:MM-HH:MM" ranges in UTC,
     * which matches the day taken from LocalDate.now(ZoneOffset.UTC).
     */
    private fun hours(weekly: Map<String, List<String>>) =
        mapOf("businessHours" to mapOf("name" to "Support", "isActive" to true, "timeZone" to "UTC", "weekly" to weekly))

    @Test
    fun businessHoursFollowTheSchedule() = runBlocking {
        val today = LocalDate.now(ZoneOffset.UTC).dayOfWeek
        // "00:00-00:00" on today's day is expected to count as open, whatever the current hour.
        val open = client(hours(mapOf(today.name to listOf("00:00-00:00")))).retrieveBusinessHours()
        assertTrue((open as Result.Success).data.isWithinBusinessHours())
        // The first server must be stopped here, because client() replaces the reference and
        // tearDown only stops the last one.
        server?.stop()
        // Two days after today, so Monday gives Wednesday, which leaves today with no hours at all
        // and closed at any time.
        val closed = client(hours(mapOf(today.plus(2).name to listOf("08:00-18:00")))).retrieveBusinessHours()
        assertFalse((closed as Result.Success).data.isWithinBusinessHours())
    }

    @Test
    fun remoteConfigurationHasThePreChatForm() = runBlocking {
        val form = (client().retrieveRemoteConfiguration() as Result.Success).data.forms.first()
        // Compares only the first five field names, in order, so any further fields do not matter.
        assertEquals(listOf("_firstName", "_lastName", "_email", "AccountReference", "Region"), form.formFields.map { it.name }.take(5))
        assertTrue(form.hiddenFormFields.all { it.isHidden })
        // The form must hold exactly one choice-list field, and that field must have three values.
        assertEquals(3, form.formFields.filterIsInstance<ChoiceListField>().single().choiceList.choiceListValues.size)
    }

    @Test
    fun sentTextComesBackOnTheStreamAndIsDelivered() = runBlocking {
        val (core, conversation) = conversation()
        // Subscribed before sendMessage so that the echoed entry cannot arrive before there is a
        // collector.
        val echoed = awaitEvent(conversation) {
            (it as? CoreEvent.ConversationEvent.Entry)?.conversationEntry?.takeIf { entry -> entry.payload is EntryPayload.MessagePayload }
        }
        val sent = conversation.sendMessage("hello") as Result.Success
        assertEquals(ConversationEntryStatus.Sent, sent.data.status)
        assertEquals(sent.data.identifier, echoed.await()?.identifier)
        // Checks that the server itself stored an entry under the identifier the client returned.
        assertTrue(server!!.entries(conversation.conversationId).any { it["identifier"] == sent.data.identifier })
        // The entries, as the feed pages them, show the message moved on by the acknowledgement.
        val entry = awaitEntry(conversation) { it.identifier == sent.data.identifier && it.status == ConversationEntryStatus.Delivered }
        assertEquals(ConversationEntryStatus.Delivered, entry?.status)
        // The conversation fetched again from the server keeps the end user local.
        val fetched = core.conversations(1, conversationId = conversation.conversationId, forceRefresh = true) as Result.Success
        assertTrue(fetched.data.single().participants.single { it.subject == sent.data.sender.subject }.isLocal)
    }

    /** The first entry of the conversation's paged feed that matches, within ten seconds. */
    private suspend fun awaitEntry(conversation: ConversationClient, match: (ConversationEntry) -> Boolean): ConversationEntry? {
        // A presenter that ignores UI events. It is used only so that snapshot() exposes the
        // loaded items.
        val presenter = object : PagingDataPresenter<ConversationEntry>(Dispatchers.Default) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<ConversationEntry>) = Unit
        }
        // collectLatest drops the previous PagingData when a new one is emitted, so the presenter
        // always follows the newest generation.
        val paging = scope.launch { conversation.conversationEntriesPaged().collectLatest { presenter.collectFrom(it) } }
        val found = { presenter.snapshot().items.firstOrNull(match) }
        // Polls every 100 ms. On timeout it tries one last snapshot before returning null, and it
        // cancels the paging job in every case.
        return (withTimeoutOrNull(10_000) { while (found() == null) delay(100); found() } ?: found()).also { paging.cancel() }
    }

    /** A started client, its conversation, and the events of that conversation collected from now on. */
    private fun conversation(overrides: Map<String, Any?> = mapOf("preChatRequired" to false)): Pair<CoreClient, ConversationClient> {
        val core = client(overrides)
        // Started in the shared scope, so tearDown's cancel stops it.
        core.start(scope)
        return core to core.conversationClient(UUID.randomUUID())
    }

    // Unconfined: the events' flow keeps one event for a subscriber that lags, so each is taken as it is sent.
    private fun <T> CoroutineScope.awaitEvent(conversation: ConversationClient, pick: (CoreEvent) -> T?) =
        async(Dispatchers.Unconfined, start = CoroutineStart.UNDISPATCHED) {
            withTimeoutOrNull(10_000) { conversation.events.mapNotNull(pick).first() }
        }

    @Test
    fun quickReplyAndFormResponseReachTheServerAndComeBack() = runBlocking {
        val (_, conversation) = conversation()
        // The cast makes the test fail at once if this first send does not succeed.
        conversation.sendMessage("hi") as Result.Success
        val choices = awaitEvent(conversation) { (it as? CoreEvent.ConversationEvent.Entry)?.conversationEntry?.message as? Message.ChoicesMessage }
        // Pushes an agent ChoicesMessage with a single quick-reply option whose id is "yes".
        server!!.agentMessage(conversation.conversationId, mapOf(
            "messageType" to "ChoicesMessage",
            "choices" to mapOf("formatType" to "QuickReplies", "text" to "Pick one", "optionItems" to listOf(
                mapOf("optionType" to "TitleOptionItem", "optionId" to "yes", "titleItem" to mapOf("titleItemType" to "DefaultTitleItem", "title" to "Yes")),
            )),
        ))
        val option = (choices.await()!!.content as ChoicesFormat.QuickRepliesFormat).optionItems.single()
        // Subscribed before sendReply, for the same reason as the choices subscription above.
        val reply = awaitEvent(conversation) { (it as? CoreEvent.ConversationEvent.Entry)?.conversationEntry?.message as? Message.ChoicesResponseMessage }
        assertTrue(conversation.sendReply(option) is Result.Success)
        val selected = (reply.await()!!.content as ChoicesResponseFormat.ChoicesResponseSelectionsFormat).selectedOptions
        assertEquals(listOf("yes"), selected.map { it.optionId })

        val form = awaitEvent(conversation) { (it as? CoreEvent.ConversationEvent.Entry)?.conversationEntry?.message as? Message.FormMessage }
        server!!.agentMessage(conversation.conversationId, mapOf(
            "messageType" to "FormMessage",
            "form" to mapOf("formatType" to "Inputs", "formTitle" to mapOf("title" to "Details"), "message" to mapOf("title" to "Who are you?"),
                "sections" to listOf(mapOf("sectionType" to "SingleInputSection", "input" to mapOf(
                    "inputType" to "TextInput", "id" to "name", "label" to mapOf("titleItemType" to "DefaultTitleItem", "title" to "Name"),
                )))),
        ))
        val formMessage = form.await()!!
        (((formMessage.content as FormFormat.InputsFormat).sections.single() as InputSection.SingleInputSection).input as Input.TextInput).value = "Ann"
        val answer = awaitEvent(conversation) { (it as? CoreEvent.ConversationEvent.Entry)?.conversationEntry?.message as? Message.FormResponseMessage }
        assertTrue(conversation.sendForm(formMessage) is Result.Success)
        val values = (answer.await()!!.content as FormResponseFormat.InputsFormResponseFormat).inputValues
        assertEquals(listOf("name"), values.map { it.inputId })
    }

    @Test
    fun imageComesBackAsAnAttachmentThatDownloads() = runBlocking {
        val (_, conversation) = conversation()
        // Four known bytes let the downloaded file be compared byte for byte.
        val image = File.createTempFile("photo", ".png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        val sent = conversation.sendImage(image) as Result.Success
        // Waits until the stored entry for this identifier has an attachment with an http URL, and
        // only then reads its file.
        val entry = awaitEntry(conversation) {
            it.identifier == sent.data.identifier &&
                ((it.message?.content as? StaticContentFormat.AttachmentsFormat)?.attachments?.firstOrNull()?.url?.startsWith("http") == true)
        }
        val file = (entry?.message?.content as StaticContentFormat.AttachmentsFormat).attachments.single().file
        assertTrue(file!!.readBytes().contentEquals(byteArrayOf(1, 2, 3, 4)))
    }

    @Test
    fun typingShowsAsAnIndicatorEvent() = runBlocking {
        val (_, conversation) = conversation()
        conversation.sendMessage("hi") as Result.Success
        // The first indicator is the agent's: the end user's own typing is not shown back to them.
        val typing = awaitEvent(conversation) { (it as? CoreEvent.ConversationEvent.TypingIndicator)?.let { e -> e.conversationEntry.sender.role to e.status } }
        // The end user's typing event must succeed before the agent's typing is triggered on the
        // server.
        assertTrue(conversation.sendTypingEvent() is Result.Success)
        server!!.agentTyping(conversation.conversationId)
        assertEquals("Agent" to TypingIndicatorStatus.Started, typing.await())
    }

    @Test
    fun agentReadAcknowledgementMarksTheOutboundEntryRead() = runBlocking {
        val (_, conversation) = conversation()
        val sent = conversation.sendMessage("hi") as Result.Success
        // Acknowledges the sent identifier as read by the agent. The paged entry for it is then
        // expected to reach Read.
        server!!.agentRead(conversation.conversationId, sent.data.identifier)
        val entry = awaitEntry(conversation) { it.identifier == sent.data.identifier && it.status == ConversationEntryStatus.Read }
        assertEquals(ConversationEntryStatus.Read, entry?.status)
    }

    @Test
    fun hiddenPreChatValuesReachTheRoutingAttributes() = runBlocking {
        val (core, conversation) = conversation()
        core.registerHiddenPreChatValuesProvider(object : PreChatValuesProvider {
            // Sets "fr" on the hidden "Language" field and leaves every other field as it is.
            override suspend fun setValues(input: List<PreChatField>) = input.onEach { if (it.name == "Language") it.userInput = "fr" }
        })
        val configuration = (core.retrieveRemoteConfiguration() as Result.Success).data
        assertTrue(conversation.submitRemoteConfiguration(configuration, true) is Result.Success)
        // Reads the routing attributes that the server recorded for this conversation.
        assertEquals("fr", server!!.routingAttributes(conversation.conversationId)?.get("Language"))
    }

    @Test
    fun transcriptIsAPdfOfTheSentText() = runBlocking {
        val (_, conversation) = conversation()
        conversation.sendMessage("transcribe me") as Result.Success
        // ISO-8859-1 maps every byte to one character, so the raw PDF bytes can be searched as
        // text with no decoding failures.
        val pdf = String((conversation.retrieveTranscript() as Result.Success).data.readBytes(), Charsets.ISO_8859_1)
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("transcribe me"))
    }

    @Test
    fun missingPreChatFailsWithExpectationThenRetrySendsIt() = runBlocking {
        // emptyMap leaves pre-chat required, so this first message fails.
        val (core, conversation) = conversation(emptyMap())
        assertTrue(conversation.sendMessage("hi") is Result.Error)
        // The failed entry is stored with an ExpectationFailedError, and that entry is what
        // retryEntry is given.
        val failed = awaitEntry(conversation) { it.error is NetworkError.ExpectationFailedError }
        assertEquals(ConversationEntryStatus.Error, failed?.status)
        val configuration = (core.retrieveRemoteConfiguration() as Result.Success).data
        // Fills every form field, giving "_email" an address-shaped value and "A" to the rest, so
        // the retry carries a complete form.
        configuration.forms.first().formFields.forEach { it.userInput = if (it.name == "_email") "a@b.c" else "A" }
        val retried = conversation.retryEntry(failed!!, configuration)
        assertEquals(ConversationEntryStatus.Sent, (retried as Result.Success).data.status)
    }

    @Test
    fun unreachableServerGivesAnError() = runBlocking {
        // Built without starting a server. The retrieval must come back as Result.Error rather
        // than throw.
        val core = CoreClient.factory.create(context, CoreConfiguration("http://127.0.0.1:1/", ORG, DEPLOYMENT))
        assertTrue(core.retrieveBusinessHours() is Result.Error)
    }

    @Test
    fun refusedTokenFailsTheCallWithoutKillingAThread() = runBlocking {
        // Gathers any exception that escapes a thread while the default handler is swapped. The
        // handler is restored in finally so later tests keep the previous one.
        val uncaught = CopyOnWriteArrayList<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
        try {
            val core = client()
            // Makes the server refuse its requests, so the client's token request fails.
            server!!.unavailable = true
            assertTrue(core.conversations(1, null, null, true) is Result.Error)
            // Gives background threads time to fail after the call has returned, so a late
            // uncaught exception would show up in the list.
            delay(500)
            assertEquals(emptyList<Throwable>(), uncaught)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }

    private companion object {
        const val ORG = "00D000000000001"
        const val DEPLOYMENT = "Mobile_Chat"
    }
}
