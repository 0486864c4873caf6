/*
 * Mutable holder for a departure type and a time string, both of which can be changed after
 * construction.
 */
package com.evtetro.sdk.drivingrange;

import androidx.annotation.Keep;

@Keep
public class DrivingRangeDataTime {

    private Integer type;
    private String time;

    /**
     * Without an argument, the type defaults to DrivingRangeCriteria.TYPE_CURRENT. The public
     * constructor stores whatever type it is given, null included, and time stays null in both
     * cases until setTime.
     */
    private DrivingRangeDataTime() {
        this.type = DrivingRangeCriteria.TYPE_CURRENT;
    }

    public DrivingRangeDataTime(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
