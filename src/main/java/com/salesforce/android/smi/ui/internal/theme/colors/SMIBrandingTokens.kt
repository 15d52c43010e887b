/*
 * Bundles eight screen-level branding color sets into one value that the theme can provide to a
 * composition. There are two ways to build it: the secondary constructor derives every section
 * from a single SMIColorTokens, and the composable factory asks each section type for its own
 * default. As a data class, instances compare and copy field by field.
 */
package com.salesforce.android.smi.ui.internal.theme.colors

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.ui.internal.theme.colors.branding.CarouselBranding
import com.salesforce.android.smi.ui.internal.theme.colors.branding.ChatFeedBranding
import com.salesforce.android.smi.ui.internal.theme.colors.branding.CommonBranding
import com.salesforce.android.smi.ui.internal.theme.colors.branding.FormBranding
import com.salesforce.android.smi.ui.internal.theme.colors.branding.LoadingBranding
import com.salesforce.android.smi.ui.internal.theme.colors.branding.OptionsBranding
import com.salesforce.android.smi.ui.internal.theme.colors.branding.PreChatBranding
import com.salesforce.android.smi.ui.internal.theme.colors.branding.TranscriptBranding

/**
 * Branding Tokens based on the theme
 */
data class SMIBrandingTokens(
    val common: CommonBranding,
    val loading: LoadingBranding,
    val preChat: PreChatBranding,
    val chatFeed: ChatFeedBranding,
    val options: OptionsBranding,
    val form: FormBranding,
    val carousel: CarouselBranding,
    val transcript: TranscriptBranding
) {
    /**
     * With no argument this uses a fresh SMIColorTokens(). A custom token set rebrands every
     * section at once, because every branding wrapper receives the same colorTokens reference.
     */
    constructor(colorTokens: SMIColorTokens = SMIColorTokens()) : this(
        CommonBranding(colorTokens),
        LoadingBranding(colorTokens),
        PreChatBranding(colorTokens),
        ChatFeedBranding(colorTokens),
        OptionsBranding(colorTokens),
        FormBranding(colorTokens),
        CarouselBranding(colorTokens),
        TranscriptBranding(colorTokens)
    )

    companion object {
        // This can only be called during composition because it is @Composable. Each section comes
        // from its own default factory, so the sections are not tied to one shared token set as
        // they are in the secondary constructor.
        @Composable
        fun defaultBrandingTokens() = SMIBrandingTokens(
            common = CommonBranding.defaultCommonBranding(),
            loading = LoadingBranding.defaultLoadingBranding(),
            preChat = PreChatBranding.defaultPreChatBranding(),
            chatFeed = ChatFeedBranding.defaultChatFeedBranding(),
            options = OptionsBranding.defaultOptionsBranding(),
            form = FormBranding.defaultFormBranding(),
            carousel = CarouselBranding.defaultCarouselBranding(),
            transcript = TranscriptBranding.defaultTranscriptBranding()
        )
    }
}
