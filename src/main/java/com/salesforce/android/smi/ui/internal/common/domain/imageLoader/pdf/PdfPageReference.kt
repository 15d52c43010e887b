package com.salesforce.android.smi.ui.internal.common.domain.imageLoader.pdf

import android.net.Uri

/** Simple wrapped data object combining the source pdf URI and the pageNumber of interest */
internal data class PdfPageReference(val uri: Uri, val pageNumber: Int)
