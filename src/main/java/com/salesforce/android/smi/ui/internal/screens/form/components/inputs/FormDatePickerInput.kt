/*
 * Shows a calendar, plus a time picker for date-time inputs, for a form date field and writes the
 * chosen moment back into the input as a string in the input's own format. The public composable
 * parses the input's saved value or start date, and its minimum and maximum dates, into UTC
 * milliseconds and passes them to the private picker. The picker limits selectable days to that
 * range. It merges the picked day with the time picker's hour and minute in UTC and assigns the
 * formatted result to input.value on each composition. Parsing and formatting share one helper
 * that builds a UTC SimpleDateFormat in the current locale and returns null on any failure.
 */
package com.salesforce.android.smi.ui.internal.screens.form.components.inputs

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import android.text.format.DateFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.ui.internal.common.domain.LocaleUtil
import com.salesforce.android.smi.ui.internal.screens.form.util.mapToString
import com.salesforce.android.smi.ui.internal.theme.branding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun FormDatePicker(
    input: Input.DatePickerInput,
    startTime: Long?,
    minimumDate: Long?,
    maximumDate: Long?,
    validationError: Input.ValidationError?
) {
    // Both bounds are inclusive and a null bound leaves that side open: with minimumDate 1000 and
    // maximumDate 5000, days at 1000 and 5000 are selectable but 999 is not.
    val selectableDates = object : SelectableDates {
        override fun isSelectableDate(utcTimeMillis: Long): Boolean {
            val afterMin = minimumDate == null || utcTimeMillis >= minimumDate
            val beforeMax = maximumDate == null || utcTimeMillis <= maximumDate
            return afterMin && beforeMax
        }

        override fun isSelectableYear(year: Int): Boolean {
            return true // Allowing all years for selection
        }
    }

    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = startTime,
        selectableDates = selectableDates
    )

    val context = LocalContext.current
    val is24HourFormat = DateFormat.is24HourFormat(context)
    // The clock follows the device's 12/24-hour setting, and this state exists even when no
    // TimePicker is shown, so its initial hour and minute still feed into the result.
    val timePickerState = rememberTimePickerState(is24Hour = is24HourFormat)

    // Stays null while no day is selected, which sets input.value to null below.
    val result = datePickerState.selectedDateMillis?.let {
        // attempt to find the current date and time in the specific (time zone) so we can save the time set from the TimePicker
        val calendar = Calendar.getInstance()
        // UTC matches the zone the formatter uses, so the picked day is not shifted by the device
        // zone before its hour and minute are replaced.
        calendar.timeZone = TimeZone.getTimeZone("UTC")
        calendar.timeInMillis = it
        calendar.set(Calendar.HOUR_OF_DAY, timePickerState.hour)
        calendar.set(Calendar.MINUTE, timePickerState.minute)
        calendar.time.toFormattedString(input.dateOrTimeFormat)
    }

    // Assigned during composition rather than from a callback, so the input mirrors the picker
    // state after every recomposition.
    input.value = result


    val colors = DatePickerDefaults.colors(
        titleContentColor = MaterialTheme.branding.form.formDatePickerIcon
    )

    DatePicker(
        state = datePickerState,
        title = null,
        headline = null,
        showModeToggle = false,
        colors = colors
    )
    // Date-only inputs hide the time picker, yet hour and minute are still taken from
    // timePickerState's current values.
    if (input.isDateTimeValue) {
        TimePicker(state = timePickerState)
    }

    // display the valistion errors
    validationError?.mapToString(context = LocalContext.current)?.let {
        Text(
            text = it,
            color = MaterialTheme.colorScheme.error
        )
    }
}


@Composable
fun FormDatePickerInput(
    dateInput: Input.DatePickerInput,
    validationError: Input.ValidationError?
) {

    // A saved value takes precedence over startDate, and an unparsable value falls back to
    // startDate; the result is null when neither parses.
    val startTime = (dateInput.value?.toDate(dateInput.dateOrTimeFormat) ?: dateInput.startDate.toDate(dateInput.dateOrTimeFormat))?.time

    val minTime: Long? = dateInput.minimumDate.toDate(dateInput.dateOrTimeFormat)?.time
    val maxTime: Long? = dateInput.maximumDate.toDate(dateInput.dateOrTimeFormat)?.time
    FormDatePicker(dateInput, startTime, minTime, maxTime, validationError)
}

/**
 * A fresh formatter is built per call, and any exception, whether from a bad pattern in the
 * constructor or from parse, yields null instead of propagating.
 */
private fun <R> dateFormatter(format: String, cb: (SimpleDateFormat) -> R): R? {
    return try {
        val formatter = SimpleDateFormat(format, LocaleUtil.currentLocale)
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        cb.invoke(formatter)
    } catch (_: Exception) {
        null
    }
}

private fun String?.toDate(format: String): Date? {
    // A null receiver short-circuits to null without building a formatter.
    return this?.let { str -> dateFormatter(format) { it.parse(str) } }
}

@Suppress("SameParameterValue")
private fun Date?.toFormattedString(format: String): String? {
    return this?.let {
        dateFormatter(format) { it.format(this) }
    }
}
