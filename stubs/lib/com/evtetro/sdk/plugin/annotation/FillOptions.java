/*
 * Stand-in for the map SDK annotation plugin's fill options.
 */
package com.evtetro.sdk.plugin.annotation;

import com.evtetro.sdk.maps.geometry.LatLng;

import java.util.List;

public class FillOptions {
    private List<List<LatLng>> points;
    private String fillColor;
    private Float fillOpacity;

    public FillOptions points(List<List<LatLng>> points) {
        this.points = points;
        return this;
    }

    public FillOptions fillColor(String color) {
        fillColor = color;
        return this;
    }

    public FillOptions fillOpacity(Float opacity) {
        fillOpacity = opacity;
        return this;
    }
}
