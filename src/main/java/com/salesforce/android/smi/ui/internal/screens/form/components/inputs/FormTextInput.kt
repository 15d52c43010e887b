/*
 * Draws one form text field that keeps its own editing state and copies the current text back into
 * the shared TextInput model on every recomposition. Edits are cut to the optional character limit
 * before they are stored, and then onInputChanged is called. The supporting row shows the
 * validation message and, near the limit, a character counter. The label, placeholder, prefix,
 * keyboard type and line mode all come from the input model, and the colors come from the branding
 * theme.
 */
package com.salesforce.android.smi.ui.internal.screens.form.components.inputs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.screens.form.util.mapToString
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

@Composable
internal fun FormTextInput(
    modifier: Modifier = Modifier,
    textInput: Input.TextInput,
    validationError: Input.ValidationError?,
    onInputChanged: () -> Unit,
) {
    // Editing state is keyed by the input id, so a different input starts fresh. The cursor starts
    // at the end of any existing value, so an initial value "abc" places it at offset 3.
    val inputText = remember(textInput.id) {
        mutableStateOf(
            TextFieldValue(
                text = (textInput.value ?: ""),
                selection = TextRange(textInput.value?.length ?: 0)
            )
        )
    }
    // Writes the visible text into the model on every recomposition, so whoever reads
    // textInput.value sees what the field shows. Without this, typed text would stay only in local
    // state.
    textInput.value = inputText.value.text

    // Any type other than Multiline, including a null type, gives a single-line field.
    val isSingleLine = textInput.textInputType != Input.TextInput.TextInputType.Multiline
    val isError = validationError != null

    // Only an explicit true marks the field required. A null required flag is treated as optional,
    // and the label is then the plain title.
    val textLabel = if (textInput.required == true) {
        stringResource(R.string.smi_form_message_required, textInput.label.title)
    } else {
        textInput.label.title
    }

    val formColors = MaterialTheme.branding.form

    OutlinedTextField(
        modifier = modifier.fillMaxWidth(),
        value = inputText.value,
        onValueChange = {
            val maximumCharacterCount = textInput.maximumCharacterCount
            val value = if (maximumCharacterCount != null) {
                // Keeps only the first maximumCharacterCount characters. With a limit of 10 and a
                // pasted 14-character string, the text becomes its first 10 characters.
                it.copy(
                    text = it.text.substring(
                        startIndex = 0,
                        endIndex = if (maximumCharacterCount > it.text.length) {
                            it.text.length
                        } else {
                            maximumCharacterCount
                        }
                    )
                )
            } else {
                // Without a limit, the edit is stored unchanged.
                it
            }
            inputText.value = value
            onInputChanged()
        },
        label = { Text(textLabel) },
        placeholder = {
            textInput.placeholder?.let { Text(it) }
        },
        prefix = {
            textInput.prefixText?.let { Text(text = it) }
        },
        keyboardOptions = KeyboardOptions(keyboardType = textInput.keyboardType.mapToKeyboardType()),
        supportingText = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Takes the remaining width so the counter sits at the end. When there is no
                // error, it shows an empty string.
                Text(
                    modifier = Modifier.weight(1f),
                    text = validationError?.mapToString(LocalContext.current) ?: "",
                )
                textInput.maximumCharacterCount?.let {
                    // Fill ratio of the limit. A limit of 50 with 40 characters gives 0.8, which
                    // is just enough to show the counter.
                    val percentage = inputText.value.text.length.toDouble() / it
                    if (percentage >= 0.8) {
                        // The counter uses the theme error color while a validation error is
                        // present, and otherwise the form footer label color.
                        val color = if (validationError != null) {
                            MaterialTheme.colorScheme.error
                        } else {
                            formColors.formInputFooterLabel
                        }
                        Text(
                            text = stringResource(
                                R.string.smi_form_message_divider,
                                inputText.value.text.length,
                                it
                            ),
                            textAlign = TextAlign.End,
                            color = color,
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                }
            }
        },
        isError = isError,
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = formColors.formInputText,
            unfocusedTextColor = formColors.formInputText,
            focusedBorderColor = formColors.formInputBorderActive,
            unfocusedBorderColor = formColors.formInputBorder,
            errorBorderColor = formColors.formInputBorderError,
            focusedLabelColor = formColors.formTitleText,
            unfocusedLabelColor = formColors.formTitleText,
        ),
        singleLine = isSingleLine,
        readOnly = false,
    )
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
private fun FormTextInputPreview() {
    // Preview only; it uses sample input data with no error and an empty callback.
    val input = PreviewTestData.input
    SMITheme {
        FormTextInput(
            textInput = input,
            validationError = null,
            onInputChanged = {},
        )
    }
}

/**
 * The receiver is nullable, so a missing keyboard type, like any type not listed, falls through to
 * KeyboardType.Text.
 */
private fun Input.TextInput.TextKeyboardType?.mapToKeyboardType(): KeyboardType {
    return when (this) {
        Input.TextInput.TextKeyboardType.AsciiCapable -> KeyboardType.Ascii
        // Both of these types share the decimal keyboard, so they look the same on this platform.
        Input.TextInput.TextKeyboardType.DecimalPad,
        Input.TextInput.TextKeyboardType.NumbersAndPunctuation -> KeyboardType.Decimal
        Input.TextInput.TextKeyboardType.EmailAddress -> KeyboardType.Email
        Input.TextInput.TextKeyboardType.NumberPad -> KeyboardType.Number
        Input.TextInput.TextKeyboardType.PhonePad -> KeyboardType.Phone
        Input.TextInput.TextKeyboardType.URL -> KeyboardType.Uri
        else -> KeyboardType.Text
    }
}
