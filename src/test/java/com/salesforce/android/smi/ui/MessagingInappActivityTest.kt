package com.salesforce.android.smi.ui

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.salesforce.android.smi.core.CoreClient
import kotlinx.coroutines.runBlocking
import messagingserver.MessagingServer
import androidx.compose.ui.platform.AndroidUiDispatcher
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import java.io.File
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.UUID
import kotlin.coroutines.ContinuationInterceptor

@RunWith(RobolectricTestRunner::class)
class MessagingInappActivityTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private var server: MessagingServer? = null
    private var scenario: ActivityScenario<MessagingInappActivity>? = null

    private val conversationId = UUID.randomUUID()

    /** Opens the chat on a stand-in server whose configuration asks for no pre-chat form. */
    private fun openChat(overrides: Map<String, Any?> = emptyMap()): ActivityScenario<MessagingInappActivity> {
        val started = MessagingServer(
            File("stubs/messagingserver/settings.json"), 0,
            mapOf("preChatRequired" to false, "embeddedServiceConfig" to mapOf("forms" to emptyList<Any>(), "timestamp" to 0)) + overrides,
        ).start()
        server = started
        val configuration = UIConfiguration(started.baseUrl, ORG, DEPLOYMENT, conversationId, isAuthenticated = false)
        return ActivityScenario.launch<MessagingInappActivity>(UIClient.Factory.create(configuration).createOpenConversationIntent(context))
            .also { scenario = it }
    }

    private fun send(text: String) {
        waitFor(hasSetTextAction())
        compose.onNode(hasSetTextAction()).performTextInput(text)
        compose.onNodeWithContentDescription("Send").performClick()
        waitFor(hasText(text))
    }

    /**
     * paging-compose keeps Compose's main dispatcher in a static field, made in the first test
     * with that test's main-thread handler and choreographer, which Robolectric replaces for the
     * next test: point it at the current ones, with nothing pending.
     */
    @Before
    fun rearmMainDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun set(name: String, value: Any) =
            AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.set(dispatcher, value)
        set("handler", Handler(Looper.getMainLooper()))
        set("choreographer", Choreographer.getInstance())
        set("scheduledTrampolineDispatch", false)
        set("scheduledFrameDispatch", false)
        (AndroidUiDispatcher::class.java.getDeclaredField("currentThread").apply { isAccessible = true }.get(null) as ThreadLocal<*>).remove()
    }

    @After
    fun tearDown() {
        scenario?.close()
        UIClient.Factory.destroy()
        CoreClient.factory.destroy(context)
        runBlocking { CoreClient.clearStorage(context) }
        server?.stop()
    }

    private fun waitFor(matcher: androidx.compose.ui.test.SemanticsMatcher) = try {
        compose.waitUntil(TIMEOUT) { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: Throwable) {
        println("DBGTREE " + compose.onAllNodes(androidx.compose.ui.test.isRoot()).fetchSemanticsNodes().size + " " + compose.onAllNodes(androidx.compose.ui.test.isRoot())[0].printToString())
        throw e
    }

    @Test
    fun sentMessageShowsInTheFeedWithItsStatus() {
        openChat()
        send("hello")
        waitFor(hasText("Sent") or hasText("Delivered"))
    }

    @Test
    fun inboundMessageShowsUp() {
        openChat()
        send("hello")
        server!!.agentMessage(conversationId, mapOf(
            "messageType" to "StaticContentMessage",
            "staticContent" to mapOf("formatType" to "Text", "text" to "How can I help?"),
        ))
        waitFor(hasText("How can I help?"))
    }

    @Test
    fun bannerShowsOutsideBusinessHoursThenWhenTheNetworkIsLost() {
        val closedToday = LocalDate.now(ZoneOffset.UTC).dayOfWeek.plus(2).name
        openChat(mapOf("businessHours" to mapOf("name" to "Support", "isActive" to true, "timeZone" to "UTC",
            "weekly" to mapOf(closedToday to listOf("08:00-18:00")))))
        waitFor(hasText(context.getString(R.string.smi_business_hours_outside)))
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork ?: ShadowNetwork.newInstance(0)
        compose.runOnIdle { shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) } }
        waitFor(hasText(context.getString(R.string.smi_network_status_reconnecting)))
    }

    private companion object {
        const val ORG = "00D000000000001"
        const val DEPLOYMENT = "Mobile_Chat"
        const val TIMEOUT = 20_000L
    }
}
