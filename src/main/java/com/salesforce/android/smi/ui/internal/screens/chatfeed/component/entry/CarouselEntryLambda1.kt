/*
 * Renders CarouselEntry from the shared preview carousel entry, with no reply and a selection
 * handler that ignores taps.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.ui.internal.common.domain.extensions.message
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData

/**
 * Preview for CarouselEntry
 *
 * @see CarouselEntry
 */
internal object CarouselEntryLambda1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val entry = PreviewTestData.carouselEntry
        // The as? cast gives null when the message is missing or its content is not a
        // CarouselFormat, and !! then throws a NullPointerException, so the preview data must hold
        // a carousel.
        CarouselEntry(
            carousel = (entry.message?.content as? ChoicesFormat.CarouselFormat)!!,
            reply = null,
            onSelection = CarouselEntryItemCallback1,
        )
    }
}
