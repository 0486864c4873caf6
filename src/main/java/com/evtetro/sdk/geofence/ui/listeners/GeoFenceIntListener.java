/*
 * Callbacks that carry an int color, one for the outline and one for the fill.
 */
package com.evtetro.sdk.geofence.ui.listeners;

public interface GeoFenceIntListener {

    void onOutlineColorChanged(int color);

    void onFillColorChanged(int color);
}
