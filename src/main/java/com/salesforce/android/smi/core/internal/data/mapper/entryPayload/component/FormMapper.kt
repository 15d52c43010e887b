/*
 * Converts form payloads of conversation entries between the network domain models and the local
 * database rows, in both directions. The asEntity functions flatten a model into rows keyed by a
 * parent entry or section id. The asModel functions rebuild models from a base row plus its
 * related child rows. Typed answer values are stored as a string beside a ValueType: toStringValue
 * writes them and stringValueToResponseValue parses them back, so a stored value that no longer
 * parses is dropped rather than throwing.
 */
package com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseFormInputs
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseFormInputsWithRelated
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInput
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInputValue
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInputValueWithRelated
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseSingleInputSection
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseSingleInputSectionWithRelated
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormError
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormResponse
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseRecordResult
import com.salesforce.android.smi.core.internal.data.mapper.mapList
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.RecordResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.internal.util.safeToURI

/**
 * Only the form title and message text are copied; the sections become their own rows through
 * InputSection.asEntity.
 */
internal fun FormFormat.asEntity(parentEntryId: String): DatabaseFormInputs {
    return when (this) {
        is FormFormat.InputsFormat -> DatabaseFormInputs(
            parentEntryId,
            this.formTitle.title,
            this.message.title,
        )
    }
}

/**
 * Keeps only each selected option's optionId, so titles are lost and an input with nothing
 * selected yields an empty selectedOptions list.
 */
internal fun Input.SelectInput.asInputValue(): InputValue.SelectedOptionsInputValue {
    return InputValue.SelectedOptionsInputValue(
        this.id, this.label,
        this.value.map { OptionItem.SelectionsOptionItem(it.optionId) },
    )
}

/**
 * A section whose asModel returns null, because no input row is related to it, is dropped by
 * filterNotNull rather than failing the whole form. The fourth argument is always an empty list in
 * the rebuilt form.
 */
internal fun DatabaseFormInputsWithRelated.asModel(): FormFormat.InputsFormat {
    return FormFormat.InputsFormat(
        TitleItem.DefaultTitleItem(this.base.formTitle),
        TitleItem.DefaultTitleItem(this.base.message),
        this.sections.mapList { it.asModel() }.filterNotNull(),
        listOf(),
    )
}

/**
 * A null list maps to an empty list rather than null, so callers can iterate the result without a
 * null check.
 */
internal fun List<DatabaseFormError>?.databaseFormErrorAsModel(): List<FormError> {
    return this?.mapList {
        FormError(
            it.errorType,
            it.errorMessage,
            it.errorCode,
        )
    } ?: listOf()
}

/**
 * Follows the same null-to-empty rule as the error mapper, and copies each stored row's three
 * fields into one RecordResult.
 */
internal fun List<DatabaseRecordResult>?.databaseRecordResultAsModel(): List<RecordResult> {
    return this?.mapList {
        RecordResult(
            it.recordReferenceId,
            it.isCreated,
            it.resultMessage,
        )
    } ?: listOf()
}

/**
 * Parses a stored string into a typed Value chosen by valueType, returning null instead of
 * throwing when parsing fails. For example, "12" with IntegerValue gives IntegerValue(12), "12.5"
 * with IntegerValue gives null, and "12.5" with DoubleValue gives DoubleValue(12.5). Date and
 * date-time strings are wrapped without any format check. For UrlValue a null from safeToURI drops
 * the value.
 */
private fun stringValueToResponseValue(value: String?, valueType: Value.ValueType?): Value? {
    return when (valueType) {
        Value.ValueType.TextValue -> value?.let { Value.TextValue(it) }
        Value.ValueType.IntegerValue -> value?.toIntOrNull()?.let { Value.IntegerValue(it) }
        Value.ValueType.DoubleValue -> value?.toDoubleOrNull()?.let { Value.DoubleValue(it) }
        Value.ValueType.UrlValue -> value.safeToURI()?.let { Value.UrlValue(it) }
        Value.ValueType.DateValue -> value?.let { Value.DateValue(it) }
        Value.ValueType.DateTimeValue -> value?.let { Value.DateTimeValue(it) }
        else -> value?.let { Value.TextValue(it) } // Treat null valueType as TextValue
    }
}

/**
 * Inverse of stringValueToResponseValue, used when storing. The when has no else branch, so a new
 * Value subtype needs a branch here. DoubleValue(12.0) is written as "12.0", which parses back
 * only under the DoubleValue type.
 */
internal fun Value.toStringValue(): String {
    return when (this) {
        is Value.TextValue -> this.textValue
        is Value.IntegerValue -> this.integerValue.toString()
        is Value.DoubleValue -> this.doubleValue.toString()
        is Value.UrlValue -> this.urlValue.toString()
        is Value.DateTimeValue -> this.dateTimeValue
        is Value.DateValue -> this.dateValue
    }
}

/**
 * A null result here makes the list asModel skip this stored input value.
 */
internal fun DatabaseInputValue.toResponseValue(): Value? {
    return stringValueToResponseValue(this.value, this.valueType)
}

/**
 * Only the navigation data is stored, namely the next section input id and the submit flag. The
 * section's input is written separately by Input.asEntity, which takes the section row id as
 * parentSectionId.
 */
internal fun InputSection.asEntity(parentEntryId: String): DatabaseSingleInputSection {
    return when (this) {
        is InputSection.SingleInputSection -> DatabaseSingleInputSection(
            parentEntryId,
            this.nextSectionInputId,
            this.submitForm,
        )
    }
}

/**
 * Delegates to the private overload at the end, which reads this input's value and
 * responseValueType.
 */
internal fun Input.TextInput.toResponseValue(): Value? {
    return stringValueToResponseValue(this)
}

/**
 * OptionPickerInput has no row type of its own. It is stored as a select input with
 * multipleSelection false and inputType OptionPickerInput, which the select asModel checks to
 * rebuild the right subtype. Option items and the inputs' current values are not passed into these
 * rows.
 */
internal fun Input.asEntity(parentSectionId: Long): DatabaseInput {
    return when (this) {
        is Input.DatePickerInput -> DatabaseInput.DatabaseDatePickerInput(
            parentSectionId,
            this.id,
            this.label.title,
            this.hintText,
            this.required,
            this.dateFormat,
            this.startDate,
            this.minimumDate,
            this.maximumDate,
        )
        is Input.SelectInput -> DatabaseInput.DatabaseSelectInput(
            parentSectionId,
            this.id,
            this.label.title,
            this.hintText,
            this.required,
            this.multipleSelection,
        )
        is Input.TextInput -> DatabaseInput.DatabaseTextInput(
            parentSectionId,
            this.id,
            this.label.title,
            this.hintText,
            this.required,
            this.textInputType,
            this.placeholder,
            this.prefixText,
            this.maximumCharacterCount,
            this.textContentType,
            this.keyboardType,
        )
        is Input.OptionPickerInput -> DatabaseInput.DatabaseSelectInput(
            parentSectionId,
            this.id,
            this.label.title,
            this.hintText,
            this.required,
            multipleSelection = false,
            this.selectedOptionIndex,
            inputType = Input.InputType.OptionPickerInput,
        )
    }
}

internal fun DatabaseSingleInputSectionWithRelated.asModel(): InputSection.SingleInputSection? {
    return when (this.base.sectionType) {
        InputSection.SectionType.SingleInputSection -> {
            // A select input takes precedence over a date picker, which takes precedence over a text input
            val input: Input? = this.selectInput?.asModel()
                ?: this.datePickerInput?.asModel()
                ?: this.textInput?.asModel()
            // When none of the three related input rows exists, the section maps to null, and the
            // form mapper then filters it out.
            input?.let {
                InputSection.SingleInputSection(
                    it,
                    this.base.nextSectionInputId,
                    this.base.submitForm,
                )
            }
        }
    }
}

/**
 * Returns null when the text has no value or the value fails to parse for its responseValueType.
 * An empty or malformed entry therefore produces no SingleInputValue.
 */
internal fun Input.TextInput.asInputValue(): InputValue.SingleInputValue? {
    return this.toResponseValue()?.let {
        InputValue.SingleInputValue(this.id, this.label, value = it)
    }
}

/**
 * Because date strings are wrapped unchecked, only a null value makes this return null.
 */
internal fun Input.DatePickerInput.asInputValue(): InputValue.SingleInputValue? {
    return this.toResponseValue()?.let {
        InputValue.SingleInputValue(this.id, this.label, value = it)
    }
}

/**
 * The result holds exactly one SelectionsOptionItem when a value is picked, and an empty list
 * otherwise.
 */
internal fun Input.OptionPickerInput.asInputValue(): InputValue.SelectedOptionsInputValue {
    return InputValue.SelectedOptionsInputValue(
        this.id, this.label,
        selectedOptions = this.value?.let { listOf(OptionItem.SelectionsOptionItem(it.optionId)) }
            ?: listOf(),
    )
}

/**
 * The label string is wrapped in a DefaultTitleItem, and the remaining fields are passed in the
 * same order Input.asEntity reads them.
 */
internal fun DatabaseInput.DatabaseTextInput.asModel(): Input.TextInput {
    return Input.TextInput(
        this.id,
        TitleItem.DefaultTitleItem(this.label),
        this.hintText,
        this.required,
        this.textInputType,
        this.placeholder,
        this.prefixText,
        this.maximumCharacterCount,
        this.textContentType,
        this.keyboardType,
    )
}

internal fun DatabaseInput.DatabaseDatePickerInput.asModel(): Input.DatePickerInput {
    return Input.DatePickerInput(
        this.id,
        TitleItem.DefaultTitleItem(label),
        this.hintText,
        this.required,
        this.dateFormat,
        this.startDate,
        this.minimumDate,
        this.maximumDate,
    )
}

/**
 * Only an inputType of OptionPickerInput rebuilds an option picker; every other inputType yields a
 * SelectInput. Each option item receives this row's parentSectionId, which the option mapper turns
 * into a string.
 */
internal fun DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated.asModel(): Input {
    return when (this.base.inputType) {
        Input.InputType.OptionPickerInput -> {
            Input.OptionPickerInput(
                this.base.id,
                TitleItem.DefaultTitleItem(this.base.label),
                this.base.hintText,
                this.base.required,
                this.optionItems.mapList { it.asModel(base.parentSectionId) },
                this.base.selectedOptionIndex,
            )
        }
        else -> {
            Input.SelectInput(
                this.base.id,
                TitleItem.DefaultTitleItem(this.base.label),
                this.base.hintText,
                this.base.required,
                this.optionItems.mapList { it.asModel(base.parentSectionId) },
                this.base.multipleSelection,
            )
        }
    }
}

/**
 * Option items that are not TitleOptionItem are skipped, but idx is taken from the original list,
 * so stored positions can have gaps. For [Title A, other, Title B], the stored indexes are 0 and
 * 2.
 */
internal fun List<OptionItem>.asEntity(parentId: String): List<DatabaseOptionItem> {
    return mapIndexed { idx, item ->
        (item as? OptionItem.TypedOptionItem.TitleOptionItem)?.let {
            DatabaseOptionItem(
                it.optionId,
                it.titleItem.title,
                FormFormat.FormFormatType.Inputs,
                idx,
                parentId = parentId,
            )
        }
    }.filterNotNull()
}

/**
 * A missing title becomes an empty string. The section id is written as its decimal string, so 42L
 * becomes "42".
 */
internal fun DatabaseOptionItem.asModel(parentSectionId: Long): OptionItem.TypedOptionItem.TitleOptionItem {
    return OptionItem.TypedOptionItem.TitleOptionItem(
        optionId,
        parentSectionId.toString(),
        TitleItem.DefaultTitleItem(this.title ?: ""),
    )
}

/**
 * A null list gives an empty list. Selected-options rows always map, while a single-value row
 * whose stored value fails to parse is dropped by mapNotNull.
 */
internal fun List<DatabaseInputValueWithRelated>?.asModel(): List<InputValue> {
    return this?.mapNotNull {
        when (it.base.inputValueType) {
            InputValue.InputValueType.SelectedOptionsInputValue -> {
                InputValue.SelectedOptionsInputValue(
                    it.base.inputValueId,
                    it.base.inputValueLabel?.let { label -> TitleItem.DefaultTitleItem(label) },
                    it.selectedOptions.map { option ->
                        OptionItem.SelectionsOptionItem(option.optionId)
                    },
                )
            }
            InputValue.InputValueType.SingleInputValue -> {
                it.base.toResponseValue()?.let { responseValue ->
                    InputValue.SingleInputValue(
                        it.base.inputValueId,
                        inputlabel = it.base.inputValueLabel?.let { label -> TitleItem.DefaultTitleItem(label) },
                        value = responseValue,
                    )
                }
            }
        }
    } ?: listOf()
}

/**
 * Only the form title is kept, tagged with the FormInputsResponse result type.
 */
internal fun FormResponseFormat.InputsFormResponseFormat.asEntity(parentEntryId: String): DatabaseFormResponse {
    return DatabaseFormResponse(
        parentEntryId,
        FormResult.FormResultType.FormInputsResponse,
        this.formTitle.title,
    )
}
/**
 * Selected-options rows store null for both the value type and the value, and their options are
 * not part of this row. Single-value rows store the type beside the string so toResponseValue can
 * parse the string back.
 */
internal fun InputValue.asEntity(parentEntryId: String): DatabaseInputValue {
    return when (this) {
        is InputValue.SelectedOptionsInputValue -> DatabaseInputValue(
            parentEntryId,
            this.inputValueType,
            this.inputId,
            this.inputlabel?.title,
            null,
            null,
        )
        is InputValue.SingleInputValue -> DatabaseInputValue(
            parentEntryId,
            this.inputValueType,
            this.inputId,
            this.inputlabel?.title,
            this.value.valueType,
            this.value.toStringValue(),
        )
    }
}

/**
 * Adds the owning entry id; the three other fields come back unchanged through
 * databaseRecordResultAsModel.
 */
internal fun RecordResult.asEntity(parentEntryId: String): DatabaseRecordResult {
    return DatabaseRecordResult(
        parentEntryId,
        this.recordReferenceId,
        this.isCreated,
        this.resultMessage,
    )
}

/**
 * Mirrors databaseFormErrorAsModel, adding only the parent entry id.
 */
internal fun FormError.asEntity(parentEntryId: String): DatabaseFormError {
    return DatabaseFormError(
        parentEntryId,
        this.errorType,
        this.errorMessage,
        this.errorCode,
    )
}

/**
 * Date pickers share the string parsing path, and a DateValue or DateTimeValue wraps the string as
 * is.
 */
internal fun Input.DatePickerInput.toResponseValue(): Value? {
    return stringValueToResponseValue(this)
}

/**
 * TextInput and DatePickerInput are overloaded separately so that each supplies its own value and
 * responseValueType to the shared string parser.
 */
private fun stringValueToResponseValue(input: Input.TextInput): Value? {
    return stringValueToResponseValue(input.value, input.responseValueType)
}

private fun stringValueToResponseValue(input: Input.DatePickerInput): Value? {
    return stringValueToResponseValue(input.value, input.responseValueType)
}
