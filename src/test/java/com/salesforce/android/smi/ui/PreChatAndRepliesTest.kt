/*
 * Robolectric Compose tests that drive the chat screen through ChatHost, then check both the
 * screen and what ChatHost's server stored. The pre-chat tests fill or prefill the form, submit
 * it, and read the server's routing attributes. The reply tests push agent messages with
 * server.agentMessage and read back the stored entries or form records. Each test opens the chat
 * itself, and tearDown closes it. The helpers show, click and acceptTerms scroll the form's
 * scrollable node to a text before touching it, so fields further down the form can still be
 * reached.
 */
package com.salesforce.android.smi.ui

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import be.lantarel.mytotalenergies.sf_chat_android.io.SfContact
import be.lantarel.mytotalenergies.sf_chat_android.sf.SfPreChatFieldValueProvider
import com.salesforce.android.smi.common.api.Result
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreChatAndRepliesTest {

    /**
     * An empty rule brings no activity or content of its own. ChatHost gets the rule, and whatever
     * it opens is what every finder below searches.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * JUnit builds a new instance for each test, so each test gets its own host, which tearDown
     * closes.
     */
    private val chat = ChatHost(compose)

    @Before
    fun setUp() = ChatHost.rearmMainDispatcher()

    @After
    fun tearDown() = chat.close()

    /**
     * These are the values the prefill test expects back: it waits for the first name Jan and
     * scrolls to R-42.
     */
    private val contact = SfContact("nl", "B2C", "Jan", "Peeters", "jan@example.com", "R-42", "Wallonia")

    /** Scrolls the form to the node with [text], then clicks it. */
    private fun click(text: String) = show(text).performClick()

    /** The terms come last in the form, their checkbox is the last one. */
    private fun acceptTerms() = show("I accept the terms and conditions.").let { compose.onAllNodes(isToggleable()).onLast().performClick() }

    /**
     * onNode requires exactly one scrollable node, and performScrollToNode fails the test when no
     * descendant has the text. That makes show an existence check as well, before the text is
     * looked up again on its own.
     */
    private fun show(text: String) = compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(text)).let { compose.onNodeWithText(text) }

    @Test
    fun preChatFormIsPrefilledAndSubmitCreatesTheConversation() {
        // The lambda gets the client and sets a provider that fills the form's fields from
        // contact.
        chat.open(noPreChat = false) { client ->
            client.preChatFieldValueProvider = PreChatFieldValueProvider { SfPreChatFieldValueProvider(contact, false).populate(it) }
        }
        chat.waitFor(hasText("Before we start"))
        chat.waitFor(hasText("First name *"))
        // Jan showing in the form is what proves the prefill took effect.
        chat.waitFor(hasText("Jan"))
        // Each show fails if its text is nowhere in the form, so this checks that these fields and
        // values are rendered, including the optional ones.
        listOf("Email *", "R-42", "Region", "Phone", "Number of meters", "Send me the newsletter").forEach { show(it) }
        acceptTerms()
        compose.onNodeWithText("Start conversation").performClick()
        chat.send("hello")
        // send comes first, so the conversation exists on the server. The first name submitted by
        // the form is stored under the _firstName routing attribute.
        assertEquals("Jan", chat.server!!.routingAttributes(chat.conversationId)?.get("_firstName"))
        // The receipt of the submitted form is found by its content description.
        chat.waitFor(hasContentDescription("Information you submitted"))
    }

    @Test
    fun emptyRequiredFieldAndMalformedEmailShowErrors() {
        // No provider is set here, so every field starts empty.
        chat.open(noPreChat = false)
        chat.waitFor(hasText("Email *"))
        // The matcher needs both a set-text action and the label text to pick the email field. The
        // input lacks an @, which gives the email error, while the fields left empty give the
        // required error.
        compose.onNode(hasSetTextAction() and hasText("Email *")).performTextInput("jan.example.com")
        compose.onNodeWithText("Start conversation").performClick()
        chat.waitFor(hasText("Enter a valid email address."))
        chat.waitFor(hasText("This field is required."))
        // Nothing reached the server: a failed validation submits no routing attributes.
        assertNull(chat.server!!.routingAttributes(chat.conversationId))
    }

    @Test
    fun midSessionPreChatAfterA417SendsTheMessage() {
        // A conversation begun without the pre-chat form, as by an earlier version of the app.
        chat.open(noPreChat = false) { client ->
            runBlocking {
                // The cast fails the test with a ClassCastException if the remote configuration
                // cannot be retrieved.
                val configuration = (client.coreClient(chat.context).retrieveRemoteConfiguration() as Result.Success).data
                client.conversationClient(chat.context).submitRemoteConfiguration(configuration, true)
            }
        }
        chat.send("hello")
        // After the send the feed offers Add information, and its button opens the same pre-chat
        // form.
        chat.waitFor(hasText("Add information"))
        compose.onNodeWithText("Add information").performClick()
        chat.waitFor(hasText("First name *"))
        // Only the three required fields are filled, each found by its label after scrolling to
        // it.
        listOf("First name *" to "Jan", "Last name *" to "Peeters", "Email *" to "jan@example.com").forEach { (label, value) ->
            show(label)
            compose.onNode(hasSetTextAction() and hasText(label)).performTextInput(value)
        }
        acceptTerms()
        compose.onNodeWithText("Start conversation").performClick()
        // This passes only once an entry whose payload contains hello is stored, so the message
        // sent before the form reaches the server after the form is submitted.
        compose.waitUntil(ChatHost.TIMEOUT) { chat.server!!.entries(chat.conversationId).any { "hello" in it["entryPayload"].toString() } }
        // The last name typed into the form ends up in the routing attributes.
        assertEquals("Peeters", chat.server!!.routingAttributes(chat.conversationId)?.get("_lastName"))
    }

    @Test
    fun quickReplyListPickerAndCarouselSendTheChosenOption() {
        chat.open()
        chat.send("hello")
        // Builds one option in the shape the choices payload expects: an id plus a default title
        // item.
        fun option(id: String, title: String) = mapOf("optionType" to "TitleOptionItem", "optionId" to id, "titleItem" to mapOf("titleItemType" to "DefaultTitleItem", "title" to title))
        // There are three formats, each holding the option whose title the loop below clicks.
        val offers = listOf(
            mapOf("formatType" to "QuickReplies", "text" to "Pick one", "optionItems" to listOf(option("yes", "Yes"), option("no", "No"))),
            mapOf("formatType" to "Buttons", "text" to "Which contract?", "optionItems" to listOf(option("gas", "Gas"), option("power", "Power"))),
            mapOf("formatType" to "Carousel", "images" to emptyList<Any>(), "items" to listOf(mapOf(
                "titleItem" to mapOf("titleItemType" to "TitleImageItem", "imageId" to "none", "title" to "Green plan", "subTitle" to "100% wind"),
                "interactionItems" to listOf(option("green", "Choose green")),
            ))),
        )
        // zip pairs each title with its format in order: No with QuickReplies, Power with Buttons,
        // and Choose green with Carousel.
        listOf("No", "Power", "Choose green").zip(offers).forEach { (choice, choices) ->
            chat.server!!.agentMessage(chat.conversationId, mapOf("messageType" to "ChoicesMessage", "choices" to choices))
            chat.waitFor(hasText(choice))
            compose.onNodeWithText(choice).performClick()
            // The reply is sent from the main thread's coroutines: let them run while waiting.
            compose.waitUntil(ChatHost.TIMEOUT) { compose.waitForIdle(); repliedOptions().contains(choice) }
        }
    }

    @Test
    fun formMessageOpensFromTheFeedMovesThroughSectionsAndSubmits() {
        chat.open()
        chat.send("hello")
        // This is a two-section form. The required name section points to the plan section by
        // nextSectionInputId, and the plan section has submitForm set. The test clicks Next on the
        // first section and Submit on the second.
        chat.server!!.agentMessage(chat.conversationId, mapOf(
            "messageType" to "FormMessage",
            "form" to mapOf("formatType" to "Inputs", "formTitle" to mapOf("title" to "Your contract"), "message" to mapOf("title" to "Tell us more"),
                "sections" to listOf(
                    mapOf("sectionType" to "SingleInputSection", "nextSectionInputId" to "plan", "input" to mapOf(
                        "inputType" to "TextInput", "id" to "name", "required" to true, "label" to mapOf("titleItemType" to "DefaultTitleItem", "title" to "Name"))),
                    mapOf("sectionType" to "SingleInputSection", "submitForm" to true, "input" to mapOf(
                        "inputType" to "OptionPickerInput", "id" to "plan", "label" to mapOf("titleItemType" to "DefaultTitleItem", "title" to "Plan"),
                        "optionItems" to listOf(
                            mapOf("optionType" to "TitleOptionItem", "optionId" to "fixed", "titleItem" to mapOf("titleItemType" to "DefaultTitleItem", "title" to "Fixed")),
                            mapOf("optionType" to "TitleOptionItem", "optionId" to "variable", "titleItem" to mapOf("titleItemType" to "DefaultTitleItem", "title" to "Variable")),
                        ))),
                )),
        ))
        // The feed shows the form's message title, and clicking it opens the form.
        chat.waitFor(hasText("Tell us more"))
        compose.onNodeWithText("Tell us more").performClick()
        // The required flag shows as an asterisk after the label.
        chat.waitFor(hasText("Name *"))
        // Leaving asks first.
        compose.onNodeWithContentDescription("Close").performClick()
        chat.waitFor(hasText("Leave form?"))
        // The title and both buttons get room on the bar.
        compose.onNodeWithText("Leave form?").assertIsDisplayed()
        compose.onNodeWithText("Stay").assertIsDisplayed()
        // Leave closes the form, and the feed shows its message again, ready to reopen.
        compose.onNodeWithText("Leave").performClick()
        chat.waitFor(hasText("Tell us more"))
        compose.onNodeWithText("Tell us more").performClick()
        chat.waitFor(hasText("Name *"))
        // The name section has the only text field, so no label is needed to find it.
        compose.onNode(hasSetTextAction()).performTextInput("Ann")
        compose.onNodeWithText("Next").performClick()
        chat.waitFor(hasText("Variable"))
        compose.onNodeWithText("Back").performClick()
        // Back keeps the name that was typed.
        chat.waitFor(hasText("Ann"))
        compose.onNodeWithText("Next").performClick()
        chat.waitFor(hasText("Variable"))
        compose.onNodeWithText("Variable").performClick()
        compose.onNodeWithText("Submit").performClick()
        chat.waitFor(hasText("Form submitted"))
        // The unmerged tree is searched, so a Submitting… text inside a merged node would still be
        // counted.
        compose.onAllNodesWithText("Submitting…", useUnmergedTree = true).assertCountEquals(0)
        // single fails unless the server holds exactly one record. The answer carries the typed
        // name and the option's id, variable, not its title.
        val answer = chat.server!!.records().values.single().toString()
        assertTrue(answer, "Ann" in answer && "variable" in answer)
    }

    /** The titles of the options the end user chose, as the server stored them. */
    private fun repliedOptions() = chat.server!!.entries(chat.conversationId).map { it["entryPayload"].toString() }
        .filter { "ChoicesResponseMessage" in it }.joinToString()
}
