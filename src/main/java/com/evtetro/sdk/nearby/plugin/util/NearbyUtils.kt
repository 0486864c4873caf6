/*
 * Helpers for nearby requests: one joins tokens with ';', and the other copies GeoJSON points into
 * a new LatLng list.
 */
package com.evtetro.sdk.nearby.plugin.util

import com.mapbox.geojson.Point
import com.evtetro.sdk.maps.geometry.LatLng

internal object NearbyUtils {
    // Joins the tokens into one string, separated by ';'
    @JvmStatic
    internal fun join(tokens: Array<out Any?>): String {
        val sb = StringBuilder()
        run {
            var i = 0
            val n = tokens.size
            while (i < n) {
                // The separator goes before every token but the first, so [a, b, c] gives "a;b;c"
                // and an empty array gives an empty string.
                if (i != 0) {
                    sb.append(";")
                }
                sb.append(tokens[i])
                i++
            }
        }
        return sb.toString()
    }

    @JvmStatic
    internal fun toLatLngList(points: List<Point>): ArrayList<LatLng> {
        val latLngList = ArrayList<LatLng>()
        for (point in points) {
            // Latitude goes first here, while GeoJSON coordinates store longitude first.
            latLngList.add(LatLng(point.latitude(), point.longitude()))
        }
        return latLngList
    }

}
