/*
 * Shows SystemMessageTextEntry with the shared long preview text and a fixed secondary line, to
 * check how a lengthy system message wraps.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData

/**
 * Preview for [SystemMessageTextEntry]
 *
 * @see SystemMessageTextEntry
 */
internal object SystemMessageTextEntryLambda1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The long text comes from PreviewTestData, so changing that shared value changes this
        // preview too.
        SystemMessageTextEntry(
            text = PreviewTestData.longText,
            secondaryText = "Secondary Text",
        )
    }
}
