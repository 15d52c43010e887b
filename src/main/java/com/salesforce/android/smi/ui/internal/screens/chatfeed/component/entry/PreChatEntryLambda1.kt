package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.layout.b_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.theme.getBranding

/**
 * Preview of pre-chat text
 */
internal object PreChatEntryLambda1 : @Composable () -> Unit {
    /**
     * Takes the sent-bubble text colour from branding so the title matches sent-bubble text;
     * invoke returns whatever Text returns.
     */
    @Composable
    override fun invoke() = Text(
        stringResource(R.string.smi_pre_chat_submission_card_title),
        modifier = b_2.p(0.0f, 125, 1),
        style = MaterialTheme.typography.bodyMedium,
        color = MaterialTheme.getBranding().chatFeed.sentBubbleText,
    )
}
