package com.salesforce.android.smi.ui.internal.theme.colors

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.salesforce.android.smi.ui.R

/**
 * Defines the color tokens of the messaging UI.
 *
 * Any token that is not given falls back to the default light color tokens.
 */
data class SMIColorTokens(
    val primary: Color = defaultTokens.primary,
    val primaryVariant: Color = defaultTokens.primaryVariant,
    val onPrimary: Color = defaultTokens.onPrimary,
    val secondary: Color = defaultTokens.secondary,
    val onSecondaryVariant: Color = defaultTokens.onSecondaryVariant,
    val onSecondary: Color = defaultTokens.onSecondary,
    val secondaryActive: Color = defaultTokens.secondaryActive,
    val secondaryHighlight: Color = defaultTokens.secondaryHighlight,
    val onSecondaryTransparent: Color = defaultTokens.onSecondaryTransparent,
    val onSecondarySemiTransparent: Color = defaultTokens.onSecondarySemiTransparent,
    val surface: Color = defaultTokens.surface,
    val surfaceVariant: Color = defaultTokens.surfaceVariant,
    val surfaceSecondary: Color = defaultTokens.surfaceSecondary,
    val surfaceHighlight: Color = defaultTokens.surfaceHighlight,
    val onSurface: Color = defaultTokens.onSurface,
    val onSurfaceVariant: Color = defaultTokens.onSurfaceVariant,
    val background: Color = defaultTokens.background,
    val onBackground: Color = defaultTokens.onBackground,
    val onBackgroundSemiTransparent: Color = defaultTokens.onBackgroundSemiTransparent,
    val error: Color = defaultTokens.error,
    val warning: Color = defaultTokens.warning,
    val success: Color = defaultTokens.success,
    val tertiary: Color = defaultTokens.tertiary,
    val highlight: Color = defaultTokens.highlight,
) {
    // Maps the tokens onto the 36 colors of a Material 3 color scheme, in constructor order.
    fun toColorScheme(): ColorScheme =
        ColorScheme(
            secondary,
            onSecondary,
            secondaryActive,
            onSecondaryVariant,
            onPrimary,
            primary,
            onPrimary,
            background,
            onBackground,
            secondaryHighlight,
            onSecondary,
            secondaryActive,
            onSecondaryVariant,
            background,
            onBackground,
            surface,
            onSurface,
            background,
            onSurfaceVariant,
            primary,
            primary,
            onPrimary,
            error,
            primary,
            primary,
            primary,
            surfaceVariant,
            onBackgroundSemiTransparent,
            onBackground,
            surface,
            surface,
            surface,
            surface,
            surfaceHighlight,
            surface,
            surface,
        )

    companion object {
        // The constructor's default values read this field, so it must be built before any call
        // that omits a token. It is safe only because defaultLightColorTokens passes all 24 tokens
        // explicitly. If a token were left out there, the default would read this field while it
        // is still being initialized, and creating the companion would fail. The value is created
        // once and shared by every instance that falls back to it.
        private val defaultTokens = defaultLightColorTokens()

        // Resolves each token through Android color resources using the current composition's
        // context. The result therefore follows resource qualifiers such as night mode, unlike the
        // fixed light and dark sets below. Because colorResource is composable, this can only be
        // called during composition and not from plain code. Every token is passed, so none of the
        // light fallbacks are used here.
        @Composable
        fun defaultColorTokens() =
            SMIColorTokens(
                primary = colorResource(R.color.smi_color_primary),
                primaryVariant = colorResource(R.color.smi_color_primary_variant),
                onPrimary = colorResource(R.color.smi_color_on_primary),
                secondary = colorResource(R.color.smi_color_secondary),
                onSecondaryVariant = colorResource(R.color.smi_color_on_secondary_variant),
                onSecondary = colorResource(R.color.smi_color_on_secondary),
                secondaryActive = colorResource(R.color.smi_color_secondary_active),
                secondaryHighlight = colorResource(R.color.smi_color_secondary_highlight),
                onSecondaryTransparent = colorResource(R.color.smi_color_on_secondary_transparent),
                onSecondarySemiTransparent = colorResource(R.color.smi_color_on_secondary_semi_transparent),
                surface = colorResource(R.color.smi_color_surface),
                surfaceVariant = colorResource(R.color.smi_color_surface_variant),
                surfaceSecondary = colorResource(R.color.smi_color_surface_secondary),
                surfaceHighlight = colorResource(R.color.smi_color_surface_highlight),
                onSurface = colorResource(R.color.smi_color_on_surface),
                onSurfaceVariant = colorResource(R.color.smi_color_on_surface_variant),
                background = colorResource(R.color.smi_color_background),
                onBackground = colorResource(R.color.smi_color_on_background),
                onBackgroundSemiTransparent = colorResource(R.color.smi_color_on_background_semi_transparent),
                error = colorResource(R.color.smi_color_error),
                warning = colorResource(R.color.smi_color_warning),
                success = colorResource(R.color.smi_color_success),
                tertiary = colorResource(R.color.smi_color_tertiary),
                highlight = colorResource(R.color.smi_color_highlight),
            )

        /**
         * Default dark color tokens.
         */
        fun defaultDarkColorTokens(): SMIColorTokens =
            SMIColorTokens(
                primary = DefaultDarkTokenPalette.grey80,
                primaryVariant = DefaultDarkTokenPalette.grey80,
                onPrimary = DefaultDarkTokenPalette.white10,
                secondary = DefaultDarkTokenPalette.blue30,
                onSecondaryVariant = DefaultDarkTokenPalette.black85,
                onSecondary = DefaultDarkTokenPalette.white0,
                secondaryActive = DefaultDarkTokenPalette.blue80,
                secondaryHighlight = DefaultDarkTokenPalette.blue10,
                onSecondaryTransparent = DefaultDarkTokenPalette.grey40,
                onSecondarySemiTransparent = DefaultDarkTokenPalette.grey30,
                surface = DefaultDarkTokenPalette.black85,
                surfaceVariant = DefaultDarkTokenPalette.grey70,
                surfaceSecondary = DefaultDarkTokenPalette.grey70,
                surfaceHighlight = DefaultDarkTokenPalette.grey55,
                onSurface = DefaultDarkTokenPalette.grey10,
                onSurfaceVariant = DefaultDarkTokenPalette.white0,
                background = DefaultDarkTokenPalette.black95,
                onBackground = DefaultDarkTokenPalette.grey20,
                onBackgroundSemiTransparent = DefaultDarkTokenPalette.grey50,
                error = DefaultDarkTokenPalette.red50,
                warning = DefaultDarkTokenPalette.yellow50,
                success = DefaultDarkTokenPalette.green50,
                tertiary = DefaultDarkTokenPalette.black100,
                highlight = DefaultDarkTokenPalette.yellow30,
            )

        /**
         * Default light color tokens.
         */
        fun defaultLightColorTokens(): SMIColorTokens =
            SMIColorTokens(
                primary = DefaultLightTokenPalette.white10,
                primaryVariant = DefaultLightTokenPalette.grey30,
                onPrimary = DefaultLightTokenPalette.grey80,
                secondary = DefaultLightTokenPalette.blue20,
                onSecondaryVariant = DefaultLightTokenPalette.grey30,
                onSecondary = DefaultLightTokenPalette.white0,
                secondaryActive = DefaultLightTokenPalette.blue50,
                secondaryHighlight = DefaultLightTokenPalette.blue80,
                onSecondaryTransparent = DefaultLightTokenPalette.white0,
                onSecondarySemiTransparent = DefaultLightTokenPalette.white0,
                surface = DefaultLightTokenPalette.white10,
                surfaceVariant = DefaultLightTokenPalette.white30,
                surfaceSecondary = DefaultLightTokenPalette.white40,
                surfaceHighlight = DefaultLightTokenPalette.grey20,
                onSurface = DefaultLightTokenPalette.grey80,
                onSurfaceVariant = DefaultLightTokenPalette.blue20,
                background = DefaultLightTokenPalette.white20,
                onBackground = DefaultLightTokenPalette.grey30,
                onBackgroundSemiTransparent = DefaultLightTokenPalette.grey50,
                error = DefaultLightTokenPalette.red50,
                warning = DefaultLightTokenPalette.yellow50,
                success = DefaultLightTokenPalette.green50,
                tertiary = DefaultLightTokenPalette.black100,
                highlight = DefaultLightTokenPalette.yellow30,
            )
    }
}
