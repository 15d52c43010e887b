package com.salesforce.android.smi.ui

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.core.content.FileProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.salesforce.android.smi.core.CoreClient
import kotlinx.coroutines.runBlocking
import messagingserver.MessagingServer
import java.io.File
import java.util.UUID
import kotlin.coroutines.ContinuationInterceptor

/**
 * Test helper: opens the chat on the stand-in messaging server (with setting overrides), waits
 * for nodes, and tears everything down. Call [rearmMainDispatcher] in @Before and [close] in @After.
 */
class ChatHost(private val compose: ComposeTestRule) {

    val context: Context = ApplicationProvider.getApplicationContext()
    var server: MessagingServer? = null
    var scenario: ActivityScenario<MessagingInappActivity>? = null
    val conversationId: UUID = UUID.randomUUID()

    /** Opens the chat; by default the configuration asks for no pre-chat form; [prepare] sets up the client first. */
    fun open(
        overrides: Map<String, Any?> = emptyMap(),
        noPreChat: Boolean = true,
        prepare: (UIClient) -> Unit = {},
    ): ActivityScenario<MessagingInappActivity> {
        val base = if (noPreChat) mapOf("preChatRequired" to false, "embeddedServiceConfig" to mapOf("forms" to emptyList<Any>(), "timestamp" to 0)) else emptyMap()
        val started = MessagingServer(File("stubs/messagingserver/settings.json"), 0, base + overrides).start()
        server = started
        val configuration = UIConfiguration(started.baseUrl, ORG, DEPLOYMENT, conversationId, isAuthenticated = false)
        val client = UIClient.Factory.create(configuration).also(prepare)
        return ActivityScenario.launch<MessagingInappActivity>(client.createOpenConversationIntent(context))
            .also { scenario = it }
    }

    /** Types [text] in the feed's input bar, sends it, and waits for it in the feed. */
    fun send(text: String) {
        waitFor(hasContentDescription("Conversation messages"))
        waitFor(hasSetTextAction())
        compose.onNode(hasSetTextAction()).performTextInput(text)
        compose.onNodeWithContentDescription("Send").performClick()
        waitFor(hasText(text))
    }

    /** Waits for a node [matcher] matches; prints the screen's tree when none comes. */
    fun waitFor(matcher: SemanticsMatcher, timeout: Long = TIMEOUT) = try {
        compose.waitUntil(timeout) { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: Throwable) {
        println(compose.onAllNodes(isRoot()).fetchSemanticsNodes().indices.joinToString("\n") { compose.onAllNodes(isRoot())[it].printToString() })
        throw e
    }

    fun close() {
        scenario?.close()
        UIClient.Factory.destroy()
        CoreClient.factory.destroy(context)
        runBlocking { CoreClient.clearStorage(context) }
        server?.stop()
        // FileProvider caches its roots per authority in a static map, made with this test's data dir.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    companion object {
        const val ORG = "00D000000000001"
        const val DEPLOYMENT = "Mobile_Chat"
        const val TIMEOUT = 20_000L

        /** What a picker answers for [names] from examples/: a copy of each of its own (the same file picked twice is two attachments). */
        fun picked(context: Context, names: List<String>): Intent {
            val uris = names.mapIndexed { index, name ->
                val copy = File(context.cacheDir, "$index-$name").also { File("examples/$name").copyTo(it, overwrite = true) }
                FileProvider.getUriForFile(context, "${context.packageName}.com.salesforce.android.smi.ui", copy)
            }
            return Intent().setData(uris[0]).apply {
                clipData = ClipData.newRawUri(null, uris[0]).also { clip -> uris.drop(1).forEach { clip.addItem(ClipData.Item(it)) } }
            }
        }

        /**
         * paging-compose keeps Compose's main dispatcher in a static field, made in the first test
         * with that test's main-thread handler and choreographer, which Robolectric replaces for the
         * next test: point it at the current ones, with nothing pending.
         */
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
    }
}
