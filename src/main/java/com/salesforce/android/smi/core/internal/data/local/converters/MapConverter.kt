package com.salesforce.android.smi.core.internal.data.local.converters

import androidx.room.TypeConverter

import B9.o_2

import I6.L_2
import I6.Q_2
import I6.f_2
import I6.r_2

/**
 * Stores a string-to-string map as a single JSON text column.
 */
internal object MapConverter {
    private val moshi = L_2(o_2(1).apply { a(f_2(6)) })
    private val mapOfStringsAdapter: r_2<Map<String, String>> =
        moshi.b(Q_2.f(Map::class.java, String::class.java, String::class.java), K6.f_2.a, null)

    @TypeConverter
    @JvmStatic
    fun mapToString(map: Map<String, String>): String = mapOfStringsAdapter.toJson(map)

    /**
     * A null result from the adapter reads back as an empty map, never null.
     */
    @TypeConverter
    @JvmStatic
    fun stringToMap(data: String): Map<String, String> = mapOfStringsAdapter.fromJson(data) ?: mapOf()
}
