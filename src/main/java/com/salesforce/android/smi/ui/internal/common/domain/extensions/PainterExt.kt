/*
 * Picks a tint for a painter: a ColorPainter gets Color.Unspecified so its own color stays
 * untinted, and any other painter gets the given color.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter

internal fun Painter.tintable(color: Color) = when (this) {
    is ColorPainter -> Color.Unspecified
    else -> color
}

internal infix fun Color.tintable(painter: Painter) = painter.tintable(this)
