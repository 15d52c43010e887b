/*
 * Shows an unhighlighted FormResponseEntry built from a FormErrorResult instead of a status.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult

/**
 * Preview of FormResponseEntry with an empty error result
 *
 * @see FormResponseEntry
 */
internal object FormResponseEntryLambda3 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The error result's list is empty, so the preview shows how an error result with no
        // entries renders.
        FormResponseEntry(
            highlight = false,
            formResult = FormResult.FormErrorResult(emptyList()),
        )
    }
}
