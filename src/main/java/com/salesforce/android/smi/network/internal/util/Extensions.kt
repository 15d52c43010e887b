/*
 * Converts nullable strings to URL or URI, returning null on null input or on any exception while
 * building the object.
 */
package com.salesforce.android.smi.network.internal.util

import java.net.URI
import java.net.URL
import java.util.regex.Pattern

internal val String?.safeToURL: URL?
    get() = this?.let {
        try {
            URL(it)
        } catch (e: Exception) {
            null
        }
    }

internal fun String?.safeToURI(): URI? {
    return this?.let {
        try {
            val ensureProtocolRegex = Pattern.compile("^.+://.*$")
            val pattern = if (ensureProtocolRegex.matcher(it).matches()) it else null
            pattern?.let { urlProtocol -> URI(urlProtocol) } ?: URI("http://$it")
        } catch (e: Exception) {
            null
        }
    }
}
