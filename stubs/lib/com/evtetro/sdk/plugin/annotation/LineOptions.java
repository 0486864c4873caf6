/*
 * Stand-in for the map SDK annotation plugin's line options.
 */
package com.evtetro.sdk.plugin.annotation;

import com.evtetro.sdk.maps.geometry.LatLng;

import java.util.List;

public class LineOptions {
    List<LatLng> points;
    String lineColor;
    Float lineOpacity;
    Float lineWidth;

    public LineOptions points(List<LatLng> points) {
        this.points = points;
        return this;
    }

    public LineOptions lineColor(String color) {
        lineColor = color;
        return this;
    }

    public LineOptions lineOpacity(Float opacity) {
        lineOpacity = opacity;
        return this;
    }

    public LineOptions lineWidth(Float width) {
        lineWidth = width;
        return this;
    }
}
