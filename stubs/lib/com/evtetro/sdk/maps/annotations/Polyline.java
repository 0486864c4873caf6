/*
 * Stand-in for the map SDK core's polyline annotation.
 */
package com.evtetro.sdk.maps.annotations;

import com.evtetro.sdk.maps.geometry.LatLng;

import java.util.List;

public class Polyline {
    public final List<LatLng> points;
    public final int color;
    public final float width;

    Polyline(List<LatLng> points, int color, float width) {
        this.points = points;
        this.color = color;
        this.width = width;
    }
}
