package com.mitador.kotlin.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 This method use to convert String into Calendar variable
 */
fun String.convertToCalendar(): Calendar {
    val cal: Calendar = Calendar.getInstance()
    cal.timeInMillis = DateTimeUtils.parseDateMilliseconds(this)
    return cal
}

/**
 This method use to format correct date as per convert format string
 */
fun String.formatToDate(format: SimpleDateFormat): String {
    return DateTimeUtils.parseDate(this, format)
}

/**
 This method use to format the calendar's date with this format, or "-" if it cannot be converted
 */
fun SimpleDateFormat.formatToString(calendar: Calendar): String {
    // Falls back to "-" whenever toDate yields null.
    return calendar.toDate()?.let { format(it) } ?: "-"
}

/**
 * Same as String.formatToDate, with the format as receiver.
 */
fun SimpleDateFormat.parseDateFormat(date: String): String {
    return DateTimeUtils.parseDate(date, this)
}

/**
 This method use to convert Calendar into Date
 */
fun Calendar.toDate(): Date? {
    // format receives the Long millis as a Number and the text is parsed back with the same
    // pattern, so the Date keeps only what that pattern holds.
    return DateTimeUtils.DATE_FORMAT_YYYY_MM_DD_HH_MM_SS_SSS.parse(
        DateTimeUtils.DATE_FORMAT_YYYY_MM_DD_HH_MM_SS_SSS.format(
            this.timeInMillis
        )
    )
}



/**
 This method use to convert Date into
 String as per convert format
 */
fun SimpleDateFormat.toStringFormat(date: Date): String {
    return this.format(date)
}
