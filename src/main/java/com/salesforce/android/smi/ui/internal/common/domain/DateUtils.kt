package com.salesforce.android.smi.ui.internal.common.domain

import android.app.AlarmManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

/**
 * DateUtil util to handle common date time functions
 */
internal object DateUtils {
    private const val DATE_FORMAT_LESS_THAN_WEEK = "EEE - hh:mm aa"
    private const val DATE_FORMAT_GREATER_THAN_WEEK = "MMM d - hh:mm aa"
    private const val TIME_FORMAT = "hh:mm aa"
    const val SECONDS_PER_MINUTE = 60

    /**
     * Compares whole days since the epoch in UTC, not local calendar days. For example, 23:00 and
     * 01:00 the next UTC day differ by 1 although they are only 2 hours apart.
     */
    private fun differenceInDays(before: Long, after: Long): Int {
        return (TimeUnit.MILLISECONDS.toDays(after) - TimeUnit.MILLISECONDS.toDays(before))
            .toInt()
    }

    private fun isThisWeek(timestamp: Long, currentTimestamp: Long): Boolean {
        val diff = differenceInDays(timestamp, currentTimestamp)
        // Inclusive, so a gap of exactly 7 days still uses the weekday format.
        return diff <= 7
    }

    private fun isYesterday(timestamp: Long): Boolean {
        // True when the timestamp plus one day falls today, meaning the timestamp fell on the
        // previous day.
        return android.text.format.DateUtils.isToday(timestamp + AlarmManager.INTERVAL_DAY)
    }

    /**
     * Returns the difference in hours from from [before] timestamp and [after] timestamp.
     */
    fun differenceInHours(before: Long, after: Long): Int {
        return (TimeUnit.MILLISECONDS.toHours(after) - TimeUnit.MILLISECONDS.toHours(before))
            .toInt()
    }

    /**
     * Returns the difference in seconds from from [before] timestamp and [after] timestamp.
     */
    fun differenceInSeconds(before: Long, after: Long): Int {
        return (TimeUnit.MILLISECONDS.toSeconds(after) - TimeUnit.MILLISECONDS.toSeconds(before))
            .toInt()
    }

    /**
     * Returns true if both timestamp is in different calendar day.
     */
    fun isDifferentCalendarDay(before: Long, after: Long): Boolean {
        val calendarOne = Calendar.getInstance()
        calendarOne.timeInMillis = before

        val calendarTwo = Calendar.getInstance()
        calendarTwo.timeInMillis = after

        return calendarOne.get(Calendar.YEAR) != calendarTwo.get(Calendar.YEAR) ||
            calendarOne.get(Calendar.DAY_OF_YEAR) != calendarTwo.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * Returns true if the [timestamp] is in the same day as today.
     */
    fun isToday(timestamp: Long): Boolean {
        return android.text.format.DateUtils.isToday(timestamp)
    }

    /**
     * Returns true if the difference between [timestamp] and [currentTimestamp] is less than 5 seconds.
     */
    fun isWithinFiveSeconds(timestamp: Long, currentTimestamp: Long = System.currentTimeMillis()): Boolean {
        val diff = differenceInSeconds(timestamp, currentTimestamp)
        // A future timestamp gives a negative difference, so it also counts as within five
        // seconds.
        return diff < 5
    }

    /**
     * Converts Seconds to next relative Minutes.
     */
    fun secondsToMinutes(seconds: Int): Int {
        // Rounds up, so 61 seconds gives 2, 60 gives 1 and 0 gives 0.
        return ceil(seconds.toDouble() / SECONDS_PER_MINUTE).toInt()
    }

    /**
     * Converts [timestamp] to Relative date time format.
     */
    fun timestampToRelativeDateFormat(timestamp: Long, currentTimestamp: Long = System.currentTimeMillis()): String {
        return when {
            // Today and yesterday get a relative day label followed by the time.
            isToday(timestamp) || isYesterday(timestamp) ->
                android.text.format.DateUtils.getRelativeTimeSpanString(timestamp, currentTimestamp, AlarmManager.INTERVAL_DAY)
                    .toString() +
                    " - " +
                    timestampToTimeFormat(timestamp)
            // Checked only after today and yesterday. Within 7 whole days shows the weekday and
            // time; anything older shows the month and day.
            isThisWeek(timestamp, currentTimestamp) -> SimpleDateFormat(
                DATE_FORMAT_LESS_THAN_WEEK,
                LocaleUtil.currentLocale,
            ).format(Date(timestamp))
            else -> SimpleDateFormat(
                DATE_FORMAT_GREATER_THAN_WEEK,
                LocaleUtil.currentLocale,
            ).format(Date(timestamp))
        }
    }

    /**
     * Converts [timestamp] to  default Time format.
     */
    fun timestampToTimeFormat(timestamp: Long): String {
        return SimpleDateFormat(
            TIME_FORMAT,
            LocaleUtil.currentLocale,
        ).format(Date(timestamp))
    }
}
