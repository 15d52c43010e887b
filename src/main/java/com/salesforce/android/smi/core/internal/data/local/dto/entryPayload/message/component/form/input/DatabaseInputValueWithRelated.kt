package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem

/**
 * References [DatabaseInputValue] and any relevant local tables for any related data
 */
class DatabaseInputValueWithRelated(
    /**
     * Embedded [DatabaseInputValue]
     */
    @Embedded
    val base: DatabaseInputValue,

    /**
     * Related [DatabaseOptionItem] where joins occur via [DatabaseOptionItemInputValueJoin]
     */
    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            value = DatabaseOptionItemInputValueJoin::class,
            parentColumn = "input_value_id",
            entityColumn = "option_item_id",
        ),
    )
    val selectedOptions: List<DatabaseOptionItem> = emptyList(),
)
