package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for play-services-maps' GoogleMap, whose renderer needs Google Play services. It draws
 * nothing: it keeps the camera, the map type, the markers and the shapes added in memory, and
 * turns a tap on its view into a position by a Web Mercator projection of the camera (the target
 * at the view's centre, 256 dp for the world at zoom 0, no tilt or bearing). Only the members the
 * app calls are here.
 */
public class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;

    private final View view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2, 0, 0);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private OnMapClickListener onMapClickListener;

    GoogleMap(View view) {
        this.view = view;
    }

    public final CameraPosition getCameraPosition() {
        return camera;
    }

    public final void moveCamera(CameraUpdate update) {
        camera = update.move(camera, view.getResources().getDisplayMetrics().density);
    }

    /** Moves at once: there is nothing to animate. */
    public final void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    public final boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public final void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public final int getMapType() {
        return mapType;
    }

    public final void setMapType(int type) {
        mapType = type;
    }

    public final void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public final Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options);
        polygons.add(polygon);
        return polygon;
    }

    public final Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    /** Removes the markers and shapes; camera and settings stay. */
    public final void clear() {
        markers.clear();
        polygons.clear();
        polylines.clear();
    }

    /** A picture of the map's view as it is drawn now. */
    public final void snapshot(SnapshotReadyCallback callback) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        callback.onSnapshotReady(bitmap);
    }

    /** A tap at (x, y) px on the map's view. */
    void tap(float x, float y) {
        if (onMapClickListener == null) {
            return;
        }
        double worldPx = 256 * view.getResources().getDisplayMetrics().density * Math.pow(2, camera.zoom);
        double worldX = CameraUpdateFactory.worldX(camera.target.longitude)
                + (x - view.getWidth() / 2.0) / worldPx;
        double worldY = CameraUpdateFactory.worldY(camera.target.latitude)
                + (y - view.getHeight() / 2.0) / worldPx;
        onMapClickListener.onMapClick(new LatLng(CameraUpdateFactory.latitude(worldY),
                CameraUpdateFactory.longitude(worldX)));
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }
}
