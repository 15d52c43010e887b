package com.salesforce.android.smi.ui.internal.theme

import android.content.res.Configuration
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalConfiguration
import com.salesforce.android.smi.ui.internal.theme.colors.SMIBrandingTokens
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorSchemes

/**
 * SMIUI Theme includes [SMIColorSchemes] which provides the colors available in [SMIColorTokens].
 * If no color scheme is provided, the default schemes will be used.
 *
 * Also include [SMIIcons] for the iconography to be used throughout the SDK. If no icon set is provided,
 * the icons of the current composition will be used.
 */

@Composable
fun SMITheme(
    colorsOverride: SMIColorSchemes? = null,
    iconsOverride: SMIIcons? = null,
    darkTheme: Boolean =
        (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES,
    content: @Composable () -> Unit
) {
    /** Get the colors **/
    val currentColorSchemes = colorsOverride ?: SMIColorSchemes.defaultColorSchemes()

    /** Set up the Branding theme internally **/
    CompositionLocalProvider(
        SMIColorSchemes.LocalBrandingTokens provides currentColorSchemes.currentBrandingTokens(darkTheme)
    ) {

        /** Set up icons internally for this theme usage **/
        CompositionLocalProvider(LocalIcons provides (iconsOverride ?: LocalIcons.current)) {
            /** Wrap the UI theme with the Material3 Theme **/
            MaterialTheme(
                colorScheme = currentColorSchemes.currentColorTokens(darkTheme).toColorScheme(),
                typography = SMITypes.typography
            ) {
                /** Allow default ripple animation **/
                CompositionLocalProvider(LocalRippleConfiguration provides defaultRippleTheme) {
                    // content runs inside every provider, so it sees the branding tokens, the
                    // icons, the Material colour scheme and the ripple theme. Branding and colours
                    // are both chosen from the same darkTheme flag, so they always match.
                    content()
                }
            }
        }
    }
}

/** Helper for current composition theme rendering */
val MaterialTheme.branding: SMIBrandingTokens
    /**
     * Reads a CompositionLocal, so it only works during composition and returns the tokens of the
     * nearest enclosing provider.
     */
    @Composable
    get() = SMIColorSchemes.LocalBrandingTokens.current

/**
 * When iconsOverride is null, SMITheme provides LocalIcons.current again, so a nested theme keeps
 * the icons of its outer theme.
 */
val MaterialTheme.icons: SMIIcons
    @Composable
    get() = LocalIcons.current
