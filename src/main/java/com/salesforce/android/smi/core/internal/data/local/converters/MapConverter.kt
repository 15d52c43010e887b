/*
 * Stores string-to-string maps in one text column as JSON, using a single Moshi adapter that both
 * directions share.
 */
package com.salesforce.android.smi.core.internal.data.local.converters

import androidx.room.TypeConverter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal object MapConverter {
    private val moshi = Moshi.Builder().build()
    private val mapOfStringsAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java))

    @TypeConverter
    @JvmStatic
    fun mapToString(map: Map<String, String>): String = mapOfStringsAdapter.toJson(map)

    /**
     * A stored JSON null makes fromJson return null, and that reads back as an empty map;
     * malformed JSON throws.
     */
    @TypeConverter
    @JvmStatic
    fun stringToMap(data: String): Map<String, String> = mapOfStringsAdapter.fromJson(data) ?: mapOf()
}
