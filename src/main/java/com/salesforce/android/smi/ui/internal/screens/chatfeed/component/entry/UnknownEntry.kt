/*
 * Renders a chat-feed entry that has no known form as a message bubble holding a fixed localized
 * notice. The same string serves as the visible text and as the error icon's accessibility
 * description. The caller's isLocal flag goes to MessageBubble and also picks the text colour. Two
 * previews show the inbound and outbound forms inside SMITheme.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.MessageBubble
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

@Composable
internal fun UnknownEntry(isLocal: Boolean) {
    // The string is read once, so the icon's content description and the shown text always match.
    val text = stringResource(R.string.smi_unknown_entry_message)
    MessageBubble(
        isLocal = isLocal,
        leadingContent = {
            Box(
                modifier = Modifier
                    .background(
                        color = MaterialTheme.branding.chatFeed.unknownEntryErrorIconBackground,
                        shape = RectangleShape
                    )
                    .fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // The tint comes from the common error icon colour, passed through tintable
                // together with the same error painter that is drawn.
                Icon(
                    painter = MaterialTheme.icons.error,
                    contentDescription = text,
                    modifier = Modifier.padding(SMIDimens.Padding.dp12),
                    tint = MaterialTheme.branding.common.iconError.tintable(MaterialTheme.icons.error)
                )
            }
        },
        content = {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(
                    SMIDimens.Padding.dp8,
                    Alignment.Start
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // isLocal true uses the sent-bubble text colour and false uses the received one,
                // paired with the same flag given to MessageBubble.
                val color = if (isLocal) {
                    MaterialTheme.branding.chatFeed.sentBubbleText
                } else {
                    MaterialTheme.branding.chatFeed.receivedBubbleText
                }
                Text(
                    text = text,
                    color = color
                )
            }
        }
    )
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun UnknownEntryInboundPreview() {
    // The preview is wrapped in SMITheme because UnknownEntry reads its colours and icons from
    // MaterialTheme.
    SMITheme {
        UnknownEntry(isLocal = false)
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun UnknownEntryOutboundPreview() {
    SMITheme {
        // isLocal true shows the outbound form with the sent-bubble text colour.
        UnknownEntry(isLocal = true)
    }
}
