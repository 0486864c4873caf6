/*
 * Holds the autocomplete row colours as packed ARGB ints. The built object keeps a reference to
 * its Builder, and each accessor reads that Builder's field. The results are the Builder's
 * defaults, for example white rows, black place names and dark grey addresses and distances.
 */
package com.evtetro.sdk.plugins.places.autocomplete.model;

import android.graphics.Color;

/**
 * The colours of the autocomplete list's rows.
 */
public class PlaceOptions {
    private final Builder builder;

    private PlaceOptions(Builder builder) {
        this.builder = builder;
    }

    public static Builder builder() {
        return new Builder();
    }

    public int resultBackgroundColor() { return builder.resultBackgroundColor; }
    public int addressTextColor() { return builder.addressTextColor; }
    public int placeNameTextColor() { return builder.placeNameTextColor; }
    public int savedPlaceNameTextColor() { return builder.savedPlaceNameTextColor; }
    public int favoritePlaceNameTextColor() { return builder.favoritePlaceNameTextColor; }
    public int distanceTextColor() { return builder.distanceTextColor; }

    public static class Builder {
        private int resultBackgroundColor = Color.WHITE;
        private int addressTextColor = Color.DKGRAY;
        private int placeNameTextColor = Color.BLACK;
        /**
         * Saved and favourite place names get their own colours, blue and magenta, so they stand
         * apart from ordinary place names.
         */
        private int savedPlaceNameTextColor = Color.BLUE;
        private int favoritePlaceNameTextColor = Color.MAGENTA;
        private int distanceTextColor = Color.DKGRAY;

        public PlaceOptions build() {
            return new PlaceOptions(this);
        }
    }
}
