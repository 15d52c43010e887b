/*
 * Draws circular avatars for chat participants in Compose, choosing a themed icon or the name's
 * initials by participant role. ParticipantAvatar picks the content and wraps it in
 * AvatarContainer, which fixes the size and replaces the semantics of everything inside with an
 * empty set. AgentAvatar fits its initials through repeated layout passes: each pass that
 * overflows shrinks the remembered text style, which triggers recomposition and a new layout,
 * until the text fits or reaches MIN_FONT_SIZE. ParticipantMoreAvatar reuses the same container
 * for an add icon.
 */
package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.extensions.ParticipantRoleType
import com.salesforce.android.smi.ui.internal.common.domain.extensions.initials
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Receives only INFO messages from the initials-fitting loop in AgentAvatar.
 */
private val logger: Logger = Logger.getLogger("ParticipantAvatar")

/**
 * Lower bound for shrinking: once the font size is at or below this value, overflow no longer
 * triggers another scale step.
 */
@Suppress("MagicNumber")
private val MIN_FONT_SIZE = 4.sp

/**
 * Avatar of a conversation participant, drawn according to its [ParticipantRoleType].
 */
@Suppress("LongParameterList")
@Composable
internal fun ParticipantAvatar(
    name: String,
    roleType: ParticipantRoleType,
    isVisible: Boolean = true,
    size: Dp = SMIDimens.Icon.dp32,
    textStyle: TextStyle = MaterialTheme.typography.labelLarge.copy(fontSize = 32.sp),
) = AvatarContainer(size) {
    // When hidden, the sized container still takes up its space but draws nothing.
    if (isVisible) {
        // Any other role type falls to the empty else branch and leaves the container blank.
        when (roleType) {
            ParticipantRoleType.EndUser -> {
                EndUserAvatar(size = size)
            }
            ParticipantRoleType.Chatbot -> {
                ChatBotAvatar(size = size)
            }
            ParticipantRoleType.Agent -> {
                AgentAvatar(name, size, textStyle)
            }
            else -> {}
        }
    }
}

/**
 * Sets the size and clears semantics on one Box, so the avatar and its content expose no
 * accessibility nodes of their own.
 */
@Composable
private fun AvatarContainer(size: Dp, container: @Composable () -> Unit) = Box(
    modifier = Modifier
        .clearAndSetSemantics { }
        .size(size),
    contentAlignment = Alignment.TopStart,
) {
    container()
}

/**
 * The 8dp padding insets the user icon inside the colored circle; the tint comes from the
 * foreground color through tintable, given the same painter.
 */
@Composable
private fun EndUserAvatar(size: Dp) = Icon(
    painter = MaterialTheme.icons.userAvatar,
    contentDescription = stringResource(R.string.smi_message_search_user_avatar_accessibility),
    modifier = Modifier
        .size(size)
        .background(MaterialTheme.branding.chatFeed.avatarBackground, CircleShape)
        .padding(SMIDimens.Padding.dp8),
    tint = MaterialTheme.branding.chatFeed.avatarForeground.tintable(MaterialTheme.icons.userAvatar),
)

/**
 * No padding here, so the bot icon fills the whole circle.
 */
@Composable
private fun ChatBotAvatar(size: Dp) = Icon(
    painter = MaterialTheme.icons.botAvatar,
    contentDescription = stringResource(R.string.smi_message_search_agent_bot_accessibility),
    modifier = Modifier
        .size(size)
        .background(MaterialTheme.branding.chatFeed.avatarBackground, CircleShape),
    tint = MaterialTheme.branding.chatFeed.avatarForeground.tintable(MaterialTheme.icons.botAvatar),
)

/**
 * Shows the initials of [name], shrinking the text style until they fit.
 * The text is only drawn once a fitting size was found.
 */
@Suppress("ComposeUnstableReceiver")
@Composable
private fun AgentAvatar(
    name: String,
    size: Dp,
    textStyle: TextStyle,
) {
    // Seeded from textStyle only on first composition; later changes to the parameter do not reset
    // it.
    var scaledTextStyle by remember { mutableStateOf(textStyle) }
    // Stays false until fitting ends, so intermediate sizes are never shown.
    var readyToDraw by remember { mutableStateOf(false) }
    val initials = name.initials

    val background = MaterialTheme.branding.chatFeed.avatarBackground
    val token = MaterialTheme.branding.chatFeed.avatarForeground

    Box(
        modifier = Modifier
            .background(background, CircleShape)
            .size(size),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = initials,
            modifier = Modifier.drawWithContent {
                // The text is still measured and laid out on every pass; only the drawing is
                // skipped.
                if (readyToDraw) {
                    drawContent()
                }
            },
            color = token,
            textAlign = TextAlign.Center,
            lineHeight = scaledTextStyle.lineHeight,
            softWrap = false,
            maxLines = 1,
            style = scaledTextStyle,
            onTextLayout = { result ->
                if (scaledTextStyle.fontSize > MIN_FONT_SIZE && result.hasVisualOverflow) {
                    // Overflow at 32.sp gives 27.2.sp, then 23.12.sp on the next pass, and so on
                    // by factor 0.85.
                    logger.log(Level.INFO, "Overflow. Apply Scale: ${scaledTextStyle.fontSize}")
                    scaledTextStyle = scaledTextStyle.scale()
                    // Returning here leaves readyToDraw false, so the next layout with the smaller
                    // style is checked again.
                    return@Text
                }
                if (!readyToDraw) {
                    // Reached on the first pass without overflow, or when the font is at or below
                    // MIN_FONT_SIZE. Initials that fit at 32.sp are scaled once more and drawn at
                    // 27.2.sp. Because readyToDraw becomes true in the same callback, the pass
                    // caused by this scale does not scale again.
                    logger.log(Level.INFO, "Avatar fits. Apply Padding")
                    scaledTextStyle = scaledTextStyle.scale()
                }
                readyToDraw = true
            },
        )
    }
}

/**
 * Scale the font config when it's too large for the view.
 *
 * @param scaleFactor The amount to scale down the receiver's font size and line height.
 */
private fun TextStyle.scale(scaleFactor: Float = .85f) =
    copy(
        fontSize = fontSize * scaleFactor,
        textAlign = TextAlign.Center,
        lineHeight = lineHeight * scaleFactor,
    )

/**
 * Shows an add icon with a 4dp inset in the same circular style, reusing the user-avatar content
 * description.
 */
@Composable
fun ParticipantMoreAvatar(
    size: Dp = SMIDimens.Icon.dp32,
) = AvatarContainer(size) {
    Icon(
        painter = MaterialTheme.icons.add,
        contentDescription = stringResource(R.string.smi_message_search_user_avatar_accessibility),
        modifier = Modifier
            .size(size)
            .background(MaterialTheme.branding.chatFeed.avatarBackground, CircleShape)
            .padding(SMIDimens.Padding.dp4),
        tint = MaterialTheme.branding.chatFeed.avatarForeground.tintable(MaterialTheme.icons.add),
    )
}

/**
 * Two-letter initials at the default 32.sp start size run the shrink loop.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun ParticipantAvatarPreview() {
    SMITheme {
        ParticipantAvatar(
            roleType = ParticipantRoleType.Agent,
            name = "JD",
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun ParticipantAvatarSinglePreview() {
    // A single initial may fit on the first pass and then needs only the padding scale.
    SMITheme {
        ParticipantAvatar(
            roleType = ParticipantRoleType.Agent,
            name = "J",
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun ParticipantAvatarMiniPreview() {
    // The EndUser role ignores the name and shows the user icon.
    SMITheme {
        ParticipantAvatar(
            roleType = ParticipantRoleType.EndUser,
            name = "JohnSmith",
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun EndUserAvatarPreview() {
    SMITheme {
        EndUserAvatar(size = SMIDimens.Icon.dp32)
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun ParticipantAvatarBotPreview() {
    // The Chatbot role does not read the name, so an empty string is enough.
    SMITheme {
        ParticipantAvatar(
            roleType = ParticipantRoleType.Chatbot,
            name = "",
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun ParticipantMorePreview() {
    // Uses the default 32dp size.
    SMITheme {
        ParticipantMoreAvatar()
    }
}
