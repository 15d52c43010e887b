/*
 * Read-only view of a conversation participant; subject, isLocal and displayName are never null,
 * and the rest may be absent.
 */
package com.salesforce.android.smi.network.data.domain.participant

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantClientMenu

interface Participant {
    val subject: String
    val isLocal: Boolean
    val app: String?
    val role: String?
    val context: String?
    val displayName: String
    val clientMenu: ParticipantClientMenu?
}
