/*
 * Stand-in for the map SDK core's GeoJSON source: holds its features (mapbox-sdk-geojson types)
 * in memory for the layers and the feature queries.
 */
package com.evtetro.sdk.maps.style.sources;

import androidx.annotation.Nullable;

import com.evtetro.sdk.maps.style.expressions.Expression;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GeoJsonSource extends Source {
    private List<Feature> features = new ArrayList<>();

    public GeoJsonSource(String id) {
        super(id);
    }

    public GeoJsonSource(String id, Feature feature) {
        super(id);
        setGeoJson(feature);
    }

    public GeoJsonSource(String id, FeatureCollection features) {
        super(id);
        setGeoJson(features);
    }

    public void setGeoJson(Feature feature) {
        features = new ArrayList<>(Collections.singletonList(feature));
    }

    public void setGeoJson(FeatureCollection collection) {
        features = collection.features() == null ? new ArrayList<>() : new ArrayList<>(collection.features());
    }

    /** The source's features. Filters are not evaluated by this stand-in: only null is taken. */
    public List<Feature> querySourceFeatures(@Nullable Expression filter) {
        if (filter != null) {
            throw new UnsupportedOperationException("filters are not evaluated by the stand-in");
        }
        return new ArrayList<>(features);
    }
}
