/*
 * Shows UnknownEntry on the local (sent) side; the paired preview passes isLocal = false for the
 * received side.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable

/**
 * Preview of UnknownEntry
 *
 * @see UnknownEntry
 */
internal object UnknownEntryLambda1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        UnknownEntry(isLocal = true)
    }
}
