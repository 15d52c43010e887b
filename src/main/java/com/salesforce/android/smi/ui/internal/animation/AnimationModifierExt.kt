/*
 * Paints a moving shimmer behind content. An infinite linear animation drives a float that slides
 * a linear gradient band across the shape. The band's colours are the given colour at each alpha
 * in gradientScale. Using composed gives each modified element its own animation state.
 */
package com.salesforce.android.smi.ui.internal.animation

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TileMode

import com.salesforce.android.smi.ui.internal.theme.SMIDimens

internal fun Modifier.shimmerBackground(
    color: Color,
    shape: Shape = RoundedCornerShape(SMIDimens.Radius.dp16),
    gradientScale: List<Float> = listOf(1f, 0.5f, 0.3f, 0.5f, 1f),
    repeatMode: RepeatMode = RepeatMode.Restart,
    shimmerWidth: Int = 500,
    shimmerAngle: Float = 45f,
    durationMillis: Int = 1000,
) = composed {
    // With the defaults the value runs from 0 to 1500 over 1000 ms, then restarts from 0.
    val shimmerEffect: Float by rememberInfiniteTransition("ShimmerEffectAnimation")
        .animateFloat(
            initialValue = 0f,
            targetValue = (shimmerWidth + durationMillis).toFloat(),
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis, easing = LinearEasing),
                repeatMode = repeatMode
            ),
            label = "ShimmerEffectAnimation"
        )

    // For example, at value 800 the band spans x from 300 to 800, and its end y is shimmerAngle, a
    // pixel offset rather than degrees. Clamp extends the edge colours beyond the band, so with
    // the default edge alphas of 1 the rest of the shape is the solid colour.
    val gradientBrush = Brush.linearGradient(
        colors = gradientScale.map { color.copy(alpha = it) },
        start = Offset((shimmerEffect - shimmerWidth), 0f),
        end = Offset(shimmerEffect, shimmerAngle),
        tileMode = TileMode.Clamp
    )

    background(brush = gradientBrush, shape = shape)
}
