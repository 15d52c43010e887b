package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Database representation of a Carousel Item with Interactions
 */
@Entity(primaryKeys = ["parentEntryId", "itemId"])
internal data class DatabaseItemWithInteractions(
    @ColumnInfo(index = true)
    val parentEntryId: String,
    val title: String,
    val subTitle: String?,
    val imageId: String,
    @ColumnInfo(index = true)
    val itemId: Long = 0
)
