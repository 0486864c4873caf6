/*
 * Stand-in for the map SDK core's polygon annotation.
 */
package com.evtetro.sdk.maps.annotations;

import com.evtetro.sdk.maps.geometry.LatLng;

import java.util.List;

public class Polygon {
    public final List<LatLng> points;
    public final int fillColor;
    public final int strokeColor;

    Polygon(List<LatLng> points, int fillColor, int strokeColor) {
        this.points = points;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
    }
}
