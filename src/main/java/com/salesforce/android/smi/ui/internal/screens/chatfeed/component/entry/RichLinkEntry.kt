/*
 * Renders a chat-feed rich link as a message bubble with an optional preview image stacked above
 * an info bar. RichLinkEntry picks a width modifier from whether an image exists and passes it
 * down to InfoBar. InfoBar applies that modifier to the title and host texts and draws a chevron
 * on the trailing edge. The previews wrap RichLinkEntry in SMITheme because InfoBar reads branding
 * colors, icons and typography from MaterialTheme.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.AttachmentRendering
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.BubbleColors
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.MessageBubble
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.defaultInboundColors
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons
import java.io.File
import java.net.URL

/**
 * Renders title, preview image (if available), and the URL host (if available).
 */
@Composable
fun RichLinkEntry(
    isLocal: Boolean,
    highlight: Boolean,
    title: String,
    url: URL?,
    image: File? = null
) {
    // With an image, the text rows fill the bubble so they span the same width as the image.
    // Without one, they get only a dp128 minimum, so the bubble can still grow with a long title.
    val modifier = if (image != null) {
        Modifier.fillMaxWidth()
    } else {
        Modifier.widthIn(min = SMIDimens.Size.dp128)
    }
    // The bubble always uses the inbound color set. isLocal goes to MessageBubble separately.
    val colors: BubbleColors = defaultInboundColors()
    // Zero content padding lets the image reach the bubble edges. InfoBar adds its own dp12
    // padding around the text instead.
    val padding: PaddingValues = PaddingValues(SMIDimens.zero)

    MessageBubble(
        colors = colors,
        isLocal = isLocal,
        highlight = highlight,
        contentPadding = padding
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (image != null) {
                // The image fills the bubble width, and its height is clamped between dp64 and
                // dp256.
                AttachmentRendering(
                    attachment = image,
                    contentDescription = stringResource(id = R.string.smi_image_accessibility),
                    modifier = Modifier
                        .fillMaxWidth()
                        .sizeIn(
                            minHeight = SMIDimens.Size.dp64,
                            maxHeight = SMIDimens.Size.dp256
                        ),
                )
            }
            // The modifier chosen above goes to each Text inside InfoBar, not to InfoBar's outer
            // Box.
            InfoBar(
                modifier = modifier,
                title = title,
                url = url
            )
        }
    }
}

@Composable
private fun InfoBar(
    modifier: Modifier = Modifier,
    title: String,
    url: URL?
) {
    // The Box lets the chevron overlay the text column at CenterEnd. For example, the column's end
    // padding of dp8 plus dp20 equals the icon's dp20 width plus a dp8 gap.
    Box(
        modifier = Modifier
            .padding(SMIDimens.Padding.dp12)
    ) {
        // End padding leaves room for the chevron icon
        Column(
            modifier = Modifier.padding(
                end = SMIDimens.Padding.dp8 + SMIDimens.Icon.dp20
            ),
            verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp4, Alignment.CenterVertically)
        ) {
            Text(
                text = title,
                modifier = modifier,
                color = MaterialTheme.branding.chatFeed.receivedBubbleText,
                style = MaterialTheme.typography.bodyMedium
            )
            // The host line is drawn only when a URL is given. With a null url, the bar shows just
            // the title.
            url?.let {
                Text(
                    text = url.host,
                    modifier = modifier,
                    color = MaterialTheme.branding.chatFeed.receivedBubbleText,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        // The chevron has a null contentDescription, so accessibility services skip it. Its tint
        // is the secondary icon background color, passed through tintable with the same painter.
        Icon(
            painter = MaterialTheme.icons.chevronEnd,
            contentDescription = null,
            modifier = Modifier
                .size(SMIDimens.Icon.dp20)
                .align(Alignment.CenterEnd),
            tint = MaterialTheme.branding.common.iconBackgroundSecondary.tintable(MaterialTheme.icons.chevronEnd)
        )
    }
}

/**
 * This preview shows the inbound case with a highlighted bubble, no image and a URL whose host
 * appears under the title.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
private fun RichLinkEntryInboundPreview() {
    SMITheme {
        RichLinkEntry(
            isLocal = false,
            highlight = true,
            title = "Health Cloud",
            url = URL("https://www.vendor.example/products/industries-cloud/health/")
        )
    }
}

/**
 * This preview shows the local, unhighlighted case with a long title, to show wrapping beside the
 * chevron.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
private fun RichLinkEntryOutboundPreview() {
    SMITheme {
        RichLinkEntry(
            isLocal = true,
            highlight = false,
            title = "The Silent Treatment That's Not So Silent",
            url = URL("https://www.vendor.example/resources/articles/silent-treatment/")
        )
    }
}

/**
 * This preview passes a null url and a null image, so it renders only the title in a bubble at
 * least dp128 wide.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
private fun RichLinkEntryOutboundImagePreview() {
    SMITheme {
        RichLinkEntry(
            isLocal = true,
            highlight = false,
            title = "The Silent Treatmen",
            url = null,
            image = null
        )
    }
}
