/*
 * Draws a floating button over the chat feed that appears only when the user has scrolled back and
 * the badge state is not None. NotificationBadge decides visibility and picks the inner content:
 * an animated ellipsis for typing, or a new-messages label for messages.
 * NotificationBadgeContainer draws the padded, bordered button and places a chevron icon before
 * that content. The click callback passes unchanged to the button. Two previews render the message
 * and typing states inside SMITheme.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.AnimatedEllipsis
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.defaultInboundColors
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text

@Composable
internal fun NotificationBadge(
    isScrolledBack: Boolean,
    notificationBadgeState: NotificationBadgeState,
    onClick: () -> Unit,
) {
    // Both conditions must hold, so being scrolled back with state None gives false and nothing is
    // drawn.
    val isVisible = isScrolledBack && notificationBadgeState != NotificationBadgeState.None

    NotificationBadgeContainer(
        isVisible = isVisible,
        onClick = onClick,
    ) {
        // Other states add nothing after the chevron; for None the container is hidden anyway,
        // since isVisible is false.
        when (notificationBadgeState) {
            NotificationBadgeState.Typing -> AnimatedEllipsis()
            NotificationBadgeState.Message -> Text(
                text = stringResource(id = R.string.smi_feed_new_messages)
            )
            else -> Unit
        }
    }
}


@Composable
private fun NotificationBadgeContainer(
    isVisible: Boolean,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // When hidden, nothing is composed, so the badge takes no space in the layout.
    if (isVisible) {
        Box(
            modifier = Modifier.padding(all = SMIDimens.Padding.dp8),
            contentAlignment = Alignment.Center,
        ) {
            // The inbound colors take the secondary icon background as their text color, the same
            // color that tints the chevron, so the label and the icon match.
            val colors = defaultInboundColors(text = MaterialTheme.branding.common.iconBackgroundSecondary)
            val btnColor = colors.getAsButtonColors()

            Button(
                onClick = onClick,
                modifier = Modifier.sizeIn(
                    minWidth = SMIDimens.Size.dp64,
                    minHeight = SMIDimens.Size.dp48
                ),
                colors = btnColor,
                border = BorderStroke(SMIDimens.Stroke.dp1, color = colors.containerOutlineColor),
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8, Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = MaterialTheme.icons.chevronDown,
                        contentDescription = stringResource(id = R.string.smi_feed_new_messages_button_accessibility),
                        tint = MaterialTheme.branding.common.iconBackgroundSecondary.tintable(MaterialTheme.icons.chevronDown),
                    )

                    content()
                }
            }
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
@Composable
private fun NotificationBadgePreview() {
    SMITheme {
        // Scrolled back with the Message state, so the preview shows the chevron and the
        // new-messages label.
        NotificationBadge(
            true,
            NotificationBadgeState.Message,
            onClick = {}
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun NotificationBadgeTypingPreview() {
    SMITheme {
        // The Typing state shows the animated ellipsis in place of text.
        NotificationBadge(
            true,
            NotificationBadgeState.Typing,
            onClick = {}
        )
    }
}
