package com.salesforce.android.smi.core.internal.data.local.dto.crossReference

/**
 * [DatabaseConversationEntryParticipantCrossRef] stores a reference to the participant subject for a given entry.
 */
data class DatabaseConversationEntryParticipantCrossRef(
    val entryId: String,
    val subject: String,
)
