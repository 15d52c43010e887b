package be.lantarel.mytotalenergies

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import io.flutter.plugin.common.MethodCall
import messagingserver.MessagingServer
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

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
                "type" -> rest.split(" => ", limit = 2).let { check(perform(it[0], typed = it[1])) { "no field: ${it[0]}" } }
                "back" -> (front() as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed() ?: front().finish()
                "wait" -> settle(rest.toLong())
                "screen" -> printScreen()
                else -> error("unknown step: $line")
            }
            settle(300)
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

    private fun front(): Activity {
        while (activities.last().isFinishing && activities.size > 1) activities.removeLast()
        return activities.last()
    }

    /** Idles the main looper for a while, starting any activity that the front one started. */
    private fun settle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(front()).nextStartedActivity?.let { intent ->
                val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
                activities.addLast(Robolectric.buildActivity(type, intent).setup().get())
            }
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    private fun roots(): List<View> = front().window.decorView.let { decor -> listOf(decor) }

    private fun printScreen() {
        println("screen: ${front().javaClass.simpleName}")
        roots().forEach { printView(it, "  ") }
    }

    private fun printView(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        if (view is ViewRootForTest) return printNode(view.semanticsOwner.rootSemanticsNode, indent)
        val text = (view as? TextView)?.text?.toString().orEmpty().ifEmpty { view.contentDescription?.toString().orEmpty() }
        if (text.isNotEmpty()) println("$indent$text")
        if (view is ViewGroup) (0 until view.childCount).forEach { printView(view.getChildAt(it), indent) }
    }

    private fun printNode(node: SemanticsNode, indent: String) {
        val config = node.config
        val words = listOfNotNull(
            config.getOrNull(SemanticsProperties.Text)?.joinToString(" "),
            config.getOrNull(SemanticsProperties.EditableText)?.let { "[$it]" },
            config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")?.let { "($it)" },
        )
        val next = if (words.isEmpty()) indent else indent + "  "
        if (words.isNotEmpty()) println(indent + words.joinToString(" "))
        node.children.forEach { printNode(it, next) }
    }

    /** Clicks, or types into, the first view or Compose node whose text or description is [label]. */
    private fun perform(label: String, click: Boolean = false, typed: String? = null): Boolean {
        pendingLabel = label
        pendingTyped = typed
        fun find(view: View): Boolean {
            if (view.visibility != View.VISIBLE) return false
            if (view is ViewRootForTest) return findNode(view.semanticsOwner.rootSemanticsNode)
            val text = (view as? TextView)?.let { it.text?.toString().takeUnless { t -> t.isNullOrEmpty() } ?: it.hint?.toString() }
            if (text == label || view.contentDescription?.toString() == label) {
                if (typed != null && view is EditText) view.setText(typed) else if (click) view.performClick() else return false
                return true
            }
            return view is ViewGroup && (0 until view.childCount).any { find(view.getChildAt(it)) }
        }
        return roots().any(::find)
    }

    private fun findNode(node: SemanticsNode): Boolean {
        val config = node.config
        val labels = (config.getOrNull(SemanticsProperties.Text).orEmpty() + config.getOrNull(SemanticsProperties.EditableText).let { listOfNotNull(it) })
            .map(AnnotatedString::text) + config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        if (pendingLabel in labels) {
            pendingTyped?.let { text -> config.getOrNull(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text))?.let { return true } }
            if (pendingTyped == null) config.getOrNull(SemanticsActions.OnClick)?.action?.invoke()?.let { return true }
        }
        return node.children.any(::findNode)
    }

    private var pendingLabel: String? = null
    private var pendingTyped: String? = null
}
