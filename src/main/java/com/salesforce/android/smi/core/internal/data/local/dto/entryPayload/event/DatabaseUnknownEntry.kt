/*
 * Stores an entry id together with the id of its parent entry.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event

internal data class DatabaseUnknownEntry(
    val id: String,
    val parentEntryId: String,
)
