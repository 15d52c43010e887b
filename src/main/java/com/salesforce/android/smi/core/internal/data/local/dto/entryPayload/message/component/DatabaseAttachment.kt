package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Database representation of an attachment.
 */
@Entity
internal data class DatabaseAttachment(
    @PrimaryKey
    val id: String,
    val name: String,
    val mimeType: String,
    val url: String?,
    @ColumnInfo(index = true)
    val parentEntryId: String,
)
