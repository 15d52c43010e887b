/*
 * Shows a choice-list pre-chat field as a dropdown and writes the chosen value's name back into
 * the field's userInput. It builds a sorted list of the field's choices plus a "none" entry, picks
 * an initial selection, and seeds userInput from it until the user chooses something. When the
 * user picks an item, the index, the selection and userInput change together. Validation runs
 * again on a pick only while errors are being displayed.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat.fields

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeOptions
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValue
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.screens.prechat.components.FormDropdownMenu
import com.salesforce.android.smi.ui.internal.screens.prechat.util.mapToLabel
import com.salesforce.android.smi.ui.internal.theme.SMITheme

@Composable
internal fun PreChatSelectionField(
    modifier: Modifier = Modifier,
    readOnly: Boolean,
    preChatField: ChoiceListField,
    displayValidationErrors: Boolean = false,
    imeOptions: ImeOptions
) {
    // Keyed on displayValidationErrors, so turning error display on or off re-reads the field's
    // current errorType.
    val validationError = remember(displayValidationErrors) { mutableStateOf(preChatField.errorType) }
    // "none" entry offered alongside the field's own choices
    val noneValue = ChoiceListValue(
        -1,
        "",
        "",
        true,
        stringResource(R.string.smi_pre_chat_choice_list_none)
    )
    // rememberSaveable keeps the "user has picked" flag across configuration changes, while the
    // other remembered values here are rebuilt.
    val isSelected = rememberSaveable { mutableStateOf(false) }
    // The none entry has order -1, so it sorts ahead of any choice with a higher order.
    val sortedValues = remember {
        mutableStateOf(
            preChatField.choiceList.choiceListValues.plus(noneValue).sortedBy { it.order }
        )
    }

    // In read-only mode the selection is the entry whose name matches the stored userInput.
    // Otherwise it is the last default entry after sorting, so with orders -1 (none, default) and
    // 2 (default) the order-2 entry wins. The none entry is the fallback only when no other entry
    // is a default.
    val selectedField: MutableState<ChoiceListValue?> = remember {
        mutableStateOf(
            if (readOnly) {
                sortedValues.value.find { it.choiceListValueName == preChatField.userInput }
            } else {
                sortedValues.value.findLast { it.isDefaultValue }
            }
        )
    }
    // Until the user picks an item, each recomposition writes the initial selection's name into
    // userInput. A null selection leaves userInput untouched.
    if (!isSelected.value) {
        selectedField.value?.choiceListValueName?.let {
            // set user input if nothing is selected
            preChatField.userInput = it
        }
    }

    // The index is computed once from userInput and is -1 when no entry's name matches.
    val selectedIndex = remember { mutableIntStateOf(sortedValues.value.indexOfFirst { it.choiceListValueName == preChatField.userInput }) }

    FormDropdownMenu(
        modifier = modifier.fillMaxWidth(),
        isEditable = preChatField.isEditable && !readOnly,
        label = preChatField.mapToLabel(),
        items = sortedValues.value,
        validationError = validationError.value,
        displayValidationErrors = displayValidationErrors,
        selectedIndex = selectedIndex.intValue,
        onItemSelected = { index, value ->
            selectedIndex.intValue = index
            selectedField.value = value

            preChatField.userInput = selectedField.value?.choiceListValueName.orEmpty()
            isSelected.value = true

            // user has selected an item perform validation again.
            if (displayValidationErrors) {
                // The new result is stored on the field and mirrored into local state so the
                // dropdown shows the updated error.
                preChatField.errorType = preChatField.validate()
                validationError.value = preChatField.errorType
            }
        },
        imeOptions = imeOptions
    )
}

@Composable
@ExcludeFromJacocoGeneratedReport
@Suppress("FunctionNaming")
private fun PreChatSelectionFieldPreview() {
    // Setting RequiredField with displayValidationErrors true makes the preview show the error
    // state.
    val choiceListField = PreviewTestData.choiceListField
    choiceListField.errorType = PreChatErrorType.RequiredField

    SMITheme {
        PreChatSelectionField(preChatField = choiceListField, displayValidationErrors = true, readOnly = false, imeOptions = ImeOptions.Default)
    }
}
