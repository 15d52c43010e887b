/*
 * Bundles one conversation with its participants, pre-chat fields, active participants and chosen
 * entries, including the inbound and outbound high-watermark entries and the last activity.
 */
package com.salesforce.android.smi.core.internal.data.local.dto

import com.salesforce.android.smi.core.internal.data.local.dto.prechat.choicelist.DatabasePreChatFieldWithChoiceList
import com.salesforce.android.smi.core.internal.data.local.dto.views.DatabaseActiveParticipant

/**
 * activeParticipants has no default but comes after two defaulted properties, so skipping those
 * defaults needs named arguments; clientMenuEntries defaults to an empty list.
 */
internal data class DatabaseConversationWithRelated(
    val conversation: DatabaseConversation,
    val participants: List<DatabaseParticipantWithRelated>,
    val preChatFields: List<DatabasePreChatFieldWithChoiceList>,

    val inboundHighWatermarkEntry: DatabaseConversationEntryWithRelated? = null,
    val outboundHighWatermarkEntry: DatabaseConversationEntryWithRelated? = null,

    val activeParticipants: List<DatabaseActiveParticipant>,
    val lastActivity: DatabaseConversationEntryWithRelated? = null,
    val clientMenuEntries: List<DatabaseConversationEntryWithRelated> = listOf(),
)
