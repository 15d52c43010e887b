package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat

/**
 * Database representation of an option item
 */
@Entity(primaryKeys = ["optionId", "parentId"])
data class DatabaseOptionItem(
    val optionId: String,
    val title: String?,
    val type: MessageFormat.FormatType,
    val sortId: Int,
    val optionValue: String? = title,
    @ColumnInfo(index = true)
    val parentId: String
)
