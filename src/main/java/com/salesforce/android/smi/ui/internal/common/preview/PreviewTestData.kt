/*
 * Builds fixed and random sample conversation data for UI previews: participants, a conversation,
 * message, form, carousel, routing and typing entries, pre-chat fields and a paging flow of feed
 * entries. Most entries come from messageEntry, which wraps a Message in a MessagePayload and
 * passes it to payloadEntry, the single place where a CoreConversationEntry is built. Object
 * properties initialize in declaration order when the object is first accessed, and entryList,
 * entriesPagingDataFlow and several entries are built at that point. Fresh UUIDs and current-time
 * timestamps mean the values differ from run to run.
 */
package com.salesforce.android.smi.ui.internal.common.preview

import androidx.paging.PagingData
import androidx.paging.insertSeparators

import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.participant.Participant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceList
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValue
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry

import java.util.UUID

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

import kotlin.random.Random

/**
 * Silences the magic-number check for the literal sizes, counts and lengths used throughout the
 * sample data.
 */
@Suppress("MagicNumber")
object PreviewTestData {

    /**
     * Six participants that all share the same first argument; only the last one has its second
     * argument set to true and carries the "EndUser" label, while the others are labelled as
     * agents or a chatbot.
     */
    val participants = listOf(
        CoreParticipant(
            "sub1",
            false,
            null,
            "Agent",
            null,
            "Bob One",
            null,
        ),
        CoreParticipant(
            "sub1",
            false,
            null,
            "Chatbot",
            null,
            "Chatbot Two",
            null,
        ),
        CoreParticipant(
            "sub1",
            false,
            null,
            "Agent",
            null,
            "Alice Three",
            null,
        ),
        CoreParticipant(
            "sub1",
            false,
            null,
            "Agent",
            null,
            "Jane Four",
            null,
        ),
        CoreParticipant(
            "sub1",
            false,
            null,
            "Agent",
            null,
            "Joe Five",
            null,
        ),
        CoreParticipant(
            "sub1",
            true,
            null,
            "EndUser",
            null,
            "John Doe",
            null,
        )
    )

    /**
     * Gets a new random identifier each time the process starts and refers to the same
     * participants list declared above.
     */
    val conversation = CoreConversation(
        identifier = UUID.randomUUID(),
        developerName = "devName",
        participants = participants,
    )

    /**
     * Built once during object initialization with the default size of 20; isLocal is random per
     * entry, so the mix of local and remote entries changes between runs.
     */
    val entryList = entriesList()

    /**
     * Wraps the same entries held in entryList, so both describe one set of data.
     */
    val entriesPagingDataFlow = entriesPagingDataFlow(entryList)

    /**
     * Uses every messageEntry default: a static text message with Sent status, not local,
     * timestamped at initialization.
     */
    val entry: ConversationEntry = messageEntry()

    /** A text message from the system, shown as an automated entry. */
    val systemTextEntry: ConversationEntry by lazy {
        // Lazy because longText is declared further down; an eager initializer would run before
        // longText is assigned and would read null.
        payloadEntry(
            payload = EntryPayload.MessagePayload(
                id = UUID.randomUUID().toString(),
                abstractMessage = Message.StaticContentMessage(
                    id = UUID.randomUUID().toString(),
                    content = StaticContentFormat.TextFormat(longText),
                ),
            ),
            sender = CoreParticipant(subject = "system", role = "System"),
        )
    }

    /**
     * Three single-input sections whose input ids come from the List index, giving "0", "1" and
     * "2", all multiline text inputs with the same label.
     */
    val formEntry: ConversationEntry = messageEntry(
        abstractMessage = Message.FormMessage(
            id = UUID.randomUUID().toString(),
            content = FormFormat.InputsFormat(
                formTitle = TitleItem.DefaultTitleItem(title = "Test Title"),
                message = TitleItem.DefaultTitleItem(title = "Test Message"),
                sections = List(3) { count ->
                    InputSection.SingleInputSection(
                        Input.TextInput(
                            id = "$count",
                            label = TitleItem.DefaultTitleItem(title = "title"),
                            textInputType = Input.TextInput.TextInputType.Multiline,
                        ),
                    )
                },
            ),
        ),
    )

    /**
     * Three identical carousel items, each with three options whose ids run from "optionId0" to
     * "optionId2"; the long strings test wrapping, and imageId holds a plain sentence rather than
     * an image reference.
     */
    val carouselEntry: ConversationEntry = messageEntry(
        abstractMessage = Message.ChoicesMessage(
            id = UUID.randomUUID().toString(),
            content = ChoicesFormat.CarouselFormat(
                items = List(3) {
                    // The same title item and options are rebuilt for each index because the List
                    // lambda ignores its index.
                    TitleItem.TitleItemWithInteractions(
                        titleItem = TitleItem.TitleImageItem(
                            imageId = "test this long title to see how it fits",
                            subTitle = "Test this long line to see if the layout wraps correctly or is out of bounds",
                            title = "Test this long long long long long long long longline to see if the layout wraps correctly or is out of bounds"
                        ),
                        interactionItems = List(3) { optionNumber ->
                            OptionItem.TypedOptionItem.TitleOptionItem(
                                optionId = "optionId$optionNumber",
                                null,
                                titleItem = TitleItem.DefaultTitleItem("Test this long selection option to test how it fits")
                            )
                        }
                    )
                },
                images = emptyList()
            ),
        ),
    )

    /**
     * Differs from routingResultTransferEntry only in routingType, which is Initial here; both
     * have no failure and carry the same wait-time values.
     */
    val routingResultEntry = payloadEntry(
        payload = EntryPayload.RoutingResultPayload(
            id = "id",
            recordId = "recordId",
            failureType = RoutingFailureType.None,
            routingType = RoutingType.Initial,
            failureReason = "",
            estimatedWaitTime = EstimatedWaitTime(true, 999)
        ),
    )

    /**
     * Transfer variant of the routing result, used to compare how the two routing types render.
     */
    val routingResultTransferEntry = payloadEntry(
        payload = EntryPayload.RoutingResultPayload(
            id = "id",
            recordId = "recordId",
            failureType = RoutingFailureType.None,
            routingType = RoutingType.Transfer,
            failureReason = "",
            estimatedWaitTime = EstimatedWaitTime(true, 999)
        ),
    )

    /**
     * Contains three embedded newlines in the middle of sentences, so previews show forced line
     * breaks as well as normal wrapping.
     */
    val longText = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, " +
        "sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. " +
        "Ut enim \nad minim veniam, " +
        "quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat. " +
        "Duis aute irure dolor in \n" +
        "reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla pariatur. " +
        "Excepteur sint occaecat cupidatat non proident, \n" +
        "sunt in culpa qui officia deserunt mollit anim id est laborum."

    /**
     * The value is set to an empty string in apply, after construction, so the input starts empty
     * while keeping its placeholder, prefix and ten-character limit.
     */
    val input = Input.TextInput(
        id = "id1",
        label = TitleItem.DefaultTitleItem("fake title"),
        required = false,
        placeholder = "fake placeholder",
        prefixText = "fake prefix",
        maximumCharacterCount = 10,
        textContentType = Input.TextInput.TextContentType.EmailAddress
    ).apply { value = "" }

    /**
     * Anonymous ChoiceListField with three choices; only the first choice has its fourth argument
     * set to true.
     */
    val choiceListField = object : ChoiceListField {
        override val choiceListId: String = "Example Choice"
        override val name: String = "Example Choice"
        // Reads choiceListId while it is being initialized, so choiceListId must stay declared
        // above this property or it would still be null here.
        override var choiceList: ChoiceList = ChoiceList(
            choiceListId = choiceListId,
            choiceListValues = listOf(
                ChoiceListValue(0, "value1", "value1", true, "Choice 1"),
                ChoiceListValue(1, "value2", "value2", false, "Choice 2"),
                ChoiceListValue(2, "value3", "value3", false, "Choice 3")
            )
        )
        override val order: Int = 1
        override val labels: PreChatLabels = PreChatLabels(display = "Example Choice")
        override val type: PreChatFieldType = PreChatFieldType.ChoiceList
        override val required: Boolean = true
        override val maxLength: Int = 25
        // Starts as the non-empty string "None", so the required check passes and isValid is true
        // from the start.
        override var userInput: String = "None"
        // Calls validate on every read instead of storing a result, so it follows userInput
        // changes; errorType is a separate stored value that validate never writes.
        override val isValid: Boolean
            get() = validate() == PreChatErrorType.None
        override var errorType: PreChatErrorType = PreChatErrorType.None

        // Returns RequiredField only when the field is required and userInput is empty; any
        // non-empty text passes, including whitespace, and maxLength is not checked.
        override fun validate(): PreChatErrorType {
            return when {
                required && userInput.isEmpty() -> PreChatErrorType.RequiredField
                else -> PreChatErrorType.None
            }
        }

        override var isHidden: Boolean = false

        override var isEditable: Boolean = true
    }

    /**
     * Same validation as choiceListField, but userInput starts empty, so isValid is false until
     * text is entered while errorType still reads None.
     */
    val preChatField = object : PreChatField {
        override val name: String = "Name"
        override val order: Int = 1
        override val labels: PreChatLabels = PreChatLabels(display = "Display")
        override val type: PreChatFieldType = PreChatFieldType.Text
        override val required: Boolean = true
        override val maxLength: Int = 25
        override var userInput: String = ""
        override val isValid: Boolean
            get() = validate() == PreChatErrorType.None
        override var errorType: PreChatErrorType = PreChatErrorType.None

        override fun validate(): PreChatErrorType {
            return when {
                required && userInput.isEmpty() -> PreChatErrorType.RequiredField
                else -> PreChatErrorType.None
            }
        }

        override var isHidden: Boolean = false

        override var isEditable: Boolean = true
    }

    /**
     * Both flags are true, and the label holds two bracketed phrases with targets in inline link
     * markup.
     */
    val termsAndConditionsField = TermsAndConditions(
        isTermsAndConditionsEnabled = true,
        isTermsAndConditionsRequired = true,
        label = "You agree to the [Privacy Policy](https://www.vendor.example) " + "and [Terms of Use](https://www.google.com)"
    )

    /**
     * Produces size message entries with the default text; each entry gets its own random isLocal
     * value.
     */
    fun entriesList(
        size: Int = 20
    ): List<CoreConversationEntry> {
        // count is added so entries built from the same System.currentTimeMillis() value still get distinct,
        // ascending timestamps. A size of 0 gives an empty list.
        return List(size) { count ->
            messageEntry(timestamp = System.currentTimeMillis() + count, isLocal = Random.nextBoolean())
        }
    }

    /**
     * Emits a single static PagingData built from the list and then completes.
     */
    fun entriesPagingDataFlow(entries: List<CoreConversationEntry>): Flow<PagingData<ChatFeedEntry>> {

        return flowOf(PagingData.from(entries.map { InternalChatFeedEntry.ComposedEntryModel(it) }))
            // Flag an entry as last in its group when its content type differs from the previous one; no separators are added
            .map { pagingData ->
                pagingData.insertSeparators<InternalChatFeedEntry.ComposedEntryModel, ChatFeedEntry> { previous, current ->
                    if (current != null) {
                        // Mutates the wrapper in place; for content types A, A, B the flags are
                        // true, false, true, and the first entry is compared against null.
                        current.isLastInGroup = current.contentType != previous?.contentType
                    }
                    // Returning null inserts no separator, so the emitted item count equals the
                    // number of entries.
                    null
                }
            }
    }

    /**
     * text is only used to build the default abstractMessage, so it has no effect when a message
     * is passed in; defaults are evaluated on every call, so each call gets fresh ids.
     */
    fun messageEntry(
        text: String = "Hello world! Hello New Line!",
        timestamp: Long = System.currentTimeMillis(),
        isLocal: Boolean = false,
        status: ConversationEntryStatus = ConversationEntryStatus.Sent,
        abstractMessage: Message = Message.StaticContentMessage(
            id = UUID.randomUUID().toString(),
            content = StaticContentFormat.TextFormat(text),
        ),
    ): CoreConversationEntry {

        // The payload gets its own random id, separate from the message id.
        val payload = EntryPayload.MessagePayload(
            id = UUID.randomUUID().toString(),
            abstractMessage = abstractMessage,
        )

        return payloadEntry(
            timestamp = timestamp,
            isLocal = isLocal,
            status = status,
            payload = payload
        )
    }

    /**
     * The default sender uses the isLocal argument as its second value, so a sender passed in
     * explicitly can disagree with isLocal.
     */
    fun payloadEntry(
        timestamp: Long = System.currentTimeMillis(),
        isLocal: Boolean = false,
        status: ConversationEntryStatus = ConversationEntryStatus.Sent,
        payload: EntryPayload,
        sender: Participant = CoreParticipant(
            "sub",
            isLocal,
            null,
            "Agent",
            null,
            "John Doe",
            null
        ),
    ): CoreConversationEntry {
        // entryType is always Message, whatever the payload, and senderDisplayName is fixed no
        // matter which sender is passed; each entry also gets its own random conversationId, not
        // the id of conversation.
        return CoreConversationEntry(
            senderDisplayName = "John Doe",
            conversationId = UUID.randomUUID(),
            sender = sender,
            payload = payload,
            entryType = ConversationEntryType.Message,
            identifier = UUID.randomUUID().toString(),
            timestamp = timestamp,
            status = status,
        )
    }

    /**
     * Always builds a non-local entry with the default Sent status; only the sender and time can
     * be changed.
     */
    fun typingEntry(
        sender: Participant = CoreParticipant(
            "sub",
            false,
            null,
            "Agent",
            null,
            "John Doe",
            null
        ),
        timestamp: Long = System.currentTimeMillis()
    ): CoreConversationEntry {

        val payload = EntryPayload.TypingStartedIndicatorPayload(
            id = UUID.randomUUID().toString(),
            startedTimestamp = timestamp,
        )

        // The entry and its startedTimestamp both receive timestamp.
        return payloadEntry(
            timestamp = timestamp,
            isLocal = false,
            payload = payload,
            sender = sender
        )
    }
}
