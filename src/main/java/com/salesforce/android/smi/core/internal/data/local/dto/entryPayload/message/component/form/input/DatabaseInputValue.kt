package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value

/**
 * Maps down to [InputValue]
 * Each item within this class is mapped from [InputValue]
 */
@Entity(indices = [Index(value = ["parent_entry_id"]), Index(value = ["input_value_id"])])
class DatabaseInputValue(

    @ColumnInfo(name = "parent_entry_id")
    val parentEntryId: String,

    val inputValueType: InputValue.InputValueType,

    @ColumnInfo(name = "input_value_id")
    val inputValueId: String,

    val inputValueLabel: String?,

    val valueType: Value.ValueType?,
    val value: String?,

    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
)
