/*
 * Text content for pre-chat previews: the pre-chat submission card title string resource, in the
 * body-medium style and the branding sent-bubble text colour.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * Preview of pre-chat text
 */
internal object PreChatEntryLambda1 : @Composable () -> Unit {
    /**
     * invoke returns Text's Unit result through an expression body; fillMaxWidth lets the title
     * span the full width its parent allows rather than shrink to the text.
     */
    @Composable
    override fun invoke() = Text(
        stringResource(R.string.smi_pre_chat_submission_card_title),
        modifier = Modifier.fillMaxWidth(),
        style = MaterialTheme.typography.bodyMedium,
        color = MaterialTheme.branding.chatFeed.sentBubbleText,
    )
}
