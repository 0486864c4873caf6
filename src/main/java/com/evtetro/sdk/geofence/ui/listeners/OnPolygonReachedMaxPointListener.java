package com.evtetro.sdk.geofence.ui.listeners;

/**
 * Told when a tapped polygon already holds the most corners allowed.
 */
public interface OnPolygonReachedMaxPointListener {

    void onReachedMaxPoint();
}
