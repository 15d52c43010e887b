package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseFormOptionItemSelectionCrossRef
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
     * Related [DatabaseOptionItem] where joins occur via [DatabaseFormOptionItemSelectionCrossRef]
     */
    @Relation(
        parentColumn = "id",
        entityColumn = "optionId",
        associateBy = Junction(
            value = DatabaseFormOptionItemSelectionCrossRef::class,
            parentColumn = "id",
            entityColumn = "optionId",
        ),
    )
    val selectedOptions: List<DatabaseOptionItem> = emptyList(),
)
