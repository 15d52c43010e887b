/*
 * Draws a shimmering skeleton of one chat entry: a round avatar, a message bubble placeholder and
 * two small footer bars. All three are handed to ComposedMessageContainer as slots. The single
 * isOutboundEntry flag goes both to the container and to the bubble placeholder, and it also sets
 * which edge the footer bars pack against. The two previews render each side under SMITheme.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.salesforce.android.smi.ui.internal.animation.shimmerBackground
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.ComposedMessageContainer
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.MessageBubblePlaceholder
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import kotlin.random.Random

/**
 * The random default is evaluated on every call where the caller leaves it out, so such a caller
 * can get a different side each time this function runs.
 */
@Composable
fun ComposedEntryPlaceholder(
    isOutboundEntry: Boolean = Random.nextBoolean(),
    width: Dp = SMIDimens.Size.dp256,
    height: Dp = SMIDimens.Size.dp48,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp4),
        horizontalAlignment = Alignment.Start,
    ) {
        // The avatar, footer and content slots are filled with placeholders here, and their
        // placement around each other is left to ComposedMessageContainer.
        ComposedMessageContainer(
            isOutboundEntry = isOutboundEntry,
            avatar = { AvatarPlaceholder() },
            footer = {
                // Footer placeholders line up with the bubble's side
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = SMIDimens.Icon.dp32 + SMIDimens.Padding.dp8, top = SMIDimens.Padding.dp4),
                    horizontalArrangement = Arrangement.spacedBy(
                        SMIDimens.Padding.dp4,
                        if (isOutboundEntry) Alignment.End else Alignment.Start,
                    ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The start padding is the avatar's Icon.dp32 width plus a Padding.dp8 gap, so
                    // the bars begin past the avatar column. spacedBy with End or Start keeps the
                    // two bars 4dp apart and pushes them to the edge that matches isOutboundEntry.
                    FooterPlaceholder()
                    FooterPlaceholder()
                }
            },
            content = {
                MessageBubblePlaceholder(isOutboundEntry, width = width, height = height)
            },
        )
    }
}

/**
 * A 48×12dp pill in the branding text-placeholder colour. The 16dp corner radius is more than half
 * the 12dp height, so the corners are scaled down and the ends come out fully round.
 */
@Composable
private fun FooterPlaceholder() {
    Box(
        modifier = Modifier
            .size(SMIDimens.Size.dp48, SMIDimens.Size.dp12)
            .shimmerBackground(
                MaterialTheme.branding.loading.textPlaceholder,
                RoundedCornerShape(SMIDimens.Radius.dp16),
            ),
    )
}

/**
 * A 32dp shimmering circle in the branding avatar colour. The footer's start padding in
 * ComposedEntryPlaceholder assumes this same Icon.dp32 width.
 */
@Composable
internal fun AvatarPlaceholder() {
    Box(
        modifier = Modifier
            .size(SMIDimens.Icon.dp32)
            .shimmerBackground(
                MaterialTheme.branding.loading.avatar,
                CircleShape,
            ),
    )
}

/**
 * Passes the side explicitly so the preview does not fall back to the random default.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun ComposedEntryContainerPlaceholderLocalPreview() {
    SMITheme {
        ComposedEntryPlaceholder(isOutboundEntry = true)
    }
}

/**
 * Shows the inbound layout, mirroring the outbound preview above.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun ComposedEntryContainerPlaceholderRemotePreview() {
    SMITheme {
        ComposedEntryPlaceholder(isOutboundEntry = false)
    }
}
