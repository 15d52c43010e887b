/*
 * Holds one immutable set of colors for message search highlighting and the participant client
 * menu, with two ways to fill it. The public constructor derives every color from an
 * SMIColorTokens palette, so one palette change restyles both areas at once. The companion builder
 * instead reads each color from its own Android color resource, so each color can be overridden on
 * its own. Because the full constructor is private, callers pick colors by supplying tokens or by
 * calling the builder, not by passing the colors one by one.
 */
package com.salesforce.android.smi.ui.internal.theme.colors.branding

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorTokens

/**
 * Colors of the message search and participant client menu components.
 */
data class OptionsBranding private constructor(
    val messageSearchInputBar: Color,
    val messageSearchHighlightBorderAgent: Color,
    val messageSearchHighlightBorderUser: Color,
    val messageSearchHighlightTextUser: Color,
    val messageSearchHighlightTextAgent: Color,
    val messageSearchHighlightBackgroundUser: Color,
    val messageSearchHighlightBackgroundAgent: Color,
    val participantClientMenuBackground: Color,
    val participantClientMenuItemText: Color,
    val participantClientMenuItemBackground: Color,
    val participantClientMenuItemIcon: Color,
    val participantClientMenuSearchIcon: Color,
    val participantClientMenuItemFocusBackground: Color,
    val participantClientMenuButton: Color,
    val participantClientMenuButtonBorder: Color,
    val participantClientMenuButtonText: Color,
    val participantClientMenuButtonSelected: Color
) {
    /**
     * Maps each color onto a palette token, and many colors share one token. Both highlight
     * borders use highlight, both highlight texts use primary, the item icon and search icon use
     * secondary, and the item focus background and selected button use onSurfaceVariant. The only
     * user and agent pair that differs is the highlight background, which uses secondaryHighlight
     * for the user and surfaceHighlight for the agent. A call with no arguments resolves here,
     * because the private constructor has no defaults, and it builds the colors from a default
     * SMIColorTokens.
     */
    constructor(
        colorTokens: SMIColorTokens = SMIColorTokens()
    ) : this(
        messageSearchInputBar = colorTokens.onBackgroundSemiTransparent,
        messageSearchHighlightBorderAgent = colorTokens.highlight,
        messageSearchHighlightBorderUser = colorTokens.highlight,
        messageSearchHighlightTextUser = colorTokens.primary,
        messageSearchHighlightTextAgent = colorTokens.primary,
        messageSearchHighlightBackgroundUser = colorTokens.secondaryHighlight,
        messageSearchHighlightBackgroundAgent = colorTokens.surfaceHighlight,
        participantClientMenuBackground = colorTokens.background,
        participantClientMenuItemText = colorTokens.onSurface,
        participantClientMenuItemBackground = colorTokens.surface,
        participantClientMenuItemIcon = colorTokens.secondary,
        participantClientMenuSearchIcon= colorTokens.secondary,
        participantClientMenuItemFocusBackground = colorTokens.onSurfaceVariant,
        participantClientMenuButton = colorTokens.surface,
        participantClientMenuButtonBorder = colorTokens.surfaceVariant,
        participantClientMenuButtonText = colorTokens.onSurface,
        participantClientMenuButtonSelected = colorTokens.onSurfaceVariant
    )

    /**
     * Lives in the companion so that it can call the private full constructor, which code outside
     * the class cannot reach.
     */
    companion object {
        /**
         * Builds the branding from the SMI color resources.
         */
        @Composable
        fun defaultOptionsBranding(): OptionsBranding {
            // This must run inside composition, because colorResource reads the current context's
            // resources. Those resources follow the active configuration, such as night mode
            // qualifiers, so the result can change when the configuration changes. Nothing here
            // falls back to the token mapping, so these values only match the token constructor's
            // values if the resources are defined to match.
            return OptionsBranding(
                messageSearchInputBar = colorResource(R.color.smi_message_search_input_bar),
                messageSearchHighlightBorderAgent = colorResource(R.color.smi_message_search_highlight_border_agent),
                messageSearchHighlightBorderUser = colorResource(R.color.smi_message_search_highlight_border_user),
                messageSearchHighlightTextUser = colorResource(R.color.smi_message_search_highlight_text_user),
                messageSearchHighlightTextAgent = colorResource(R.color.smi_message_search_highlight_text_agent),
                messageSearchHighlightBackgroundUser = colorResource(R.color.smi_message_search_highlight_background_user),
                messageSearchHighlightBackgroundAgent = colorResource(R.color.smi_message_search_highlight_background_agent),
                participantClientMenuBackground = colorResource(R.color.smi_participant_client_menu_background),
                participantClientMenuItemText = colorResource(R.color.smi_participant_client_menu_item_text),
                participantClientMenuItemBackground = colorResource(R.color.smi_participant_client_menu_item_background),
                participantClientMenuItemIcon = colorResource(R.color.smi_participant_client_menu_item_icon),
                participantClientMenuSearchIcon = colorResource(R.color.smi_participant_client_menu_search_icon),
                participantClientMenuItemFocusBackground = colorResource(
                    R.color.smi_participant_client_menu_item_focus_background
                ),
                participantClientMenuButton = colorResource(R.color.smi_participant_client_menu_button),
                participantClientMenuButtonBorder = colorResource(R.color.smi_participant_client_menu_button_border),
                participantClientMenuButtonText = colorResource(R.color.smi_participant_client_menu_button_text),
                participantClientMenuButtonSelected = colorResource(
                    R.color.smi_participant_client_menu_button_selected
                )
            )
        }
    }
}
