/*
 * Bundles a participant menu with its option items; when items are omitted the list is empty, not
 * null.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem

data class DatabaseParticipantMenuWithRelated(
    val base: DatabaseParticipantMenu,
    val optionItems: List<DatabaseOptionItem> = emptyList()
)
