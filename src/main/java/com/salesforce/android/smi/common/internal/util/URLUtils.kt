package com.salesforce.android.smi.common.internal.util

import java.net.URL

object URLUtils {
    /**
     * Null for a null or malformed url.
     */
    fun parseUrl(url: String?): URL? = url?.let { runCatching { URL(it) }.getOrNull() }
}
