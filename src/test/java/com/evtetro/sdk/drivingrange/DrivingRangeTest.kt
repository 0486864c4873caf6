/*
 * Sets the host credentials, puts a MapView into a host activity, waits until the map and its
 * style are ready, and only then creates the driving-range plugin on that map. Every test goes
 * through draw. It clears the outcome, asks the plugin to draw around the fixed centre, waits
 * until the shared listener records success or failure, and then reads every feature from the
 * plugin's GeoJSON source. kilometresOut turns a drawn feature into its distance from the centre,
 * which the tests compare with time multiplied by speed. The credentials are cleared after each
 * test.
 */
package com.evtetro.sdk.drivingrange

import com.application.pmfby.ProductTestRunner
import com.evtetro.sdk.MapSdkSteps.hostActivity
import com.evtetro.sdk.MapSdkSteps.hostClearsCredentials
import com.evtetro.sdk.MapSdkSteps.hostSetsCredentials
import com.evtetro.sdk.MapSdkSteps.print
import com.evtetro.sdk.MapSdkSteps.waitFor
import com.evtetro.sdk.maps.EvtetroMap
import com.evtetro.sdk.maps.MapView
import com.evtetro.sdk.maps.OnMapReadyCallback
import com.evtetro.sdk.maps.style.sources.GeoJsonSource
import com.evtetro.sdk.services.api.ServicesException
import com.mapbox.geojson.Feature
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.turf.TurfConstants
import com.mapbox.turf.TurfMeasurement
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** Job G3: the driving-range plugin draws the range of a point on the stand-in map. */
@RunWith(ProductTestRunner::class)
class DrivingRangeTest {
    /**
     * fromLngLat takes longitude first: 77.01 is the longitude and 28.99 the latitude.
     */
    private val centre = Point.fromLngLat(77.01, 28.99)
    private lateinit var mapView: MapView
    private var map: EvtetroMap? = null
    private lateinit var plugin: EvtetroDrivingRangePlugin
    /**
     * Null until the listener reports. It then holds "drawn", or the failure code and message
     * joined by a space.
     */
    private var outcome: String? = null
    private val listener = object : IDrivingRangeListener {
        override fun onSuccess() {
            outcome = "drawn"
        }

        override fun onFailure(code: Int, message: String) {
            outcome = "$code $message"
        }
    }

    @Before
    fun showTheMap() {
        hostSetsCredentials()
        val activity = hostActivity()
        mapView = MapView(activity)
        activity.setContentView(mapView)
        mapView.onCreate(null)
        mapView.getMapAsync(object : OnMapReadyCallback {
            override fun onMapReady(evtetroMap: EvtetroMap) {
                map = evtetroMap
            }

            override fun onMapError(code: Int, message: String) {}
        })
        // The plugin is built on the map's style, so this waits for both the callback and the
        // loaded style.
        waitFor("the map") { map?.style != null }
        plugin = EvtetroDrivingRangePlugin(mapView, map!!)
    }

    @After
    fun forgetCredentials() = hostClearsCredentials()

    /**
     * Gives every contour the same colour and returns the builder unbuilt, so a caller can still
     * set rangeType before calling build.
     */
    private fun contours(vararg values: Int) = EvtetroDrivingRangeTypeInfo.builder()
        .contours(values.map { EvtetroDrivingRangeContour.builder().value(it).color("2e7d32").build() })

    private fun draw(option: EvtetroDrivingRangeOption.Builder): List<Feature> {
        // Reset before each draw; without it, a second draw in the same test would pass the wait
        // on the earlier result.
        outcome = null
        plugin.drawDrivingRange(option.location(centre).build(), listener)
        waitFor("the driving range") { outcome != null }
        // A null filter on querySourceFeatures asks for every feature in the source, in the order
        // the source returns them.
        return map!!.style!!.getSourceAs<GeoJsonSource>(DrivingRangeConstants.SOURCE_ID)!!.querySourceFeatures(null)
    }

    private fun kilometresOut(feature: Feature): Double {
        // For a polygon this uses its outer ring; anything else is cast to LineString, so any
        // other geometry type throws. The distance is measured from the centre to the first vertex
        // only.
        val edge = (feature.geometry() as? Polygon)?.outer()?.coordinates() ?: (feature.geometry() as LineString).coordinates()
        return TurfMeasurement.distance(centre, edge[0], TurfConstants.UNIT_KILOMETERS)
    }

    @Test
    fun g3RangeOfAPointByDrivingTime() {
        val features = draw(EvtetroDrivingRangeOption.builder().rangeTypeInfo(contours(10, 20).build()))
        assertEquals("drawn", outcome)
        // 10 and 20 minutes by car at the optimal 40 km/h
        assertEquals(listOf(6.667, 13.333), features.map { Math.round(kilometresOut(it) * 1000) / 1000.0 })
        assertEquals(listOf("Polygon", "Polygon"), features.map { it.getStringProperty("shape_type") })
        // The camera has to have moved to the drawn range's latitude, within 0.01 degrees.
        assertEquals(28.99, map!!.cameraPosition.target.latitude, 0.01)
        print("example-g3", listOf("Driving range of 28.99, 77.01 by car:") + features.map {
            "  %d min: %s ring reaching %.3f km, fill %s".format(it.getNumberProperty("contour").toInt(),
                it.geometry()!!.type(), kilometresOut(it), it.getStringProperty("fillColor"))
        })
    }

    @Test
    fun distanceContoursDrawnAsLinesAndPredictiveTimeAtItsOwnSpeed() {
        // A distance contour of 5 drawn as lines has to reach 5 km, be marked "Line", and carry a
        // lineWidth of 6.
        val lines = draw(EvtetroDrivingRangeOption.builder().isForPolygons(false).lineWidth(6f)
            .rangeTypeInfo(contours(5).rangeType(DrivingRangeCriteria.RANGE_TYPE_DISTANCE).build()))
        assertEquals(5.0, kilometresOut(lines[0]), 1e-4)
        assertEquals("Line", lines[0].getStringProperty("shape_type"))
        assertEquals(6.0, lines[0].getNumberProperty("lineWidth").toDouble(), 0.0)

        val predictive = draw(EvtetroDrivingRangeOption.builder().speedTypeInfo(EvtetroDrivingRangeSpeed.predictiveSpeedFromCurrentTime())
            .rangeTypeInfo(contours(10).build()))
        // Worked as 30 × 10 / 60 = 5 km.
        assertEquals(5.0, kilometresOut(predictive[0]), 1e-4) // 10 minutes at the predictive 30 km/h
    }

    @Test
    fun unknownProfileAndMissingCredentialsAreRefused() {
        // The unknown profile comes back through the listener's onFailure as code 400, not as a
        // thrown exception.
        draw(EvtetroDrivingRangeOption.builder().drivingProfile("boat").rangeTypeInfo(contours(10).build()))
        assertEquals("400 Unknown costing or speed type: boat, optimal", outcome)

        hostClearsCredentials()
        // With the credentials cleared, the call itself throws ServicesException, and nothing
        // reaches the listener.
        assertThrows(ServicesException::class.java) {
            plugin.drawDrivingRange(EvtetroDrivingRangeOption.builder().location(centre).rangeTypeInfo(contours(10).build()).build(), listener)
        }
    }
}
