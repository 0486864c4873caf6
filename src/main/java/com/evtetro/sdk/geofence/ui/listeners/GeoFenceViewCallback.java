package com.evtetro.sdk.geofence.ui.listeners;

import androidx.annotation.Keep;

import com.evtetro.sdk.geofence.ui.GeoFence;
import com.evtetro.sdk.geofence.ui.GeoFenceType;
import com.evtetro.sdk.maps.EvtetroMap;

/**
 * Interface definition for callback to be invoked when the geo fence is loaded
 * <p>
 * Implement this interface to handle the callback when the geo fence is loaded.
 *</p>
 */
@Keep
public interface GeoFenceViewCallback {

    /**
     * Called when the geo fence is loaded.
     */
    void onGeoFenceReady(EvtetroMap evtetroMap);

    /**
     * Listener to update geo fence points
     */
    void onUpdateGeoFence(GeoFence geoFence);

    /**
     * Pass radius of the circle geofence
     * @param radius in meter
     */
    void onCircleRadiusChanging(int radius);

    /**
     * Receives the GeoFenceType currently in effect.
     */
    void geoFenceType(GeoFenceType geoFenceType);

    /**
     * Takes no arguments, so implementers learn only that an intersection exists, not where it is.
     */
    void hasIntersectionPoints();

}
