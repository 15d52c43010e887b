package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseFormOptionItemCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input

/**
 * Maps down to [Input].
 */
sealed interface DatabaseInput {
    val parentSectionId: Long
    /**
     * A select input's option rows are related through [parentSectionId], not through this id.
     */
    val id: String
    val label: String
    /**
     * Every implementation defaults this to null when no hint is given.
     */
    val hintText: String?
    val required: Boolean?
    val inputType: Input.InputType

    /**
     * Maps down to [Input.SelectInput]
     * Each item within this class is mapped from [Input.SelectInput]
     */
    data class DatabaseSelectInput(
        override val parentSectionId: Long,
        override val id: String,
        override val label: String,
        override val hintText: String? = null,
        override val required: Boolean? = false,
        val multipleSelection: Boolean = false,
        val selectedOptionIndex: Int? = null,
        override val inputType: Input.InputType = Input.InputType.SelectInput,
    ) : DatabaseInput {
        /**
         * References [DatabaseSelectInput] and retrieves any data available within the related tables
         */
        data class DatabaseSelectInputWithRelated(
            /**
             * The [DatabaseSelectInput] object that is directly associated with the higher order data derived
             * from [Input.SelectInput]
             */
            @Embedded
            val base: DatabaseSelectInput,

            /**
             * The [List] of options available to select as an input.  This list is mapped down to [DatabaseOptionItem] which queries
             * the appropriate tables to pull in its data when used.
             */
            @Relation(
                parentColumn = "parentSectionId",
                entityColumn = "parentId",
                associateBy = Junction(value = DatabaseFormOptionItemCrossRef::class, parentColumn = "parentSectionId", entityColumn = "parentId"),
            )
            val optionItems: List<DatabaseOptionItem> = emptyList(),
        )
    }

    /**
     * Maps down to [Input.TextInput]
     * Each item within this class is mapped from [Input.TextInput]
     */
    class DatabaseTextInput(
        override val parentSectionId: Long,
        override val id: String,
        override val label: String,
        override val hintText: String? = null,
        override val required: Boolean? = false,

        val textInputType: Input.TextInput.TextInputType?,
        val placeholder: String? = null,
        val prefixText: String? = null,
        val maximumCharacterCount: Int? = null,
        val textContentType: Input.TextInput.TextContentType? = null,
        val keyboardType: Input.TextInput.TextKeyboardType? = null,
        override val inputType: Input.InputType = Input.InputType.TextInput,
    ) : DatabaseInput

    /**
     * Maps down to [Input.DatePickerInput]
     * Each item within this class is mapped from [Input.DatePickerInput]
     */
    class DatabaseDatePickerInput(
        override val parentSectionId: Long,
        override val id: String,
        override val label: String,
        override val hintText: String? = null,
        override val required: Boolean? = false,

        val dateFormat: String? = null,
        val startDate: String? = null,
        val minimumDate: String? = null,
        val maximumDate: String? = null,
        override val inputType: Input.InputType = Input.InputType.DatePickerInput,
    ) : DatabaseInput
}
