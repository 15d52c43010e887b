package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection

/**
 * Maps down to [InputSection] and is parent association of [DatabaseInput].
 */
@Entity(indices = [Index(value = ["parent_entry_id"]), Index(value = ["next_section_input_id"])])
class DatabaseSingleInputSection(
    @ColumnInfo(name = "parent_entry_id")
    val parentEntryId: String,
    @ColumnInfo(name = "next_section_input_id")
    val nextSectionInputId: String?,
    val submitForm: Boolean?,
    val sectionType: InputSection.SectionType = InputSection.SectionType.SingleInputSection,

    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
)
