/*
 * Holds the ten colors of the pre chat screen and offers two ways to fill them: from a shared
 * SMIColorTokens palette through the internal constructor, or from the smi_prechat_* color
 * resources through a composable factory. Because it is a data class, copy can replace any one
 * color afterwards and keep the rest.
 */
package com.salesforce.android.smi.ui.internal.theme.colors.branding

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorTokens

/**
 * A pre chat branding used to adjust the color spec of the pre chat screen components to match
 * company brand elements.
 */
data class PreChatBranding(
    val prechatBackground: Color,
    val prechatBorder: Color,
    val prechatText: Color,
    val prechatTextActive: Color,
    val prechatButton: Color,
    val prechatButtonActive: Color,
    val prechatButtonText: Color,
    val prechatInputBackground: Color,
    val prechatError: Color,
    val prechatDisabled: Color,
) {

    /**
     * Maps palette roles onto pre chat slots, so some slots share one token. Border and text both
     * take onPrimary, and active text and the button both take secondary, so changing one of those
     * tokens recolors both slots together. With no argument, the palette comes from
     * SMIColorTokens' own defaults.
     */
    internal constructor(colorTokens: SMIColorTokens = SMIColorTokens()) : this(
        prechatBackground = colorTokens.background,
        prechatBorder = colorTokens.onPrimary,
        prechatText = colorTokens.onPrimary,
        prechatTextActive = colorTokens.secondary,
        prechatButton = colorTokens.secondary,
        prechatButtonActive = colorTokens.secondaryActive,
        prechatButtonText = colorTokens.onSecondary,
        prechatInputBackground = colorTokens.surface,
        prechatError = colorTokens.error,
        prechatDisabled = colorTokens.surfaceSecondary,
    )

    /**
     * The factory reads each color through colorResource, so it must run inside composition. Each
     * id gets whatever value the current context's resources give for it.
     */
    companion object {

        /**
         * The default [PreChatBranding] - used to set the initial/default color values of the
         * pre chat screen components.
         */
        @Composable
        fun defaultPreChatBranding(): PreChatBranding = PreChatBranding(
            prechatBackground = colorResource(id = R.color.smi_prechat_background),
            prechatBorder = colorResource(id = R.color.smi_prechat_border),
            prechatText = colorResource(id = R.color.smi_prechat_text),
            prechatTextActive = colorResource(id = R.color.smi_prechat_text_active),
            prechatButton = colorResource(id = R.color.smi_prechat_button),
            prechatButtonActive = colorResource(id = R.color.smi_prechat_button_active),
            prechatButtonText = colorResource(id = R.color.smi_prechat_button_text),
            prechatInputBackground = colorResource(id = R.color.smi_prechat_input_background),
            prechatError = colorResource(id = R.color.smi_prechat_error),
            prechatDisabled = colorResource(id = R.color.smi_prechat_disabled),
        )
    }
}
