/*
 * Renders a pre-chat terms-and-conditions block: optional rich text whose URL spans become
 * clickable links, followed by a checkbox only when acceptance is required. The private
 * SpannableString.annotatedString extension walks the URLSpans in turn. It copies the plain text
 * between them and wraps each span's text in a Url link annotation coloured with the default
 * branding URL token. Link clicks are routed to the caller's openUrl callback. The preview
 * composable sets the field's userInput to "false" and runs validate() before rendering, so it
 * shows the validation state for an unaccepted box.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat.fields

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.tooling.preview.Preview
import android.text.SpannableString
import android.text.style.URLSpan
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.screens.prechat.components.FormCheckbox
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.colors.SMIBrandingTokens

@Composable
fun TermsAndConditionsField(
    modifier: Modifier = Modifier,
    termsAndConditions: TermsAndConditions,
    readOnly: Boolean = false,
    displayValidationErrors: Boolean = false,
    openUrl: (String) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
    ) {
        // When spannableString is null no text is drawn, and the column holds at most the
        // checkbox.
        termsAndConditions.spannableString?.let { prechatText ->
            Text(
                text = prechatText.annotatedString(openUrl),
                style = TextStyle(color = SMIBrandingTokens.defaultBrandingTokens().preChat.prechatText),
            )
        }

        // The checkbox is only shown when acceptance is required.
        if (termsAndConditions.isTermsAndConditionsRequired == true) {
            FormCheckbox(
                formField = termsAndConditions,
                readOnly = readOnly,
                displayValidationErrors = displayValidationErrors,
            )
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun TermsAndConditionsPreview() {
    val termsAndConditionsField = PreviewTestData.termsAndConditionsField
    // userInput must be set before validate() so that errorType reflects the unaccepted "false"
    // value rather than the fixture's earlier input.
    termsAndConditionsField.userInput = "false"
    termsAndConditionsField.errorType = termsAndConditionsField.validate()

    SMITheme {
        TermsAndConditionsField(
            modifier = Modifier,
            termsAndConditions = termsAndConditionsField,
            openUrl = { })
    }
}

//Supports only URLSpans
@Composable
@OptIn(ExperimentalTextApi::class)
private fun SpannableString.annotatedString(openUrl: (String) -> Unit): AnnotatedString {
    return buildAnnotatedString {
        // Only URLSpans are collected; text under any other span type is still copied, but as
        // plain unstyled text.
        val spans = getSpans(0, this@annotatedString.length, URLSpan::class.java)

        // lastIdx marks the end of the text already appended. For "Read terms now" with a URLSpan
        // on 5..10, the first pass appends "Read " (0..5), then "terms" as a link, and sets
        // lastIdx to 10. The final append then adds " now".
        var lastIdx = 0
        spans.forEach { span ->
            val start = getSpanStart(span)
            // A span reporting start -1 is skipped, so subSequence is never called with a negative
            // index.
            if (start == -1) return@forEach
            val preChatText = subSequence(lastIdx, start)
            append(preChatText)
            val spanEndIndex = getSpanEnd(span)
            withLink(
                LinkAnnotation.Url(
                    url = span.url,
                    styles = TextLinkStyles(
                        style = SpanStyle(color = SMIBrandingTokens.defaultBrandingTokens().common.urlText)
                    ),
                    linkInteractionListener = remember(openUrl) {
                        LinkInteractionListener { link ->
                            openUrl((link as LinkAnnotation.Url).url)
                        }
                    }
                )
            ) {
                append(subSequence(getSpanStart(span), getSpanEnd(span)))
            }
            lastIdx = spanEndIndex
        }
        // Appends the tail after the last link; with no spans lastIdx stays 0 and the whole text
        // is appended unlinked.
        append(subSequence(lastIdx, this@annotatedString.length))
    }
}
