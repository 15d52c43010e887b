/*
 * Draws a row of three dots whose opacity pulses endlessly, styled as a chat typing indicator.
 * Each dot is an AnimatedDot that fades between a start and end alpha with an infinitely
 * repeating, reversing tween. The dots differ only in their start offset, so they pulse in
 * sequence. A dot's animation begins when an effect moves its remembered target alpha from the
 * start value to the end value after first composition.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

@Composable
internal fun AnimatedEllipsis(
    size: Dp = SMIDimens.Icon.dp20,
    color: Color = MaterialTheme.branding.chatFeed.typingIndicatorText,
    durationMillis: Int = 500,
) {
    // Staggered start offsets make the dots pulse one after another.
    Row(verticalAlignment = Alignment.CenterVertically) {
        AnimatedDot(
            color = color,
            size = size,
            durationMillis = durationMillis,
            initialStartOffset = StartOffset(0),
        )
        // With the default 500 ms duration, this dot starts 250 ms late and the third starts 500
        // ms late.
        AnimatedDot(
            color = color,
            durationMillis = durationMillis,
            size = size,
            initialStartOffset = StartOffset(durationMillis / 2),
        )
        AnimatedDot(
            color = color,
            durationMillis = durationMillis,
            size = size,
            initialStartOffset = StartOffset(durationMillis),
        )
    }
}

/**
 * Shows the brand-colored and gray variants stacked on a white background.
 */
@Composable
@Suppress("UnusedPrivateMember")
@ExcludeFromJacocoGeneratedReport
private fun AnimatedEllipsisPreview() {
    SMITheme {
        Column(
            modifier = Modifier.fillMaxSize()
                .background(color = Color.White),
        ) {
            AnimatedEllipsis()
            AnimatedEllipsis(color = Color.Gray)
        }
    }
}

@Composable
private fun AnimatedDot(
    modifier: Modifier = Modifier,
    color: Color,
    size: Dp,
    durationMillis: Int,
    startAlpha: Float = 1.0f,
    endAlpha: Float = 0.4f,
    initialStartOffset: StartOffset = StartOffset(0),
) {
    // Starting at startAlpha means the first frame draws the dot at that opacity. Changing this
    // value later is what triggers the animation.
    val alpha: MutableState<Float> = remember { mutableFloatStateOf(startAlpha) }

    // Because the spec repeats forever in Reverse mode, the value runs from 1.0 to 0.4 over
    // durationMillis, then back again. It never settles on the target.
    val dotAlphaAnimated: Float by animateFloatAsState(
        targetValue = alpha.value,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = durationMillis),
            repeatMode = RepeatMode.Reverse,
            initialStartOffset = initialStartOffset,
        ),
        visibilityThreshold = 0.01f,
        label = "TypingIndicatorAnimation",
    )
    // Keyed on Unit, so this runs once each time the dot enters composition.
    LaunchedEffect(Unit) { alpha.value = endAlpha }

    // drawCircle's default radius is half the smaller side, so the dot's diameter is size minus
    // the padding on both sides.
    Canvas(modifier = modifier.size(size = size).padding(SMIDimens.Padding.dp4)) {
        drawCircle(color = color.copy(alpha = dotAlphaAnimated))
    }
}
