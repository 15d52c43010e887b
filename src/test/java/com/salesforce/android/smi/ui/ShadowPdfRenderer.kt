/*
 * Robolectric shadows that let PdfRenderer code run on the JVM. The renderer's constructor scans
 * the document's bytes as text, and each page takes its size from the list the renderer built.
 * openPage builds a real Page by reflection, so ShadowPage's constructor runs and reads that list
 * through Shadow.extract.
 */
package com.salesforce.android.smi.ui

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.FileInputStream
import java.io.IOException

/**
 * Stand-in for the device's PDF renderer, which Robolectric does not have (registered in
 * robolectric.properties): it reads the page count and the page sizes (the media boxes) of the
 * document, and draws each page as a blank white sheet.
 */
@Implements(PdfRenderer::class)
class ShadowPdfRenderer {
    @RealObject
    private lateinit var renderer: PdfRenderer
    internal var sizes: List<Pair<Int, Int>> = emptyList()

    @Implementation
    protected fun __constructor__(input: ParcelFileDescriptor) {
        // ISO-8859-1 maps every byte to one char, so binary streams decode without error and the
        // regexes below can scan the whole file.
        val text = FileInputStream(input.fileDescriptor).readBytes().toString(Charsets.ISO_8859_1)
        if (!text.startsWith("%PDF")) throw IOException("Not a PDF document")
        // Only the first media box is read, taking its third and fourth numbers. For example, [0 0
        // 595.5 842] gives 595 by 842, and every page gets that size.
        val box = Regex("/MediaBox\\s*\\[\\s*[\\d.]+\\s+[\\d.]+\\s+([\\d.]+)\\s+([\\d.]+)").find(text)?.groupValues
        val size = box?.let { it[1].toFloat().toInt() to it[2].toFloat().toInt() } ?: (612 to 792)
        // The lookahead skips /Type /Pages, so only page objects count. A file with none has zero
        // pages.
        sizes = List(Regex("/Type\\s*/Page(?!s)").findAll(text).count()) { size }
    }

    @Implementation
    protected fun getPageCount(): Int = sizes.size

    @Implementation
    protected fun openPage(index: Int): PdfRenderer.Page = ReflectionHelpers.callConstructor(
        PdfRenderer.Page::class.java,
        ClassParameter.from(PdfRenderer::class.java, renderer),
        ClassParameter.from(Int::class.javaPrimitiveType, index),
    )

    @Implementation
    protected fun close() = Unit

    @Implements(PdfRenderer.Page::class)
    class ShadowPage {
        private var index = 0
        private var size = 0 to 0

        @Implementation
        protected fun __constructor__(renderer: PdfRenderer, index: Int) {
            this.index = index
            size = Shadow.extract<ShadowPdfRenderer>(renderer).sizes[index]
        }

        @Implementation
        protected fun getIndex(): Int = index

        @Implementation
        protected fun getWidth(): Int = size.first

        @Implementation
        protected fun getHeight(): Int = size.second

        /**
         * Clip, transform and mode are ignored; the whole bitmap is painted white.
         */
        @Implementation
        protected fun render(destination: Bitmap, clip: Rect?, transform: Matrix?, renderMode: Int) =
            destination.eraseColor(Color.WHITE)

        @Implementation
        protected fun close() = Unit
    }
}
