package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Stand-in for play-services-maps' CameraUpdateFactory, whose renderer needs Google Play services.
 * It makes the camera moves the app asks for on the stand-in map, in Web Mercator world
 * coordinates (0 to 1 across the world, 256 dp at zoom 0). Only the members the app calls are
 * here.
 */
public final class CameraUpdateFactory {
    private static final double MAX_ZOOM = 21;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate((camera, density) ->
                new CameraPosition(latLng, zoom, camera.tilt, camera.bearing));
    }

    /** Centres the bounds and takes the largest zoom at which they fit width by height px less the padding. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate((camera, density) -> {
            double west = worldX(bounds.southwest.longitude);
            double east = worldX(bounds.northeast.longitude);
            if (east < west) {
                east += 1; // the bounds cross the antimeridian
            }
            double north = worldY(bounds.northeast.latitude);
            double south = worldY(bounds.southwest.latitude);
            double zoom = MAX_ZOOM;
            double worldPxAtZoom0 = 256 * density;
            if (east > west) {
                zoom = Math.min(zoom, log2((width - 2 * padding) / worldPxAtZoom0 / (east - west)));
            }
            if (south > north) {
                zoom = Math.min(zoom, log2((height - 2 * padding) / worldPxAtZoom0 / (south - north)));
            }
            LatLng centre = new LatLng(latitude((north + south) / 2), longitude((west + east) / 2));
            return new CameraPosition(centre, (float) Math.max(zoom, 0), camera.tilt, camera.bearing);
        });
    }

    static double worldX(double longitude) {
        return (longitude + 180) / 360;
    }

    static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static double longitude(double worldX) {
        return worldX * 360 - 180;
    }

    static double latitude(double worldY) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * worldY))));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
