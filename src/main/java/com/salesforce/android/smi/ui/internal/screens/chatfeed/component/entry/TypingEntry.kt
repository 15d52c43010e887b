/*
 * Shows who is typing in the chat feed as a row of up to three participant avatars, a more-avatar
 * when there are over three, and an animated ellipsis bubble. TypingEntry builds a single
 * accessibility string from the model's active state. It installs that string as a polite live
 * region that replaces all child semantics, and it fills the row only while the model is active.
 * TypingIndicatorAnimation draws the bubble and carries the TYPING_ANIMATION test tag.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.tooling.preview.Preview

import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.component.ParticipantAvatar
import com.salesforce.android.smi.ui.internal.common.component.ParticipantMoreAvatar
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.AnimatedEllipsis
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.MessageBubble
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.messageBubbleDefaultContentPadding
import com.salesforce.android.smi.ui.internal.common.domain.extensions.EMPTY_STRING
import com.salesforce.android.smi.ui.internal.common.domain.extensions.ParticipantRoleType
import com.salesforce.android.smi.ui.internal.common.domain.extensions.defaultJoinToString
import com.salesforce.android.smi.ui.internal.common.domain.extensions.roleType
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme

/**
 * UI tests use this test tag to find the ellipsis bubble.
 */
internal const val TYPING_ANIMATION = "TYPING_ANIMATION"

@Composable
internal fun TypingEntry(model: ChatFeedEntry.TypingIndicatorModel?) {
    // isStart is null only when model is null, so the true and false branches can dereference
    // model. Active gives the start text listing all participants, inactive gives the stop text
    // naming the sender, and no model gives an empty string.
    val isStart = model?.isActive
    val accessibilityText = when (isStart) {
        true -> stringResource(id = R.string.smi_typing_indicator_start_accessibility, model!!.participants.defaultJoinToString())
        false -> stringResource(id = R.string.smi_typing_indicator_stop_accessibility, model!!.senderDisplayName)
        null -> String.EMPTY_STRING
    }

    // Keying on the text means a new lambda is built only when the announcement changes. A polite
    // live region lets the change be read without interrupting speech, and the maximum traversal
    // index places the row after its siblings in accessibility order.
    val accessibilitySemantics: SemanticsPropertyReceiver.() -> Unit = remember(accessibilityText) {
        {
            liveRegion = LiveRegionMode.Polite
            stateDescription = accessibilityText
            contentDescription = accessibilityText
            traversalIndex = Float.MAX_VALUE
        }
    }

    // clearAndSetSemantics hides the avatar and bubble semantics, so screen readers hear only the
    // announcement. The row stays composed with 1 dp stroke padding even when the model is
    // inactive or null, so the live region remains to read the stop text.
    val modifier = Modifier
        .clearAndSetSemantics(accessibilitySemantics)
        .fillMaxWidth()
        .padding(
            vertical = when {
                model?.isActive == true -> SMIDimens.Padding.dp4
                else -> SMIDimens.Stroke.dp1
            },
        )

    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp4),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A missing or inactive model leaves the row empty.
        if (model == null || !model.isActive) return@LazyRow

        // The count is capped at three. With five participants, indices 0 to 2 get avatars and the
        // check below adds one more-avatar. With two participants, only two avatars appear.
        items(
            count = model.participants.size.coerceIn(minimumValue = 0, maximumValue = 3),
        ) { index ->
            model.participants.getOrNull(index)?.let { participant ->
                ParticipantAvatar(
                    name = participant.displayName,
                    roleType = participant.roleType,
                )
            }
        }

        if (model.participants.size > 3) {
            item {
                ParticipantMoreAvatar(size = SMIDimens.Icon.avatarSize)
            }
        }

        // The ellipsis bubble always comes last, after any avatars.
        item {
            TypingIndicatorAnimation(
                modifier = Modifier
                    .heightIn(min = SMIDimens.Padding.dp8),
            )
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun TypingBubblePreview() {
    // End-user participants are dropped, so the preview shows only the other roles as typing.
    val typingEntries = PreviewTestData.participants
        .filter { it.roleType != ParticipantRoleType.EndUser }
        .map { PreviewTestData.typingEntry(it) }
    SMITheme {
        TypingEntry(
            model = ChatFeedEntry.TypingIndicatorModel(
                PreviewTestData.entry,
                typingEntries,
            ),
        )
    }
}

/**
 * The typing bubble: an inbound bubble holding the animated ellipsis, tagged [TYPING_ANIMATION]
 * (the body TypingEntryLambda3 and TypingEntryLambda2 hold).
 */
@Composable
internal fun TypingIndicatorAnimation(modifier: Modifier = Modifier) {
    // Uses received-bubble styling with zero top and bottom content padding, plus 4 dp start
    // padding applied after the test tag.
    MessageBubble(
        modifier = modifier
            .testTag(TYPING_ANIMATION)
            .padding(start = SMIDimens.Padding.dp4),
        isLocal = false,
        contentPadding = messageBubbleDefaultContentPadding(top = SMIDimens.zero, bottom = SMIDimens.zero),
    ) {
        AnimatedEllipsis()
    }
}
