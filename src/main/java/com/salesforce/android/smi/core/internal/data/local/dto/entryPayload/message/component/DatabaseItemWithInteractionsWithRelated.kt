package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Database representation of a [DatabaseItemWithInteractions] with all of its related data [DatabaseOptionItem]
 */
@Suppress("DataClassShouldBeImmutable")
internal data class DatabaseItemWithInteractionsWithRelated(
    @Embedded
    val itemWithInteractions: DatabaseItemWithInteractions,
    @Relation(
        parentColumn = "itemId",
        entityColumn = "parentId"
    )
    val interactionItems: List<DatabaseOptionItem> = emptyList()
)
