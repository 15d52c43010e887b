/*
 * Holds the set of named colors the messaging UI draws with, and turns that set into a Material 3
 * color scheme for Compose theming. A token left out of the constructor takes the matching value
 * from a light token set that the companion builds once and keeps. The companion gives three
 * complete sets: one read from Android color resources inside composition, and fixed dark and
 * light sets built from palette constants. toColorScheme passes tokens by position, and every
 * argument has the same Color type, so swapping two of them still compiles and only shows up as
 * wrong colors on screen. primaryVariant, surfaceSecondary, onSecondaryTransparent,
 * onSecondarySemiTransparent, warning, success, tertiary and highlight are not passed into the
 * scheme, so they reach the UI only where code reads them from the tokens directly.
 */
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

    /**
     * Holds the shared fallback set and the factory functions. Only defaultColorTokens depends on
     * Compose. The dark and light factories are plain functions, so they can be called outside
     * composition, for example to pass a full set into the constructor or to copy one with a few
     * tokens changed.
     */
    companion object {
        // Every constructor default reads this field, so it has to exist before any SMIColorTokens
        // is built with a missing argument. It is safe to build because defaultLightColorTokens
        // passes all 24 tokens and so never evaluates a default. If a token is added to the class
        // but not passed there, building this value would evaluate that default and read this
        // field before it has been assigned. The set is created once and shared by every instance
        // that relies on defaults.
        private val defaultTokens = defaultLightColorTokens()

        // Resolves each token through colorResource, which reads the resources of the current
        // composition's Context, so it can only be called from a composable. Resource qualifiers
        // such as night mode therefore pick the values, and each call resolves them again. All 24
        // tokens are passed, so none of them falls back to the light defaults. A resource that an
        // app overrides in its own colors changes the matching token here without any code change.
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
                primary = DefaultDarkTokenPalette.Grey80,
                primaryVariant = DefaultDarkTokenPalette.Grey80,
                onPrimary = DefaultDarkTokenPalette.White10,
                secondary = DefaultDarkTokenPalette.Blue30,
                onSecondaryVariant = DefaultDarkTokenPalette.Black85,
                onSecondary = DefaultDarkTokenPalette.White0,
                secondaryActive = DefaultDarkTokenPalette.Blue80,
                secondaryHighlight = DefaultDarkTokenPalette.Blue10,
                onSecondaryTransparent = DefaultDarkTokenPalette.Grey40,
                onSecondarySemiTransparent = DefaultDarkTokenPalette.Grey30,
                surface = DefaultDarkTokenPalette.Black85,
                surfaceVariant = DefaultDarkTokenPalette.Grey70,
                surfaceSecondary = DefaultDarkTokenPalette.Grey70,
                surfaceHighlight = DefaultDarkTokenPalette.Grey55,
                onSurface = DefaultDarkTokenPalette.Grey10,
                onSurfaceVariant = DefaultDarkTokenPalette.White0,
                background = DefaultDarkTokenPalette.Black95,
                onBackground = DefaultDarkTokenPalette.Grey20,
                onBackgroundSemiTransparent = DefaultDarkTokenPalette.Grey50,
                error = DefaultDarkTokenPalette.Red50,
                warning = DefaultDarkTokenPalette.Yellow50,
                success = DefaultDarkTokenPalette.Green50,
                tertiary = DefaultDarkTokenPalette.Black100,
                highlight = DefaultDarkTokenPalette.Yellow30,
            )

        /**
         * Default light color tokens.
         */
        fun defaultLightColorTokens(): SMIColorTokens =
            SMIColorTokens(
                primary = DefaultLightTokenPalette.White10,
                primaryVariant = DefaultLightTokenPalette.Grey30,
                onPrimary = DefaultLightTokenPalette.Grey80,
                secondary = DefaultLightTokenPalette.Blue20,
                onSecondaryVariant = DefaultLightTokenPalette.Grey30,
                onSecondary = DefaultLightTokenPalette.White0,
                secondaryActive = DefaultLightTokenPalette.Blue50,
                secondaryHighlight = DefaultLightTokenPalette.Blue80,
                onSecondaryTransparent = DefaultLightTokenPalette.White0,
                onSecondarySemiTransparent = DefaultLightTokenPalette.White0,
                surface = DefaultLightTokenPalette.White10,
                surfaceVariant = DefaultLightTokenPalette.White30,
                surfaceSecondary = DefaultLightTokenPalette.White40,
                surfaceHighlight = DefaultLightTokenPalette.Grey20,
                onSurface = DefaultLightTokenPalette.Grey80,
                onSurfaceVariant = DefaultLightTokenPalette.Blue20,
                background = DefaultLightTokenPalette.White20,
                onBackground = DefaultLightTokenPalette.Grey30,
                onBackgroundSemiTransparent = DefaultLightTokenPalette.Grey50,
                error = DefaultLightTokenPalette.Red50,
                warning = DefaultLightTokenPalette.Yellow50,
                success = DefaultLightTokenPalette.Green50,
                tertiary = DefaultLightTokenPalette.Black100,
                highlight = DefaultLightTokenPalette.Yellow30,
            )
    }
}
