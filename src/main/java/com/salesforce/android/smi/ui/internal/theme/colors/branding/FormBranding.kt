/*
 * Describes every color a form screen draws with, covering buttons, titles, option choices, text
 * inputs, the leave and cancel confirmation, the progress bar and icons. The colors can be filled
 * in two ways. The secondary constructor copies a few shared theme tokens into many slots. The
 * composable companion function instead reads a separate Android color resource for each slot. The
 * result is an immutable value, and as a data class it can be compared, or changed one slot at a
 * time with copy.
 */
package com.salesforce.android.smi.ui.internal.theme.colors.branding

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorTokens

/**
 * No property has a default, so a direct call to this constructor must name every slot. A call
 * with no arguments therefore goes to the token-based constructor below.
 */
data class FormBranding(
    val formSubmitButton: Color,
    val formSubmitButtonText: Color,
    val formNextButton: Color,
    val formNextButtonText: Color,
    val formBackButton: Color,
    val formBackButtonText: Color,
    val formBackground: Color,
    val formTitleText: Color,
    val formSubTitleText: Color,
    val formOptionTitle: Color,
    val formOptionButtonBackground: Color,
    val formOptionButtonText: Color,
    val formOptionButtonBorder: Color,
    val formOptionButtonBorderSelected: Color,
    val formOptionButtonBorderRequired: Color,
    val formOptionTextError: Color,
    val formInputFooterLabel: Color,
    val formInputBorder: Color,
    val formInputBorderActive: Color,
    val formInputBorderError: Color,
    val formInputTitleText: Color,
    val formInputText: Color,
    val formInputBackground: Color,
    val formConfirmationButtonLeave: Color,
    val formConfirmationButtonLeaveText: Color,
    val formConfirmationButtonCancel: Color,
    val formConfirmationButtonCancelText: Color,
    val formConfirmationButtonCancelBorder: Color,
    val formProgressBarForeground: Color,
    val formCellIconBackgroundDisabled: Color,
    val formCellIconDisabled: Color,
    val formOptionButtonIcon: Color,
    val formDatePickerIcon: Color,
) {
    /**
     * Maps slots onto tokens, so many slots share one token and change together when that token
     * changes. Submit and Next both use a secondary fill with onSecondary text, and Back reverses
     * that pairing. The required-option border, the option error text and the input error border
     * all use error. If tokens are omitted, this constructor takes SMIColorTokens() as built with
     * its own defaults. That result may differ from defaultFormBranding, which reads resources
     * instead.
     */
    constructor(
        colorTokens: SMIColorTokens = SMIColorTokens()
    ): this(
        formSubmitButton = colorTokens.secondary,
        formSubmitButtonText = colorTokens.onSecondary,
        formNextButton = colorTokens.secondary,
        formNextButtonText = colorTokens.onSecondary,
        formBackButton = colorTokens.onSecondary,
        formBackButtonText = colorTokens.secondary,
        formBackground = colorTokens.background,
        formTitleText = colorTokens.onPrimary,
        formSubTitleText = colorTokens.onPrimary,
        formOptionTitle = colorTokens.onPrimary,
        formOptionButtonBackground = colorTokens.primary,
        formOptionButtonText = colorTokens.onPrimary,
        formOptionButtonBorder = colorTokens.onPrimary,
        formOptionButtonBorderSelected = colorTokens.secondary,
        formOptionButtonBorderRequired = colorTokens.error,
        formOptionTextError = colorTokens.error,
        formInputFooterLabel = colorTokens.onPrimary,
        formInputBorder = colorTokens.onPrimary,
        formInputBorderActive = colorTokens.secondary,
        formInputBorderError = colorTokens.error,
        formInputTitleText = colorTokens.onPrimary,
        formInputText = colorTokens.onPrimary,
        formInputBackground = colorTokens.background,
        formConfirmationButtonLeave = colorTokens.secondary,
        formConfirmationButtonLeaveText = colorTokens.onSecondary,
        formConfirmationButtonCancel = colorTokens.surface,
        formConfirmationButtonCancelText = colorTokens.onSurface,
        formConfirmationButtonCancelBorder = colorTokens.onSurface,
        formProgressBarForeground = colorTokens.secondary,
        formCellIconBackgroundDisabled = colorTokens.surfaceHighlight,
        formCellIconDisabled = colorTokens.primary,
        formOptionButtonIcon = colorTokens.secondary,
        formDatePickerIcon = colorTokens.secondary,
    )


    companion object {
        // Must be called from inside a composition, because colorResource resolves colors from the
        // current composition's context. Each call resolves the resources again, so the colors
        // follow the resource qualifiers of the active configuration.
        @Composable
        fun defaultFormBranding(): FormBranding {
            // Each slot here has its own color resource, unlike the token constructor, where slots
            // share values. One slot can therefore be recolored through its resource without
            // touching the others, for example formInputBorderError without formOptionTextError.
            return FormBranding(
                formSubmitButton = colorResource(R.color.smi_form_submit_button),
                formSubmitButtonText = colorResource(R.color.smi_form_submit_button_text),
                formNextButton = colorResource(R.color.smi_form_next_button),
                formNextButtonText = colorResource(R.color.smi_form_next_button_text),
                formBackButton = colorResource(R.color.smi_form_back_button),
                formBackButtonText = colorResource(R.color.smi_form_back_button_text),
                formBackground = colorResource(R.color.smi_form_background),
                formTitleText = colorResource(R.color.smi_form_title_text),
                formSubTitleText = colorResource(R.color.smi_form_sub_title_text),
                formOptionTitle = colorResource(R.color.smi_form_option_title),
                formOptionButtonBackground = colorResource(R.color.smi_form_option_button_background),
                formOptionButtonText = colorResource(R.color.smi_form_option_button_text),
                formOptionButtonBorder = colorResource(R.color.smi_form_option_button_border),
                formOptionButtonBorderSelected = colorResource(R.color.smi_form_option_button_border_selected),
                formOptionButtonBorderRequired = colorResource(R.color.smi_form_option_button_border_required),
                formOptionTextError = colorResource(R.color.smi_form_option_text_error),
                formInputFooterLabel = colorResource(R.color.smi_form_input_footer_label),
                formInputBorder = colorResource(R.color.smi_form_input_border),
                formInputBorderActive = colorResource(R.color.smi_form_input_border_active),
                formInputBorderError = colorResource(R.color.smi_form_input_border_error),
                formInputTitleText = colorResource(R.color.smi_form_input_title_text),
                formInputText = colorResource(R.color.smi_form_input_text),
                formInputBackground = colorResource(R.color.smi_form_input_background),
                formConfirmationButtonLeave = colorResource(R.color.smi_form_confirmation_button_leave),
                formConfirmationButtonLeaveText = colorResource(R.color.smi_form_confirmation_button_leave_text),
                formConfirmationButtonCancel = colorResource(R.color.smi_form_confirmation_button_cancel),
                formConfirmationButtonCancelText = colorResource(R.color.smi_form_confirmation_button_cancel_text),
                formConfirmationButtonCancelBorder = colorResource(R.color.smi_form_confirmation_button_cancel_border),
                formProgressBarForeground = colorResource(R.color.smi_form_proress_bar_foreground),
                formCellIconBackgroundDisabled = colorResource(R.color.smi_form_cell_icon_background_disabled),
                formCellIconDisabled = colorResource(R.color.smi_form_cell_icon_disabled),
                formOptionButtonIcon = colorResource(R.color.smi_form_option_button_icon),
                formDatePickerIcon = colorResource(R.color.smi_form_date_picker_icon)
            )
        }
    }
}
