/*
 * Turns single-finger touches on the map's rendered point and midpoint layers into drag callbacks
 * for subclasses. A drag starts on ACTION_DOWN over a hit, continues through later events even off
 * the hotspot, and ends on ACTION_UP or ACTION_CANCEL; dragging and dragStart carry this state
 * between events. Map scroll and zoom gestures are switched off while a handled touch is in
 * progress.
 */
package com.evtetro.sdk.geofence.ui.util;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.geometry.LatLng;

public abstract class PointDragListener implements View.OnTouchListener {

    private EvtetroMap map;
    private boolean dragging;
    private LatLng dragStart;

    public PointDragListener(EvtetroMap map) {
        this.map = map;
    }

    /**
     * Receives the screen point, its map position and the position captured at ACTION_DOWN.
     */
    public abstract void onDrag(PointF currentLocation, LatLng currentLatLon, LatLng startLatLon);

    public abstract void onDragEnd(PointF currentLocation, LatLng currentLatLon, LatLng startLatLon);

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event == null) {
            return false;
        }

        // Multi-pointer events go to the map and leave the drag state unchanged.
        if (event.getPointerCount() > 1) {
            return false;
        }

        Context context = v.getContext();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float density = displayMetrics.density;

        // increase drag area by 8dp
        float allowance = 8 * density;
        // The hotspot spans 16dp plus 8dp on each side of the touch; at density 2 that is 48px
        // each way, 96px across.
        float drawableCorrection = 32 * density / 2;

        PointF point = new PointF(event.getX(), event.getY());
        RectF hotspot = new RectF(
                point.x - drawableCorrection - allowance,
                point.y - drawableCorrection - allowance,
                point.x + drawableCorrection + allowance,
                point.y + drawableCorrection + allowance
        );

        // v must be a MapView; the cast throws otherwise.
        MapView mapView = (MapView) v;

        boolean hit = !map.queryRenderedFeatures(hotspot, "flight-plan-point-layer", "flight-plan-midpoint-layer").isEmpty();


        // A touch that misses both layers goes to the map unless a drag is already running.
        if (!hit && !dragging) {
            return false;
        }

        boolean up = event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL;

        // Gestures stay enabled only on up and cancel, so the map does not pan while a point is
        // dragged.
        map.getUiSettings().setScrollGesturesEnabled(up);
        map.getUiSettings().setZoomGesturesEnabled(up);

        if (up) {
            if (dragging) {
                onDragEnd(point, map.getProjection().fromScreenLocation(point), dragStart);
                dragStart = null;
                dragging = false;
                return true;
            }
        } else {
            LatLng latLng = map.getProjection().fromScreenLocation(point);
            if (event.getAction() == MotionEvent.ACTION_DOWN && dragStart == null) {
                dragStart = latLng;
                dragging = true;
            }
            if (dragging) {
                onDrag(point, latLng, dragStart);
                return true;
            }
        }
        // Reached for a hit without an active drag, such as a move or up that did not begin with
        // ACTION_DOWN; the map gets the event and its gestures back.
        map.getUiSettings().setScrollGesturesEnabled(true);
        map.getUiSettings().setZoomGesturesEnabled(true);
        return false;
    }
}
