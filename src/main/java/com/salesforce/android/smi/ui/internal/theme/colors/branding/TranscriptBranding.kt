/*
 * Holds the ten colors of the transcript screen: its background and text, the leave and cancel
 * buttons with their text and borders, and a progress indicator with its background. Values come
 * either from an SMIColorTokens palette through the internal constructor or from the
 * smi_transcript_* color resources through a composable factory. Because it is a data class, copy
 * can swap single colors afterwards.
 */
package com.salesforce.android.smi.ui.internal.theme.colors.branding

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorTokens

/**
 * A transcript branding used to adjust the color spec of the Transcript screen components to match
 * company brand elements.
 */
data class TranscriptBranding(
    val background: Color,
    val text: Color,
    val buttonLeave: Color,
    val buttonLeaveText: Color,
    val buttonLeaveBorder: Color,
    val buttonCancel: Color,
    val buttonCancelText: Color,
    val buttonCancelBorder: Color,
    val progressIndicator: Color,
    val progressIndicatorBackground: Color,
) {

    /**
     * Reuses tokens across slots. onSecondary fills the leave button's text, the leave button's
     * border and the progress indicator, while secondary fills both the leave button and the
     * indicator's background. So the indicator draws in the leave button's text color over the
     * leave button's fill color.
     */
    internal constructor(colorTokens: SMIColorTokens = SMIColorTokens()) : this(
        background = colorTokens.background,
        text = colorTokens.onSurface,
        buttonLeave = colorTokens.secondary,
        buttonLeaveText = colorTokens.onSecondary,
        buttonLeaveBorder = colorTokens.onSecondary,
        buttonCancel = colorTokens.surface,
        buttonCancelText = colorTokens.onSurface,
        buttonCancelBorder = colorTokens.surfaceVariant,
        progressIndicator = colorTokens.onSecondary,
        progressIndicatorBackground = colorTokens.secondary,
    )

    /**
     * Must be called from composition, since colorResource reads each id from the resources of the
     * current composition context.
     */
    companion object {

        /**
         * The default [TranscriptBranding] - used to set the initial/default color values of
         * the transcript screen components.
         */
        @Composable
        fun defaultTranscriptBranding(): TranscriptBranding = TranscriptBranding(
            background = colorResource(id = R.color.smi_transcript_background),
            text = colorResource(id = R.color.smi_transcript_text),
            buttonLeave = colorResource(id = R.color.smi_transcript_button_leave),
            buttonLeaveText = colorResource(id = R.color.smi_transcript_button_leave_text),
            buttonLeaveBorder = colorResource(id = R.color.smi_transcript_button_leave_border),
            buttonCancel = colorResource(id = R.color.smi_transcript_button_cancel),
            buttonCancelText = colorResource(id = R.color.smi_transcript_button_cancel_text),
            buttonCancelBorder = colorResource(id = R.color.smi_transcript_button_cancel_border),
            progressIndicator = colorResource(id = R.color.smi_transcript_progress_indicator),
            progressIndicatorBackground = colorResource(
                id = R.color.smi_transcript_progress_indicator_background
            ),
        )
    }
}
