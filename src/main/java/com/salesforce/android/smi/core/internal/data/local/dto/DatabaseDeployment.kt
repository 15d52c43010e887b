/*
 * Pairs a deployment's developer name with its organization id.
 */
package com.salesforce.android.smi.core.internal.data.local.dto

internal data class DatabaseDeployment(
    val developerName: String,
    val organizationId: String,
)
