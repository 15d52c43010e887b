/*
 * Models a message as a sealed class with five subclasses, one per ConversationEntryMessageType,
 * each narrowing content to its own MessageFormat subtype and reporting a fixed messageType. The
 * shared fields live in the base constructor, and every subclass passes them through unchanged.
 * Each subclass carries JsonClass(generateAdapter = true) so Moshi builds its adapter.
 * isNewMessagingSession and messageReason sit outside every constructor and can only be set after
 * an instance exists.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.squareup.moshi.JsonClass

/**
 * A message, one subtype per [ConversationEntryMessageType]; in JSON the type is the
 * "messageType" key.
 */
sealed class Message(
    val id: String,
    val inReplyToMessageId: String?,
    val inReplyToMessage: Message?,
    val channelAddressIdentifier: String?,
    val routingAttributes: Map<String, Any?>?,
) {
    /**
     * Each subclass overrides this in its constructor with a narrower format type, so code holding
     * a ChoicesMessage gets a ChoicesFormat without a cast.
     */
    abstract val content: MessageFormat
    /**
     * Each subclass returns a constant from a getter instead of storing it, so the value can never
     * disagree with the runtime class.
     */
    abstract val messageType: ConversationEntryMessageType
    /**
     * Starts null on every instance, because no constructor sets it.
     */
    var isNewMessagingSession: Boolean? = null

    /**
     * Marked transient, so serialisers that honour transient fields, as Moshi does, leave it out
     * of the JSON and it stays null after reading.
     */
    @Transient
    var messageReason: MessageReason? = null

    /**
     * The names match the five subclasses one for one, and each subclass's messageType returns the
     * entry that has its own name.
     */
    enum class ConversationEntryMessageType {
        StaticContentMessage,
        ChoicesMessage,
        ChoicesResponseMessage,
        FormMessage,
        FormResponseMessage,
    }

    /**
     * Every field except id and content has a default of null, so JSON that leaves them out still
     * reads.
     */
    @JsonClass(generateAdapter = true)
    class StaticContentMessage(
        id: String,
        inReplyToMessageId: String? = null,
        override val content: StaticContentFormat,
        inReplyToMessage: Message? = null,
        channelAddressIdentifier: String? = null,
        routingAttributes: Map<String, Any?>? = null,
    ) : Message(id, inReplyToMessageId, inReplyToMessage, channelAddressIdentifier, routingAttributes) {
        override val messageType get() = ConversationEntryMessageType.StaticContentMessage
    }

    @JsonClass(generateAdapter = true)
    class ChoicesMessage(
        id: String,
        inReplyToMessageId: String? = null,
        override val content: ChoicesFormat,
        inReplyToMessage: Message? = null,
        channelAddressIdentifier: String? = null,
        routingAttributes: Map<String, Any?>? = null,
    ) : Message(id, inReplyToMessageId, inReplyToMessage, channelAddressIdentifier, routingAttributes) {
        override val messageType get() = ConversationEntryMessageType.ChoicesMessage
    }

    /**
     * Holds the end user's answer to a choices message; inReplyToMessageId can point at the
     * message it answers.
     */
    @JsonClass(generateAdapter = true)
    class ChoicesResponseMessage(
        id: String,
        inReplyToMessageId: String? = null,
        override val content: ChoicesResponseFormat,
        inReplyToMessage: Message? = null,
        channelAddressIdentifier: String? = null,
        routingAttributes: Map<String, Any?>? = null,
    ) : Message(id, inReplyToMessageId, inReplyToMessage, channelAddressIdentifier, routingAttributes) {
        override val messageType get() = ConversationEntryMessageType.ChoicesResponseMessage
    }

    @JsonClass(generateAdapter = true)
    class FormMessage(
        id: String,
        inReplyToMessageId: String? = null,
        override val content: FormFormat,
        inReplyToMessage: Message? = null,
        channelAddressIdentifier: String? = null,
        routingAttributes: Map<String, Any?>? = null,
    ) : Message(id, inReplyToMessageId, inReplyToMessage, channelAddressIdentifier, routingAttributes) {
        override val messageType get() = ConversationEntryMessageType.FormMessage
    }

    /**
     * Holds the answers to a form message, in the same shape as the other subclasses.
     */
    @JsonClass(generateAdapter = true)
    class FormResponseMessage(
        id: String,
        inReplyToMessageId: String? = null,
        override val content: FormResponseFormat,
        inReplyToMessage: Message? = null,
        channelAddressIdentifier: String? = null,
        routingAttributes: Map<String, Any?>? = null,
    ) : Message(id, inReplyToMessageId, inReplyToMessage, channelAddressIdentifier, routingAttributes) {
        override val messageType get() = ConversationEntryMessageType.FormResponseMessage
    }
}
