/*
 * Shows UnknownEntry on the received side with isLocal = false, the counterpart of the local-side
 * preview.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable

/**
 * Preview of UnknownEntry
 *
 * @see UnknownEntry
 */
internal object UnknownEntryLambda2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        UnknownEntry(isLocal = false)
    }
}
