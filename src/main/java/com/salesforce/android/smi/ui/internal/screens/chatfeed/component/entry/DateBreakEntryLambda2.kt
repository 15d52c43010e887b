/*
 * Shows DateBreakEntry for the current time, with the separator-coloured label as leading content.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable

/**
 * Preview of DateBreakEntry
 *
 * @see DateBreakEntry
 */
internal object DateBreakEntryLambda2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The timestamp is read again on each recomposition, so the date shown follows the clock.
        DateBreakEntry(
            timestamp = System.currentTimeMillis(),
            leadingContent = DateBreakEntryLambda1,
        )
    }
}
