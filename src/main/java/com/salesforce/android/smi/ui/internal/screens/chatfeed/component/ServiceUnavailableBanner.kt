/*
 * Shows a full-width status banner at the top of the chat feed when the network indicator reports
 * a state other than None, or when the conversation is outside business hours.
 * ServiceUnavailableBanner decides whether the banner is visible and animates it in and out.
 * Banner chooses the text, background colour and icon for the current inputs and lays them out in
 * a row. Network state takes precedence over business hours, so Connected or Disconnected replaces
 * the business-hours message until the indicator returns to None.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.NetworkIndicatorManager.NetworkIndicatorState
import com.salesforce.android.smi.ui.internal.common.domain.NetworkIndicatorManager.NetworkIndicatorState.Connected
import com.salesforce.android.smi.ui.internal.common.domain.NetworkIndicatorManager.NetworkIndicatorState.Disconnected
import com.salesforce.android.smi.ui.internal.common.domain.NetworkIndicatorManager.NetworkIndicatorState.None
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

/**
 * Visible when either condition holds. For example, None with isWithinBusinessHours true hides the
 * banner, while None with false shows the business-hours message.
 */
@Composable
internal fun ServiceUnavailableBanner(
    networkIndicatorState: NetworkIndicatorState,
    isWithinBusinessHours: Boolean,
) {
    // An initialOffsetY of 0 means the enter slide does not move the banner. It appears by growing
    // in height from its top edge while fading in from 30% opacity, and on exit it slides, shrinks
    // and fades together.
    AnimatedVisibility(
        visible = !isWithinBusinessHours || networkIndicatorState != NetworkIndicatorState.None,
        enter = slideInVertically(initialOffsetY = { 0 }) +
            expandVertically(expandFrom = Alignment.Top) +
            fadeIn(initialAlpha = 0.3f),
        exit = slideOutVertically() + shrinkVertically() + fadeOut(),
    ) {
        Banner(
            networkConnectivityStatus = networkIndicatorState,
            isWithinBusinessHours = isWithinBusinessHours,
        )
    }
}

/**
 * Maps the two inputs to a single BannerResources value, or to nothing when neither needs a
 * banner.
 */
@Composable
private fun Banner(
    networkConnectivityStatus: NetworkIndicatorState,
    isWithinBusinessHours: Boolean,
) {
    // Branch order sets priority. Disconnected while outside business hours shows the reconnecting
    // text, and the business-hours text appears only when the state is None. Connected gets the
    // success colour; the other two branches share the chat feed banner background.
    val bannerResource = when {
        networkConnectivityStatus == Connected -> {
            BannerResources(
                text = stringResource(id = R.string.smi_network_status_connected),
                backGroundColor = MaterialTheme.branding.common.success,
                icon = MaterialTheme.icons.bannerConnection,
            )
        }
        networkConnectivityStatus == Disconnected -> {
            BannerResources(
                text = stringResource(id = R.string.smi_network_status_reconnecting),
                backGroundColor = MaterialTheme.branding.chatFeed.bannerBackground,
                icon = MaterialTheme.icons.bannerConnection,
            )
        }

        !isWithinBusinessHours -> {
            BannerResources(
                text = stringResource(id = R.string.smi_business_hours_outside),
                backGroundColor = MaterialTheme.branding.chatFeed.bannerBackground,
                icon = MaterialTheme.icons.bannerBusinessHours,
            )
        }
        else -> {
            // Reached only for None within business hours, the same case in which the outer
            // visibility is false.
            null
        }
    }

    // A null result emits no layout at all.
    bannerResource?.let {
        // Merging descendants makes the icon and text one accessibility node, so a screen reader
        // announces just the banner text.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = bannerResource.backGroundColor, shape = RectangleShape)
                .semantics(mergeDescendants = true) {},
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Padding applied after size sits inside the 32dp box, leaving a 20dp-wide area for
            // the icon.
            Icon(
                painter = bannerResource.icon,
                contentDescription = null, // Accessibility handled with mergeDescendants
                modifier = Modifier
                    .size(SMIDimens.Icon.dp32)
                    .padding(start = SMIDimens.Padding.dp12),
                tint = MaterialTheme.branding.chatFeed.bannerText.tintable(bannerResource.icon),
            )
            // The text fills the rest of the row and is centred there, with 12dp padding on every
            // side.
            Text(
                text = bannerResource.text,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(SMIDimens.Padding.dp12),
                color = MaterialTheme.branding.chatFeed.bannerText,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * Preview of the reconnecting banner during business hours.
 */
@ExcludeFromJacocoGeneratedReport
@Preview(showSystemUi = false)
@Composable
private fun ServiceUnavailableBannerDisconnectedPreview() {
    SMITheme {
        ServiceUnavailableBanner(
            networkIndicatorState = Disconnected,
            isWithinBusinessHours = true,
        )
    }
}

/**
 * Preview of the connected banner, in the success colour.
 */
@ExcludeFromJacocoGeneratedReport
@Preview(showSystemUi = false)
@Composable
private fun ServiceUnavailableBannerConnectedPreview() {
    SMITheme {
        ServiceUnavailableBanner(
            networkIndicatorState = Connected,
            isWithinBusinessHours = true,
        )
    }
}

/**
 * Preview of the business-hours banner, with no network state to override it.
 */
@ExcludeFromJacocoGeneratedReport
@Preview(showSystemUi = false)
@Composable
private fun ServiceUnavailableBannerBusinessHoursPreview() {
    SMITheme {
        ServiceUnavailableBanner(
            networkIndicatorState = None,
            isWithinBusinessHours = false,
        )
    }
}
