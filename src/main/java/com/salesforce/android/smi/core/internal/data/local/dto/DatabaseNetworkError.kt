/*
 * Holds a network error message and a numeric code, and either one may be null.
 */
package com.salesforce.android.smi.core.internal.data.local.dto

import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set to false, Moshi codegen makes no adapter for this class.
 */
@JsonClass(generateAdapter = false)
internal data class DatabaseNetworkError(
    val errorMessage: String?,
    val errorCode: Int?,
)
