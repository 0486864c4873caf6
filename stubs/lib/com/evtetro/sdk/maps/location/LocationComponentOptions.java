/*
 * Stand-in for the map SDK core's location puck options, kept as set.
 */
package com.evtetro.sdk.maps.location;

import android.content.Context;

public class LocationComponentOptions {
    public final boolean trackingGesturesManagement;
    public final boolean compassAnimationEnabled;
    public final int accuracyColor;

    LocationComponentOptions(Builder builder) {
        trackingGesturesManagement = builder.trackingGesturesManagement;
        compassAnimationEnabled = builder.compassAnimationEnabled;
        accuracyColor = builder.accuracyColor;
    }

    public static Builder builder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private boolean trackingGesturesManagement;
        private boolean compassAnimationEnabled;
        private int accuracyColor;

        public Builder trackingGesturesManagement(boolean enabled) {
            trackingGesturesManagement = enabled;
            return this;
        }

        public Builder compassAnimationEnabled(boolean enabled) {
            compassAnimationEnabled = enabled;
            return this;
        }

        public Builder accuracyColor(int color) {
            accuracyColor = color;
            return this;
        }

        public LocationComponentOptions build() {
            return new LocationComponentOptions(this);
        }
    }
}
