/*
 * Builds the shared Coil ImageLoader held by SingletonHolder, adding a mapper and fetcher that
 * turn PDF URIs into page images, plus a decoder for animated images.
 */
package com.salesforce.android.smi.ui.internal.common.domain.imageLoader

import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import com.salesforce.android.smi.common.internal.util.SingletonHolder
import com.salesforce.android.smi.ui.internal.common.domain.imageLoader.pdf.PdfMapper
import com.salesforce.android.smi.ui.internal.common.domain.imageLoader.pdf.PdfPageFetcher

import android.content.Context
import android.os.Build

object ImageLoaderSingleton : SingletonHolder<ImageLoader, Context>({ context ->
    ImageLoader.Builder(context).components {
        add(PdfMapper)
        // This factory receives only PdfPageReference data, which PdfMapper produces from PDF
        // URIs.
        add(PdfPageFetcher.Factory)
        // API 28 and above use ImageDecoderDecoder; older versions fall back to GifDecoder.
        add(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) ImageDecoderDecoder.Factory() else GifDecoder.Factory())
    }.build()
})
