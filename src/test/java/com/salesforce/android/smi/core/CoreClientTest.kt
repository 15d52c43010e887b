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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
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

@RunWith(RobolectricTestRunner::class)
class CoreClientTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private var server: MessagingServer? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private fun client(overrides: Map<String, Any?> = emptyMap()): CoreClient {
        val started = MessagingServer(File("stubs/messagingserver/settings.json"), 0, overrides).start()
        server = started
        return CoreClient.factory.create(context, CoreConfiguration(started.baseUrl, ORG, DEPLOYMENT))
    }

    @After
    fun tearDown() {
        scope.cancel()
        CoreClient.factory.destroy(context)
        runBlocking { CoreClient.clearStorage(context) }
        server?.stop()
    }

    private fun hours(weekly: Map<String, List<String>>) =
        mapOf("businessHours" to mapOf("name" to "Support", "isActive" to true, "timeZone" to "UTC", "weekly" to weekly))

    @Test
    fun businessHoursFollowTheSchedule() = runBlocking {
        val today = LocalDate.now(ZoneOffset.UTC).dayOfWeek
        val open = client(hours(mapOf(today.name to listOf("00:00-00:00")))).retrieveBusinessHours()
        assertTrue((open as Result.Success).data.isWithinBusinessHours())
        server?.stop()
        val closed = client(hours(mapOf(today.plus(2).name to listOf("08:00-18:00")))).retrieveBusinessHours()
        assertFalse((closed as Result.Success).data.isWithinBusinessHours())
    }

    @Test
    fun remoteConfigurationHasThePreChatForm() = runBlocking {
        val form = (client().retrieveRemoteConfiguration() as Result.Success).data.forms.first()
        assertEquals(listOf("_firstName", "_lastName", "_email", "AccountReference", "Region"), form.formFields.map { it.name })
        assertTrue(form.hiddenFormFields.all { it.isHidden })
        assertEquals(3, (form.formFields.last() as ChoiceListField).choiceList.choiceListValues.size)
    }

    @Test
    fun sentTextComesBackOnTheStreamAndIsDelivered() = runBlocking {
        val core = client(mapOf("preChatRequired" to false))
        core.start(scope)
        val conversationId = UUID.randomUUID()
        val conversation = core.conversationClient(conversationId)
        val echoed = async(start = CoroutineStart.UNDISPATCHED) {
            withTimeoutOrNull(10_000) {
                conversation.events.filterIsInstance<CoreEvent.ConversationEvent.Entry>()
                    .first { it.conversationEntry.payload is EntryPayload.MessagePayload }.conversationEntry
            }
        }
        val sent = conversation.sendMessage("hello") as Result.Success
        assertEquals(ConversationEntryStatus.Sent, sent.data.status)
        assertEquals(sent.data.identifier, echoed.await()?.identifier)
        assertTrue(server!!.entries(conversationId).any { it["identifier"] == sent.data.identifier })
        // The entries, as the feed pages them, show the message moved on by the acknowledgement.
        val presenter = object : PagingDataPresenter<ConversationEntry>(Dispatchers.Default) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<ConversationEntry>) = Unit
        }
        val paging = scope.launch { conversation.conversationEntriesPaged().collectLatest { presenter.collectFrom(it) } }
        val status = { presenter.snapshot().items.firstOrNull { it.identifier == sent.data.identifier }?.status }
        withTimeoutOrNull(10_000) { while (status() != ConversationEntryStatus.Delivered) delay(100) }
        paging.cancel()
        assertEquals(ConversationEntryStatus.Delivered, status())
    }

    @Test
    fun unreachableServerGivesAnError() = runBlocking {
        val core = CoreClient.factory.create(context, CoreConfiguration("http://127.0.0.1:1/", ORG, DEPLOYMENT))
        assertTrue(core.retrieveBusinessHours() is Result.Error)
    }

    private companion object {
        const val ORG = "00D000000000001"
        const val DEPLOYMENT = "Mobile_Chat"
    }
}
