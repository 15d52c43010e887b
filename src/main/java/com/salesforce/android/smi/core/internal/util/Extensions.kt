package com.salesforce.android.smi.core.internal.util

import com.salesforce.android.smi.network.api.rest.QueryDirection

import java.util.TreeMap

/**
 * Provides the default timestamp value based on query direction.
 *
 * @return 0 for [QueryDirection.Ascending] and [Long.MAX_VALUE] for [QueryDirection.Descending]
 */
internal val QueryDirection.toDefaultTimestamp: Long
    get() {
        // Defaults are the extremes of the range, so a query starting here covers every record.
        return when (this) {
            QueryDirection.Ascending -> 0
            QueryDirection.Descending -> Long.MAX_VALUE
        }
    }

/**
 * Returns a new [TreeMap] with case-insensitive string comparison.
 */
internal fun <T> Map<String, T>.toCaseInsensitiveMap(): TreeMap<String, T> {
    // Keys differing only in case collapse into one entry, which holds the value met last.
    return TreeMap<String, T>(String.CASE_INSENSITIVE_ORDER).apply { putAll(this@toCaseInsensitiveMap) }
}
