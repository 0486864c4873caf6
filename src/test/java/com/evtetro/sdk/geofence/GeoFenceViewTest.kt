/*
 * The test class is itself the GeoFenceView callback. It keeps the map once it is ready, fixes the
 * camera at one point with zoom 16, records every fence update and counts intersection reports.
 * Setup builds the view in a host activity and runs onCreate, onStart and onResume before waiting
 * for a laid-out map. The tests tap screen pixels and convert the same pixels through the map's
 * projection, so the coordinates they expect come from the same camera that the view uses. The
 * tests cover drawing by taps, dragging a corner, deleting a midpoint, state restore,
 * self-crossing boundaries with and without simplification.
 */
package com.evtetro.sdk.geofence

import android.graphics.PointF
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcel
import android.view.View
import com.application.pmfby.ProductTestRunner
import com.evtetro.sdk.MapSdkSteps.drag
import com.evtetro.sdk.MapSdkSteps.hostActivity
import com.evtetro.sdk.MapSdkSteps.print
import com.evtetro.sdk.MapSdkSteps.tap
import com.evtetro.sdk.MapSdkSteps.waitFor
import com.evtetro.sdk.geofence.ui.GeoFence
import com.evtetro.sdk.geofence.ui.GeoFenceType
import com.evtetro.sdk.geofence.ui.listeners.GeoFenceViewCallback
import com.evtetro.sdk.geofence.ui.util.Orientation
import com.evtetro.sdk.geofence.ui.views.GeoFenceView
import com.evtetro.sdk.maps.EvtetroMap
import com.evtetro.sdk.maps.camera.CameraUpdateFactory
import com.evtetro.sdk.maps.geometry.LatLng
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.turf.TurfMeasurement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** Job G1: a GeoFenceView on the stand-in map, a boundary drawn by taps and edited by dragging a corner. */
@RunWith(ProductTestRunner::class)
class GeoFenceViewTest : GeoFenceViewCallback {
    private lateinit var view: GeoFenceView
    private var map: EvtetroMap? = null
    private val updates = mutableListOf<GeoFence>()
    private var crossings = 0

    override fun onGeoFenceReady(evtetroMap: EvtetroMap) {
        map = evtetroMap
        // Fixing the camera here keeps the pixel-to-coordinate conversion in at consistent with
        // what the view stored when it was tapped.
        evtetroMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(28.99, 77.01), 16.0))
    }

    override fun onUpdateGeoFence(geoFence: GeoFence) {
        // Every update is appended, and the tests compare the latest one with view.geoFence.
        updates += geoFence
    }

    override fun onCircleRadiusChanging(radius: Int) {}

    override fun geoFenceType(geoFenceType: GeoFenceType) {}

    override fun hasIntersectionPoints() {
        // Counts each report, so any boundary tapped across itself makes the count non-zero.
        crossings++
    }

    @Before
    fun showTheView() {
        val activity = hostActivity()
        view = GeoFenceView(activity)
        activity.setContentView(view)
        view.onCreate(null)
        view.setGeoFenceViewCallback(this)
        // Auto zoom is turned off after the callback is set and before the map starts.
        view.shouldAllowAutoZoom(false)
        view.onStart()
        view.onResume()
        // The width check makes sure the map is laid out before the taps, which reach up to 260
        // px.
        waitFor("the map") { map != null && map!!.style != null && view.mapView.width > 300 }
    }

    /**
     * A 200 px square given in order a, b, c, d. With screen y pointing down, that order runs
     * clockwise on screen.
     */
    private fun corners() = listOf(PointF(60f, 60f), PointF(260f, 60f), PointF(260f, 260f), PointF(60f, 260f))

    private fun at(point: PointF) = map!!.projection.fromScreenLocation(point)

    /**
     * The polygon's first ring; the !! throws when no polygon has been drawn.
     */
    private fun ring() = view.geoFence.polygon!![0]

    /**
     * Turf's geodesic area of a single-ring polygon, in square metres.
     */
    private fun area(points: List<Point>) = TurfMeasurement.area(Polygon.fromLngLats(listOf(points)))

    @Test
    fun g1BoundaryDrawnByTapsAndEditedByDraggingACorner() {
        corners().forEach { tap(view.mapView, it.x, it.y) }
        val square = corners().map { at(it) }
        // Four tapped corners plus a closing copy of the first one give 5 points.
        assertEquals(5, ring().size)
        assertEquals(ring().first(), ring().last())
        // Leaves out the closing point and compares latitude and longitude pairs in tap order.
        assertEquals(square.map { it.latitude to it.longitude }, ring().dropLast(1).map { it.latitude() to it.longitude() })
        val drawnArea = area(ring())

        // Drags the third corner, ring index 2, from (260, 260) out to (360, 360).
        drag(view.mapView, 260f, 260f, 360f, 360f)
        val moved = at(PointF(360f, 360f))
        assertEquals(moved.latitude, ring()[2].latitude(), 1e-9)
        // Moving a corner outward from the square must enlarge the area.
        assertTrue(area(ring()) > drawnArea)
        assertEquals(view.geoFence, updates.last())
        print("example-g1", listOf("Boundary drawn by 4 taps: area %.1f m2".format(drawnArea),
            "After dragging the third corner: area %.1f m2".format(area(ring()))) +
            ring().map { "  %.6f, %.6f".format(it.latitude(), it.longitude()) })
    }

    @Test
    fun lineMidpointDroppedOnTheDeleteButtonLeavesTheLineAsItWas() {
        view.drawPolylineGeofence()
        val line = listOf(PointF(60f, 60f), PointF(260f, 60f), PointF(260f, 260f))
        line.forEach { tap(view.mapView, it.x, it.y) }
        val drawn = view.geoFence.polyline!!
        // A polyline is not closed, so three taps give exactly three points.
        assertEquals(3, drawn.size)

        val delete = Rect().also { view.findViewById<View>(com.evtetro.sdk.geofence.R.id.delete_button)!!.getGlobalVisibleRect(it) }
        // (160, 60) is the midpoint of the first segment, from (60, 60) to (260, 60). It is
        // dropped on the centre of the delete button's global rectangle.
        drag(view.mapView, 160f, 60f, delete.exactCenterX(), delete.exactCenterY())
        assertEquals(drawn, view.geoFence.polyline)
        assertEquals(view.geoFence, updates.last())
    }

    @Test
    fun boundaryDrawnByTapsIsKeptWhenTheScreenIsRestoredFromItsSavedState() {
        corners().forEach { tap(view.mapView, it.x, it.y) }
        val drawn = ring()
        // Writing the bundle into a Parcel and rewinding with setDataPosition(0) before reading
        // makes the saved state go through real marshalling. GeoFence's class loader is passed so
        // its values can be read back.
        val saved = Parcel.obtain().run {
            writeBundle(Bundle().also { view.onSaveInstanceState(it) })
            setDataPosition(0)
            readBundle(GeoFence::class.java.classLoader)
        }
        val activity = hostActivity()
        val restored = GeoFenceView(activity)
        activity.setContentView(restored)
        // The restored view is created with the saved bundle and is checked without waiting for
        // its map.
        restored.onCreate(saved)
        assertEquals(listOf(drawn), restored.geoFence.polygon)
    }

    @Test
    fun clockwiseBoundaryTappedAcrossItselfIsStoredAsItsHullWithTheSquaresArea() {
        view.convertPointsToClockWise(Orientation.CLOCKWISE)
        view.simplifyWhenIntersectingPolygonDetected(true)
        val (a, b, c, d) = corners()
        // The order a, c, b, d makes the edges a–c and b–d cross, tracing a bow tie instead of the
        // square.
        listOf(a, c, b, d).forEach { tap(view.mapView, it.x, it.y) }
        val square = corners().map { Point.fromLngLat(at(it).longitude, at(it).latitude) }
        // The square's ring is closed with square[0]. The stored hull has to match its area within
        // 1e-6.
        assertEquals(area(square + square[0]), area(ring()), 1e-6)
        // The hull keeps the same four corners, but the order may differ.
        assertEquals(square.toSet(), ring().toSet())
        // With simplification on, the crossing is resolved and never reported.
        assertEquals(0, crossings)
        // clockwise: the shoelace sum over (longitude, latitude) is negative
        assertTrue(ring().zipWithNext { p, q -> p.longitude() * q.latitude() - q.longitude() * p.latitude() }.sum() < 0)
    }

    @Test
    fun boundaryTappedAcrossItselfIsReportedAndLeftIncomplete() {
        val (a, b, c, d) = corners()
        listOf(a, c, b, d).forEach { tap(view.mapView, it.x, it.y) }
        assertTrue(crossings > 0)
        // Without simplification, the points are kept in the order they were tapped.
        assertEquals(listOf(a, c, b, d).map { at(it).latitude }, ring().dropLast(1).map { it.latitude() })
        val intersections = map!!.style!!.getSourceAs<com.evtetro.sdk.maps.style.sources.GeoJsonSource>("flight-plan-intersection-source")
        // The crossing is also drawn, as features in the intersection source.
        assertFalse(intersections!!.querySourceFeatures(null).isEmpty())
    }
}
