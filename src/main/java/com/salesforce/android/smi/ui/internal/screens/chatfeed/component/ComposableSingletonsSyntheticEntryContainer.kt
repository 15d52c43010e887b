/*
 * Holds composable lambdas for synthetic chat feed items. One shows a pre-chat bubble, and two
 * pass a date break or a pre-chat receipt to SyntheticEntryContainer, each with a no-op lambda.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.PreChatBubbleEntry

object ComposableSingletonsSyntheticEntryContainer {

    internal val lambda_1: @Composable () -> Unit = {

        PreChatBubbleEntry()

    }

    /**
     * The timestamp comes from System.currentTimeMillis() each time the lambda runs, not from a fixed
     * value.
     */
    internal val lambda_2: @Composable () -> Unit = {

        SyntheticEntryContainer(
            ChatFeedEntry.DateBreakModel(System.currentTimeMillis()),
            {}
        )

    }

    /**
     * Like the date break, this model takes the current time, so what it shows can change between
     * runs.
     */
    internal val lambda_3: @Composable () -> Unit = {

        SyntheticEntryContainer(
            ChatFeedEntry.PreChatReceiptModel(System.currentTimeMillis()),
            {}
        )

    }
}
