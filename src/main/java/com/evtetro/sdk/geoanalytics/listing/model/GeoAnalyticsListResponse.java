package com.evtetro.sdk.geoanalytics.listing.model;

import java.util.List;
import java.util.Map;

/**
 * The listing: one entry a region, holding the attributes asked for by name.
 */
public class GeoAnalyticsListResponse {
    private List<Map<String, Object>> results;

    public List<Map<String, Object>> getResults() {
        return results;
    }
}
