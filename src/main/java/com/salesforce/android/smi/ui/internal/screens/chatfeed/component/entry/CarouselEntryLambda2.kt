/*
 * Second CarouselEntry preview: it uses the same shared carousel data and null reply as the first,
 * but pulls the format into a local value and has its own no-op handler.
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
internal object CarouselEntryLambda2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val entry = PreviewTestData.carouselEntry
        // as? yields null if the entry has no message or the content is another format, and !!
        // then throws, so the preview needs carousel data.
        val carouselFormat = (entry.message?.content as? ChoicesFormat.CarouselFormat)!!
        CarouselEntry(
            carousel = carouselFormat,
            reply = null,
            onSelection = CarouselEntryItemCallback2,
        )
    }
}
