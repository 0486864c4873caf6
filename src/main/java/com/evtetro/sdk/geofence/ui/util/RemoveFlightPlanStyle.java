/*
 * Removes the circle's three layers and three sources from the loaded style, each layer before the
 * source it reads, so no source is removed while a layer still uses it.
 */
package com.evtetro.sdk.geofence.ui.util;

import androidx.annotation.NonNull;

import com.evtetro.sdk.maps.Style;

class RemoveFlightPlanStyle implements Style.OnStyleLoaded {

    @Override
    public void onStyleLoaded(@NonNull Style style) {
        style.removeLayer("flight-plan-point-layer");
        style.removeSource("flight-plan-point-source");
        style.removeLayer("flight-plan-polygon-layer");
        style.removeSource("flight-plan-polygon-source");
        style.removeLayer("flight-plan-polyline-layer");
        style.removeSource("flight-plan-polyline-source");
    }
}
