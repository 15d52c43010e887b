package com.salesforce.android.smi.core.internal.data.local.dto.crossReference

/**
 * [DatabaseEntriesParticipantCrossRef] stores a participant subject along with an entry unit id.
 */
data class DatabaseEntriesParticipantCrossRef(val unitId: Long, val subject: String)
