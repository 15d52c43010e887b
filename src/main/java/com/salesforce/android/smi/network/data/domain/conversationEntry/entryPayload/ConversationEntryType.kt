/*
 * Enumerates the conversation entry kinds a payload can report. With generateAdapter false, Moshi
 * reads and writes it through its built-in enum handling.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ConversationEntryType {
    Message,
    ParticipantChanged,
    TypingIndicator,
    TypingStartedIndicator,
    TypingStoppedIndicator,
    DeliveryAcknowledgement,
    ReadAcknowledgement,
    RoutingResult,
    RoutingWorkResult,
    UnknownEntry,
}
