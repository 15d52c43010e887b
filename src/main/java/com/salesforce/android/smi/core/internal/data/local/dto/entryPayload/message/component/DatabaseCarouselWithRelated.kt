package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Database representation of a carousel with all of its related data;
 * [DatabaseItemWithInteractionsWithRelated] and [DatabaseAttachment]
 */
@Suppress("DataClassShouldBeImmutable")
internal data class DatabaseCarouselWithRelated(
    @Embedded
    val carousel: DatabaseCarousel,
    @Relation(entity = DatabaseItemWithInteractions::class, parentColumn = "parentEntryId", entityColumn = "parentEntryId")
    val carouselItems: List<DatabaseItemWithInteractionsWithRelated>,
    @Relation(parentColumn = "parentEntryId", entityColumn = "parentEntryId")
    val attachments: List<DatabaseAttachment>,
)
