/*
 * Holds one stored conversation entry together with its sender and the optional payload objects
 * that can belong to it, such as a message, a list of entries, a reply, routing results or an
 * unknown entry.
 */
package com.salesforce.android.smi.core.internal.data.local.dto

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseEntriesWithRelated
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingResult
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingWorkResult
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseUnknownEntry
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessageWithRelated

/**
 * Only conversationEntry and sender are required, and the rest default to null; _reply is private,
 * so outside code sees it only through reply, yet it still counts in the generated equals and
 * hashCode even when reply is passed explicitly.
 */
internal data class DatabaseConversationEntryWithRelated(
    val conversationEntry: DatabaseConversationEntry,
    val sender: DatabaseParticipant,
    val abstractMessage: DatabaseMessageWithRelated? = null,
    val entries: List<DatabaseEntriesWithRelated>? = null,
    private val _reply: DatabaseMessageWithRelated? = null,
    // Falls back to the raw reply when no explicit reply is given
    val reply: DatabaseMessageWithRelated? = _reply,
    val routingResult: DatabaseRoutingResult? = null,
    val routingWorkResult: DatabaseRoutingWorkResult? = null,
    val unknownEntry: DatabaseUnknownEntry? = null,
)
