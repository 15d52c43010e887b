/*
 * Renders the pre-chat form. PreChatFormContainer picks one of two layouts from the visible
 * fields, and PreChatFieldItem picks a widget for each field from its runtime class and its field
 * type. When the only visible field is a TermsAndConditions, a plain Column shows the title, a
 * weighted spacer and the terms. Otherwise a LazyColumn lists the title, each visible field in
 * order, and then the terms item if one was found. Every widget is read-only exactly when viewMode
 * is SubmissionReceipt.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat

import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.ui.internal.screens.prechat.components.PreChatTitle
import com.salesforce.android.smi.ui.internal.screens.prechat.fields.PreChatCheckboxField
import com.salesforce.android.smi.ui.internal.screens.prechat.fields.PreChatSelectionField
import com.salesforce.android.smi.ui.internal.screens.prechat.fields.PreChatTextField
import com.salesforce.android.smi.ui.internal.screens.prechat.fields.TermsAndConditionsField
import com.salesforce.android.smi.ui.internal.screens.prechat.util.mapToKeyboardType
import com.salesforce.android.smi.ui.internal.theme.SMIDimens

/**
 * Test tag on the weighted spacer that only the terms-only layout contains, so UI tests can find
 * that spacer and tell which layout was composed.
 */
const val TERMS_ONLY_SPACER = "TERMS_ONLY_SPACER"

@Composable
private fun LazyColumnLayout(
    viewMode: PreChatViewMode,
    termsAndConditions: TermsAndConditions?,
    displayValidationErrors: Boolean,
    openUrl: (url: String) -> Unit,
    visibleFields: List<FormField>,
) {
    // Read once per composition and captured by every field's keyboard actions, so Next and Done
    // all act on the same focus manager.
    val localFocusManager = LocalFocusManager.current
    // This inner dp4 padding adds to the container's dp16 padding.
    LazyColumn(modifier = Modifier.fillMaxSize().padding(SMIDimens.Padding.dp4)) {
        // The title is the first lazy item, so it scrolls together with the fields instead of
        // staying pinned.
        item {
            PreChatTitle(viewMode = viewMode)
        }
        // The index tells which field is last; the last field gets the Done IME action,
        // every other field gets Next
        itemsIndexed(visibleFields) { index, field ->
            PreChatFieldItem(
                viewMode = viewMode,
                displayValidationErrors = displayValidationErrors,
                field = field,
                imeAction = if (index == visibleFields.lastIndex) {
                    // With three visible fields, lastIndex is 2: index 2 gets Done, and indexes 0
                    // and 1 get Next.
                    ImeAction.Done
                } else {
                    ImeAction.Next
                },
                keyboardActions = KeyboardActions(
                    onNext = {
                        localFocusManager.moveFocus(FocusDirection.Down)
                    },
                    onDone = {
                        localFocusManager.clearFocus()
                    }
                )
            )
        }
        // The terms are appended after all field items, and only when the container found a
        // TermsAndConditions; with null, no extra item is added.
        if (termsAndConditions != null) {
            item {
                TermsAndConditionsField(
                    termsAndConditions = termsAndConditions,
                    readOnly = viewMode == PreChatViewMode.SubmissionReceipt,
                    displayValidationErrors = displayValidationErrors,
                    openUrl = openUrl
                )
            }
        }
    }
}

/**
 * The ChoiceListField check runs first, so any field of that class takes the selection widget even
 * if it would also match PreChatField.
 */
@Composable
private fun PreChatFieldItem(
    viewMode: PreChatViewMode,
    displayValidationErrors: Boolean,
    field: FormField,
    imeAction: ImeAction,
    keyboardActions: KeyboardActions,
) {
    if (field is ChoiceListField) {
        // The selection widget gets autoCorrect off and the caller's IME action inside ImeOptions,
        // but it is not given the Next/Done keyboard actions.
        PreChatSelectionField(
            preChatField = field,
            readOnly = viewMode == PreChatViewMode.SubmissionReceipt,
            displayValidationErrors = displayValidationErrors,
            imeOptions = ImeOptions(
                autoCorrect = false,
                keyboardType = field.mapToKeyboardType(),
                imeAction = imeAction
            )
        )
    } else if (field is PreChatField) {
        // This branch covers a PreChatField that is not a ChoiceListField; types outside the
        // listed cases, and FormFields of neither class, render nothing.
        when (field.type) {
            // A plain PreChatField whose type is ChoiceList still falls back to the free-text
            // widget, because only the ChoiceListField class gets the selection widget.
            PreChatFieldType.ChoiceList,
            PreChatFieldType.Text,
            PreChatFieldType.Phone,
            PreChatFieldType.Number,
            PreChatFieldType.Email -> {
                // Text-like fields get autoCorrect on, a keyboard type from mapToKeyboardType, and
                // the keyboard actions, so Next moves focus down and Done clears it.
                PreChatTextField(
                    preChatField = field,
                    readOnly = viewMode == PreChatViewMode.SubmissionReceipt,
                    displayValidationErrors = displayValidationErrors,
                    keyboardActions = keyboardActions,
                    imeOptions = ImeOptions(
                        autoCorrect = true,
                        keyboardType = field.mapToKeyboardType(),
                        imeAction = imeAction
                    )
                )
            }
            // Checkboxes take no IME options or keyboard actions; the imeAction computed for them
            // is not used.
            PreChatFieldType.Checkbox -> {
                PreChatCheckboxField(
                    preChatField = field,
                    readOnly = viewMode == PreChatViewMode.SubmissionReceipt,
                    displayValidationErrors = displayValidationErrors
                )
            }
            else -> Unit
        }
    }
}

@Composable
internal fun PreChatFormContainer(
    modifier: Modifier = Modifier,
    visibleFields: List<FormField>,
    displayValidationErrors: Boolean,
    viewMode: PreChatViewMode,
    openUrl: (url: String) -> Unit
) {
    Column(
        modifier = modifier.fillMaxSize().padding(SMIDimens.Padding.dp16)
    ) {
        // Only the first TermsAndConditions among the fields is used; it is null when there is
        // none.
        val conditions = visibleFields.filterIsInstance<TermsAndConditions>().firstOrNull()
        // For [terms], the size is 1 and conditions is non-null, so the static layout is used; for
        // [name, terms], the lazy layout is used and gets conditions as its trailing item.
        if (visibleFields.size == 1 && conditions != null) {
            // Terms and conditions alone are shown in a static column instead of a lazy one
            StaticColumnLayout(
                viewMode = viewMode,
                termsAndConditions = conditions,
                displayValidationErrors = displayValidationErrors,
                openUrl = openUrl
            )
        } else {
            LazyColumnLayout(
                viewMode = viewMode,
                termsAndConditions = conditions,
                displayValidationErrors = displayValidationErrors,
                openUrl = openUrl,
                visibleFields = visibleFields
            )
        }
    }
}

@Composable
private fun StaticColumnLayout(
    viewMode: PreChatViewMode,
    termsAndConditions: TermsAndConditions,
    displayValidationErrors: Boolean,
    openUrl: (url: String) -> Unit,
) {
    Column(modifier = Modifier) {
        PreChatTitle(viewMode = viewMode)
        // The weight(1f) spacer takes the height left over after the title, which places the terms
        // field below it at the end of the available space.
        Spacer(modifier = Modifier.testTag(TERMS_ONLY_SPACER).weight(1f))

        // No padding is added here, unlike the dp4 padding in the lazy layout, so only the
        // container's dp16 padding applies.
        TermsAndConditionsField(
            modifier = Modifier,
            termsAndConditions = termsAndConditions,
            readOnly = viewMode == PreChatViewMode.SubmissionReceipt,
            displayValidationErrors = displayValidationErrors,
            openUrl = openUrl
        )
    }
}
