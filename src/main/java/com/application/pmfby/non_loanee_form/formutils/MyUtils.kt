/*
 * Stateless helpers for the non-loanee form: sentence casing, readable durations, hour-based time
 * slots, date arithmetic on yyyy-MM-dd strings, and regex checks on age, password, free text and
 * land numbers. Time-slot generation and the day-after-next date use CalendarManager for their
 * Calendar. The slot list is also cut against DataProvider.surveyEndTime.
 */
package com.application.pmfby.non_loanee_form.formutils

import android.text.TextUtils
import android.text.format.DateUtils

import com.application.pmfby.core.DataProvider
import com.mitador.kotlin.utils.CalendarManager
import com.mitador.kotlin.utils.DateTimeUtils

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.Pair

object MyUtils {


    /**
     * Splits on single spaces, lowercases each word, then title-cases its first character. For
     * example, "hELLO wORLD" becomes "Hello World". Repeated spaces give empty words, which are
     * kept, so the spacing survives the join.
     */
    fun convertToCamelCase(sentence: String): String {
        val words = sentence.split(" ")
        val camelCaseWords = words.map { it.lowercase() }.map {
            it.replaceFirstChar { char ->
                if (char.isLowerCase()) char.titlecase(
                    Locale.ROOT
                ) else char.toString()
            }
        }
        return camelCaseWords.joinToString(" ")
    }

    /**
     * Shows only the two largest units. For example, 90061000 ms is 1 day, 1 hour, 1 minute and 1
     * second, which gives "01 Days 01 Hrs". Likewise, 3725000 ms gives "01 Hrs 02 Mins", and 0
     * gives "00 Mins 00 Secs".
     */
    fun formatMills(milliseconds: Long): String {
        val days = TimeUnit.MILLISECONDS.toDays(milliseconds)
        // Each unit is what remains after removing the whole larger units, so these values are
        // always below 24, 60 and 60.
        val hours = TimeUnit.MILLISECONDS.toHours(milliseconds) - TimeUnit.DAYS.toHours(days)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds) - TimeUnit.HOURS.toMinutes(
            TimeUnit.MILLISECONDS.toHours(milliseconds)
        )
        val seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds) - TimeUnit.MINUTES.toSeconds(
            TimeUnit.MILLISECONDS.toMinutes(milliseconds)
        )
        val builder = StringBuilder()
        if (days > 0) {
            builder.append(String.format(Locale.getDefault(), "%02d Days %02d Hrs", days, hours))
        } else if (hours > 0) {
            builder.append(String.format(Locale.getDefault(), "%02d Hrs %02d Mins", hours, minutes))
        } else {
            builder.append(
                String.format(
                    Locale.getDefault(),
                    "%02d Mins %02d Secs",
                    minutes,
                    seconds
                )
            )
        }
        return builder.toString()
    }

    /**
     * Builds consecutive slots of interval hours, starting at start, while a slot's start is
     * before end. For example, 09:00 to 13:00 with interval 3 gives 09–12 and 12–15, so the last
     * slot can run past end. Interval must be positive for the loop to end.
     */
    fun generateTimeSlots(
        start: Calendar,
        end: Calendar,
        interval: Int
    ): ArrayList<Pair<Calendar, Calendar>> {
        val timeSlots = ArrayList<Pair<Calendar, Calendar>>()

        val calendar = CalendarManager.getCalendarInstance()
        calendar.time = start.time

        while (calendar.before(end)) {
            // Cloning gives each pair its own Calendars, independent of the loop cursor that is
            // advanced below.
            val startCalendar = calendar.clone() as Calendar
            val endCalendar = calendar.clone() as Calendar

            endCalendar.add(Calendar.HOUR_OF_DAY, interval)
            if (DateUtils.isToday(start.timeInMillis) && start.before(endCalendar)) {
                timeSlots.add(Pair(startCalendar, endCalendar))
            } else {
                timeSlots.add(Pair(startCalendar, endCalendar))
            }

            calendar.add(Calendar.HOUR_OF_DAY, interval)
        }
        // Compares only the end's hour of day, ignoring the date. Only the first slot whose end
        // hour exceeds surveyEndTime is removed, and -1 means no slot matched.
        val removeElementAt = timeSlots.indexOfFirst { it.second[Calendar.HOUR_OF_DAY] > DataProvider.surveyEndTime }
        if (removeElementAt!=-1){
            timeSlots.removeAt(removeElementAt)
        }
        return timeSlots
    }

    /**
     * Adds two days to the current calendar and formats the result as yyyy-MM-dd.
     */
    fun getDayAfterNext(): String {
        val calendar: Calendar = CalendarManager.getCalendarInstance()
        calendar.add(Calendar.DAY_OF_YEAR, 2)
        val dayAfterTomorrow: Date = calendar.time
        return DateTimeUtils.DATE_FORMAT_YYYY_MM_DD_US.format(dayAfterTomorrow)
    }

    /**
     * Input must be yyyy-MM-dd, or parse throws ParseException. The result is negative when
     * endDate is earlier.
     */
    fun getDaysBetween(startDate: String, endDate: String): Long {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val endDateTime = sdf.parse(endDate).time
        val startDateTime = sdf.parse(startDate).time

        val differenceInMilliseconds = endDateTime - startDateTime
        // Rounds rather than truncates, so a 23- or 25-hour gap across a daylight-saving change
        // still counts as one day.
        val differenceInDays = Math.round(differenceInMilliseconds.toDouble() / TimeUnit.DAYS.toMillis(1))

        return differenceInDays
    }

    /**
     * Accepts exactly two digits from 18 to 99, so "17", "018" and "100" all fail.
     */
    fun isAgeValid(age: String): Boolean {
        val pattern = "^(1[89]|[2-9]\\d)\$"
        return age.matches(pattern.toRegex())
    }

    /**
     * The parsed date is midnight local time, so today's date counts as before now for the rest of
     * the day. An unparsable string throws ParseException.
     */
    fun isDateBeforeToday(dateString: String): Boolean {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val dateToValidate: Date? = dateFormat.parse(dateString)
        val currentDate = Date()

        return dateToValidate?.before(currentDate) == true
    }



    /**
     * Allows 8 to 15 characters, none of them whitespace.
     */
    fun isPasswordValid(password: String): Boolean {
        val passwordPattern = "^(?!.*\\s)[\\S]{8,15}\$"
        return password.isNotEmpty() && password.matches(passwordPattern.toRegex())
    }

    // Trims characters up to space from both ends; rejects blank text and the literal "null".
    fun isValidText(text: String?): Boolean {
        if (text != null) {
            var start = 0
            var end = text.length - 1
            var startFound = false

            // Walks start forward past characters with code 32 or below, then walks end backward
            // the same way. For example, "  ab " ends with start=2 and end=3, giving "ab".
            // All-whitespace text pushes start past end, so the substring is empty and the result
            // is false.
            while (start <= end) {
                val currentChar = if (startFound) text[end] else text[start]

                if (currentChar.code <= 32) {
                    if (startFound) {
                        end--
                    } else {
                        start++
                    }
                } else {
                    if (startFound) {
                        break
                    }
                    startFound = true
                }
            }
            return !TextUtils.isEmpty(text.subSequence(start, end + 1).toString()) && text != "null"
        }
        return false
    }

    /**
     * Allows up to 25 characters from Latin letters, digits, slash and U+0900–U+097F, then an
     * optional single dot, then up to 25 more, for at most 51 characters. "12/3.4a" passes, while
     * "1.2.3" fails.
     */
    fun isValidLandNumber(password: String): Boolean {
        val passwordPattern = "^[a-zA-Z0-9\\/\\u0900-\\u097F]{0,25}[\\.]{0,1}[a-zA-Z0-9\\/\\u0900-\\u097F]{0,25}\$"
        return password.isNotEmpty() && password.matches(passwordPattern.toRegex())
    }
    /**
     * Allows 1 to 25 characters from letters, digits, slash, dot, hyphen, parentheses, whitespace,
     * U+0900–U+097F and U+0B00–U+0B77.
     */
    fun isValidLandRecordNumber(password: String): Boolean {
        val passwordPattern = "^[a-zA-Z0-9\\/\\u0900-\\u097F\\.\\-\\(\\)\\s\\u0b00-\\u0b77]{0,25}\$"

        return password.isNotEmpty() && password.matches(passwordPattern.toRegex())
    }
}
