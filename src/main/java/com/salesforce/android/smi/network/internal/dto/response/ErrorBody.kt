/*
 * Models a JSON object with one required string field, message, for Moshi.
 */
package com.salesforce.android.smi.network.internal.dto.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ErrorBody(val message: String)
