/*
 * Turns network conversation entries into chat feed models and localized display text for the chat
 * UI. `asChatFeedEntry` picks the model kind from the payload type and, for message or unknown
 * payloads, from the sender's role. `getText` dispatches on the payload to private helpers that
 * build plain strings and wrap them as `SMIStringResource` values. `rawText` supplies the
 * per-format text that message entries reuse. Functions marked `@Composable` call
 * `stringResource`, so they can only run during composition.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload.AcknowledgeDeliveryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload.AcknowledgeReadPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload.MessagePayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload.ParticipantChangedPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload.RoutingResultPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload.RoutingWorkResultPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload.TypingIndicatorPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload.TypingStartedIndicatorPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload.TypingStoppedIndicatorPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload.UnknownEntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.salesforce.android.smi.network.data.domain.conversationEntry.message as networkMessage
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.participant.Participant
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.domain.DateUtils

/**
 * Produce a general entry from the specific [ConversationEntry]
 */
internal val ConversationEntry.asChatFeedEntry: ChatFeedEntry
    get() = when (this.payload) {
        is MessagePayload,
        is UnknownEntryPayload -> when (this.sender.roleType) {
            // Messages or unknown payloads from agents, chatbots and end users become composed
            // entries.
            ParticipantRoleType.Agent,
            ParticipantRoleType.Chatbot,
            ParticipantRoleType.EndUser -> InternalChatFeedEntry.ComposedEntryModel(this)
            // System-sent messages are shown the same way as participant changes and routing
            // results.
            ParticipantRoleType.System -> InternalChatFeedEntry.AutomatedEntryModel(this)
        }
        is ParticipantChangedPayload -> InternalChatFeedEntry.AutomatedEntryModel(this)
        is RoutingResultPayload -> InternalChatFeedEntry.AutomatedEntryModel(this)
        is AcknowledgeDeliveryPayload,
        is AcknowledgeReadPayload,
        is RoutingWorkResultPayload,
        is TypingIndicatorPayload,
        is TypingStartedIndicatorPayload,
        is TypingStoppedIndicatorPayload -> InternalChatFeedEntry.IgnoredEntryModel(this)
    }

/**
 * Uses the senderDisplayName of the entry.
 * Fallback to role or subject if it is blank.
 */
internal val ConversationEntry.displayName: String
    get() = senderDisplayName.ifBlank { sender.role ?: sender.subject }

/**
 * Represents the message content of the [ConversationEntry] if available, otherwise return `null`
 */
internal val ConversationEntry.message: Message?
    get() = networkMessage

/**
 * Represents the [MessageFormat] of the [ConversationEntry] if available, otherwise return `null`.
 */
internal val ConversationEntry.messageContent: MessageFormat?
    get() = message?.content

/**
 * Generate the text for a [ConversationEntry] based on its contents as a localized string.
 */
@Composable
internal fun ChatFeedEntry.ConversationEntryModel.getText(): SMIStringResource? = (this as ConversationEntry).getText()

/**
 * Generate the text for a [ConversationEntry] based on its contents as a localized string.
 */
@Composable
internal fun ConversationEntry.getText(): SMIStringResource? {
    // Only message, participant-changed, routing-result and unknown payloads produce text; every
    // other payload yields null, matching the payloads that `asChatFeedEntry` maps to ignored
    // entries.
    return when (payload) {
        is MessagePayload -> getMessageText()
        is ParticipantChangedPayload -> getParticipantChangedText()
        is RoutingResultPayload -> getRoutingResultText()
        is UnknownEntryPayload -> with(SMIStringResource.Companion) {
            // Unknown payloads always show the same fixed localized placeholder, whatever their
            // content.
            stringResource(R.string.smi_unknown_entry_message).toStringResource
        }
        is AcknowledgeDeliveryPayload,
        is AcknowledgeReadPayload,
        is RoutingWorkResultPayload,
        is TypingIndicatorPayload,
        is TypingStartedIndicatorPayload,
        is TypingStoppedIndicatorPayload -> null
    }
}

/**
 * Most message formats reuse `rawText`; form responses instead get a status line, because
 * `rawText` returns null for them.
 */
@Composable
private fun ConversationEntry.getMessageText(): SMIStringResource? {
    // The safe cast gives null content for non-message payloads, which then falls through to the
    // null branch.
    val content = (this.payload as? MessagePayload)?.abstractMessage?.content

    val text = when (content) {
        is StaticContentFormat.TextFormat,
        is ChoicesFormat.DisplayableOptionsFormat,
        is ChoicesFormat.QuickRepliesFormat,
        is ChoicesFormat.CarouselFormat,
        is ChoicesResponseFormat.ChoicesResponseSelectionsFormat,
        is StaticContentFormat.AttachmentsFormat,
        is StaticContentFormat.WebViewFormat,
        is StaticContentFormat.RichLinkFormat,
        is FormFormat.InputsFormat -> rawText
        is FormResponseFormat.InputsFormResponseFormat -> when (status) {
            // An unresolved form submission shows error text only when the entry status is Error;
            // any other status shows the submitting text.
            ConversationEntryStatus.Error -> stringResource(R.string.smi_form_message_result_error)
            else -> stringResource(R.string.smi_form_message_result_submitting)
        }
        is FormResponseFormat.ResultFormResponseFormat -> when (content.result) {
            is FormResult.FormErrorResult -> stringResource(R.string.smi_form_message_result_error)
            is FormResult.FormRecordsResult -> stringResource(R.string.smi_form_message_result_success)
        }
        null -> null
    }

    // Null text stays null instead of becoming an empty resource.
    return with(SMIStringResource.Companion) { text?.toStringResource }
}

/**
 * Attachment information is in `rawText` if there is no accompanying `content.text`
 */
internal val ConversationEntry.rawText: String?
    get() {
        // A non-message payload or a message without content leads to the null branch below.
        val content = (payload as? MessagePayload)?.abstractMessage?.content

        // Each format draws its text from a different field; for example, attachments use
        // `content.text` when it is non-null, otherwise the first attachment's name. The trailing
        // `takeUnless` turns a blank result such as "  " into null, so callers only ever see text
        // with visible characters.
        return when (content) {
            is ChoicesFormat.QuickRepliesFormat -> content.text
            is FormFormat.InputsFormat -> content.message.title
            is StaticContentFormat.AttachmentsFormat -> content.text ?: content.attachments.firstOrNull()?.name
            is StaticContentFormat.RichLinkFormat -> content.linkItem.titleItem.title
            is StaticContentFormat.TextFormat -> content.text
            is StaticContentFormat.WebViewFormat -> content.title.title
            is ChoicesFormat.CarouselFormat -> content.items.firstOrNull()?.titleItem?.title
            is ChoicesFormat.DisplayableOptionsFormat -> content.text
            is ChoicesResponseFormat.ChoicesResponseSelectionsFormat -> content.selectedOptions.firstOrNull()?.title

            // Explicitly Not Supported
            is FormResponseFormat.InputsFormResponseFormat,
            is FormResponseFormat.ResultFormResponseFormat,
            null -> null
        }?.takeUnless { it.isBlank() }
    }

/**
 * Only the first participant-change entry in the payload is described.
 */
@Composable
private fun ConversationEntry.getParticipantChangedText(): SMIStringResource? {
    val payload = payload as? ParticipantChangedPayload

    // A missing or empty entries list gives null text rather than a generic message.
    val entry = payload?.entries?.firstOrNull()
    val text = if (entry == null) {
        null
    } else {
        // Only Add counts as joining; every other operation is reported with the "left" string.
        when (entry.operation) {
            ParticipantChangedOperation.Add -> stringResource(R.string.smi_participant_changed_joined, entry.displayName)
            else -> stringResource(R.string.smi_participant_changed_left, entry.displayName)
        }
    }

    return with(SMIStringResource.Companion) { text?.toStringResource }
}

/**
 * Builds routing text from the failure type first, then from the routing type when routing did not
 * fail.
 */
@Composable
private fun ConversationEntry.getRoutingResultText(): SMIStringResource? {
    // Any non-routing payload returns null immediately.
    val payload = (this.payload as? RoutingResultPayload) ?: return null
    val routingType = payload.routingType
    val failureType = payload.failureType
    val failureReason = payload.failureReason
    val ewtAvailabilityIndicator = payload.isEwtAvailable
    val estimatedWaitTime = payload.estimatedWaitTime

    // None and Unknown failure types are both treated as successful routing.
    return when (failureType) {
        RoutingFailureType.None,
        RoutingFailureType.Unknown -> {
            when (routingType) {
                RoutingType.Initial -> {
                    // For initial routing the whole result is null when no wait-time text exists,
                    // so the header is never shown on its own.
                    estimatedWaitTimeText(ewtAvailabilityIndicator, estimatedWaitTime.estimatedWaitTimeInSeconds)?.let { waitTime ->
                        val header = stringResource(R.string.smi_routing_initial_agent)
                        SMIStringResource(primaryText = header, secondaryText = waitTime)
                    }
                }
                // For a transfer, the primary line with the entry's formatted timestamp is always
                // present, and the wait time is an optional second line.
                RoutingType.Transfer -> {
                    val routingTime = stringResource(R.string.smi_transfer_requested_event_text, DateUtils.timestampToTimeFormat(timestamp))
                    val waitTime = estimatedWaitTimeText(ewtAvailabilityIndicator, estimatedWaitTime.estimatedWaitTimeInSeconds)

                    SMIStringResource(primaryText = routingTime, secondaryText = waitTime)
                }
            }
        }
        // Failures show the payload's own reason when it is non-empty; an empty reason falls back
        // to the generic failure string.
        RoutingFailureType.SubmissionError,
        RoutingFailureType.RoutingError,
        RoutingFailureType.Cancelled -> {
            with(SMIStringResource.Companion) {
                (failureReason.ifEmpty { null }
                    ?: stringResource(R.string.smi_routing_failure_event_text)).toStringResource
            }
        }
    }
}

/**
 * Returns null when the wait estimate is unavailable or missing. Any value of 60 seconds or less,
 * such as 45, gives the short text. Larger values are converted to minutes by
 * `DateUtils.secondsToMinutes` and inserted into the minutes string.
 */
@Composable
private fun estimatedWaitTimeText(ewtAvailable: Boolean, estimatedWaitTimeInSeconds: Int?): String? {
    val waitTime =
        if (!ewtAvailable || estimatedWaitTimeInSeconds == null) {
            null
        } else if (estimatedWaitTimeInSeconds <= 60) {
            stringResource(R.string.smi_routing_wait_resolved_short)
        } else {
            stringResource(R.string.smi_routing_wait_resolved_minutes, DateUtils.secondsToMinutes(estimatedWaitTimeInSeconds).toString())
        }
    return waitTime
}

/**
 * Builds a copy of the sender whose display name is the entry's `senderDisplayName`, keeping all
 * other sender fields. The arguments are positional, so their order has to follow the
 * `CoreParticipant` constructor.
 */
internal val ConversationEntry.senderWithDisplayName: Participant
    get() = CoreParticipant(
        this.sender.subject,
        this.sender.isLocal,
        this.sender.app,
        this.sender.role,
        this.sender.context,
        this.senderDisplayName,
        this.sender.clientMenu
    )

/**
 * Lets callers name the expected format at the call site, for example
 * `messageContent<FormFormat.InputsFormat>()`, instead of casting the nullable `messageContent`
 * property themselves.
 */
@Suppress("UNCHECKED_CAST")
internal inline fun <reified T : MessageFormat> ConversationEntry.messageContent(): T {
    return this.message?.content as T
}
