/*
 * Renders a pre-chat form field as a checkbox with its label beside it, and a validation message
 * below when the field's error maps to text. The checked state lives in remembered Compose state
 * seeded from the field. Every composition and every toggle write that state back into the field's
 * userInput: "true" when checked, empty otherwise. When displayValidationErrors is on, each toggle
 * re-runs the field's validate and stores the result on the field and in local state, so the
 * message redraws.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat.components

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.salesforce.android.smi.ui.internal.screens.prechat.fields.PreChatValidationError
import com.salesforce.android.smi.ui.internal.screens.prechat.util.mapToChecked
import com.salesforce.android.smi.ui.internal.screens.prechat.util.mapToLabel
import com.salesforce.android.smi.ui.internal.screens.prechat.util.mapToString
import com.salesforce.android.smi.ui.internal.theme.branding

@Composable
internal fun FormCheckbox(
    formField: FormField,
    modifier: Modifier = Modifier,
    displayValidationErrors: Boolean = false,
    readOnly: Boolean = false,
    isEditable: Boolean = true,
) {
    val preChatTheme = MaterialTheme.branding.preChat
    // Keyed on displayValidationErrors, so switching the flag discards the local error and
    // re-reads formField.errorType.
    var validationError by remember(displayValidationErrors) {
        mutableStateOf(formField.errorType)
    }

    // Not keyed, so it is seeded from the field only on first composition and then keeps the
    // user's toggles across recompositions.
    var checkboxState by remember { mutableStateOf(formField.mapToChecked()) }
    // Only a checked box counts as user input.
    formField.userInput = if (checkboxState.toString() == "true") checkboxState.toString() else ""
    val label = formField.mapToLabel()

    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(
            checked = checkboxState,
            onCheckedChange = { isChecked ->
                if (isEditable) {
                    // When isEditable is false the click leaves the box unchanged, yet validation
                    // below still runs.
                    checkboxState = isChecked
                    formField.userInput = if (isChecked) isChecked.toString() else ""
                }
                if (displayValidationErrors) {
                    formField.errorType = formField.validate()
                    validationError = formField.errorType
                }
            },
            modifier = modifier,
            enabled = !readOnly,
            colors = CheckboxDefaults.colors(
                checkedColor = preChatTheme.prechatTextActive,
                uncheckedColor = preChatTheme.prechatBorder,
                disabledCheckedColor = preChatTheme.prechatDisabled,
            ),
        )

        Text(
            text = label,
            color = MaterialTheme.branding.preChat.prechatText,
        )
    }

    validationError?.mapToString()?.let {
        PreChatValidationError(
            text = it,
            displayValidationErrors = displayValidationErrors,
        )
    }
}
