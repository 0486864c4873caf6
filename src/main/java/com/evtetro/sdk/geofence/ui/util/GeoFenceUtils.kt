/*
 * Static helpers for the geofence UI: converting dp to pixels, projecting LatLngs to screen
 * points, and mapping a radius step index to a radius and back. The radius helpers use the
 * options' minRadius, maxRadius and radiusInterval. Each of these must be non-null, or the !!
 * operator throws, and the interval must be non-zero.
 */
package com.evtetro.sdk.geofence.ui.util

import android.content.Context
import android.graphics.PointF

import com.evtetro.sdk.geofence.ui.views.GeoFenceOptions
import com.evtetro.sdk.maps.Projection
import com.evtetro.sdk.maps.geometry.LatLng

class GeoFenceUtils {

    companion object {

        @JvmStatic
        fun dpToPx(context: Context, dpValue: Float): Float {
            // For example, a density of 2.0 turns 16dp into 32px.
            val density = context.resources.displayMetrics.density
            return dpValue * density
        }

        @JvmStatic
        fun radiusAt(index: Int, options: GeoFenceOptions): Int {
            val maxIndex = radiusStepCount(options)
            if (index == maxIndex) return options.maxRadius()!!.toInt()
            val minRadius = options.minRadius()!!.toInt()
            return minRadius + (index * options.radiusInterval()!!.toInt())
        }

        @JvmStatic
        fun radiusStepCount(options: GeoFenceOptions): Int {
            // Integer division drops any remainder, so a partial last interval does not add a
            // step.
            return (options.maxRadius()!!.toInt() - options.minRadius()!!.toInt()) / options.radiusInterval()!!.toInt()
        }


        @JvmStatic
        fun toScreenPoints(
            latLngs: List<LatLng>,
            projection: Projection
        ): List<PointF>? {
            return latLngs.map { projection.toScreenLocation(it) }
        }

        @JvmStatic
        fun indexForRadius(
            radius: Int,
            options: GeoFenceOptions
        ): Int {
            // Reverses radiusAt: max maps to the last index, and any other radius rounds down. For
            // example, 650 gives index 5 with the options above.
            return if (radius == options.maxRadius()) {
                radiusStepCount(options)
            } else {
                (radius - options.minRadius()!!.toInt()) / options.radiusInterval()!!.toInt()
            }
        }

    }

}
