/*
 * Exposes the shared loader as an imageLoader property on any Context by passing that Context to
 * ImageLoaderSingleton.getInstance.
 */
@file:JvmName("ImageLoaderSingletonKt")

package com.salesforce.android.smi.ui.internal.common.domain.imageLoader

import coil.ImageLoader

import android.content.Context

internal val Context.imageLoader: ImageLoader
    get() = ImageLoaderSingleton.getInstance(this)
