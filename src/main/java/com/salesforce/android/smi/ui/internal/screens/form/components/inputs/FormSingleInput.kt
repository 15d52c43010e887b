/*
 * Picks the form control for one form input by its runtime subtype and passes on the input and its
 * validation error. Only text inputs get the change callback; select, option-picker and
 * date-picker inputs are drawn without it. Any other subtype draws nothing.
 */
package com.salesforce.android.smi.ui.internal.screens.form.components.inputs

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input

@Composable
internal fun FormSingleInput(
    input: Input,
    validationError: Input.ValidationError?,
    onInputChanged: () -> Unit,
) {
    when (input) {
        is Input.TextInput -> {
            FormTextInput(
                textInput = input,
                validationError = validationError,
                onInputChanged = onInputChanged,
            )
        }
        is Input.SelectInput -> {
            // No change callback is passed here, so edits in this control do not trigger
            // onInputChanged from this dispatcher.
            FormSelectInput(
                selectInput = input,
                validationError = validationError,
            )
        }
        is Input.OptionPickerInput -> {
            FormOptionPickerInput(
                optionPickerInput = input,
                validationError = validationError,
            )
        }
        is Input.DatePickerInput -> {
            FormDatePickerInput(
                dateInput = input,
                validationError = validationError,
            )
        }
        else -> {
            // unknown input type
        }
    }
}
