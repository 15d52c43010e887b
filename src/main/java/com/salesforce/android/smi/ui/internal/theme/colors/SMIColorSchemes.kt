/*
 * Bundles light and dark color tokens with the branding tokens built from them, and picks one
 * matching pair by a dark-mode flag. The composable factory fills all four slots from
 * resource-backed defaults. The composition local gives light branding to any reader that has no
 * provider above it.
 */
package com.salesforce.android.smi.ui.internal.theme.colors

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Each branding default reads the color tokens given earlier in the list, so overriding only
 * lightColorTokens also changes lightBrandingTokens unless that is passed too.
 */
data class SMIColorSchemes(
    val lightColorTokens: SMIColorTokens = SMIColorTokens.defaultLightColorTokens(),
    val darkColorTokens: SMIColorTokens = SMIColorTokens.defaultDarkColorTokens(),
    val lightBrandingTokens: SMIBrandingTokens = SMIBrandingTokens(lightColorTokens),
    val darkBrandingTokens: SMIBrandingTokens = SMIBrandingTokens(darkColorTokens),
) {
    fun currentBrandingTokens(isDarkMode: Boolean): SMIBrandingTokens = if (isDarkMode) {
        darkBrandingTokens
    } else {
        lightBrandingTokens
    }
    fun currentColorTokens(isDarkMode: Boolean): SMIColorTokens = if (isDarkMode) {
        darkColorTokens
    } else {
        lightColorTokens
    }

    companion object {
        @Composable
        fun defaultColorSchemes(): SMIColorSchemes {
            return SMIColorSchemes(
                lightColorTokens = SMIColorTokens.defaultColorTokens(),
                darkColorTokens = SMIColorTokens.defaultColorTokens(),
                lightBrandingTokens = SMIBrandingTokens.defaultBrandingTokens(),
                darkBrandingTokens = SMIBrandingTokens.defaultBrandingTokens(),
            )
        }

        /**
         * Static local: providing a new value recomposes the whole subtree below the provider, not
         * only the readers.
         */
        internal val LocalBrandingTokens = staticCompositionLocalOf {
            SMIColorSchemes().lightBrandingTokens
        }
    }
}
