/*
 * Holds the complete set of colors that the messaging UI draws with, one named role per element
 * such as cards, buttons, inputs, navigation and the image viewer. A value is built in one of two
 * ways. The secondary constructor maps a compact SMIColorTokens palette onto the roles. The
 * composable factory reads each role from its own Android color resource. Either way the result is
 * an immutable value that callers read field by field.
 */
package com.salesforce.android.smi.ui.internal.theme.colors.branding

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorTokens

/**
 * Thirty-seven colors, each required by this primary constructor, so a caller building one by hand
 * must supply every role. Because it is a data class, copy() can replace a single role on an
 * existing value, and two brandings compare equal only when every color matches.
 */
data class CommonBranding(
    val warning: Color,
    val success: Color,
    val tertiary: Color,
    val highlight: Color,
    val ctaButtons: Color,
    val ctaButtonsText: Color,
    val urlText: Color,
    val cardBackground: Color,
    val cardBorder: Color,
    val cardHeadlineText: Color,
    val cardSubheaderText: Color,
    val iconForeground: Color,
    val iconBackground: Color,
    val iconBackgroundSecondary: Color,
    val iconDisabled: Color,
    val iconError: Color,
    val buttonText: Color,
    val buttonBackground: Color,
    val buttonBorder: Color,
    val buttonFocusText: Color,
    val buttonFocusBackground: Color,
    val buttonDisabledText: Color,
    val buttonDisabledBackground: Color,
    val buttonDisabledSelectedText: Color,
    val buttonDisabledSelectedBackground: Color,
    val cancelButtonActive: Color,
    val cancelButtonBgActive: Color,
    val cancelButtonPressed: Color,
    val cancelButtonBgPressed: Color,
    val inputBackground: Color,
    val inputBorder: Color,
    val inputText: Color,
    val inputPlaceholder: Color,
    val navigationBackground: Color,
    val navigationText: Color,
    val navigationIcon: Color,
    val imageViewerBackground: Color
) {
    /**
     * Derives every role from the token palette, and many roles share one token. For example,
     * secondary feeds iconBackground and urlText, and onBackground feeds iconDisabled and
     * inputPlaceholder. The focus state inverts the normal button: buttonText is onSurfaceVariant
     * on a surface background, while buttonFocusText is surface on an onSurfaceVariant background.
     * The selected-disabled state inverts the same way with background and onBackground. Because
     * the primary constructor has no defaults, a call to CommonBranding() with no arguments
     * resolves here and uses a fresh SMIColorTokens().
     */
    constructor(colorTokens: SMIColorTokens = SMIColorTokens()) : this(
        warning = colorTokens.warning,
        success = colorTokens.success,
        tertiary = colorTokens.tertiary,
        highlight = colorTokens.highlight,
        ctaButtons = colorTokens.secondary,
        ctaButtonsText = colorTokens.secondary,
        urlText = colorTokens.secondary,
        cardBackground = colorTokens.primary,
        cardBorder = colorTokens.primaryVariant,
        cardHeadlineText = colorTokens.onPrimary,
        cardSubheaderText = colorTokens.primaryVariant,
        iconForeground = colorTokens.onSecondary,
        iconBackground = colorTokens.secondary,
        iconBackgroundSecondary = colorTokens.onBackground,
        iconDisabled = colorTokens.onBackground,
        iconError = colorTokens.onSecondary,
        buttonText = colorTokens.onSurfaceVariant,
        buttonBackground = colorTokens.surface,
        buttonBorder = colorTokens.surfaceVariant,
        buttonFocusText = colorTokens.surface,
        buttonFocusBackground = colorTokens.onSurfaceVariant,
        buttonDisabledText = colorTokens.onBackground,
        buttonDisabledBackground = colorTokens.surface,
        buttonDisabledSelectedText = colorTokens.background,
        buttonDisabledSelectedBackground = colorTokens.onBackground,
        cancelButtonActive = colorTokens.onSecondary,
        cancelButtonBgActive = colorTokens.onBackground,
        cancelButtonPressed = colorTokens.onSecondary,
        cancelButtonBgPressed = colorTokens.secondaryActive,
        inputBackground = colorTokens.surface,
        inputBorder = colorTokens.surfaceVariant,
        inputText = colorTokens.onSurface,
        inputPlaceholder = colorTokens.onBackground,
        navigationBackground = colorTokens.primary,
        navigationText = colorTokens.onPrimary,
        navigationIcon = colorTokens.onPrimary,
        imageViewerBackground = colorTokens.tertiary
    )

    /**
     * The companion gives callers a branding that follows the app's resources, as an alternative
     * to the token palette.
     */
    companion object {
        // colorResource is itself composable, so this factory can only be called from inside a
        // composition. It resolves colors through the current context's resources.
        // Configuration-qualified resource values, such as night-mode colors, therefore apply
        // automatically.
        @Composable
        fun defaultCommonBranding(): CommonBranding {
            // Each role has a dedicated resource, so an app can override one color by redefining
            // that resource name, without touching the others.
            return CommonBranding(
                warning = colorResource(id = R.color.smi_color_warning),
                success = colorResource(id = R.color.smi_color_success),
                tertiary = colorResource(id = R.color.smi_color_tertiary),
                highlight = colorResource(id = R.color.smi_color_highlight),
                ctaButtons = colorResource(id = R.color.smi_cta_buttons),
                ctaButtonsText = colorResource(id = R.color.smi_cta_buttons_text),
                urlText = colorResource(id = R.color.smi_url_text),
                cardBackground = colorResource(id = R.color.smi_card_background),
                cardBorder = colorResource(id = R.color.smi_card_border),
                cardHeadlineText = colorResource(id = R.color.smi_card_headline_text),
                cardSubheaderText = colorResource(id = R.color.smi_card_subheader_text),
                iconForeground = colorResource(id = R.color.smi_icon_foreground),
                iconBackground = colorResource(id = R.color.smi_icon_background),
                iconBackgroundSecondary = colorResource(id = R.color.smi_icon_background_secondary),
                iconDisabled = colorResource(id = R.color.smi_icon_disabled),
                iconError = colorResource(id = R.color.smi_icon_error),
                buttonText = colorResource(id = R.color.smi_button_text),
                buttonBackground = colorResource(id = R.color.smi_button_background),
                buttonBorder = colorResource(id = R.color.smi_button_border),
                buttonFocusText = colorResource(id = R.color.smi_button_focus_text),
                buttonFocusBackground = colorResource(id = R.color.smi_button_focus_background),
                buttonDisabledText = colorResource(id = R.color.smi_button_disabled_text),
                buttonDisabledBackground = colorResource(id = R.color.smi_button_disabled_background),
                buttonDisabledSelectedText = colorResource(id = R.color.smi_button_disabled_selected_text),
                buttonDisabledSelectedBackground = colorResource(id = R.color.smi_button_disabled_selected_background),
                cancelButtonActive = colorResource(id = R.color.smi_cancel_button_active),
                cancelButtonBgActive = colorResource(id = R.color.smi_cancel_button_bg_active),
                cancelButtonPressed = colorResource(id = R.color.smi_cancel_button_pressed),
                cancelButtonBgPressed = colorResource(id = R.color.smi_cancel_button_bg_pressed),
                inputBackground = colorResource(id = R.color.smi_input_background),
                inputBorder = colorResource(id = R.color.smi_input_border),
                inputText = colorResource(id = R.color.smi_input_text),
                inputPlaceholder = colorResource(id = R.color.smi_input_placeholder),
                navigationBackground = colorResource(id = R.color.smi_navigation_background),
                navigationText = colorResource(id = R.color.smi_navigation_text),
                navigationIcon = colorResource(id = R.color.smi_navigation_icon),
                imageViewerBackground = colorResource(id = R.color.smi_image_viewer_background)
            )
        }
    }
}
