package com.evtetro.sdk.geofence.ui.views

/**
 * NORMAL polygons take any number of tapped or drawn corners; a QUADRILATERAL is made from two
 * tapped opposite corners.
 */
enum class PolygonType {
    NORMAL, QUADRILATERAL
}
