/*
 * Holds only the id of the entry that a participant menu belongs to.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event

class DatabaseParticipantMenu(
    val entryId: String
)
