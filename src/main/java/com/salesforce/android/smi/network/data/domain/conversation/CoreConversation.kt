/*
 * Holds one conversation's state as an immutable value implementing Conversation; a change means
 * building a new instance, for example with copy().
 */
package com.salesforce.android.smi.network.data.domain.conversation

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.participant.Participant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import java.util.UUID

/**
 * activeParticipants defaults to whatever participants is given, so a conversation built without
 * it starts with every participant active. createdAt, both high-watermark entries, preChatFields,
 * lastActivity, preChatSubmissionTimestamp and termsAndConditions default to null.
 */
data class CoreConversation(
    override val identifier: UUID,
    override val developerName: String,
    override val participants: List<Participant> = listOf(),
    override val createdAt: Long? = null,
    override val inboundHighWatermarkEntry: ConversationEntry? = null,
    override val outboundHighWatermarkEntry: ConversationEntry? = null,
    override val preChatFields: List<PreChatField>? = null,
    override val activeParticipants: List<Participant> = participants,
    override val lastActivity: ConversationEntry? = null,
    override val preChatSubmissionTimestamp: Long? = null,
    override val termsAndConditions: TermsAndConditions? = null,
) : Conversation
