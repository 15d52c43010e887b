/*
 * Turns a stored conversation with its related rows into a CoreConversation, and turns a
 * CoreConversation back into a row. Reading rebuilds the participants with their client menus, the
 * two high-watermark entries and the last activity entry. Writing keeps only the conversation
 * row's own fields and the identifiers of the watermark entries, so participants, active
 * participants and pre-chat fields are not stored by it.
 */
package com.salesforce.android.smi.core.internal.data.mapper

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversation
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationWithRelated
import com.salesforce.android.smi.core.internal.data.local.dto.prechat.DatabaseTermsAndConditions
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions

internal fun DatabaseConversationWithRelated.mapToConversation(): Conversation {
    // The participant list is mapped twice. activeParticipants keeps each local participant plus
    // those whose subject is in the stored active list. For example, participants A (local), B and
    // C with stored active [C] give [A, C].
    return CoreConversation(
        identifier = conversation.identifier,
        developerName = conversation.developerName,
        participants = mapDatabaseParticipantRelatedToParticipantList(participants, clientMenuEntries),
        createdAt = conversation.createdAt,
        inboundHighWatermarkEntry = inboundHighWatermarkEntry?.let {
            // Each entry mapping gets the outbound watermark timestamp first and the inbound one
            // second; here the inbound entry supplies its own timestamp as the second value.
            it.mapToCoreConversationEntry(
                outboundHighWatermarkEntry?.conversationEntry?.timestamp,
                it.conversationEntry.timestamp,
            )
        },
        outboundHighWatermarkEntry = outboundHighWatermarkEntry?.let {
            // The outbound entry supplies its own timestamp as the first value, and the inbound
            // watermark, if present, the second.
            it.mapToCoreConversationEntry(
                it.conversationEntry.timestamp,
                inboundHighWatermarkEntry?.conversationEntry?.timestamp,
            )
        },
        preChatFields = mapDatabasePreChatFieldToPreChatFieldList(preChatFields),
        activeParticipants = mapDatabaseParticipantRelatedToParticipantList(participants, clientMenuEntries)
            .filter { it.isLocal || it.subject in activeParticipants.map { participant -> participant.subject } },
        lastActivity = lastActivity?.let {
            it.mapToCoreConversationEntry(
                outboundHighWatermarkEntry?.conversationEntry?.timestamp,
                inboundHighWatermarkEntry?.conversationEntry?.timestamp,
            )
        },
        preChatSubmissionTimestamp = conversation.preChatSubmissionTimestamp,
        termsAndConditions = conversation.termsAndConditions?.let { mapToTermsAndConditions(it) }
    )
}

internal fun List<DatabaseConversationWithRelated>.mapToConversationList(): List<Conversation> {
    return mapList { it.mapToConversation() }
}

internal fun CoreConversation.mapToDatabaseConversation(): DatabaseConversation {
    // A missing last activity is stored as timestamp 0L rather than null.
    return DatabaseConversation(
        identifier = identifier,
        developerName = developerName,
        createdAt = createdAt,
        inboundHighWatermarkEntryId = inboundHighWatermarkEntry?.entryId,
        outboundHighWatermarkEntryId = outboundHighWatermarkEntry?.entryId,
        lastActivityTimestamp = lastActivity?.timestamp ?: 0L,
        preChatSubmissionTimestamp = preChatSubmissionTimestamp,
        termsAndConditions = termsAndConditions?.let { DatabaseTermsAndConditions(it) }
    )
}

internal fun mapToTermsAndConditions(input: DatabaseTermsAndConditions): TermsAndConditions {
    // isChecked is not a constructor argument, so it is copied onto the new object after
    // construction.
    return TermsAndConditions(input.isTermsAndConditionsEnabled, input.isTermsAndConditionsRequired, input.label)
        .apply { isChecked = input.isChecked }
}
