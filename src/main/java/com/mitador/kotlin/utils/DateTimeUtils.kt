package com.mitador.kotlin.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateTimeUtils {

    val DATE_FORMAT_DD_MM_YYYY = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
    val DATE_FORMAT_DD_MM_YYYY_SLASH = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    val DATE_FORMAT_DD_MMM_YYYY = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
    val DATE_FORMAT_D_MMM_YYYY = SimpleDateFormat("d MMM yyyy", Locale.getDefault())
    val DATE_FORMAT_YYYY_MM_DD = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val DATE_FORMAT_YYYY_MM_DD_US = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    val DATE_FORMAT_YYYY_MM_DD_HH_MM_SS = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    val DATE_FORMAT_YYYY_MM_DD_HH_MM_SS_US = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    val DATE_FORMAT_YYYY_MM_DD_HH_MM_SS_SSS =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())
    val DATE_FORMAT_DD_MM_YYYY_HH_MM_SS = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault())
    val DATE_FORMAT_DD_MM_YYYY_HH_MM_A_Hyp = SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.getDefault())
    val DATE_FORMAT_D_MMM_YYYY_HH_MM_A = SimpleDateFormat("d MMM yyyy, hh:mm a", Locale.getDefault())
    val DATE_FORMAT_D_MMM_HH_MM_A = SimpleDateFormat("d MMM, hh:mm a", Locale.getDefault())
    val DATE_FORMAT_HH_MM_A = SimpleDateFormat("hh:mm a", Locale.getDefault())
    val DATE_FORMAT_EEEE = SimpleDateFormat("EEEE", Locale.getDefault())

    /** The server's UTC time stamps, as 2024-01-31T10:15:30.000Z. */
    val DATE_FORMAT_SSS_Z_SOLR = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /** The forms the server sends dates in, tried in turn (each strictly) where the caller names none. */
    private val serverFormats = listOf(
        DATE_FORMAT_SSS_Z_SOLR,
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        },
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US),
        DATE_FORMAT_YYYY_MM_DD_HH_MM_SS_US,
        DATE_FORMAT_YYYY_MM_DD_US,
        SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US),
        SimpleDateFormat("dd-MM-yyyy", Locale.US),
        SimpleDateFormat("dd/MM/yyyy", Locale.US)
    ).onEach { it.isLenient = false }

    fun formatDate(timeInMillis: Long?, dateFormat: SimpleDateFormat): String {
        if (timeInMillis == null) return ""
        return dateFormat.format(Date(timeInMillis))
    }

    /**
     * Re-writes a date from one format into another; text that does not parse is returned as is.
     */
    fun formatDate(date: String?, inputFormat: SimpleDateFormat, outputFormat: SimpleDateFormat): String {
        if (date.isNullOrBlank()) return ""
        return try {
            outputFormat.format(inputFormat.parse(date)!!)
        } catch (e: ParseException) {
            date
        }
    }

    /**
     * Parses a date the server sent, in any of its forms; null when none fits.
     */
    fun parseDate(date: String?): Date? {
        if (date.isNullOrBlank()) return null
        for (format in serverFormats) {
            try {
                val parsed = format.parse(date.trim())
                if (parsed != null) return parsed
            } catch (e: ParseException) {
            }
        }
        return null
    }

    /**
     * A date the server sent, shown in the given format; "-" when it cannot be read.
     */
    fun parseDate(date: String?, outputFormat: SimpleDateFormat): String {
        return parseDate(date)?.let { outputFormat.format(it) } ?: "-"
    }

    fun parseDateMilliseconds(date: String?): Long {
        return parseDate(date)?.time ?: 0L
    }

    fun parseDateMilliseconds(date: String?, pattern: String): Long {
        if (date.isNullOrBlank()) return 0L
        return try {
            SimpleDateFormat(pattern, Locale.US).parse(date)?.time ?: 0L
        } catch (e: ParseException) {
            0L
        }
    }

    /**
     * Whole days from the given time till today: positive once it is past (a cut-off date the
     * callers refuse), negative while it is ahead, 0 for today.
     */
    fun getDaysTillToday(timeInMillis: Long): Long {
        val today = startOfDay(CalendarManager.getServerTime())
        return Math.round((today - startOfDay(timeInMillis)).toDouble() / TimeUnit.DAYS.toMillis(1))
    }

    private fun startOfDay(timeInMillis: Long): Long {
        val cal = Calendar.getInstance()
        cal.timeInMillis = timeInMillis
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        return cal.timeInMillis
    }

    /**
     * An hour of the day (0-23) in 12-hour form, as 9 AM or 2 PM.
     */
    fun getFormattedHour(hour: Int): String {
        val hourOfHalfDay = if (hour % 12 == 0) 12 else hour % 12
        return "$hourOfHalfDay ${if (hour % 24 < 12) "AM" else "PM"}"
    }

    /**
     * A duration as HH:MM:SS.
     */
    fun formatTimeIntervalHourMinSec(timeInMillis: Long): String {
        val hours = TimeUnit.MILLISECONDS.toHours(timeInMillis)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(timeInMillis) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(timeInMillis) % 60
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", hours, minutes, seconds)
    }

    fun getFormattedDays(days: Any?): String {
        val count = days?.toString()?.toDoubleOrNull()?.toInt() ?: return "-"
        return if (count == 1) "$count Day" else "$count Days"
    }
}
