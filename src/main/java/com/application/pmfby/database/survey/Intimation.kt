package com.application.pmfby.database.survey

import com.mitador.kotlin.utils.CalendarManager
import com.mitador.kotlin.utils.Logger
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Whole days from now until createdAt offset by estimatedHour. toDays truncates, so 47 hours left
 * gives 1. A null createdAt gives 0.
 */
fun Intimation.daysLeft(): Int = with(CalendarManager) {
    createdAt?.let {
        TimeUnit.MILLISECONDS.toDays((it.getCalendarWithOffset(estimatedHour, Calendar.HOUR_OF_DAY).timeInMillis - calendarInstance.timeInMillis)).toInt()
    } ?: 0
}

fun Intimation.extensionCount(): Int {
    var value = 0L
    with(CalendarManager) {
        createdAt?.run {
            // This also applies when less than a day remains, because 23 hours truncates to 0
            // days.
            if (daysLeft() <= 0) {
                val current = calendarInstance
                val beforeDate = getCalendarWithOffset(0, Calendar.HOUR_OF_DAY)
                val diff = current.timeInMillis - beforeDate.timeInMillis
                // Integer division: 30 hours elapsed with estimatedHour 24 gives 30/24+1 = 2.
                value = TimeUnit.MILLISECONDS.toHours(diff) / estimatedHour + 1
                Logger.e("Extension Count $value")
            }
        }
    }
    return value.toInt()
}
