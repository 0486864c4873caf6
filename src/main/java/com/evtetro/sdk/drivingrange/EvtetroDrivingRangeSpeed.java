/*
 * Describes how speeds are chosen for a range: a speed type string plus, for predictive speeds, a
 * departure type and a date-time. The constructor is private, so instances come from the three
 * factories, and each call returns a new object. The class does not override equals or hashCode,
 * so instances compare by reference.
 */
package com.evtetro.sdk.drivingrange;

import androidx.annotation.Keep;

import java.text.SimpleDateFormat;
import java.util.Date;

@Keep
public class EvtetroDrivingRangeSpeed {
    String speedType;

    Integer departureType;

    String dateTime;

    private EvtetroDrivingRangeSpeed() {
    }

    /**
     * Leaves departureType and dateTime null.
     */
    public static EvtetroDrivingRangeSpeed optimal() {
        EvtetroDrivingRangeSpeed range = new EvtetroDrivingRangeSpeed();
        range.speedType = "optimal";
        return range;
    }

    public static EvtetroDrivingRangeSpeed predictiveSpeedFromCurrentTime() {
        EvtetroDrivingRangeSpeed range = new EvtetroDrivingRangeSpeed();
        range.speedType = "predictive";
        range.departureType = 0;
        range.dateTime = "\"\"";
        return range;
    }

    public static EvtetroDrivingRangeSpeed predictiveSpeedFromCustomTime(long timeInMillis) {
        EvtetroDrivingRangeSpeed range = new EvtetroDrivingRangeSpeed();
        range.speedType = "predictive";
        range.departureType = 0;
        // Formats with the default time zone and locale and keeps minute precision, dropping
        // seconds and milliseconds.
        range.dateTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm").format(new Date(timeInMillis));
        return range;
    }
}
