/*
 * Shows one form section as a full-size branded panel: the section's input fills the free height,
 * and a footer row holds a back button, a progress bar and a next-or-submit button. The container
 * keeps the current validation error in state, hands it to FormMessageSection to display, and lets
 * FormActionButton replace it each time the action button is clicked. Navigation itself happens
 * outside: each button only reports a SectionDirection through moveSection, and the caller decides
 * which section comes next.
 */
package com.salesforce.android.smi.ui.internal.screens.form.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.component.ActionButton
import com.salesforce.android.smi.ui.internal.common.domain.extensions.messageContent
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * Container for a FormMessageSection which wraps the section inside a padded background as well as
 * providing the next/back/submit buttons and a progress bar.
 */
@Composable
internal fun FormMessageSectionContainer(
    modifier: Modifier = Modifier,
    progress: Float,
    moveSection: (SectionDirection) -> Unit,
    section: InputSection.SingleInputSection,
) {
    val branding = MaterialTheme.branding
    val formBranding = branding.form
    val padding = SMIDimens.Padding

    // Keyed on section, so moving to another section drops the old error instead of showing it
    // against the new input; null means no error is shown.
    var validationError by remember(section) { mutableStateOf<Input.ValidationError?>(null) }
    // A missing submitForm counts as false, so the button reads Next unless the section explicitly
    // marks itself as the submitting one.
    val submitSection = section.submitForm ?: false

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(padding.dp12)
            .background(formBranding.formBackground, RectangleShape),
        verticalArrangement = Arrangement.spacedBy(padding.dp12),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) gives the input all the height left after the footer, which keeps the footer
        // pinned to the bottom even for long content.
        Row(modifier = Modifier.fillMaxWidth().weight(1f)) {
            FormMessageSection(
                section = section,
                validationError = validationError,
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(padding.dp12),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Back skips validation and reports Back even while the current input is invalid.
            ActionButton(
                text = stringResource(R.string.smi_form_message_footer_back),
                onClick = { moveSection(SectionDirection.Back) },
                color = formBranding.formBackButton,
                textColor = formBranding.formBackButtonText,
            )

            // The lambda reads the fraction passed in by the caller; Material3 draws a 0 to 1
            // value, so the preview's 0.5 fills half the track, and weight(1f) stretches it across
            // the width between the two buttons.
            LinearProgressIndicator(
                progress = { progress },
                modifier = Modifier.fillMaxWidth().weight(1f),
                color = formBranding.formProgressBarForeground,
                trackColor = formBranding.formCellIconBackgroundDisabled,
            )

            FormActionButton(
                submitSection = submitSection,
                section = section,
                moveSection = moveSection,
                onValidationError = { validationError = it },
            )
        }
    }
}

@Composable
private fun FormActionButton(
    submitSection: Boolean,
    section: InputSection,
    moveSection: (SectionDirection) -> Unit,
    onValidationError: (Input.ValidationError?) -> Unit,
) {
    val formBranding = MaterialTheme.branding.form
    // One button serves both roles; submitSection picks the colours and the label together, so
    // they always match.
    val backgroundColor = if (submitSection) formBranding.formSubmitButton else formBranding.formNextButton
    val textColor = if (submitSection) formBranding.formSubmitButtonText else formBranding.formNextButtonText
    val buttonText = if (submitSection) stringResource(R.string.smi_form_message_footer_submit) else stringResource(R.string.smi_form_message_footer_next)

    ActionButton(
        text = buttonText,
        onClick = {
            val error = section.validate().also { onValidationError(it) }
            // Invalid
            if (error != null) {
                // The validate result is always passed to onValidationError before this check, so
                // a passing section (null) clears an earlier error. A non-null error ends the
                // click here and the section does not move.
                return@ActionButton
            }

            if (submitSection) {
                // Submit is reported only after the last validation has passed, the same gate that
                // guards Next.
                moveSection(SectionDirection.Submit)
            } else {
                moveSection(SectionDirection.Next)
            }
        },
        color = backgroundColor,
        textColor = textColor,
        enabled = true,
    )
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun FormMessageSectionContainerPreview() {
    // The casts assume the sample entry is an inputs form whose first section is a single text
    // input.
    val section = (
        (PreviewTestData.formEntry.messageContent as FormFormat.InputsFormat)
            .sections.first() as InputSection.SingleInputSection
        )
    (section.input as Input.TextInput).value = (0 until 100).map { it.toString() }.joinToString("\n")
    SMITheme {
        FormMessageSectionContainer(
            progress = .5f,
            moveSection = {},
            section = section,
        )
    }
}
