/*
 * Keeps composable lambdas as fields of one object: a Copy menu label and four
 * ConversationEntryContainer previews. The previews use two sources,
 * PreviewTestData.messageEntry() and PreviewTestData.entry. Each source is shown once as
 * constructed and once with isLastInGroup set to false, so grouping differences can be compared
 * side by side.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.theme.SMIDimens

object ComposableSingletonsComposedEntryContainer {

    /**
     * Reads the label from a string resource, so it follows the current configuration, and adds
     * four dp of horizontal padding.
     */
    internal val copyMenuItemText: @Composable () -> Unit = {

        Text(
            text = stringResource(R.string.smi_action_copy),
            modifier = Modifier.padding(horizontal = SMIDimens.Padding.dp4)
        )

    }

    /**
     * The model is passed as built, and the remaining five arguments are null and no-op lambdas.
     */
    internal val lambda_2: @Composable () -> Unit = {

        ConversationEntryContainer(
            InternalChatFeedEntry.ComposedEntryModel(PreviewTestData.messageEntry()),
            null,
            {},
            {},
            {},
            {},
        )

    }

    internal val lambda_3: @Composable () -> Unit = {

        ConversationEntryContainer(
            InternalChatFeedEntry.ComposedEntryModel(PreviewTestData.messageEntry()).apply {
                // Clearing isLastInGroup after construction turns the same message into a non-final
                // group member.
                isLastInGroup = false
            },
            null,
            {},
            {},
            {},
            {}
        )

    }

    /**
     * Same shape as lambda_2, but built on PreviewTestData.entry instead of the message entry.
     */
    internal val lambda_4: @Composable () -> Unit = {

        ConversationEntryContainer(
            InternalChatFeedEntry.ComposedEntryModel(PreviewTestData.entry),
            null,
            {},
            {},
            {},
            {}
        )

    }

    internal val lambda_5: @Composable () -> Unit = {

        ConversationEntryContainer(
            InternalChatFeedEntry.ComposedEntryModel(PreviewTestData.entry).apply {
                // Mirrors the change in lambda_3 for the second data source.
                isLastInGroup = false
            },
            null,
            {},
            {},
            {},
            {},
        )

    }
}
