/*
 * Renders a read-only text field that opens a Material 3 exposed dropdown of choice-list values,
 * and a preview that drives it. The field shows the label of the item at a remembered index.
 * Picking a menu entry updates that index, reports it with the value through onItemSelected, and
 * closes the menu. Validation state sets the error styling and supplies the message shown below
 * the field. Whether the menu is open is kept as local state, while the selected index is saved
 * and is seeded from selectedIndex only when no saved value exists.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValue
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.screens.prechat.fields.PreChatValidationError
import com.salesforce.android.smi.ui.internal.screens.prechat.util.mapToString
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * Applied to the ExposedDropdownMenuBox so UI tests can find the dropdown by this tag.
 */
internal const val FORM_DROP_DOWN_MENU = "FORM_DROP_DOWN_MENU"

@ExcludeFromJacocoGeneratedReport
@Preview
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun FormDropDownMenu() {
    // The value -1 means nothing is selected: getOrNull(-1) returns null, so the field starts with
    // empty text.
    var selectedItemIndex by remember { mutableIntStateOf(-1) }

    SMITheme {
        // The callback writes the picked index back to preview state, but after the first
        // composition the displayed selection comes from the component's own saved index.
        FormDropdownMenu(
            modifier = Modifier.fillMaxWidth(),
            label = "Test",
            items = PreviewTestData.choiceListField.choiceList.choiceListValues,
            displayValidationErrors = true,
            selectedIndex = selectedItemIndex,
            imeOptions = ImeOptions(),
            onItemSelected = { index, _ -> selectedItemIndex = index },
        )
    }
}

/**
 * A composable for a dropdown menu field.
 *
 * @param modifier The [Modifier] to be applied to the layout.
 * @param label The label for the dropdown menu.
 * @param items The items to display in the dropdown menu.
 * @param selectedIndex The selected index of a list of [items].
 * @param imeOptions The IME options for the input. Refer to [ImeAction]
 * @param onItemSelected Listener registered when an item is selected from the drop-down menu
 * @param displayValidationErrors Whether to display validation errors.
 * @param validationError validation error value for this field. Default [PreChatErrorType.None]
 * @param isEditable Whether the input is editable. Default to true.
 *
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FormDropdownMenu(
    modifier: Modifier = Modifier,
    isEditable: Boolean = true,
    label: String,
    items: List<ChoiceListValue>,
    validationError: PreChatErrorType? = PreChatErrorType.None,
    displayValidationErrors: Boolean,
    selectedIndex: Int,
    imeOptions: ImeOptions,
    onItemSelected: (Int, ChoiceListValue) -> Unit,
) {
    // Held with plain remember rather than rememberSaveable, so the menu comes back closed after
    // the activity is recreated.
    var expanded by remember { mutableStateOf(false) }
    // The initializer runs only when no saved value exists. After that, the index changes only
    // through a menu click.
    var selectedItem by rememberSaveable {
        mutableIntStateOf(selectedIndex)
    }
    // Every text, container, indicator and icon color below comes from the pre-chat branding of
    // the current theme.
    val branding = MaterialTheme.branding.preChat
    Column(modifier = modifier.fillMaxWidth()) {
        // This toggle runs even when isEditable is false. The menu still stays hidden because its
        // expanded flag is combined with isEditable further down.
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = {
                expanded = !expanded
            },
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .testTag(FORM_DROP_DOWN_MENU),
        ) {
            Column {
                // The value is looked up with getOrNull, so any index outside the list shows an
                // empty string; for example, index 3 with three items shows "". readOnly with a
                // no-op onValueChange means the text changes only through menu selection. isError
                // compares against None, so a null validationError also turns on error styling.
                TextField(
                    modifier = modifier
                        .menuAnchor()
                        .fillMaxWidth(),
                    value = items.getOrNull(selectedItem)?.label ?: "",
                    onValueChange = {},
                    enabled = isEditable,
                    readOnly = true,
                    label = { Text(text = label) },
                    trailingIcon = {
                        if (isEditable) {
                            // The arrow is drawn only for editable fields, which matches the menu
                            // never opening otherwise.
                            ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded)
                        }
                    },
                    colors = TextFieldDefaults.colors(
                        focusedTextColor = branding.prechatText,
                        unfocusedTextColor = branding.prechatText,
                        disabledTextColor = branding.prechatText,
                        focusedContainerColor = branding.prechatInputBackground,
                        unfocusedContainerColor = branding.prechatInputBackground,
                        disabledContainerColor = branding.prechatInputBackground,
                        cursorColor = branding.prechatTextActive,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = branding.prechatBorder,
                        errorIndicatorColor = branding.prechatError,
                        focusedTrailingIconColor = branding.prechatTextActive,
                        unfocusedTrailingIconColor = branding.prechatText,
                        disabledTrailingIconColor = branding.prechatText,
                        errorLabelColor = branding.prechatError,
                    ),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = imeOptions.keyboardType,
                        imeAction = imeOptions.imeAction,
                    ),
                    isError = validationError != PreChatErrorType.None,
                    supportingText = {
                        validationError?.mapToString()?.let {
                            // This runs only when validationError is non-null and mapToString
                            // returns a non-null string. Whether the message is actually visible
                            // is left to displayValidationErrors.
                            PreChatValidationError(
                                displayValidationErrors = displayValidationErrors,
                                text = it,
                            )
                        }
                    },
                )

                // Both conditions are needed: expanded = true with isEditable = false keeps the
                // menu closed. Dismissing the menu outside an item click also resets expanded.
                ExposedDropdownMenu(
                    expanded = isEditable && expanded,
                    onDismissRequest = { expanded = false },
                    modifier = modifier.fillMaxWidth(),
                ) {
                    // indexOf returns the first element equal to selectionOption, so entries that
                    // compare equal all report the first one's index. The index is stored before
                    // onItemSelected is called, and the menu is closed afterwards.
                    items.forEach { selectionOption ->
                        DropdownMenuItem(
                            text = { Text(text = selectionOption.label) },
                            onClick = {
                                selectedItem = items.indexOf(selectionOption)
                                onItemSelected(items.indexOf(selectionOption), selectionOption)
                                expanded = false
                            },
                        )
                    }
                }
            }
        }
    }
}
