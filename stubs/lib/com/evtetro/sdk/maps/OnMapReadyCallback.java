/*
 * Stand-in for the map SDK core's map-ready callback.
 */
package com.evtetro.sdk.maps;

public interface OnMapReadyCallback {
    void onMapReady(EvtetroMap evtetroMap);

    void onMapError(int code, String message);
}
