/*
 * Declares a conversation's read-only view: identity, participants, timestamps, watermark entries,
 * last activity, pre-chat fields and terms. There is no behaviour; implementations supply every
 * value.
 */
package com.salesforce.android.smi.network.data.domain.conversation

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.participant.Participant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import java.util.UUID

/**
 * A conversation with its participants, its latest entries and its submitted pre-chat form.
 */
interface Conversation {
    /**
     * Only the fields below are nullable. Callers must handle a missing creation time, watermark,
     * activity, pre-chat or terms value.
     */
    val identifier: UUID
    val developerName: String
    val participants: List<Participant>
    val createdAt: Long?
    val inboundHighWatermarkEntry: ConversationEntry?
    val outboundHighWatermarkEntry: ConversationEntry?
    val preChatFields: List<PreChatField>?
    val activeParticipants: List<Participant>
    val lastActivity: ConversationEntry?
    val preChatSubmissionTimestamp: Long?
    val termsAndConditions: TermsAndConditions?
}
