/*
 * Models the content of each conversation entry as a closed set of subclasses, each tagging itself
 * with a ConversationEntryType through its entryType property. classOf maps each type back to the
 * one subclass its JSON is read into, so the type set by a subclass and the class classOf returns
 * for that type agree for every entry kind. Each subclass takes its payload id as the first
 * constructor argument. The participant-changed, typing, acknowledgement and routing payloads
 * carry Moshi's JsonClass(generateAdapter = true); MessagePayload, the typing start and stop
 * payloads and UnknownEntryPayload do not.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantChangedEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType
import com.squareup.moshi.JsonClass

/**
 * The content of a conversation entry, one subtype per [ConversationEntryType].
 */
sealed class EntryPayload {
    abstract val id: String
    /**
     * Declared var, so a value can be reassigned after construction; every subclass starts it at
     * its own type, the same type that classOf maps back to that subclass.
     */
    abstract var entryType: ConversationEntryType

    /**
     * Wraps a whole Message rather than copying its fields; the ConversationEntry.message
     * extension reads abstractMessage through this class and returns null for every other payload.
     */
    class MessagePayload(override val id: String, val abstractMessage: Message) : EntryPayload() {
        override var entryType: ConversationEntryType = ConversationEntryType.Message

        /** The message that answers this one (a choice made, a form sent), when there is one. */
        var reply: Message? = null
    }

    /**
     * entries lists each participant added or removed by one event, so a single payload can carry
     * several changes.
     */
    @JsonClass(generateAdapter = true)
    class ParticipantChangedPayload(override val id: String, val entries: List<ParticipantChangedEntry>) : EntryPayload() {
        override var entryType: ConversationEntryType = ConversationEntryType.ParticipantChanged
    }

    @JsonClass(generateAdapter = true)
    class TypingIndicatorPayload(override val id: String, val startedTimestamp: Long) : EntryPayload() {
        override var entryType: ConversationEntryType = ConversationEntryType.TypingIndicator
    }

    /**
     * The typing start and stop payloads carry one timestamp each and, unlike
     * TypingIndicatorPayload, have no JsonClass annotation.
     */
    class TypingStartedIndicatorPayload(override val id: String, val startedTimestamp: Long) : EntryPayload() {
        override var entryType: ConversationEntryType = ConversationEntryType.TypingStartedIndicator
    }

    class TypingStoppedIndicatorPayload(override val id: String, val stoppedTimestamp: Long) : EntryPayload() {
        override var entryType: ConversationEntryType = ConversationEntryType.TypingStoppedIndicator
    }

    /**
     * acknowledgedConversationEntryIdentifier names the entry being acknowledged;
     * AcknowledgeReadPayload below has the same fields and differs only in its entryType.
     */
    @JsonClass(generateAdapter = true)
    class AcknowledgeDeliveryPayload(
        override val id: String,
        val acknowledgedConversationEntryIdentifier: String,
        val acknowledgementTimestamp: Long,
    ) : EntryPayload() {
        override var entryType: ConversationEntryType = ConversationEntryType.DeliveryAcknowledgement
    }

    @JsonClass(generateAdapter = true)
    class AcknowledgeReadPayload(
        override val id: String,
        val acknowledgedConversationEntryIdentifier: String,
        val acknowledgementTimestamp: Long,
    ) : EntryPayload() {
        override var entryType: ConversationEntryType = ConversationEntryType.ReadAcknowledgement
    }

    @JsonClass(generateAdapter = true)
    class RoutingResultPayload(
        override val id: String,
        val recordId: String,
        val failureType: RoutingFailureType,
        val routingType: RoutingType,
        val failureReason: String,
        val estimatedWaitTime: EstimatedWaitTime,
    ) : EntryPayload() {
        override var entryType: ConversationEntryType = ConversationEntryType.RoutingResult
        /**
         * Not a constructor parameter, so it is false on every new instance until something
         * assigns it.
         */
        var isEwtAvailable: Boolean = false
    }

    @JsonClass(generateAdapter = true)
    class RoutingWorkResultPayload(override val id: String, val workType: RoutingWorkType) : EntryPayload() {
        override var entryType: ConversationEntryType = ConversationEntryType.RoutingWorkResult
    }

    /**
     * Carries only its id; used for entries whose type is UnknownEntry.
     */
    class UnknownEntryPayload(override val id: String) : EntryPayload() {
        override var entryType: ConversationEntryType = ConversationEntryType.UnknownEntry
    }

    companion object {
        /**
         * The payload class that the JSON of an entry of [type] reads into.
         */
        fun classOf(type: ConversationEntryType): Class<out EntryPayload> = when (type) {
            // A when over the enum with no else branch, so adding a ConversationEntryType stops
            // compilation until the new type is mapped here.
            ConversationEntryType.Message -> MessagePayload::class.java
            ConversationEntryType.ParticipantChanged -> ParticipantChangedPayload::class.java
            ConversationEntryType.TypingIndicator -> TypingIndicatorPayload::class.java
            ConversationEntryType.TypingStartedIndicator -> TypingStartedIndicatorPayload::class.java
            ConversationEntryType.TypingStoppedIndicator -> TypingStoppedIndicatorPayload::class.java
            ConversationEntryType.DeliveryAcknowledgement -> AcknowledgeDeliveryPayload::class.java
            ConversationEntryType.ReadAcknowledgement -> AcknowledgeReadPayload::class.java
            ConversationEntryType.RoutingResult -> RoutingResultPayload::class.java
            ConversationEntryType.RoutingWorkResult -> RoutingWorkResultPayload::class.java
            ConversationEntryType.UnknownEntry -> UnknownEntryPayload::class.java
        }
    }
}
