/*
 * Rewrites Coil request URIs whose resolved MIME type is PDF into a PdfPageReference for page 0,
 * so PdfPageFetcher renders that page.
 */
package com.salesforce.android.smi.ui.internal.common.domain.imageLoader.pdf

import android.net.Uri

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.ui.internal.common.domain.extensions.asPdfPageReference
import com.salesforce.android.smi.ui.internal.common.domain.extensions.mimeTypeOf

import coil.map.Mapper

import coil.request.Options

internal object PdfMapper : Mapper<Uri, Any> {
    override fun map(data: Uri, options: Options): Any =
        if (options.context.mimeTypeOf(data) == FileAsset.PdfAsset.PdfMimeType.PDF.value) {
            // Any other URI is returned unchanged, leaving it to Coil's other fetchers.
            data.asPdfPageReference(0)
        } else data
}
