package com.salesforce.android.smi.ui.internal.common.domain.imageLoader

import W2.ComponentRegistry
import W2.ImageLoader
import V5.w_2
import Y2.r_2
import Y2.u_2
import a4.e_2
import com.salesforce.android.smi.common.internal.util.SingletonHolder
import com.salesforce.android.smi.ui.internal.common.domain.imageLoader.pdf.PdfMapper
import com.salesforce.android.smi.ui.internal.common.domain.imageLoader.pdf.PdfPageFetcher
import com.salesforce.android.smi.ui.internal.common.domain.imageLoader.pdf.PdfPageReference

import android.content.Context
import android.net.Uri
import android.os.Build

/**
 * Builds the shared ImageLoader from the Context that getInstance receives, so every caller uses
 * the same registered components.
 */
object ImageLoaderSingleton : SingletonHolder<ImageLoader, Context>({ context ->
    w_2(context).apply {
        // The five lists are positional, so the PDF mapper must stay second and the PDF page
        // fetcher fourth.
        w = ComponentRegistry(
            e_2.O(mutableListOf()),
            e_2.O(mutableListOf(PdfMapper to Uri::class.java)),
            e_2.O(mutableListOf()),
            e_2.O(mutableListOf(PdfPageFetcher to PdfPageReference::class.java)),
            e_2.O(
                mutableListOf(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) u_2() else r_2()
                )
            ),
        )
    }.h()
})
