/*
 * Draws chat-feed message bubbles and their loading placeholders. MessageBubble picks its colors
 * and shape from isLocal. It keeps three Animatable colors that start on the highlight variants
 * when highlight is set, then fade to the normal ones. It places a Surface holding optional
 * leading content and padded content inside MessageContainer. MessageBubblePlaceholder uses the
 * same container, so local bubbles sit at the end and remote ones at the start, with the same side
 * gap. The color and padding helpers supply theme-based defaults, and the previews render each
 * variant in light and dark.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.animation.Animatable
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import com.salesforce.android.smi.ui.internal.animation.shimmerBackground
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay

/**
 * Tag set on the bubble's Surface so UI tests can locate it.
 */
internal const val MESSAGE_BUBBLE_SURFACE_TEST_TAG = "MESSAGE_BUBBLE_SURFACE_TEST_TAG"

/**
 * An internal building block for components that appear in the chat feed.
 *
 * @param isLocal Whether the bubble corresponds to a local user.
 * @param colors The color for this message bubble.
 * @param modifier Modifier for layout purposes.
 * @param leadingContent A composable that appears before the message content.
 * @param contentPadding Padding for the message content.
 * @param highlight Whether this view should be highlighted
 * @param useIntrinsicSize sets this message bubble to use intrinsic sizing for content.
 * @param contentSpacedBy The space between [leadingContent] and [content].
 * @param shape The shape of this container.
 * @param content The message content.
 */
@Composable
internal fun MessageBubble(
    modifier: Modifier = Modifier,
    isLocal: Boolean,
    colors: BubbleColors = if (isLocal) defaultOutboundColors() else defaultInboundColors(),
    leadingContent: (@Composable () -> Unit)? = null,
    contentPadding: PaddingValues = messageBubbleDefaultContentPadding(),
    contentSpacedBy: Dp = SMIDimens.zero,
    highlight: Boolean = false,
    useIntrinsicSize: Boolean = true,
    shape: Shape = getBubbleShape(isLocal),
    content: @Composable () -> Unit,
) {
    // Animation states for highlighting
    val initialBorderColor = remember { Animatable(if (highlight) colors.containerOutlineHighlightColor else colors.containerOutlineColor) }
    // Each Animatable is remembered without keys, so its start value is read only on first
    // composition; later changes to highlight or colors do not reset it, and only the effect below
    // moves it.
    val initialContainerColor = remember { Animatable(if (highlight) colors.containerHighlightColor else colors.containerColor) }
    val initialContentColor = remember { Animatable(if (highlight) colors.contentHighlightColor else colors.contentColor) }

    // Animation Spec controls the border size while animating
    val initialBorderSize by animateDpAsState(
        if (initialBorderColor.value == colors.containerOutlineHighlightColor) {
            // The target width is 3dp only while the current border color exactly equals the
            // highlight outline color; if the normal and highlight outline colors are the same,
            // the target stays 3dp even after the fade.
            SMIDimens.Stroke.dp3
        } else {
            // As soon as the first fade frame moves the border color off the highlight color, the
            // target flips to 1dp, and animateDpAsState eases the width down with its default
            // spec.
            SMIDimens.Stroke.dp1
        },
        label = "highlightAnimation",
    )

    // Side effect to trigger and clean up for animations
    LaunchedEffect(Unit) {
        // Keyed on Unit, the effect runs once each time the bubble enters composition, so setting
        // highlight to true later does not start a fade; leaving composition cancels the delay or
        // any running animation.
        if (highlight) {
            // Delay before removing highlight
            delay(2000)

            // The three fades run concurrently in the effect's scope, and awaitAll waits for every
            // one; with a 2000 ms hold and 3000 ms tweens, the bubble reaches its normal colors
            // about 5000 ms after it appears.
            listOf(
                async { initialBorderColor.animateTo(colors.containerOutlineColor, tween(durationMillis = 3000)) },
                async { initialContainerColor.animateTo(colors.containerColor, tween(durationMillis = 3000)) },
                async { initialContentColor.animateTo(colors.contentColor, tween(durationMillis = 3000)) },
            ).awaitAll()
        }
    }

    // The container handles alignment and the side gap, while the Surface draws the shape, fill
    // and animated border.
    MessageContainer(isLocal) {
        // Passing false to semantics adds the test tag without merging descendants, so the inner
        // content keeps its own accessibility nodes.
        Surface(
            modifier = modifier.semantics(false) { testTag = MESSAGE_BUBBLE_SURFACE_TEST_TAG },
            shape = shape,
            color = initialContainerColor.value,
            contentColor = initialContentColor.value,
            tonalElevation = 0.dp,
            shadowElevation = 0.dp,
            border = BorderStroke(initialBorderSize, initialBorderColor.value),
        ) {
            Row(
                modifier = if (useIntrinsicSize) {
                    // With max intrinsic height, the Row is as tall as its tallest child's
                    // intrinsic height, which gives leading content a bounded height to fill;
                    // passing false lets the Row measure its children without the intrinsic pass.
                    Modifier.height(IntrinsicSize.Max)
                } else {
                    Modifier
                },
                horizontalArrangement = Arrangement.spacedBy(contentSpacedBy),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // When leadingContent is null, nothing is emitted and no gap appears, because
                // spacedBy only separates children that exist.
                leadingContent?.invoke()
                Box(
                    modifier = Modifier.padding(contentPadding),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Content is anchored top-start inside the padding, while the Row centers this
                    // Box vertically beside any leading content.
                    content()
                }
            }
        }
    }
}

/**
 * Composable to be displayed when content is loading in a [MessageBubble]
 */
@Composable
fun MessageBubblePlaceholder(
    isLocal: Boolean,
    width: Dp,
    height: Dp,
) {
    // The placeholder takes its fill from the loading branding rather than the chat-feed colors,
    // chosen by local versus remote.
    val color = when (isLocal) {
        true -> MaterialTheme.branding.loading.sentBubbleBackground
        false -> MaterialTheme.branding.loading.receivedBubbleBackground
    }
    MessageContainer(isLocal) {
        // A fixed-size box with the same bubble shape as a real message, so the placeholder
        // occupies the outline and alignment the loaded bubble will have.
        Box(
            Modifier
                .size(width = width, height = height)
                .shimmerBackground(color = color, shape = getBubbleShape(isLocal)),
        )
    }
}

/**
 * A full-width row that keeps a 64dp gap on the side away from the sender. Local rows pad 64dp at
 * the start and align to the end, remote rows pad at the end and align to the start, and children
 * sit on the bottom edge.
 */
@Composable
private fun MessageContainer(
    isLocal: Boolean,
    content: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = if (isLocal) SMIDimens.Padding.dp64 else SMIDimens.zero,
                end = if (isLocal) SMIDimens.zero else SMIDimens.Padding.dp64,
            ),
        horizontalArrangement = if (isLocal) Arrangement.End else Arrangement.Start,
        verticalAlignment = Alignment.Bottom,
    ) {
        content()
    }
}

/**
 * Colors for bubbles from the other party, passed to BubbleColors by position, so their order must
 * match its constructor; contentHighlight and containerOutline default to the text and border
 * colors.
 */
@Composable
internal fun defaultInboundColors(
    background: Color = MaterialTheme.branding.chatFeed.receivedBubbleBackground,
    text: Color = MaterialTheme.branding.chatFeed.receivedBubbleText,
    buttonDisabledBackground: Color = MaterialTheme.branding.common.buttonDisabledBackground,
    buttonDisabledText: Color = MaterialTheme.branding.common.buttonDisabledText,
    border: Color = MaterialTheme.branding.chatFeed.receivedBubbleBorder,
    contentHighlight: Color = text,
    containerOutline: Color = border,
    agentBorder: Color = MaterialTheme.branding.options.messageSearchHighlightBorderAgent,
    agentText: Color = MaterialTheme.branding.options.messageSearchHighlightTextAgent,
    agentBackground: Color = MaterialTheme.branding.options.messageSearchHighlightBackgroundAgent,
): BubbleColors = BubbleColors(
    background,
    text,
    buttonDisabledBackground,
    buttonDisabledText,
    border,
    contentHighlight,
    containerOutline,
    agentBorder,
    agentText,
    agentBackground,
)

/**
 * Colors for the user's own bubbles; only the five named BubbleColors fields are set here, and
 * every other field keeps the default BubbleColors declares.
 */
@Composable
internal fun defaultOutboundColors(
    background: Color = MaterialTheme.branding.chatFeed.sentBubbleBackground,
    text: Color = MaterialTheme.branding.chatFeed.sentBubbleText,
    borderHighlight: Color = MaterialTheme.branding.options.messageSearchHighlightBorderUser,
    textHighlight: Color = MaterialTheme.branding.options.messageSearchHighlightTextUser,
    backgroundHighlight: Color = MaterialTheme.branding.options.messageSearchHighlightBackgroundUser,
): BubbleColors = BubbleColors(
    containerColor = background,
    contentColor = text,
    containerOutlineHighlightColor = borderHighlight,
    contentHighlightColor = textHighlight,
    containerHighlightColor = backgroundHighlight,
)

/**
 * Both top corners are 16dp. The bottom corner on the sender's side is square (bottom-end for
 * local, bottom-start for remote), and the opposite bottom corner is 16dp.
 */
private fun getBubbleShape(isLocal: Boolean) = RoundedCornerShape(
    topStart = SMIDimens.Radius.dp16,
    topEnd = SMIDimens.Radius.dp16,
    bottomStart = if (isLocal) SMIDimens.Radius.dp16 else SMIDimens.zero,
    bottomEnd = if (isLocal) SMIDimens.zero else SMIDimens.Radius.dp16,
)

/**
 * Defaults to 12dp on every edge; callers can override single edges, for example top = 0.dp leaves
 * 12dp on the other three.
 */
fun messageBubbleDefaultContentPadding(
    start: Dp = SMIDimens.Padding.dp12,
    top: Dp = SMIDimens.Padding.dp12,
    end: Dp = SMIDimens.Padding.dp12,
    bottom: Dp = SMIDimens.Padding.dp12,
): PaddingValues = PaddingValues(start = start, top = top, end = end, bottom = bottom)

/**
 * Previews cover local and remote bubbles, with and without leading content, and placeholders for
 * both sides, each in light and dark themes; they are excluded from the Jacoco coverage report.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
@PreviewLightDark
private fun MessageBubbleLocalPreview() {
    SMITheme {
        MessageBubble(
            isLocal = true,
        ) {
            Text("Message")
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
@PreviewLightDark
private fun MessageBubbleRemotePreview() {
    SMITheme {
        MessageBubble(
            isLocal = false,
        ) {
            Text("Message")
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
@PreviewLightDark
private fun MessageBubblePlaceholderPreview() {
    SMITheme {
        MessageBubblePlaceholder(
            isLocal = false,
            width = 200.dp,
            height = 30.dp,
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
@PreviewLightDark
private fun MessageBubblePlaceholderLocalPreview() {
    SMITheme {
        MessageBubblePlaceholder(
            isLocal = true,
            width = 200.dp,
            height = 30.dp,
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
@PreviewLightDark
private fun MessageBubbleRemoteLeadingPreview() {
    SMITheme {
        // The header label is placed before the message in the same Row; contentSpacedBy defaults
        // to zero, so the two sit with no gap apart from the message's own padding.
        MessageBubble(
            isLocal = false,
            leadingContent = {
                Text("Header label")
            },
        ) {
            Text("Message")
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
@PreviewLightDark
private fun MessageBubbleLocalLeadingPreview() {
    SMITheme {
        MessageBubble(
            isLocal = true,
            leadingContent = {
                Text("Header label")
            },
        ) {
            Text("Message")
        }
    }
}
