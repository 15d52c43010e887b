/*
 * Describes named time windows with an active flag; requestTimestamp defaults to the time the
 * object is built.
 */
package com.salesforce.android.smi.network.internal.dto.response.businesshours

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BusinessHoursInfo(
  val name: String,
  val isActive: Boolean,
  val businessHours: List<BusinessHours>,
  val requestTimestamp: Long = System.currentTimeMillis()
) {
  /**
   * Returns true only when active and time lies in some window, ends inclusive; for example,
   * window 100..200 matches 200 but not 201, and an empty list yields false.
   */
  fun isWithinBusinessHours(time: Long = System.currentTimeMillis()): Boolean {
    if (!isActive) {
      return false
    }
    businessHours.forEach { hours ->
      if (time in hours.startTime..hours.endTime) {
        return true
      }
    }
    return false
  }
}
