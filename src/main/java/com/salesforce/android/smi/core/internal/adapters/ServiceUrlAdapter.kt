/*
 * Moshi adapter that turns JSON strings into URL objects and writes them back as strings.
 */
package com.salesforce.android.smi.core.internal.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.net.URL

/**
 * [URL] - [String] adapter.
 */
internal class ServiceUrlAdapter {
    /**
     * The URL constructor throws MalformedURLException on malformed strings.
     */
    @FromJson
    fun fromJson(url: String): URL = URL(url)

    @ToJson
    fun toJson(url: URL): String = url.toString()
}
