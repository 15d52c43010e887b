/*
 * Room result pairing a form-input row with its sections: Room embeds the row's columns and loads
 * each DatabaseSingleInputSection whose sectionParentId equals the row's parentEntryId, with
 * emptyList as the default.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input

import androidx.room.Embedded
import androidx.room.Relation

internal data class DatabaseFormInputsWithRelated(
    @Embedded
    val base: DatabaseFormInputs,
    @Relation(
        entity = DatabaseSingleInputSection::class,
        parentColumn = "parentEntryId",
        entityColumn = "sectionParentId",
    )
    val sections: List<DatabaseSingleInputSectionWithRelated> = emptyList(),
)
