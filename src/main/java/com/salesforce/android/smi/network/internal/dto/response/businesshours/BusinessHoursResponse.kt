/*
 * Holds business hours info together with a Long timestamp from one response.
 */
package com.salesforce.android.smi.network.internal.dto.response.businesshours

data class BusinessHoursResponse(
    val businessHoursInfo: BusinessHoursInfo,
    val timestamp: Long
)
