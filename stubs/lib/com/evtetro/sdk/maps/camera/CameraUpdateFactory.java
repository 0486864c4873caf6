/*
 * Stand-in for the map SDK core's camera updates: a point, a point and zoom, or a box fitted in
 * the map view inside the given padding (Web Mercator, 512 px tiles).
 */
package com.evtetro.sdk.maps.camera;

import com.evtetro.sdk.maps.Projection;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.geometry.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return map -> new CameraPosition(latLng, map.getCameraPosition().zoom, map.getCameraPosition().tilt,
                map.getCameraPosition().bearing);
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, double zoom) {
        return map -> new CameraPosition(latLng, zoom, map.getCameraPosition().tilt, map.getCameraPosition().bearing);
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return newLatLngBounds(bounds, padding, padding, padding, padding);
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int left, int top, int right, int bottom) {
        return map -> {
            double width = Math.max(1, map.getWidth() - left - right);
            double height = Math.max(1, map.getHeight() - top - bottom);
            double spanX = Projection.worldX(bounds.lonEast, 0) - Projection.worldX(bounds.lonWest, 0);
            double spanY = Projection.worldY(bounds.latSouth, 0) - Projection.worldY(bounds.latNorth, 0);
            double zoom = Math.min(log2(width / Math.max(spanX, 1e-9)), log2(height / Math.max(spanY, 1e-9)));
            zoom = Math.max(0, Math.min(22, zoom));
            return new CameraPosition(bounds.getCenter(), zoom, map.getCameraPosition().tilt,
                    map.getCameraPosition().bearing);
        };
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
