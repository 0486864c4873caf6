package com.google.android.gms.maps.model;

/**
 * Stand-in for play-services-maps' Polyline, whose renderer needs Google Play services: a polyline that
 * the stand-in GoogleMap keeps in memory with the options it was added with.
 */
public final class Polyline {
    private final PolylineOptions options;

    public Polyline(PolylineOptions options) {
        this.options = options;
    }
}
