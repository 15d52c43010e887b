package com.salesforce.android.smi.ui.internal.theme.colors.branding

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorTokens

/**
 * Colors specific to the in-conversation UI elements.
 */
data class ChatFeedBranding(
    // Background of the conversation
    val chatBackground: Color,
    // Background color of a message sent by the user
    val sentBubbleBackground: Color,
    // Text color of a message sent by the user
    val sentBubbleText: Color,
    // Background color of a message sent by the agent
    val receivedBubbleBackground: Color,
    // Border color of a message sent by the agent
    val receivedBubbleBorder: Color,
    // Text color of a message sent by the agent
    val receivedBubbleText: Color,
    // Background color of the agent's avatar
    val avatarBackground: Color,
    // Foreground color of the agent's avatar
    val avatarForeground: Color,
    // Color of the timestamp below a message
    val timestamp: Color,
    // Color of the separator in the transcript
    val chatSeparator: Color,
    // Background color of the unknown entry error icon
    val unknownEntryErrorIconBackground: Color,
    // Color of the typing indicator text
    val typingIndicatorText: Color,
    // Banner Text Color
    val bannerText: Color,
    // Banner Background / shape color
    val bannerBackground: Color,
    // List picker's title text color
    val listPickerTitleText: Color,
    // List picker's title background
    val listPickerTitleBackground: Color,
    // Active camera button icon color
    val cameraButtonActive: Color,
    // Active camera button background color
    val cameraButtonBgActive: Color,
    // Focused camera button icon color
    val cameraButtonFocused: Color,
    // Focused camera button background color
    val cameraButtonBgFocused: Color,
    // Pressed camera button icon color
    val cameraButtonPressed: Color,
    // Pressed camera button background color
    val cameraButtonBgPressed: Color,
    // Placeholder background color
    val placeholderBackground: Color,
) {
    /**
     * Arguments are passed by position, so their order must match the primary constructor's
     * property order exactly. Every property is a Color, so swapping two properties compiles but
     * silently changes which token each one gets. Several properties share a token:
     * sentBubbleBackground, avatarBackground, cameraButtonFocused and cameraButtonPressed all take
     * secondary. With no argument, a default SMIColorTokens is used.
     */
    constructor(colorTokens: SMIColorTokens = SMIColorTokens()) : this(
        colorTokens.background,
        colorTokens.secondary,
        colorTokens.onSecondary,
        colorTokens.surface,
        colorTokens.surfaceVariant,
        colorTokens.onSurface,
        colorTokens.secondary,
        colorTokens.onSecondary,
        colorTokens.onBackground,
        colorTokens.onBackgroundSemiTransparent,
        colorTokens.error,
        colorTokens.onBackground,
        colorTokens.background,
        colorTokens.onBackground,
        colorTokens.onSurface,
        colorTokens.surface,
        colorTokens.onSecondary,
        colorTokens.onSecondaryTransparent,
        colorTokens.secondary,
        colorTokens.onSecondarySemiTransparent,
        colorTokens.secondary,
        colorTokens.onSecondary,
        colorTokens.background
    )

    /**
     * The companion offers a resource-based alternative to the token-based constructor; the two
     * can yield different colors for the same property.
     */
    companion object {

        /**
         * Applies the default colors to the chat feed.
         */
        @Composable
        fun defaultChatFeedBranding(): ChatFeedBranding {
            // Named arguments keep this mapping independent of property order, unlike the token
            // constructor above. colorResource reads from the current composition's Context
            // resources, so these values follow resource qualifiers such as night mode. That is
            // also why this function must be @Composable and called during composition.
            // placeholderBackground is read from smi_icon_background_secondary, not from a
            // resource named after the placeholder.
            return ChatFeedBranding(
                chatBackground = colorResource(id = R.color.smi_chat_background),
                sentBubbleBackground = colorResource(id = R.color.smi_sent_bubble_background),
                sentBubbleText = colorResource(id = R.color.smi_sent_bubble_text),
                receivedBubbleBackground = colorResource(id = R.color.smi_received_bubble_background),
                receivedBubbleBorder = colorResource(id = R.color.smi_received_bubble_border),
                receivedBubbleText = colorResource(id = R.color.smi_received_bubble_text),
                avatarBackground = colorResource(id = R.color.smi_avatar_background),
                avatarForeground = colorResource(id = R.color.smi_avatar_foreground),
                timestamp = colorResource(id = R.color.smi_timestamp),
                chatSeparator = colorResource(id = R.color.smi_chat_separator),
                unknownEntryErrorIconBackground = colorResource(id = R.color.smi_unknown_entry_error_icon_background),
                typingIndicatorText = colorResource(id = R.color.smi_typing_indicator_text),
                bannerText = colorResource(id = R.color.smi_banner_text),
                bannerBackground = colorResource(id = R.color.smi_banner_background),
                listPickerTitleText = colorResource(id = R.color.smi_list_picker_title_text),
                listPickerTitleBackground = colorResource(id = R.color.smi_list_picker_title_background),
                cameraButtonActive = colorResource(id = R.color.smi_camera_button_active),
                cameraButtonBgActive = colorResource(id = R.color.smi_camera_button_bg_active),
                cameraButtonFocused = colorResource(id = R.color.smi_camera_button_focused),
                cameraButtonBgFocused = colorResource(id = R.color.smi_camera_button_bg_focused),
                cameraButtonPressed = colorResource(id = R.color.smi_camera_button_pressed),
                cameraButtonBgPressed = colorResource(id = R.color.smi_camera_button_bg_pressed),
                placeholderBackground = colorResource(id = R.color.smi_icon_background_secondary),
            )
        }
    }
}
