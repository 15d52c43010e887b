/*
 * Shows the pre-chat screen in conversation-start mode, filled with sample fields from the preview
 * test data.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData

@Composable
internal fun PreChatScreenPreview() {
    // The four callbacks are empty lambdas that do nothing when invoked.
    PreChatScreen(
        PreChatViewMode.ConversationStart,
        listOf(
            PreviewTestData.termsAndConditionsField,
            PreviewTestData.preChatField,
        ),
        false,
        {},
        {},
        {},
        {},
    )
}
