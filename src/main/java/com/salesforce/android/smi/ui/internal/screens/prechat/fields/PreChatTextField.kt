/*
 * Renders a pre-chat text input in Compose, cuts typed text to the field's maxLength and writes it
 * back into the given PreChatField, so the caller reads the current input from that object. When
 * displayValidationErrors is true, each edit re-validates the field, and the resulting error type
 * drives both the error styling and a message drawn below the input by PreChatValidationError. A
 * character counter appears once the input reaches 80% of maxLength. All colors come from the
 * pre-chat branding of the current MaterialTheme.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat.fields

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.screens.prechat.util.mapToLabel
import com.salesforce.android.smi.ui.internal.screens.prechat.util.mapToString
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * The composable for PreChatField of textual type
 *
 * @param preChatField The entity object for Pre-Chat Field data
 * @param readOnly Specifies if the Pre-Chat Field is Read-Only
 * @param displayValidationErrors Specifies if validation errors of the Pre-Chat Field are displayed
 * @param keyboardActions Focus Manager
 * @param imeOptions Keyboard Input options for a text field
 */
@Composable
fun PreChatTextField(
    modifier: Modifier = Modifier,
    preChatField: PreChatField,
    readOnly: Boolean = false,
    displayValidationErrors: Boolean = false,
    keyboardActions: KeyboardActions,
    imeOptions: ImeOptions,
) {
    val branding = MaterialTheme.branding.preChat
    // Remembered without a key, so the value is read from userInput only on first composition,
    // with the cursor placed after the last character; later changes made to userInput elsewhere
    // do not reset what is shown.
    val textState =
        remember { mutableStateOf(TextFieldValue(preChatField.userInput, TextRange(preChatField.userInput.length))) }
    // Keyed on displayValidationErrors, so each time that flag changes the local error is re-read
    // from whatever preChatField.errorType holds at that moment, for example after the whole form
    // was validated.
    var validationError by remember(displayValidationErrors) { mutableStateOf(preChatField.errorType) }
    val label = preChatField.mapToLabel()

    // Only the keyboard type and IME action are taken from imeOptions.
    val keyboardOptions = KeyboardOptions(
        keyboardType = imeOptions.keyboardType,
        imeAction = imeOptions.imeAction,
    )

    // we only care about editable state if the field is NOT in a read-only state
    val editable = if (readOnly) false else preChatField.isEditable

    Column {
        // Each edit is cut to maxLength before it is stored in both the field and the local state,
        // so with maxLength 5 pasting "abcdefg" keeps "abcde" in both places.
        OutlinedTextField(
            value = textState.value,
            onValueChange = {
                preChatField.userInput = it.copy(it.text.substring(0, minOf(preChatField.maxLength, it.text.length))).text
                textState.value = it.copy(it.text.substring(0, minOf(preChatField.maxLength, it.text.length)))
                if (displayValidationErrors) {
                    // Validation is skipped while errors are hidden, so errorType keeps its
                    // earlier value until the flag turns on.
                    preChatField.errorType = preChatField.validate()
                    validationError = preChatField.errorType
                }
            },
            modifier = modifier
                .fillMaxWidth(),
            enabled = editable,
            readOnly = readOnly,
            label = {
                Text(text = label)
            },
            supportingText = {
                if (!readOnly) {
                    // The counter and the error message are drawn only for editable input; a
                    // read-only field gets no supporting text.
                    Column(modifier = Modifier.fillMaxWidth().background(Color.Transparent, RectangleShape)) {
                        val inputLength = textState.value.text.length
                        // The ratio is computed in floating point, so with maxLength 100 the
                        // counter appears at 80 characters. With maxLength 0 the input is always
                        // cut to empty, 0 / 0.0 is NaN, and the counter never shows.
                        if (inputLength / preChatField.maxLength.toDouble() >= 0.8) {
                            Text(
                                text = stringResource(id = R.string.smi_form_message_divider, inputLength, preChatField.maxLength),
                                modifier = Modifier
                                    .background(Color.Transparent, RectangleShape)
                                    .testTag(PRE_CHAT_CHAR_COUNT),
                                color = MaterialTheme.colorScheme.onSurface,
                                textAlign = TextAlign.End,
                                style = MaterialTheme.typography.bodySmall,
                            )
                        }

                        // A null string from mapToString means there is no message to show, so
                        // nothing is composed here.
                        validationError.mapToString()?.let {
                            PreChatValidationError(
                                displayValidationErrors = displayValidationErrors,
                                text = it,
                            )
                        }
                    }
                }
            },
            isError = validationError != PreChatErrorType.None,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            colors = TextFieldDefaults.colors(
                focusedTextColor = branding.prechatText,
                unfocusedTextColor = branding.prechatText,
                disabledTextColor = branding.prechatText,
                focusedContainerColor = branding.prechatInputBackground,
                unfocusedContainerColor = branding.prechatInputBackground,
                disabledContainerColor = branding.prechatInputBackground,
                focusedIndicatorColor = branding.prechatTextActive,
                unfocusedIndicatorColor = branding.prechatBorder,
                errorIndicatorColor = branding.prechatError,
                errorTextColor = branding.prechatText,
                errorLabelColor = branding.prechatError,
                focusedLabelColor = branding.prechatTextActive,
                unfocusedLabelColor = branding.prechatText,
            ),
        )
    }
}

/**
 * @param displayValidationErrors Whether errors should be displayed or not
 * @param text The actual error to be displayed
 */
@Composable
fun PreChatValidationError(
    modifier: Modifier = Modifier,
    displayValidationErrors: Boolean = false,
    text: String,
    color: Color = MaterialTheme.branding.preChat.prechatError,
    fontSize: TextUnit = MaterialTheme.typography.bodySmall.fontSize,
) {
    // When errors are hidden this composes nothing, even though the caller may still pass error
    // text.
    if (displayValidationErrors) {
        Text(
            text = text,
            modifier = modifier,
            color = color,
            fontSize = fontSize,
        )
    }
}

/**
 * Test tag placed on the character counter, so UI tests can find it.
 */
const val PRE_CHAT_CHAR_COUNT = "PRE_CHAT_CHAR_COUNT"

@Preview
@Composable
@ExcludeFromJacocoGeneratedReport
private fun PreChatTextFieldPreview() {
    // Uses the default readOnly and displayValidationErrors values, so the preview shows an
    // editable field with errors hidden.
    val testData = PreviewTestData.preChatField
    SMITheme {
        PreChatTextField(
            modifier = Modifier,
            preChatField = testData,
            keyboardActions = KeyboardActions(),
            imeOptions = ImeOptions(),
        )
    }
}
