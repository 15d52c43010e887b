/*
 * Shows an unhighlighted FormResponseEntry built from a FormRecordsResult instead of a status.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult

/**
 * Preview of FormResponseEntry with an empty records result
 *
 * @see FormResponseEntry
 */
internal object FormResponseEntryLambda4 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The records list is empty, so the preview shows how a result with no records renders.
        FormResponseEntry(
            highlight = false,
            formResult = FormResult.FormRecordsResult(emptyList()),
        )
    }
}
