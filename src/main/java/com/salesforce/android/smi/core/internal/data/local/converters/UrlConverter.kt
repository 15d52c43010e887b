/*
 * Stores URLs as nullable strings and parses them back on read.
 */
package com.salesforce.android.smi.core.internal.data.local.converters

import androidx.room.TypeConverter
import java.net.MalformedURLException
import java.net.URL

internal object UrlConverter {

    @TypeConverter
    @JvmStatic
    fun stringToUrl(value: String?): URL? {
        // A null or unparsable string reads back as a null URL instead of throwing.
        return try {
            URL(value)
        } catch (e: MalformedURLException) {
            null
        }
    }

    @TypeConverter
    @JvmStatic
    fun urlToString(url: URL?): String? {
        return url?.toString()
    }
}
