/*
 * Converts conversation entries between their domain form and their stored form. withStatus gives
 * an entry with a new status, copying a CoreConversationEntry or rebuilding one from the
 * interface's fields. mapToCoreConversationEntry turns a stored row and its related rows into a
 * CoreConversationEntry. It chooses the payload by entry type and uses UnknownEntryPayload when
 * the type has no mapping or the row it needs is missing. mapToDatabaseConversationEntry writes
 * only the entry's own row plus the given isDirty flag; the payload's parts go into their own
 * rows.
 */
package com.salesforce.android.smi.core.internal.data.mapper

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntry
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseNetworkError
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.message.mapToMessage
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantChangedEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime

/** The entry with another status; entries are immutable. */
internal fun ConversationEntry.withStatus(status: ConversationEntryStatus): ConversationEntry =
    (this as? CoreConversationEntry)?.copy(status = status) ?: CoreConversationEntry(
        conversationId, identifier, sender, senderDisplayName, payload, entryType, timestamp,
        transcriptedTimestamp, status, error, entryId,
    )

/**
 * The stored entry with its payload. The conversation's high watermark timestamps are passed by
 * the callers that have them; the stored status already reflects the acknowledgements.
 */
internal fun DatabaseConversationEntryWithRelated.mapToCoreConversationEntry(
    outboundHighWatermarkTimestamp: Long?,
    inboundHighWatermarkTimestamp: Long?,
): CoreConversationEntry {
    // The entry's own stored row. Every header field of the result comes from it.
    val base = conversationEntry
    // The branches yield null both when the needed related row is absent and for types without a
    // mapping. The elvis below catches both cases. For example, a RoutingResult entry whose
    // routingResult is null becomes UnknownEntryPayload(base.identifier).
    val payload: EntryPayload = when (base.entryType) {
        // Its options name the message by its identifier, as the reply to one does (inReplyToMessageId).
        ConversationEntryType.Message -> abstractMessage?.mapToMessage(base.identifier, base.identifier)
            ?.let { message ->
                EntryPayload.MessagePayload(base.identifier, message)
                    .also { it.reply = reply?.let { r -> r.mapToMessage(r.base.entryId, r.base.entryId) } }
            }
        // One ParticipantChangedEntry per stored DatabaseEntries row, in the order they were read.
        // If no rows were loaded, the payload gets an empty list.
        ConversationEntryType.ParticipantChanged -> EntryPayload.ParticipantChangedPayload(
            base.identifier,
            entries.orEmpty().map {
                // Each change keeps its stored operation and display name, and its participant row
                // is mapped to the domain type.
                ParticipantChangedEntry(it.base.operation, mapToParticipant(it.participant), it.base.displayName)
            },
        )
        // Room reads a wait time stored with no values back as null.
        ConversationEntryType.RoutingResult -> routingResult?.let {
            // In that case the payload carries a default EstimatedWaitTime, so it never holds
            // null.
            EntryPayload.RoutingResultPayload(it.id, it.recordId, it.failureType, it.routingType, it.failureReason, it.estimatedWaitTime ?: EstimatedWaitTime())
        }
        // A work result payload is built from just the row's id and workType.
        ConversationEntryType.RoutingWorkResult -> routingWorkResult?.let { EntryPayload.RoutingWorkResultPayload(it.id, it.workType) }
        else -> null
    } ?: EntryPayload.UnknownEntryPayload(base.identifier)
    // The sender is mapped from its related participant row. The status is taken exactly as
    // stored. A stored error is rebuilt from its message and code, and no stored error gives null.
    return CoreConversationEntry(
        conversationId = base.conversationId,
        identifier = base.identifier,
        sender = mapToParticipant(sender),
        senderDisplayName = base.senderDisplayName,
        payload = payload,
        entryType = base.entryType,
        timestamp = base.timestamp,
        transcriptedTimestamp = base.transcriptedTimestamp,
        status = base.status,
        error = base.error?.let { NetworkError.from(it.errorMessage, it.errorCode) },
        entryId = base.entryId,
    )
}

/** The entry's row; its payload's parts are stored apart. */
internal fun ConversationEntry.mapToDatabaseConversationEntry(isDirty: Boolean): DatabaseConversationEntry =
    DatabaseConversationEntry(
        senderDisplayName = senderDisplayName,
        conversationId = conversationId,
        identifier = identifier,
        entryType = entryType,
        transcriptedTimestamp = transcriptedTimestamp,
        timestamp = timestamp,
        status = status,
        error = error?.let { DatabaseNetworkError(it.errorMessage, it.errorCode) },
        entryId = entryId,
        isDirty = isDirty,
    )
