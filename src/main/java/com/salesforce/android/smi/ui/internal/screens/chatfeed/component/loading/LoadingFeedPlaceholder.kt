/*
 * Builds the loading screen for the chat feed. It stacks a shaded area, holding a page-break
 * placeholder and three fake entries, above an input-bar placeholder. The outer column merges its
 * descendants' semantics, so accessibility services announce one localized loading description
 * instead of each shimmer box.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input.ChatFeedInputBarPlaceholder
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * attachmentButtonEnabled is only forwarded to the input-bar placeholder.
 */
@Composable
internal fun LoadingFeedPlaceholder(attachmentButtonEnabled: Boolean) {

    // stringResource is composable, but the semantics block is not, so the text must be resolved
    // here first.
    val loadingAccessibility = stringResource(R.string.smi_loading_screen_accessibility)
    Column(
        modifier = Modifier
            .semantics(mergeDescendants = true) {
                contentDescription = loadingAccessibility
            },
    ) {
        // weight(1f) lets this area take the height left over after the input bar is measured,
        // which keeps the bar at the bottom. The background is applied before the padding, so it
        // also covers the padded margin.
        Column(
            modifier = Modifier
                .background(MaterialTheme.branding.loading.background, RectangleShape)
                .fillMaxWidth()
                .padding(SMIDimens.Padding.dp12)
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp12),
        ) {
            PageBreakPlaceholder()

            // The sides and heights are fixed here, outbound 64, inbound 48, outbound 64, so the
            // skeleton looks the same every time instead of using the random default.
            ComposedEntryPlaceholder(isOutboundEntry = true, height = SMIDimens.Size.dp64)
            ComposedEntryPlaceholder(isOutboundEntry = false, height = SMIDimens.Size.dp48)
            ComposedEntryPlaceholder(isOutboundEntry = true, height = SMIDimens.Size.dp64)
        }

        // Sits below the weighted area inside the same merged semantics node.
        ChatFeedInputBarPlaceholder(attachmentButtonEnabled)
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun LoadingFeedPlaceholderPreview() {
    // Previews the layout with the attachment button enabled.
    SMITheme {
        LoadingFeedPlaceholder(attachmentButtonEnabled = true)
    }
}
