package com.evtetro.sdk.geofence.ui.util

/**
 * How a NORMAL polygon is made: corners tapped on the map, or a stroke drawn on the drawing board.
 */
enum class PolygonCreationMode {
    POLYGON_CREATION_MODE_TAP, POLYGON_CREATION_MODE_DRAW
}
