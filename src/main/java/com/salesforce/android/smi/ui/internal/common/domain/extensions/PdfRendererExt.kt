/*
 * Renders one PDF page into a BitmapDrawable sized for a Coil request, and counts the pages in
 * local PDF files. renderPdfPage opens a PdfRenderer on a content Uri, opens the page, fits the
 * requested size to the page's aspect ratio through toScaledSize, draws into an ARGB_8888 bitmap
 * and closes the page before the renderer. Open, render and size failures are logged or swallowed
 * and return null.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import com.salesforce.android.smi.ui.internal.common.domain.imageLoader.pdf.PdfPageReference
import coil.size.Dimension.Pixels
import coil.size.Size as RequestedSize
import java.io.File
import java.util.logging.Logger
import kotlin.math.pow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * A decimal megabyte of 1,000,000 bytes, used to convert the bitmap's allocation size for the size
 * limit check.
 */
private val MB_TO_BYTES = 10.0.pow(6)

private val bitmapConfig = Bitmap.Config.ARGB_8888

private val logger = Logger.getLogger("PdfRendererExt")

internal fun Uri.asPdfPageReference(pageNumber: Int) = PdfPageReference(this, pageNumber)

/**
 * Null when the file can't be opened as a PDF; the renderer is closed once the count is read.
 */
internal val File.pdfPageCount: Int?
    get() = openPdfRenderer(this)?.let {
        val count = it.pageCount
        it.safeClose()
        count
    }

/**
 * Null if the resolver returns no descriptor, or if opening or parsing throws.
 */
private fun Context.openPdfRenderer(uri: Uri): PdfRenderer? {
    return try {
        contentResolver.openFileDescriptor(uri, "r")?.let {
            PdfRenderer(it)
        }
    } catch (_: Exception) {
        null
    }
}

/**
 * Returns a drawable for given [requestedSize] (both height and width) that maintains the original [PdfRenderer.Page]
 * aspect ratio; it creates a Drawable (bitmap) from the [PdfRenderer] and calculates the width to maintain ratio
 * if only one (height or width) is provided
 */
internal suspend fun Context.renderPdfPage(
    pdfPageReference: PdfPageReference,
    requestedSize: RequestedSize
): Drawable? = withContext(Dispatchers.IO) {
    // The renderer stays open while the page renders and is closed in finally, after the inner
    // renderPdfPage has closed the page.
    openPdfRenderer(pdfPageReference.uri)?.let { renderer ->
        try {
            return@withContext renderer.safeOpenPage(pageNumber = pdfPageReference.pageNumber)?.let { page ->
                renderPdfPage(page, requestedSize)
            }
        } finally {
            renderer.safeClose()
        }
    }
    return@withContext null
}

private fun PdfRenderer.safeClose() {
    try {
        close()
    } catch (e: Exception) {
        logger.warning("Failed to close PdfRenderer: ${e.message}")
    }
}

private fun PdfRenderer.safeOpenPage(pageNumber: Int): PdfRenderer.Page? {
    return try {
        logger.info("Opened page: $pageNumber")
        openPage(pageNumber)
    } catch (e: Exception) {
        logger.warning("Failed to open page: ${e.message}")
        null
    }
}

/**
 * Returns a scaled [RequestedSize] given an [PdfRenderer.Page] to perform a size preserving scale upon
 */
internal fun Context.toScaledSize(requestedSize: RequestedSize, page: PdfRenderer.Page): RequestedSize {
    // With both sides given, a 400x400 request on a 200x100 page gives ratios 2.0 and 4.0; the
    // smaller gives 400x200, which fits inside the request.
    return if (requestedSize.height is Pixels && requestedSize.width is Pixels) {
        // Using a smallest delta between desired width and page-width to preserve aspect ratio
        val delta = minOf(
            (requestedSize.width as Pixels).px.toFloat() / page.width,
            (requestedSize.height as Pixels).px.toFloat() / page.height
        )
        RequestedSize(
            width = (page.width * delta).toInt(),
            height = (page.height * delta).toInt()
        )
    } else if (requestedSize.height is Pixels) {
        // With only the height given, a height of 300 on a 200x100 page gives factor 3 and size
        // 600x300.
        val delta = (requestedSize.height as Pixels).px.toFloat() / page.height
        RequestedSize((page.width * delta).toInt(), (requestedSize.height as Pixels).px)
    } else if (requestedSize.width is Pixels) {
        val delta = (requestedSize.width as Pixels).px.toFloat() / page.width
        RequestedSize((requestedSize.width as Pixels).px, (page.height * delta).toInt())
    } else {
        // With neither side in pixels, the page is scaled to the full display height: a 2000 px
        // display and a 200x100 page yield 4000x2000.
        val fullHeight = resources.displayMetrics.heightPixels
        val delta = fullHeight.toFloat() / page.height
        return RequestedSize((page.width * delta).toInt(), fullHeight)
    }
}

internal fun Context.asPdfPageReference(
    file: File,
    pageNumber: Int
) = getContentUri(file)?.let { uri ->
    PdfPageReference(uri, pageNumber)
}

/**
 * Opens the file read-only; null when it is missing or is not a readable PDF.
 */
private fun openPdfRenderer(file: File): PdfRenderer? {
    return try {
        val fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        PdfRenderer(fileDescriptor)
    } catch (_: Exception) {
        null
    }
}

@Suppress("SameParameterValue")
private suspend fun Context.renderPdfPage(
    page: PdfRenderer.Page,
    requestedSize: RequestedSize,
    maxFileSize: Int = 30
): Drawable? = withContext(Dispatchers.IO) {
    return@withContext try {
        val resolvedSize = toScaledSize(requestedSize, page)

        // A scaled side that truncates to 0 makes createBitmap throw; the catch below then closes
        // the page and returns null.
        val bitmap =
            Bitmap.createBitmap(
                (resolvedSize.width as? Pixels)?.px ?: 0,
                (resolvedSize.height as? Pixels)?.px ?: 0,
                bitmapConfig
            )

        // The page is drawn into the bitmap, which serves as its canvas
        runBlocking {
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        }

        logger.info("Closed page: ${page.index}")
        page.safeClose()

        // ARGB_8888 takes 4 bytes per pixel, so 1000x1000 allocates 4,000,000 bytes, or 4.0 MB;
        // the 30 MB default allows roughly 7.5 million pixels.
        val fileSizeInMB = bitmap.allocationByteCount / MB_TO_BYTES
        logger.info("Bitmap fileSize: $fileSizeInMB MB")
        logger.info("Bitmap resolution: ${bitmap.width}x${bitmap.height}")

        if (fileSizeInMB > maxFileSize) {
            throw Exception("Generated bitmap too large: $fileSizeInMB MB")
        }

        return@withContext BitmapDrawable(resources, bitmap)
    } catch (e: Exception) {
        logger.warning(e.message)
        // This also runs after a successful close when the size check throws; safeClose logs any
        // error from that second close.
        page.safeClose()
        null
    }
}

private fun PdfRenderer.Page.safeClose() {
    try {
        close()
    } catch (e: Exception) {
        logger.warning("Failed to close Page: ${e.message}")
    }
}
