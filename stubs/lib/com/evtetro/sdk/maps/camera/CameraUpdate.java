/*
 * Stand-in for the map SDK core's camera update: a change of camera worked out against a map.
 */
package com.evtetro.sdk.maps.camera;

import com.evtetro.sdk.maps.EvtetroMap;

public interface CameraUpdate {
    CameraPosition getCameraPosition(EvtetroMap map);
}
