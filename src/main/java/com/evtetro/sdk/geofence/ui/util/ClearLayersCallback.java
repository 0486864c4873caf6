/*
 * Removes the map style layers and GeoJSON sources that GeoFenceDrawer creates for corner points,
 * mid points, intersections, polygon fill, outline and centre marker. It is passed to getStyle by
 * clear(), so the removal runs once the style is available.
 */
package com.evtetro.sdk.geofence.ui.util;

import androidx.annotation.NonNull;

import com.evtetro.sdk.maps.Style;

/**
 * Each layer is removed before the source it reads from, so no layer is left pointing at a source
 * that is gone. Names must match the ids used when drawing.
 */
class ClearLayersCallback implements Style.OnStyleLoaded {

    @Override
    public void onStyleLoaded(@NonNull Style style) {

        //Point
        style.removeLayer("flight-plan-point-layer");
        style.removeSource("flight-plan-point-source");

        //MidPoint
        style.removeLayer("flight-plan-midpoint-layer");
        style.removeSource("flight-plan-midpoint-source");

        //Intersection Point
        style.removeLayer("flight-plan-intersection-layer");
        style.removeSource("flight-plan-intersection-source");

        //Polygon
        style.removeLayer("flight-plan-polygon-layer");
        style.removeSource("flight-plan-polygon-source");

        //PolyLine
        style.removeLayer("flight-plan-polyline-layer");
        style.removeSource("flight-plan-polyline-source");

        //Polygon Centre
        style.removeLayer("flight-plan-polygon-centre-layer");
        style.removeSource("flight-plan-polygon-centre-source");
    }

}
