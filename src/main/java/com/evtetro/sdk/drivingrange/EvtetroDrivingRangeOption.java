/*
 * Declares the immutable options for one driving range and its drawn outline: a location, driving
 * profile, range type with contours, speed type and styling values. Instances come from builder(),
 * whose concrete builder checks the required values in build() and rejects null for required
 * setters.
 */
package com.evtetro.sdk.drivingrange;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.mapbox.geojson.Point;

@Keep
@AutoValue
public abstract class EvtetroDrivingRangeOption {

    @Nullable
    public abstract String name();

    @NonNull
    public abstract Point location();

    @NonNull
    public abstract String drivingProfile();

    @NonNull
    public abstract EvtetroDrivingRangeTypeInfo rangeTypeInfo();

    @NonNull
    public abstract Boolean isForPolygons();

    @Nullable
    public abstract Boolean showLocations();

    @Nullable
    public abstract Float denoise();

    @Nullable
    public abstract Float generalize();

    @NonNull
    public abstract EvtetroDrivingRangeSpeed speedTypeInfo();

    @Nullable
    public abstract String outlineColor();

    @NonNull
    public abstract Float lineWidth();

    /**
     * Presets four of the six required properties, so callers must still set location and
     * rangeTypeInfo, or build() throws IllegalStateException. Each preset can be overwritten, but
     * passing null for a required property throws NullPointerException instead of clearing it.
     * Every call creates a new EvtetroDrivingRangeSpeed through optimal(), so options from
     * separate builder() calls hold different speed instances.
     */
    public static Builder builder() {
        return new AutoValue_EvtetroDrivingRangeOption.Builder()
                .drivingProfile("auto")
                .isForPolygons(true)
                .speedTypeInfo(EvtetroDrivingRangeSpeed.optimal())
                .lineWidth(4f);
    }

    @Keep
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder name(@Nullable String name);

        public abstract Builder location(@NonNull Point location);

        public abstract Builder drivingProfile(@NonNull String drivingProfile);

        public abstract Builder rangeTypeInfo(@NonNull EvtetroDrivingRangeTypeInfo rangeTypeInfo);

        public abstract Builder isForPolygons(@NonNull Boolean isForPolygons);

        public abstract Builder showLocations(@Nullable Boolean showLocations);

        public abstract Builder denoise(@Nullable Float denoise);

        public abstract Builder generalize(@Nullable Float generalize);

        public abstract Builder speedTypeInfo(@NonNull EvtetroDrivingRangeSpeed speedTypeInfo);

        public abstract Builder outlineColor(@Nullable String outlineColor);

        public abstract Builder lineWidth(@NonNull Float lineWidth);

        public abstract EvtetroDrivingRangeOption build();


    }
}
