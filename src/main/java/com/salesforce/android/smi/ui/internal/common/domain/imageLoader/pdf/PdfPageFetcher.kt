package com.salesforce.android.smi.ui.internal.common.domain.imageLoader.pdf

import coil.fetch.DrawableResult
import coil.fetch.FetchResult
import coil.fetch.Fetcher

import com.salesforce.android.smi.ui.internal.common.domain.extensions.renderPdfPage

import coil.request.Options

import coil.ImageLoader

import coil.decode.DataSource

/**
 * We take a [PdfPageReference], which points to a [Uri] that is known to be a pdf with the correct
 * mediaType, and a page number
 */
internal class PdfPageFetcher(
    private val page: PdfPageReference,
    private val options: Options,
) : Fetcher {
    /**
     * Renders the page at the requested size, and returns null when rendering yields nothing.
     */
    override suspend fun fetch(): FetchResult? =
        options.context.renderPdfPage(page, options.size)?.let {
            // The true flag marks the drawable as sampled, and the source is reported as disk.
            DrawableResult(it, true, DataSource.DISK)
        }

    /**
     * On the ImageLoader, in the setup, we register PdfPageFetcher.Factory as the handler of
     * fetching any resources in the form of PdfPageReference via the mapper that
     * transforms URIs -> PdfPageReference.
     */
    companion object Factory : Fetcher.Factory<PdfPageReference> {
        /**
         * The image loader is unused, and each request gets its own fetcher.
         */
        override fun create(
            data: PdfPageReference,
            options: Options,
            imageLoader: ImageLoader,
        ): Fetcher = PdfPageFetcher(data, options)
    }
}
