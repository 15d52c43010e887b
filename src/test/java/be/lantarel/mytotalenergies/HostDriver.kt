package be.lantarel.mytotalenergies

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import com.salesforce.android.smi.ui.ChatHost
import io.flutter.plugin.common.MethodCall
import com.squareup.moshi.Moshi
import messagingserver.MessagingServer
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.io.File
import java.time.Duration

/**
 * The start: MainActivity under Robolectric with the stand-ins, the messaging server stand-in on
 * loopback (`${server}` in the file), and the Dart side's part played from the file named by
 * -Dcalls (see README). Not a test: run it by name (-Dtest=HostDriver).
 */
@RunWith(RobolectricTestRunner::class)
class HostDriver {
    private val activities = ArrayDeque<Activity>()

    @Test
    fun run() {
        val server = MessagingServer(File("stubs/messagingserver/settings.json")).start()
        val vars = mutableMapOf("server" to server.baseUrl)
        println("messaging server stand-in: ${server.baseUrl}")
        // The agent's steps act in the conversation begun last.
        fun newest() = checkNotNull(server.newestConversationId()) { "no conversation" }
        // Robolectric's default network gets the internet capability a working network has.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val internet = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        activities.addLast(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        println("started: ${front().javaClass.simpleName}")
        for (raw in File(System.getProperty("calls")).readLines()) {
            val line = vars.entries.fold(raw.trim()) { text, (key, value) -> text.replace("\${$key}", value) }
            if (line.isEmpty() || line.startsWith("#")) continue
            println("> $line")
            val (verb, rest) = (line.split(" ", limit = 2) + "").let { it[0] to it[1] }
            when (verb) {
                "call" -> call(rest)
                "click" -> check(perform(rest, click = true)) { "nothing to click: $rest" }
                "hold" -> check(perform(rest, hold = true)) { "nothing to hold: $rest" }
                "type" -> rest.split(" =>", limit = 2).let { check(perform(it[0], typed = it[1].removePrefix(" "))) { "no field: ${it[0]}" } }
                "pick" -> pick(rest.split(" "))
                "back" -> (front() as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed() ?: front().finish()
                "wait" -> settle(rest.toLong())
                "screen" -> printScreen()
                "agent" -> server.agentMessage(newest(), parse(rest) as Map<String, Any?>)
                "agent-typing" -> server.agentTyping(newest())
                "agent-joined" -> server.agentJoined(newest(), parse(rest) as List<Map<String, Any?>>)
                "server" -> if (rest.startsWith("prechat")) server.preChatOff = rest == "prechat off" else server.unavailable = rest == "down"
                else -> error("unknown step: $line")
            }
            // Long enough for a screen's transition (navigation fades in 700 ms).
            settle(800)
        }
        printScreen()
        server.stop()
    }

    /** `call <channel> <method> [json arguments]`: sends it as the Dart side would and prints the reply. */
    private fun call(spec: String) {
        val parts = spec.split(" ", limit = 3)
        val args = parts.getOrNull(2)?.let { JSONObject(it) }?.let { json -> json.keys().asSequence().associateWith { json.get(it) } }
        val reply = RecordingResult()
        (activities.first() as MainActivity).flutterEngine.dartExecutor.send(parts[0], MethodCall(parts[1], args), reply)
        while (!reply.reply.isDone) settle(50)
        println("reply: ${reply.await()}")
    }

    /** The JSON of an `agent` step, as maps, lists and strings. */
    private fun parse(json: String): Any? = Moshi.Builder().build().adapter(Any::class.java).fromJson(json)

    /** `pick <file>…`: answers the picker the front activity started with copies of those files from examples/. */
    private fun pick(names: List<String>) {
        val data = ChatHost.picked(front(), names)
        val shadow = shadowOf(front())
        shadow.receiveResult(checkNotNull(shadow.nextStartedActivityForResult) { "no picker open" }.intent, Activity.RESULT_OK, data)
    }

    private fun front(): Activity {
        while (activities.last().isFinishing && activities.size > 1) activities.removeLast()
        return activities.last()
    }

    /** Idles the main looper for a while, on the wall clock and on the app's, starting any activity that the front one started. */
    private fun settle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        val appEnd = SystemClock.uptimeMillis() + millis
        do {
            // Runs what is due, a bounded number of tasks (an endless animation posts work without end),
            // then moves the clock on by a frame. A task that is not due yet waits: running it would move the clock to it.
            val looper = shadowOf(Looper.getMainLooper())
            val now = SystemClock.uptimeMillis()
            var tasks = 0
            while (!looper.isIdle && looper.nextScheduledTaskTime.toMillis() <= now && tasks++ < 1000) looper.runOneTask()
            ShadowSystemClock.advanceBy(Duration.ofMillis(16))
            // Lays out the Compose roots, as a frame would: lazy lists compose their items only then.
            roots().forEach { root -> views(root).filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() } }
            shadowOf(front()).nextStartedActivity?.also { println("started: ${it.component?.shortClassName ?: it.action}") }?.takeIf { it.component != null }?.let { intent ->
                val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
                activities.addLast(Robolectric.buildActivity(type, intent).setup().get())
            }
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end || SystemClock.uptimeMillis() < appEnd)
    }

    /** The front activity's window, then the windows opened over it (menus, dialogs, sheets). */
    private fun roots(): List<View> = front().window.decorView.let { decor ->
        Shadow.extract<ShadowWindowManagerImpl>(front().windowManager).views.let { it.drop(it.indexOf(decor)) }.ifEmpty { listOf(decor) }
    }

    private fun printScreen() {
        println("screen: ${front().javaClass.simpleName}")
        roots().forEach { printView(it, "  ") }
    }

    private fun printView(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        if (view is ViewRootForTest) return printNode(view.semanticsOwner.rootSemanticsNode, indent, unmerged(view))
        val text = (view as? TextView)?.text?.toString().orEmpty().ifEmpty { view.contentDescription?.toString().orEmpty() }
        if (text.isNotEmpty()) println("$indent$text")
        if (view is ViewGroup) (0 until view.childCount).forEach { printView(view.getChildAt(it), indent) }
    }

    private fun printNode(node: SemanticsNode, indent: String, unmerged: Map<Int, SemanticsNode>) {
        val config = node.config
        val words = clearedText(node, unmerged) + listOfNotNull(
            config.getOrNull(SemanticsProperties.Text)?.joinToString(" "),
            config.getOrNull(SemanticsProperties.EditableText)?.let { "[$it]" },
            config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")?.let { "($it)" },
            config.getOrNull(SemanticsProperties.ToggleableState)?.let { if (it == ToggleableState.On) "[x]" else "[ ]" },
        )
        val next = if (words.isEmpty()) indent else indent + "  "
        if (words.isNotEmpty()) println(indent + words.joinToString(" "))
        node.children.forEach { printNode(it, next, unmerged) }
    }

    /** The text drawn in a node that clears its children's semantics (a search result row), read from the unmerged tree. */
    private fun clearedText(node: SemanticsNode, unmerged: Map<Int, SemanticsNode>): List<String> {
        if (node.children.isNotEmpty() || SemanticsProperties.Text in node.config) return emptyList()
        fun texts(it: SemanticsNode): List<String> = it.config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text) + it.children.flatMap(::texts)
        return unmerged[node.id]?.children.orEmpty().flatMap(::texts)
    }

    /** The unmerged nodes of a Compose root by id: there a node's cleared children are still found. */
    private fun unmerged(root: ViewRootForTest) = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).associateBy { it.id }

    /**
     * Clicks, long-clicks ([hold]) or types into the first view or Compose node whose text or description is
     * [label]; when none is drawn, steps the lists on screen through their items until one is.
     */
    private fun perform(label: String, click: Boolean = false, typed: String? = null, hold: Boolean = false): Boolean {
        pendingLabel = label
        pendingTyped = typed
        pendingAction = if (hold) SemanticsActions.OnLongClick else SemanticsActions.OnClick
        fun find(view: View): Boolean {
            if (view.visibility != View.VISIBLE) return false
            if (view is ViewRootForTest) return findNode(view.semanticsOwner.rootSemanticsNode, unmerged(view))
            val text = (view as? TextView)?.let { it.text?.toString().takeUnless { t -> t.isNullOrEmpty() } ?: it.hint?.toString() }
            if (text == label || view.contentDescription?.toString() == label) {
                if (typed != null && view is EditText) view.setText(typed) else if (click) view.performClick() else return false
                return true
            }
            return view is ViewGroup && (0 until view.childCount).any { find(view.getChildAt(it)) }
        }
        if (roots().any(::find)) return true
        val lists = roots().flatMap(::views).filterIsInstance<ViewRootForTest>().flatMap { lists(it.semanticsOwner.rootSemanticsNode) }
        for (list in lists) {
            var index = 0
            // A lazy list refuses an index past its last item.
            while (runCatching { list.config[SemanticsActions.ScrollToIndex].action!!(index++) }.isSuccess) {
                settle(100)
                if (roots().any(::find)) return true
            }
        }
        return false
    }

    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } }).orEmpty()

    private fun lists(node: SemanticsNode): List<SemanticsNode> =
        listOf(node).filter { SemanticsActions.ScrollToIndex in it.config } + node.children.flatMap(::lists)

    private fun findNode(node: SemanticsNode, unmerged: Map<Int, SemanticsNode>): Boolean {
        val config = node.config
        val labels = clearedText(node, unmerged) + (config.getOrNull(SemanticsProperties.Text).orEmpty() + config.getOrNull(SemanticsProperties.EditableText).let { listOfNotNull(it) })
            .map(AnnotatedString::text) + config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        if (pendingLabel in labels) {
            // A field takes focus before its text, as one typed into does.
            if (pendingTyped != null) config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
            pendingTyped?.let { text -> config.getOrNull(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text))?.let { return true } }
            // A label that does nothing itself clicks the checkbox beside it.
            val beside = node.parent?.children.orEmpty().let { nodes -> nodes.indexOfFirst { it.id == node.id }.let { listOfNotNull(nodes.getOrNull(it - 1), nodes.getOrNull(it + 1)) } }
                .firstOrNull { SemanticsProperties.ToggleableState in it.config }
            if (pendingTyped == null) (config.getOrNull(pendingAction) ?: beside?.config?.getOrNull(pendingAction))?.action?.invoke()?.let { return true }
        }
        return node.children.any { findNode(it, unmerged) }
    }

    private var pendingLabel: String? = null
    private var pendingTyped: String? = null
    private var pendingAction = SemanticsActions.OnClick
}
