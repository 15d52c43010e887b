/*
 * Holds the twelve colors a carousel draws with and offers two ways to fill them. The secondary
 * constructor maps each color onto a role of SMIColorTokens, so a theme's palette flows into the
 * carousel. The composable factory instead reads one color resource per field. Both build the same
 * data class, so copy() can still override single fields afterward.
 */
package com.salesforce.android.smi.ui.internal.theme.colors.branding

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorTokens

/**
 * The Carousel Branding tokens for the default Carousel to match your app's branding.
 * By default these are the branding colors that the Carousel will use.
 */
data class CarouselBranding(
    val carouselTitleText: Color,
    val carouselSubTitleText: Color,
    val carouselButtonText: Color,
    val carouselButtonTextDisabled: Color,
    val carouselButtonBackground: Color,
    val carouselBackground: Color,
    val carouselProgressIndicatorActive: Color,
    val carouselProgressIndicatorInActive: Color,
    val carouselSelectedHighlight: Color,
    val carouselSelectedIconForeground: Color,
    val carouselSelectedIconBackground: Color,
    val carouselImageBackground: Color,
) {

    /**
     * Several fields share one role: secondary feeds the button text, active progress indicator,
     * selected highlight and selected icon background, so changing secondary alters all four at
     * once. onSecondary colors the icon that sits on that secondary background. onBackground
     * serves both the disabled button text and the inactive indicator. With no argument, the
     * colors come from the defaults of SMIColorTokens().
     */
    constructor(
        colorTokens: SMIColorTokens = SMIColorTokens(),
    ) : this(
        carouselTitleText = colorTokens.onPrimary,
        carouselSubTitleText = colorTokens.onPrimary,
        carouselButtonText = colorTokens.secondary,
        carouselButtonTextDisabled = colorTokens.onBackground,
        carouselButtonBackground = colorTokens.surface,
        carouselBackground = colorTokens.surface,
        carouselProgressIndicatorActive = colorTokens.secondary,
        carouselProgressIndicatorInActive = colorTokens.onBackground,
        carouselSelectedHighlight = colorTokens.secondary,
        carouselSelectedIconForeground = colorTokens.onSecondary,
        carouselSelectedIconBackground = colorTokens.secondary,
        carouselImageBackground = colorTokens.primary,
    )

    companion object {
        // Must run inside composition because colorResource looks up the current context and
        // resolves each id against its configuration, so the results follow the resources active
        // when the caller composes.
        @Composable
        fun defaultCarouselBranding(): CarouselBranding {
            return CarouselBranding(
                carouselTitleText = colorResource(id = R.color.smi_carousel_title_text),
                carouselSubTitleText = colorResource(id = R.color.smi_carousel_sub_title_text),
                carouselButtonText = colorResource(id = R.color.smi_carousel_button_text),
                carouselButtonTextDisabled = colorResource(id = R.color.smi_carousel_button_text_disabled),
                carouselButtonBackground = colorResource(id = R.color.smi_carousel_button_background),
                carouselBackground = colorResource(id = R.color.smi_carousel_background),
                carouselProgressIndicatorActive = colorResource(id = R.color.smi_carousel_progress_indicator_active),
                carouselProgressIndicatorInActive = colorResource(id = R.color.smi_carousel_progress_indicator_inactive),
                carouselSelectedHighlight = colorResource(id = R.color.smi_carousel_selected_highlight),
                carouselSelectedIconForeground = colorResource(id = R.color.smi_carousel_selected_icon_foreground),
                carouselSelectedIconBackground = colorResource(id = R.color.smi_carousel_selected_icon_background),
                carouselImageBackground = colorResource(id = R.color.smi_carousel_image_background),
                )
            }
        }
    }
