package com.salesforce.android.smi.ui.internal.theme.colors.branding

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorTokens

/**
 * Defines the branding colors for the loading screen.
 *
 * @param textPlaceholder Color of the text placeholder shown while content is loading
 * @param sentBubbleBackground Color of the background for sent message bubbles
 * @param receivedBubbleBackground Color of the background for received message bubbles
 * @param avatar Color of the avatar placeholder
 * @param background Overall background color of the loading screen
 * @param inputTextPlaceholder Color of the placeholder text in the input area
 */
data class LoadingBranding(
    val textPlaceholder: Color,
    val sentBubbleBackground: Color,
    val receivedBubbleBackground: Color,
    val avatar: Color,
    val background: Color,
    val inputTextPlaceholder: Color,
) {
    /**
     * Creates a LoadingBranding instance with colors from the provided token set.
     *
     * @param tokens The color token set to use for loading branding colors
     */
    constructor(
        tokens: SMIColorTokens = SMIColorTokens(),
    ) : this(
        textPlaceholder = tokens.surfaceSecondary,
        sentBubbleBackground = tokens.surfaceSecondary,
        receivedBubbleBackground = tokens.onBackground,
        avatar = tokens.onBackground,
        background = tokens.background,
        inputTextPlaceholder = tokens.surfaceSecondary,
    )

    /**
     * These defaults are read from Android color resources rather than from SMIColorTokens, so
     * they can only be built during composition, where colorResource has the current context.
     */
    companion object {
        /**
         * Default loading screen branding colors
         */
        @Composable
        fun defaultLoadingBranding(): LoadingBranding {
            // Each field reads its own resource, so every color can be set apart from the others.
            // The token constructor instead shares surfaceSecondary across three fields and
            // onBackground across two. Values follow the current configuration's resource
            // qualifiers.
            return LoadingBranding(
                textPlaceholder = colorResource(id = R.color.smi_loading_screen_text_placeholder),
                sentBubbleBackground = colorResource(id = R.color.smi_loading_screen_sent_bubble_background),
                receivedBubbleBackground = colorResource(id = R.color.smi_loading_screen_received_bubble_background),
                avatar = colorResource(id = R.color.smi_loading_screen_avatar),
                background = colorResource(id = R.color.smi_loading_screen_background),
                inputTextPlaceholder = colorResource(id = R.color.smi_loading_screen_input_text_placeholder),
            )
        }
    }
}
