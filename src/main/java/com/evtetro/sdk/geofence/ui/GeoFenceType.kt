package com.evtetro.sdk.geofence.ui

/**
 * The shape a geofence is drawn as.
 */
enum class GeoFenceType {
    POLYGON, CIRCLE, POLYLINE
}
