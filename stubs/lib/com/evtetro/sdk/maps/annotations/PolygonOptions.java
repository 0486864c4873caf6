/*
 * Stand-in for the map SDK core's polygon options.
 */
package com.evtetro.sdk.maps.annotations;

import android.graphics.Color;

import com.evtetro.sdk.maps.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

public class PolygonOptions {
    private final List<LatLng> points = new ArrayList<>();
    private int fillColor = Color.BLACK;
    private int strokeColor = Color.BLACK;

    public PolygonOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    public PolygonOptions fillColor(int color) {
        fillColor = color;
        return this;
    }

    public PolygonOptions strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public Polygon getPolygon() {
        return new Polygon(new ArrayList<>(points), fillColor, strokeColor);
    }
}
