/*
 * Shows a pre-chat field as a full-width checkbox by wrapping FormCheckbox in a Column and passing
 * on the field, the validation-error flag and edit state.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat.fields

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.screens.prechat.components.FormCheckbox
import com.salesforce.android.smi.ui.internal.theme.SMITheme

@Composable
internal fun PreChatCheckboxField(
    modifier: Modifier = Modifier,
    preChatField: PreChatField,
    readOnly: Boolean = false,
    displayValidationErrors: Boolean = false
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // The checkbox is read-only when the caller asks for it or when the field itself is not
        // editable, so a non-editable field cannot be toggled even if readOnly is false.
        FormCheckbox(
            formField = preChatField,
            displayValidationErrors = displayValidationErrors,
            readOnly = readOnly || !preChatField.isEditable,
            isEditable = preChatField.isEditable
        )
    }
}

@Composable
@ExcludeFromJacocoGeneratedReport
@Suppress("FunctionNaming")
private fun PreChatCheckboxFieldPreview() {
    // The preview uses the shared sample field in its default editable, error-free state.
    val preChatField = PreviewTestData.preChatField
    SMITheme {
        PreChatCheckboxField(preChatField = preChatField, readOnly = false, displayValidationErrors = false)
    }
}
