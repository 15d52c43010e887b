/*
 * Shows a PDF file as a vertical pager with one zoomable viewport per page. The page count comes
 * from the file. If there are no pages, nothing is drawn. Each page is built from the current
 * context, the file and its zero-based page index. Zoom callbacks from every page write to one
 * shared flag, which turns pager scrolling off while a page is zoomed.
 */
package com.salesforce.android.smi.ui.internal.screens.attachmentViewer.component

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.ui.internal.common.domain.extensions.asPdfPageReference
import com.salesforce.android.smi.ui.internal.common.domain.extensions.pdfPageCount
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import java.io.File

/**
 * Single page item included into [PdfPager].
 */
@Composable
private fun PdfPage(
    file: File,
    pageNumber: Int,
    onZoomChanged: (Float) -> Unit,
    onClick: () -> Unit,
    contentDescription: String? = null,
) = AttachmentViewport(
    modifier = Modifier.fillMaxSize(),
    attachment = LocalContext.current.asPdfPageReference(file, pageNumber),
    onZoomChanged = onZoomChanged,
    onClick = onClick,
    contentDescription = contentDescription,
)

/**
 * Paged display of a PDF document.
 *
 * @param file Document to display.
 * @param onZoomChanged Called with the new zoom scale of a page.
 * @param onClick To execute when the viewport is tapped.
 */
@Composable
internal fun PdfPager(
    modifier: Modifier = Modifier,
    file: File,
    onZoomChanged: (Float) -> Unit = {},
    onClick: () -> Unit = {},
    contentDescription: String? = null,
) {
    // All pages share this remembered flag. Any page reporting a scale other than 1f locks
    // scrolling, and it unlocks only when a page reports exactly 1f.
    var enablePager by remember { mutableStateOf(true) }

    // A null page count is treated as zero.
    val pageCount = file.pdfPageCount ?: 0

    // An empty or unreadable document composes nothing, not even an empty pager.
    if (pageCount > 0) {
        // The page index passed in is zero-based, so with description "Doc" the third page is
        // described as "Doc - 2".
        VerticalPager(
            state = rememberPagerState(pageCount = { pageCount }),
            userScrollEnabled = enablePager,
            modifier = modifier,
        ) { page ->
            PdfPage(
                file = file,
                pageNumber = page,
                onZoomChanged = { scale ->
                    // Paging is only allowed while the page is not zoomed
                    enablePager = scale == 1f
                    onZoomChanged(scale)
                },
                contentDescription = contentDescription?.let { "$it - $page" },
                onClick = onClick,
            )
        }
    }
}

/**
 * Jacoco leaves out of its report any code whose annotation name contains "Generated", so this
 * preview is not counted for coverage.
 */
@Preview
@Composable
@ExcludeFromJacocoGeneratedReport
private fun PdfPagerPreview() {
    SMITheme {
    }
}
