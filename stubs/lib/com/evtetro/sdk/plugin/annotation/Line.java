/*
 * Stand-in for the map SDK annotation plugin's line.
 */
package com.evtetro.sdk.plugin.annotation;

import com.evtetro.sdk.maps.geometry.LatLng;

import java.util.List;

public class Line {
    public final List<LatLng> points;
    public final String lineColor;
    public final Float lineOpacity;
    public final Float lineWidth;

    Line(List<LatLng> points, String lineColor, Float lineOpacity, Float lineWidth) {
        this.points = points;
        this.lineColor = lineColor;
        this.lineOpacity = lineOpacity;
        this.lineWidth = lineWidth;
    }
}
