/*
 * Stand-in for the map SDK core's polyline options.
 */
package com.evtetro.sdk.maps.annotations;

import android.graphics.Color;

import com.evtetro.sdk.maps.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

public class PolylineOptions {
    private final List<LatLng> points = new ArrayList<>();
    private int color = Color.BLACK;
    private float width = 1;

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public Polyline getPolyline() {
        return new Polyline(new ArrayList<>(points), color, width);
    }
}
