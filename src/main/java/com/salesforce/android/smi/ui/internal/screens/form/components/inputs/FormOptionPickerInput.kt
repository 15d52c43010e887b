/*
 * Holds the single selected option of an option-picker form field and copies it into the input on
 * each composition. The selection is remembered per input id and seeded from the input's existing
 * value, so a different input resets it while recompositions of the same input keep it. The item
 * handler toggles the choice: picking the selected item clears it, and any other item replaces it.
 */
package com.salesforce.android.smi.ui.internal.screens.form.components.inputs

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.internal.theme.icons

@Composable
fun FormOptionPickerInput(
    optionPickerInput: Input.OptionPickerInput,
    validationError: Input.ValidationError?
) {
    // Only updates the selection state if the input field ID changes
    val inputId = optionPickerInput.id
    val selection =
        remember(inputId) { mutableStateOf<OptionItem.TypedOptionItem.TitleOptionItem?>(optionPickerInput.value) }

    // Update the input field
    optionPickerInput.value = selection.value

    FormOptionPicker(
        optionItems = optionPickerInput.optionItems,
        selectedOptionItem = selection.value,
        validationError = validationError,
        icon = MaterialTheme.icons.check,
        onItemSelected = remember(selection) {
            {
                // Items are compared by optionId, not by object equality, so a re-created item
                // with the same id still clears the selection.
                if (selection.value != null && selection.value?.optionId == it.optionId) {
                    selection.value = null
                } else {
                    selection.value = it
                }
            }
        }
    )
}
