package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Database representation of a carousel
 */
@Entity
internal data class DatabaseCarousel(
    @PrimaryKey
    val parentEntryId: String,
)
