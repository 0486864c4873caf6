/*
 * Provides a "current time" corrected by an offset between the device clock and an external
 * reference, and builds Calendars and formatted dates from it. initServerTime or initLocationTime
 * records the offset, getServerTime adds it to the device clock, and getCalendarInstance and the
 * offset and formatting helpers all start from that value. A location time takes precedence: once
 * it is set, later server times no longer change the offset.
 */
package com.mitador.kotlin.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object CalendarManager {

    /**
     * Reference time minus device time in milliseconds; a server time of 1,000,500 against a
     * device time of 1,000,000 gives 500, so getServerTime runs 500 ms ahead.
     */
    private var timeDifference: Long = 0
    private var isServerTime = false
    private var isLocationTime = false

    fun getCalendarWithOffset(offset: Int, type: Int): Calendar {
        val cal = getCalendarInstance()
        // type is a Calendar field constant; offset -1 with Calendar.DAY_OF_MONTH yields the
        // corrected now minus one day.
        cal.add(type, offset)
        return cal
    }

    fun getFormattedDateWithOffset(offset: Int, type: Int, dateFormat: SimpleDateFormat): String {
        return getFormattedDate(getCalendarWithOffset(offset, type).timeInMillis, dateFormat)
    }

    fun getFormattedDate(dateFormat: SimpleDateFormat): String {
        return getFormattedDate(getCalendarInstance().timeInMillis, dateFormat)
    }

    fun getFormattedDate(timeInMillis: Long, dateFormat: SimpleDateFormat) =
        DateTimeUtils.formatDate(timeInMillis, dateFormat)

    /**
     * The pattern is copied into an English-locale format, so month and day names come out in
     * English whatever the default locale.
     */
    fun getFormattedDateEnglish(dateFormat: SimpleDateFormat) = DateTimeUtils.formatDate(
        getCalendarInstance().timeInMillis,
        SimpleDateFormat(dateFormat.toPattern(), Locale.ENGLISH)
    )

    fun getCalendarWithOffset(date: String, offset: Int, type: Int): Calendar {
        val cal = getCalendarInstance()
        // The parsed date replaces the corrected now entirely, so the stored offset has no effect
        // on this result.
        cal.timeInMillis = DateTimeUtils.parseDateMilliseconds(date)
        cal.add(type, offset)
        return cal
    }

    fun getCalendarInstance(): Calendar {
        val cal = Calendar.getInstance()
        cal.timeInMillis = getServerTime()
        return cal
    }

    fun initServerTime(lastServiceTime: Long): Long {
        isServerTime = true
        // Skipped once initLocationTime has run, keeping the location-based offset.
        if (!isLocationTime) timeDifference = lastServiceTime - System.currentTimeMillis()
        Logger.e("SERVER TIME DIFFERENCE: $timeDifference")
        return lastServiceTime
    }

    fun initLocationTime(lastServiceTime: Long): Long {
        isLocationTime = true
        timeDifference = lastServiceTime - System.currentTimeMillis()
        Logger.e("SERVER TIME DIFFERENCE: $timeDifference")
        return lastServiceTime
    }

    /**
     * Gets the actual time with device time offset
     */
    fun getServerTime(): Long {
        // With neither init method called, raw device time is returned.
        return if (isServerTime || isLocationTime) System.currentTimeMillis() + timeDifference
        else System.currentTimeMillis()
    }


}
