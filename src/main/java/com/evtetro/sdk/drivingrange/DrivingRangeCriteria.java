package com.evtetro.sdk.drivingrange;

/**
 * What a driving range's contours measure: minutes of travel (RANGE_TYPE_TIME) or kilometres of
 * road (RANGE_TYPE_DISTANCE); and the departure time types of a predictive range.
 */
public final class DrivingRangeCriteria {
    public static final String RANGE_TYPE_TIME = "time";
    public static final String RANGE_TYPE_DISTANCE = "distance";
    public static final int TYPE_CURRENT = 0;

    private DrivingRangeCriteria() {
    }
}
