/*
 * Style callback that removes the flight-plan point, midpoint, intersection and polyline layers
 * and their GeoJSON sources, taking each layer off before the source that feeds it.
 */
package com.evtetro.sdk.geofence.ui.util;

import androidx.annotation.NonNull;

import com.evtetro.sdk.maps.Style;

class ClearStyleCallback implements Style.OnStyleLoaded{
    @Override
    public void onStyleLoaded(@NonNull Style style) {
        style.removeLayer("flight-plan-point-layer");
        style.removeSource("flight-plan-point-source");
        style.removeLayer("flight-plan-midpoint-layer");
        style.removeSource("flight-plan-midpoint-source");
        style.removeLayer("flight-plan-intersection-layer");
        style.removeSource("flight-plan-intersection-source");
        style.removeLayer("flight-plan-polyline-layer");
        style.removeSource("flight-plan-polyline-source");
    }
}
