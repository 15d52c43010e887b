/*
 * Serializable business-hours record holding a named list of spans, an active flag and a request
 * timestamp.
 */
package be.lantarel.mytotalenergies.sf_chat_android.io

import kotlinx.serialization.Serializable

@Serializable
data class SfBusinessHoursInfo(
    val businessHours: List<SfBusinessHours>,
    val isActive: Boolean,
    val requestTimestamp: Long,
    val name: String,
)
