/*
 * Serializable span of business hours, bounded by start and end Long values.
 */
package be.lantarel.mytotalenergies.sf_chat_android.io

import kotlinx.serialization.Serializable

@Serializable
data class SfBusinessHours(
    val startTime: Long,
    val endTime: Long,
)
