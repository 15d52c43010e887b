/*
 * Enum with only Mobile; Moshi generates no codegen adapter for it.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class DeploymentType {
    Mobile
}
