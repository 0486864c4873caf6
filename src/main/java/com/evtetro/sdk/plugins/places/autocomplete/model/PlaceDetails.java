package com.evtetro.sdk.plugins.places.autocomplete.model;

/**
 * A place the user saved as a favourite: its name and address.
 */
public class PlaceDetails {
    private final String placeName;
    private final String placeAddress;

    public PlaceDetails(String placeName, String placeAddress) {
        this.placeName = placeName;
        this.placeAddress = placeAddress;
    }

    public String getPlaceName() {
        return placeName;
    }

    public String getPlaceAddress() {
        return placeAddress;
    }
}
