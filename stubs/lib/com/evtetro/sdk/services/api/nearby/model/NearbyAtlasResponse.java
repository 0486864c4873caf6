/*
 * Stand-in for the map SDK's nearby search answer: one page of places, nearest first.
 */
package com.evtetro.sdk.services.api.nearby.model;

import java.util.List;

public class NearbyAtlasResponse {
    private List<NearbyAtlasResult> suggestedLocations;

    public List<NearbyAtlasResult> getSuggestedLocations() {
        return suggestedLocations;
    }
}
