/*
 * Wraps either a place result or a suggested search, together with an int type that tells readers
 * which getter holds data; the getters for the other kind return null. Neither public constructor
 * sets placeDetails, so it is null on items made through them.
 */
package com.evtetro.sdk.plugins.places.autocomplete.model;

import com.evtetro.sdk.services.api.autosuggest.model.SuggestedSearchAtlas;
import com.evtetro.sdk.services.api.nearby.model.NearbyAtlasResult;

/**
 * One row of the autocomplete list: a found place (TYPE_PLACE) or a suggested search
 * (TYPE_SUGGESTION). The list also shows recent places (1) and favourites (3, with their
 * PlaceDetails).
 */
public class SearchItem {
    public static final int TYPE_PLACE = 2;
    public static final int TYPE_SUGGESTION = 4;

    private final int type;
    private final NearbyAtlasResult place;
    private final PlaceDetails placeDetails;
    private final SuggestedSearchAtlas suggestion;

    /**
     * The type is not checked against the constants; callers choose it, for example TYPE_PLACE,
     * and suggestion stays null.
     */
    public SearchItem(int type, NearbyAtlasResult place) {
        this(type, place, null, null);
    }

    public SearchItem(SuggestedSearchAtlas suggestion) {
        this(TYPE_SUGGESTION, null, null, suggestion);
    }

    private SearchItem(int type, NearbyAtlasResult place, PlaceDetails placeDetails, SuggestedSearchAtlas suggestion) {
        this.type = type;
        this.place = place;
        this.placeDetails = placeDetails;
        this.suggestion = suggestion;
    }

    public int getType() {
        return type;
    }

    public NearbyAtlasResult getPlace() {
        return place;
    }

    public PlaceDetails getPlaceDetails() {
        return placeDetails;
    }

    public SuggestedSearchAtlas getSuggestion() {
        return suggestion;
    }
}
