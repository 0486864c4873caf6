/*
 * Immutable pair of a required integer value and a color string for one contour, used as the
 * elements of an EvtetroDrivingRangeTypeInfo contour list. builder() returns a fresh builder with
 * nothing preset, so both values must be set.
 */
package com.evtetro.sdk.drivingrange;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

@Keep
@AutoValue
public abstract class EvtetroDrivingRangeContour {
    @NonNull
    public abstract Integer value();

    @NonNull
    public abstract String color();

    public static EvtetroDrivingRangeContour.Builder builder() {
        return new AutoValue_EvtetroDrivingRangeContour.Builder();
    }

    @Keep
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder value(@NonNull Integer value);

        public abstract Builder color(@NonNull String color);

        public abstract EvtetroDrivingRangeContour build();


    }
}
