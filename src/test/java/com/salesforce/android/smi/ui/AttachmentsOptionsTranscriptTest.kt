/*
 * Drives the full chat screen, MessagingInappActivity, under Robolectric and Compose testing,
 * against the messaging server that ChatHost starts. The tests cover attachments, the options menu
 * and message search, transcripts, and the retry and copy of messages. Before each test the main
 * dispatcher is re-armed, and after it ChatHost tears down the activity, clients, storage and
 * server. The helpers wait for a node before acting on it and print every semantics root when a
 * wait fails. pick answers, and startedIntent reads, the activities the app starts, through
 * Robolectric's shadow of the current activity.
 */
package com.salesforce.android.smi.ui

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.printToString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AttachmentsOptionsTranscriptTest {

    /**
     * An empty rule, because ChatHost.open launches the activity itself through ActivityScenario.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val chat = ChatHost(compose)

    @Before
    fun setUp() = ChatHost.rearmMainDispatcher()

    @After
    fun tearDown() = chat.close()

    /**
     * Needs chat.open() first; onActivity runs its callback before returning, so front is set by
     * the time it is returned.
     */
    private fun activity(): Activity {
        var front: Activity? = null
        chat.scenario!!.onActivity { front = it }
        return front!!
    }

    /**
     * Prints each root of the unmerged tree at full depth; dialogs and popups form separate roots,
     * so every one of them is printed.
     */
    private fun dump() = compose.onAllNodes(androidx.compose.ui.test.isRoot(), true).fetchSemanticsNodes().forEachIndexed { i, _ ->
        println("root $i\n" + compose.onAllNodes(androidx.compose.ui.test.isRoot(), true)[i].printToString(Int.MAX_VALUE))
    }
    /**
     * Waits the same way as ChatHost.waitFor, but on failure it also prints the unmerged trees
     * before rethrowing.
     */
    private fun waitFor(m: SemanticsMatcher, t: Long = 20_000) = try { chat.waitFor(m, t) } catch (e: Throwable) { dump(); throw e }

    /**
     * Waits up to 20 seconds for an enabled match and clicks the first one; unmerged lets it reach
     * texts that are merged into a parent node.
     */
    private fun click(matcher: SemanticsMatcher, unmerged: Boolean = false) {
        val enabled = matcher and isEnabled()
        try { compose.waitUntil(20_000) { compose.onAllNodes(enabled, unmerged).fetchSemanticsNodes().isNotEmpty() } } catch (e: Throwable) { dump(); throw e }
        compose.onAllNodes(enabled, unmerged).onFirst().performClick()
    }

    /**
     * Matches a label shown either as text or as a content description.
     */
    private fun click(text: String) = click(hasText(text) or hasContentDescription(text))

    /** Answers the picker the app launched, as the system's picker would, with copies of [names] from examples/. */
    private fun pick(vararg names: String) {
        val data = ChatHost.picked(chat.context, names.toList())
        // Runs once the UI is idle, so the picker request has already been started; the result
        // goes back with the same intent the app launched, so it reaches the launcher that asked
        // for it.
        compose.runOnIdle {
            val shadow = shadowOf(activity())
            shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, data)
        }
    }

    private fun startedIntent(): Intent? {
        var intent: Intent? = null
        // Takes the next started intent from the shadow's queue, or null when there is none.
        compose.runOnIdle { intent = shadowOf(activity()).nextStartedActivity }
        return intent
    }

    @Test
    fun attachmentsArePickedSentViewedSavedAndShared() {
        chat.open()
        click("Add information")
        click("Send photo")
        // The same photo picked four times gives four attachments, because picked copies each one
        // under its own name.
        pick("photo.png", "photo.png", "photo.png", "photo.png")
        click("Add information")
        click("Send file")
        // The PDF makes five attachments.
        pick("leaflet.pdf")
        // Once all five are attached, the attachment row is a collection of five columns.
        waitFor(SemanticsMatcher("5 attachments") { it.config.getOrElseNullable(SemanticsProperties.CollectionInfo) { null }?.columnCount == 5 })
        click("Add information")
        click("Send photo")
        // A sixth pick is refused with the limit alert.
        val limit = hasText(chat.context.getString(R.string.smi_alert_attachment_limit_reached))
        waitFor(limit)
        compose.waitUntil(10_000) { compose.onAllNodes(limit).fetchSemanticsNodes().isEmpty() } // it covers the send button

        click("Send")
        // The five go out at once and the server orders them as they come: the PDF may be scrolled out of view.
        compose.waitUntil(20_000) { compose.waitForIdle(); chat.server!!.entries(chat.conversationId).any { "application/pdf" in it["entryPayload"].toString() } }
        // Opens the first PNG attachment in the feed.
        click(hasContentDescription("image/png", substring = true))
        // The viewer opens at the attachment picked; its page is labelled with that attachment's index.
        waitFor(hasContentDescription("image/png ", substring = true))
        // Sharing starts a system chooser.
        click("Share")
        assertEquals(Intent.ACTION_CHOOSER, startedIntent()?.action)
        click("Image saved")
        waitFor(hasText("Image saved"))
    }

    @Test
    fun optionsSearchRecentSearchesAndClientMenu() {
        chat.open()
        chat.send("my meter reading")
        chat.send("second message")
        // The agent joins with one option, which is sent back as "human" and shown as "Talk to a
        // person".
        chat.server!!.agentJoined(chat.conversationId, listOf(mapOf("optionId" to "human", "title" to "Talk to a person")))
        click("More options")
        waitFor(hasText("Talk to a person"))
        // Types "meter" into the text field, then clicks the first node in the unmerged tree whose
        // text is "my meter reading".
        compose.onNode(hasSetTextAction()).performTextInput("meter")
        click(hasText("my meter reading"), unmerged = true)
        waitFor(hasText("second message"))

        click("More options")
        click("Search")
        // Clearing the search text leads to the message that there are no recent searches.
        click(chat.context.getString(R.string.smi_message_search_clear_search_text_accessibility))
        waitFor(hasText(chat.context.getString(R.string.smi_no_recent_searches)))
        // Goes back through the activity's back dispatcher before the option is chosen from the
        // menu.
        compose.runOnIdle { (activity() as ComponentActivity).onBackPressedDispatcher.onBackPressed() }
        click("Talk to a person")
        waitFor(hasText("Talk to a person"))
        // The chosen option reaches the server under its id "human".
        assertTrue(chat.server!!.entries(chat.conversationId).any { "human" in it["entryPayload"].toString() })
    }

    @Test
    fun transcriptIsViewedSavedAndShared() {
        chat.open()
        chat.send("hello")
        click("More options")
        click("View transcript")
        waitFor(hasText(chat.context.getString(R.string.smi_transcript_title)))
        // This wait allows 30 seconds, more than the default, for the transcript page to appear.
        waitFor(hasContentDescription("Transcript - 0"), 30_000)
        // By this point the app has started a chooser intent.
        assertEquals(Intent.ACTION_CHOOSER, startedIntent()?.action)
        click(chat.context.getString(R.string.smi_transcript_save_button_accessibility))
        waitFor(hasText(chat.context.getString(R.string.smi_transcript_alert_save_succeed)))
    }

    @Test
    fun transcriptButtonIsHiddenWhenTheConfigurationForbidsIt() {
        // base + overrides replaces the whole embeddedServiceConfig set by ChatHost, so forms and
        // timestamp are given again next to the transcript setting.
        chat.open(mapOf("embeddedServiceConfig" to mapOf("forms" to emptyList<Any>(), "timestamp" to 0,
            "transcriptConfiguration" to mapOf("allowTranscriptDownload" to false))))
        click("More options")
        // Waits for the menu title, so the check that follows runs against a menu that is open.
        waitFor(hasText(chat.context.getString(R.string.smi_participant_client_menu_title)))
        assertTrue(compose.onAllNodes(hasText("View transcript")).fetchSemanticsNodes().isEmpty())
    }

    /** Sending goes on on the main thread, which only runs while the test idles it. */
    private fun awaitOnServer(text: String) =
        compose.waitUntil(20_000) { compose.waitForIdle(); chat.server!!.entries(chat.conversationId).any { text in it["entryPayload"].toString() } }

    @Test
    fun failedMessageIsRetriedAndAMessageIsCopied() {
        chat.open()
        chat.send("hello")
        // The server goes down only once the first message (and the conversation it creates) is in.
        awaitOnServer("hello")
        // Sends fail while this is set.
        chat.server!!.unavailable = true
        chat.send("again")
        // Tapping the error status of the failed message offers Retry.
        click(chat.context.getString(R.string.smi_delivery_status_error))
        // The server is back up before Retry is pressed.
        chat.server!!.unavailable = false
        click("Retry")
        awaitOnServer("again")

        // A long press on the message opens its menu, which holds Copy.
        compose.onAllNodes(hasText("hello")).onFirst().performTouchInput { longClick() }
        click("Copy")
        val clipboard = chat.context.getSystemService(ClipboardManager::class.java)!!
        // The clipboard holds the copied text.
        assertEquals("hello", clipboard.primaryClip?.getItemAt(0)?.text?.toString())
    }
}
