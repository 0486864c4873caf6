/*
 * Stand-in for the map SDK core's projection: screen pixels to and from positions, by a plain
 * Web Mercator projection of the map's camera (target at the view's centre, 512 px world at zoom
 * 0; bearing and tilt are not drawn).
 */
package com.evtetro.sdk.maps;

import android.graphics.PointF;

import com.evtetro.sdk.maps.camera.CameraPosition;
import com.evtetro.sdk.maps.geometry.LatLng;

public class Projection {
    private static final double TILE = 512;
    private final EvtetroMap map;

    Projection(EvtetroMap map) {
        this.map = map;
    }

    public static double worldX(double longitude, double zoom) {
        return (longitude + 180) / 360 * TILE * Math.pow(2, zoom);
    }

    public static double worldY(double latitude, double zoom) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * TILE * Math.pow(2, zoom);
    }

    public PointF toScreenLocation(LatLng latLng) {
        CameraPosition camera = map.getCameraPosition();
        double x = worldX(latLng.getLongitude(), camera.zoom) - worldX(camera.target.getLongitude(), camera.zoom);
        double y = worldY(latLng.getLatitude(), camera.zoom) - worldY(camera.target.getLatitude(), camera.zoom);
        return new PointF((float) (x + map.getWidth() / 2.0), (float) (y + map.getHeight() / 2.0));
    }

    public LatLng fromScreenLocation(PointF point) {
        CameraPosition camera = map.getCameraPosition();
        double world = TILE * Math.pow(2, camera.zoom);
        double x = worldX(camera.target.getLongitude(), camera.zoom) + point.x - map.getWidth() / 2.0;
        double y = worldY(camera.target.getLatitude(), camera.zoom) + point.y - map.getHeight() / 2.0;
        double longitude = x / world * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / world))));
        return new LatLng(latitude, longitude);
    }
}
