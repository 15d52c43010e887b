package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input

import androidx.room.Embedded
import androidx.room.Relation

/**
 * References [DatabaseSingleInputSection] and any relevant local tables for any related data
 */
data class DatabaseSingleInputSectionWithRelated(
    @Embedded
    val base: DatabaseSingleInputSection,

    /**
     * Related [DatabaseInput.DatabaseSelectInput] where joins occur via associated id keys
     */
    @Relation(
        parentColumn = "id",
        entityColumn = "parent_section_id",
    )
    val selectInput: DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated?,

    /**
     * Related [DatabaseInput.DatabaseDatePickerInput] where joins occur via associated id keys
     */
    @Relation(
        parentColumn = "id",
        entityColumn = "parent_section_id",
    )
    val datePickerInput: DatabaseInput.DatabaseDatePickerInput?,

    /**
     * Related [DatabaseInput.DatabaseTextInput] where joins occur via associated id keys
     */
    @Relation(
        parentColumn = "id",
        entityColumn = "parent_section_id",
    )
    val textInput: DatabaseInput.DatabaseTextInput?,
)
