package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable
import r7.f_2

/**
 * Preview of DateBreakEntry
 *
 * @see DateBreakEntry
 */
internal object DateBreakEntryLambda2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // DateBreakEntryLambda1 supplies the label shown inside the break.
        DateBreakEntry(
            instant = f_2.r(),
            content = DateBreakEntryLambda1,
        )
    }
}
