/*
 * Converts server entries, whose payload is a JSON string, to and from domain ConversationEntry
 * objects. toConversationEntry parses entryPayload with the payload class chosen by entryType and
 * marks the sender local by subject. It also picks the display name and timestamp with fallbacks.
 * from does the reverse, serializing the payload back to a string. ConversationEntriesResponse is
 * the body shape of the entries endpoint.
 */
package com.salesforce.android.smi.network.internal.dto.response

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.internal.api.MoshiProvider
import java.util.UUID

/**
 * An entry as the server sends it: [entryPayload] is the payload's JSON as a string, read by the
 * payload class of [entryType].
 */
internal class ConversationEntrySerializedPayloadResponse(
    val conversationId: UUID,
    val identifier: String,
    val entryType: ConversationEntryType,
    val sender: CoreParticipant,
    val senderDisplayName: String? = null,
    val clientTimestamp: Long,
    val transcriptedTimestamp: Long? = null,
    val entryPayload: String,
) {
    /**
     * The entry, with its sender marked local when it is [localSubject].
     */
    fun toConversationEntry(localSubject: String?): ConversationEntry {
        // A payload that is literally JSON null throws IllegalArgumentException here, while
        // malformed JSON throws from Moshi. RestService and EventStreamClient both catch these.
        val payload = requireNotNull(MoshiProvider.moshi.adapter(EntryPayload.classOf(entryType)).fromJson(entryPayload)) {
            "Entry $identifier has a null payload"
        }
        // The sender is local only when a local subject is given and equals the sender's subject.
        // The timestamp prefers the transcript time: client 100 with transcripted 105 gives 105,
        // and client 100 with no transcript time gives 100.
        return CoreConversationEntry(
            conversationId = conversationId,
            identifier = identifier,
            sender = sender.copy(isLocal = localSubject != null && sender.subject == localSubject),
            senderDisplayName = senderDisplayName ?: sender.displayName,
            payload = payload,
            entryType = entryType,
            timestamp = transcriptedTimestamp ?: clientTimestamp,
            transcriptedTimestamp = transcriptedTimestamp,
        )
    }

    companion object {
        /**
         * The sender is rebuilt with isLocal false, so a later toConversationEntry works out
         * locality again from the subject.
         */
        fun from(entry: ConversationEntry): ConversationEntrySerializedPayloadResponse {
            // The cast types the adapter for EntryPayload so that entry.payload can be passed to
            // toJson.
            @Suppress("UNCHECKED_CAST")
            val adapter = MoshiProvider.moshi.adapter(EntryPayload.classOf(entry.entryType) as Class<EntryPayload>)
            return ConversationEntrySerializedPayloadResponse(
                conversationId = entry.conversationId,
                identifier = entry.identifier,
                entryType = entry.entryType,
                sender = CoreParticipant(entry.sender.subject, false, entry.sender.app, entry.sender.role, entry.sender.context, entry.sender.displayName),
                senderDisplayName = entry.senderDisplayName,
                clientTimestamp = entry.timestamp,
                transcriptedTimestamp = entry.transcriptedTimestamp,
                entryPayload = adapter.toJson(entry.payload),
            )
        }
    }
}

internal class ConversationEntriesResponse(val conversationEntries: List<ConversationEntrySerializedPayloadResponse>)
