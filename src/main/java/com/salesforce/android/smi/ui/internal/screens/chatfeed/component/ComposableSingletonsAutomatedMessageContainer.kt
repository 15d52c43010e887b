/*
 * Keeps three composable lambdas as fields of a single object, so each is built once when the
 * object initializes and then shared by every caller.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.UnknownEntry

object ComposableSingletonsAutomatedMessageContainer {

    /**
     * Runs the given content once and adds nothing around it.
     */
    internal val lambda_1: @Composable (@Composable () -> Unit) -> Unit = { content: @Composable () -> Unit ->

        content()
    }

    internal val lambda_2: @Composable () -> Unit = {

        UnknownEntry(false)

    }

    /**
     * Builds its model from preview test data each time it runs.
     */
    internal val lambda_3: @Composable () -> Unit = {

        AutomatedEntryContainer(
            InternalChatFeedEntry.AutomatedEntryModel(PreviewTestData.messageEntry()),
            null,
            {}
        )

    }
}
