package com.google.android.gms.maps.model;

/**
 * Stand-in for play-services-maps' Marker, whose renderer needs Google Play services: a marker that
 * the stand-in GoogleMap keeps in memory with the options it was added with.
 */
public final class Marker {
    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }
}
