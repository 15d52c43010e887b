/*
 * Turns a form input's validation error into a localized message for display. It picks the string
 * resource by checking the error's kind through nested type checks, and error kinds that no branch
 * matches give null.
 */
package com.salesforce.android.smi.ui.internal.screens.form.util

import android.content.Context
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.ui.R

internal fun Input.ValidationError.mapToString(context: Context): String? {
    // Each inner when is an expression, so it must cover every value of its error family; a new
    // value in that family needs its own branch here, while errors outside these three families
    // fall to else.
    return when (this) {
        is Input.InputValidationError -> when (this@mapToString) {
            Input.InputValidationError.Required -> context.getString(
                R.string.smi_form_message_text_input_required_message
            )
        }

        is Input.SelectInput.SelectInputValidationError -> when (this@mapToString) {
            Input.SelectInput.SelectInputValidationError.RequiredOneOrMore -> context.getString(
                R.string.smi_form_message_option_required_message
            )
        }

        is Input.TextInput.TextInputValidationError -> when (this@mapToString) {
            Input.TextInput.TextInputValidationError.MaxCharacters -> ""

            Input.TextInput.TextInputValidationError.EmailAddress -> context.getString(
                R.string.smi_form_message_text_invalid_email
            )

            Input.TextInput.TextInputValidationError.URL -> context.getString(R.string.smi_form_message_text_invalid_url)
        }

        else -> null
    }
}
