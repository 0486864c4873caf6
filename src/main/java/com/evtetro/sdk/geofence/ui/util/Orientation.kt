package com.evtetro.sdk.geofence.ui.util

/**
 * The order a polygon's corners are stored in. NONE keeps the order they were given.
 */
enum class Orientation {
    NONE, CLOCKWISE, ANTICLOCKWISE
}
