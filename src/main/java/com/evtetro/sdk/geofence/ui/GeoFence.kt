/*
 * Describes a geofence as a parcelable value, either a circle with a centre and radius or a
 * polygon or polyline of GeoJSON points, and geoFenceType says which kind applies.
 */
package com.evtetro.sdk.geofence.ui

import android.os.Parcelable

import androidx.annotation.Keep

import com.evtetro.sdk.geofence.ui.views.PolygonType
import com.mapbox.geojson.Point
import com.evtetro.sdk.maps.geometry.LatLng
import com.evtetro.sdk.maps.geometry.LatLngBounds

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
class GeoFence(
    var circleCenter: LatLng? = null,
    var circleRadius: Int? = null,
    var polygon: List<List<Point>>? = null,
    var polyline: List<Point>? = null,
    var polygonType: PolygonType? = PolygonType.NORMAL,
    var geoFenceType: GeoFenceType = GeoFenceType.POLYGON
) : Parcelable {

    /**
     * Returns the centre of the outer ring's bounding box, not its centroid. For example, points
     * (0,0), (0,4) and (2,0) give lat 1, lng 2. Inner rings are ignored. Returns null when the
     * polygon is missing or empty, or when its outer ring has fewer than 3 points.
     */
    fun getPolygonCentre(): LatLng? {
        if (polygon.isNullOrEmpty() || polygon!![0].size < 3) return null
        val coordinates = ArrayList<LatLng>()
        for (point in polygon!![0]) {
            coordinates.add(LatLng(point.latitude(), point.longitude()))
        }
        val bounds: LatLngBounds = LatLngBounds.Builder().includes(coordinates).build()
        return bounds.center
    }
}
