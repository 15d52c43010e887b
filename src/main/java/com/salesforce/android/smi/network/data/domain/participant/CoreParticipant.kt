package com.salesforce.android.smi.network.data.domain.participant

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantClientMenu

/**
 * [isLocal] is true for the participant this device speaks for.
 */
data class CoreParticipant(
    override val subject: String,
    override val isLocal: Boolean = false,
    override val app: String? = null,
    override val role: String? = null,
    override val context: String? = null,
    override val displayName: String = "",
    override val clientMenu: ParticipantClientMenu? = null,
) : Participant
