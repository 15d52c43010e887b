/*
 * Groups an entry's participant-change row with its participant and, when one exists, a client
 * menu with its options.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant

data class DatabaseEntriesWithRelated(
    val base: DatabaseEntries,
    val participant: DatabaseParticipant,
    val clientMenu: DatabaseParticipantMenuWithRelated?,
)
