package com.salesforce.android.smi.core.internal.data.local.dto.crossReference

import java.util.UUID

/**
 * [DatabaseConversationParticipantCrossRef] stores a reference to a conversation identifier and a participant subject.
 */
data class DatabaseConversationParticipantCrossRef(
    val identifier: UUID,
    val subject: String,
)
