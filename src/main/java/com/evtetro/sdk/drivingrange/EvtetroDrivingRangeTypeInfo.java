/*
 * Pairs a range type string with the ordered contour list it applies to. builder() presets the
 * type to DrivingRangeCriteria.RANGE_TYPE_TIME, so only contours must be set before build(). An
 * empty list is accepted, because only null is checked.
 */
package com.evtetro.sdk.drivingrange;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

import java.util.List;

@Keep
@AutoValue
public abstract class EvtetroDrivingRangeTypeInfo {
    @NonNull
    public abstract String rangeType();

    @NonNull
    public abstract List<EvtetroDrivingRangeContour>  contours();

    public static Builder builder() {
        return new AutoValue_EvtetroDrivingRangeTypeInfo.Builder()
                .rangeType(DrivingRangeCriteria.RANGE_TYPE_TIME);
    }

    @Keep
    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder rangeType(@NonNull String rangeType);

        public abstract Builder contours(@NonNull List<EvtetroDrivingRangeContour> contours);

        public abstract EvtetroDrivingRangeTypeInfo build();

    }
}
