/*
 * Builds ripple configurations from one color whose alpha is reused for every ripple state,
 * defaulting to the branding's button focus background.
 */
package com.salesforce.android.smi.ui.internal.theme

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun createRippleTheme(
    color: Color
): RippleConfiguration =
    RippleConfiguration(
        color = color,
        rippleAlpha = RippleAlpha(color.alpha, color.alpha, color.alpha, color.alpha)
    )

@OptIn(ExperimentalMaterial3Api::class)
internal val defaultRippleTheme: RippleConfiguration
    @Composable get() =
        createRippleTheme(MaterialTheme.branding.common.buttonFocusBackground)
