/*
 * Draws the chat-feed entry for a submitted pre-chat form. It is a user-side message bubble
 * holding only a centred icon, with painter and tint taken from MaterialTheme icons and branding.
 * The bubble shows no visible text, so the card title string serves only as the icon's
 * accessibility description. One preview wraps it in SMITheme.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.MessageBubble
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

/**
 * Message bubble shown in the chat feed for a submitted pre-chat form.
 */
@Composable
fun PreChatBubbleEntry() {
    // The card title never appears on screen. A screen reader hears it as the only label for this
    // bubble.
    val contentDescription = stringResource(id = R.string.smi_pre_chat_submission_card_title)

    // isLocal = true styles the bubble as sent by the user.
    return MessageBubble(
        isLocal = true,
        content = {
            Box(
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .padding(start = SMIDimens.Padding.dp12),
                contentAlignment = Alignment.Center
            ) {
                // The icon sits in a full-width box with 12 dp start padding and is centred within
                // it. The same preChatCard painter is passed to tintable, so the branding colour
                // is resolved against the exact icon it colours.
                Icon(
                    painter = MaterialTheme.icons.preChatCard,
                    contentDescription = contentDescription,
                    tint = MaterialTheme.branding.common.iconForeground.tintable(
                        MaterialTheme.icons.preChatCard
                    )
                )
            }
        },
    )
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreChatBubbleEntryPreview() {
    // SMITheme must wrap the entry because it reads MaterialTheme icons and branding.
    SMITheme {
        PreChatBubbleEntry()
    }
}
