package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.ui.internal.common.domain.extensions.getMessage
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData

/**
 * Preview for CarouselEntry
 *
 * @see CarouselEntry
 */
internal object CarouselEntryLambda1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val entry = PreviewTestData.getCarouselEntry()
        // The as? cast yields null when the preview entry's content is not a CarouselFormat, and
        // !! then throws, so the test data must stay a carousel.
        CarouselEntry(
            choicesFormat = (entry.getMessage()?.content as? ChoicesFormat.CarouselFormat)!!,
            conversationEntry = null,
            onItemClick = CarouselEntryItemCallback1,
        )
    }
}
