/*
 * Extension helpers that turn pre-chat domain values into UI pieces. They derive checkbox state
 * from a userInput string and map field types to keyboard types. They build labels, error messages
 * and screen titles from localized string resources, and convert a Spanned with URLSpans into a
 * linked AnnotatedString. The @Composable helpers read stringResource or MaterialTheme, so they
 * can run only during composition; mapToChecked and mapToKeyboardType are plain functions.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat.util

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import android.text.Spanned
import android.text.style.URLSpan
import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.screens.prechat.PreChatViewMode
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * Only the exact string "true" counts as checked; null, "false", "TRUE" or any other value maps to
 * unchecked.
 */
internal fun FormField.mapToChecked() = this.userInput == "true"

@Composable
internal fun FormField.mapToLabel(): String {
    // A required PreChatField passes its display label into the smi_pre_chat_required format
    // string. Any FormField that is neither kind gets an empty label.
    return when (val field = this) {
        is PreChatField -> if (field.required) {
            stringResource(R.string.smi_pre_chat_required, field.labels.display)
        } else {
            field.labels.display
        }

        is TermsAndConditions -> stringResource(R.string.smi_terms_and_conditions_accept)
        else -> ""
    }
}

@Composable
internal fun PreChatErrorType.mapToString(): String? {
    // Error types not listed here map to null, meaning no message text.
    return when (this) {
        PreChatErrorType.RequiredField -> {
            stringResource(R.string.smi_pre_chat_error_field_required)
        }
        PreChatErrorType.EmailFormat -> {
            stringResource(R.string.smi_pre_chat_error_valid_email_format)
        }
        PreChatErrorType.NumberFormat -> {
            stringResource(R.string.smi_pre_chat_error_valid_number_format)
        }
        PreChatErrorType.PhoneFormat -> {
            stringResource(R.string.smi_pre_chat_error_valid_phone_format)
        }
        PreChatErrorType.RequiresTermsAccepted -> {
            stringResource(R.string.smi_terms_and_conditions_error)
        }
        else -> null
    }
}

/**
 * Phone, Number, Email and Text map to their matching keyboards; any other field type falls back
 * to Ascii.
 */
internal fun PreChatField.mapToKeyboardType() = when (this.type) {
    PreChatFieldType.Phone -> KeyboardType.Phone
    PreChatFieldType.Number -> KeyboardType.Number
    PreChatFieldType.Email -> KeyboardType.Email
    PreChatFieldType.Text -> KeyboardType.Text
    else -> KeyboardType.Ascii
}

@OptIn(ExperimentalTextApi::class)
@Composable
internal fun Spanned.toAnnotatedString(): AnnotatedString = buildAnnotatedString {
    // The whole text is appended once before styling, so each span's original start and end
    // indices apply unchanged to the AnnotatedString.
    append(toString())
    getSpans(0, this@toAnnotatedString.length, URLSpan::class.java).forEach { span ->
        val spanStartIndex = getSpanStart(span)
        val spanEndIndex = getSpanEnd(span)

        // The colour comes from the current theme's branding, not from the default branding tokens
        // used by TermsAndConditionsField.
        addStyle(
            start = spanStartIndex,
            end = spanEndIndex,
            style = SpanStyle(color = MaterialTheme.branding.common.urlText)
        )

        // No interaction listener is given, so a tap falls to Compose's default link handling
        // through LocalUriHandler.
        addLink(
            LinkAnnotation.Url(url = span.url),
            spanStartIndex,
            spanEndIndex
        )
    }
}

@Composable
internal fun PreChatViewMode.mapToString(): String = if (this == PreChatViewMode.SubmissionReceipt) {
    stringResource(R.string.smi_pre_chat_submission_review_title)
} else {
    stringResource(R.string.smi_pre_chat_title)
}
