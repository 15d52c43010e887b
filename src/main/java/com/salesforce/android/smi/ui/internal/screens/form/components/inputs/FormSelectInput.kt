/*
 * Connects a select-type form input to FormOptionPicker. The chosen items are held in Compose
 * state, copied back into selectInput.value on every composition, and toggled on each tap
 * according to single- or multiple-selection rules.
 */
package com.salesforce.android.smi.ui.internal.screens.form.components.inputs

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.ui.internal.theme.icons

@Composable
internal fun FormSelectInput(selectInput: Input.SelectInput, validationError: Input.ValidationError?) {
    val inputId = selectInput.id

    // Keying on inputId resets the state when another input is shown; it starts from the input's
    // stored value.
    var selectedInput by remember(inputId) { mutableStateOf(selectInput.value) }
    // Copying the state back each composition lets later readers of selectInput.value see the
    // latest choice.
    selectInput.value = selectedInput
    val icon = MaterialTheme.icons.check

    FormOptionPicker(
        optionItems = selectInput.optionItems,
        selectedOptionItems = selectedInput,
        validationError = validationError,
        icon = icon
    ) { optionItem ->
        val selectedItems = selectInput.value.toMutableList()
        // A tap on an already selected item removes it in either mode. For example, in single mode
        // with [A], tapping B gives [B], and tapping B again gives [].
        selectedItems.indexOfFirst { it.optionId == optionItem.optionId }
            .let { index ->
                if (index == -1) {
                    if (selectInput.multipleSelection) {
                        selectedItems.add(optionItem)
                    } else {
                        selectedItems.clear()
                        selectedItems.add(optionItem)

                    }
                } else {
                    selectedItems.removeAt(index)
                }
            }
        // Assigning a new list changes the state, which recomposes the picker with the new
        // selection.
        selectedInput = selectedItems
    }
}
