/*
 * Fixed IDs for the plugin's single GeoJSON source and its three layers, used to find, add and
 * remove them.
 */
package com.evtetro.sdk.drivingrange

/**
 * Constants
 *
 */
object DrivingRangeConstants {
    const val SOURCE_ID = "com.evtetro.sdk.drivingrange.SOURCE_ID"
    const val POLYGON_LAYER_ID = "com.evtetro.sdk.drivingrange.POLYGON_LAYER_ID"
    const val LINE_LAYER_ID = "com.evtetro.sdk.drivingrange.LINE_LAYER_ID"
    const val SYMBOL_LAYER_ID = "com.evtetro.sdk.drivingrange.SYMBOL_LAYER_ID"
}
