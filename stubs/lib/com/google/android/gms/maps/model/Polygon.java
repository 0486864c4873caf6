package com.google.android.gms.maps.model;

/**
 * Stand-in for play-services-maps' Polygon, whose renderer needs Google Play services: a polygon that
 * the stand-in GoogleMap keeps in memory with the options it was added with.
 */
public final class Polygon {
    private final PolygonOptions options;

    public Polygon(PolygonOptions options) {
        this.options = options;
    }
}
