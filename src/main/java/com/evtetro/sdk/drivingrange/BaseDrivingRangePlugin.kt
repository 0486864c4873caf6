/*
 * Sends a driving-range request built from an EvtetroDrivingRangeOption, parses the GeoJSON reply
 * and shows it on the map through one GeoJSON source and a fill, a line and a symbol layer.
 * drawDrivingRange tags each polygon or line feature with a shape_type and style values and stores
 * the collection in featureCollections. It can then fit the camera around the collected
 * coordinates, and it pushes the data to the map through updateSource. The source, images and
 * layers are created on the first style load and recreated by updateSource whenever a loaded style
 * lacks them, so the last collection is redrawn after a style change. Results and errors reach the
 * caller only through the optional IDrivingRangeListener.
 */
package com.evtetro.sdk.drivingrange

import android.graphics.Bitmap
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.evtetro.sdk.maps.MapView
import com.evtetro.sdk.maps.EvtetroMap
import com.evtetro.sdk.maps.Style
import com.evtetro.sdk.maps.camera.CameraUpdateFactory
import com.evtetro.sdk.maps.geometry.LatLng
import com.evtetro.sdk.maps.geometry.LatLngBounds
import com.evtetro.sdk.maps.style.expressions.Expression
import com.evtetro.sdk.maps.style.layers.FillLayer
import com.evtetro.sdk.maps.style.layers.LineLayer
import com.evtetro.sdk.maps.style.layers.PropertyFactory
import com.evtetro.sdk.maps.style.layers.SymbolLayer
import com.evtetro.sdk.maps.style.sources.GeoJsonSource
import com.evtetro.sdk.maps.utils.BitmapUtils
import com.evtetro.sdk.services.api.EvtetroApiConfiguration
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * BaseDrivingRangePlugin class
 * Adds driving range layers to map
 *
 */
open class BaseDrivingRangePlugin(private val mapView: MapView, private val evtetroMap: EvtetroMap) :
    MapView.OnDidFinishLoadingStyleListener {

    /**
     * Last parsed response, or an empty collection after clearing; null until the first successful
     * response, in which case updateSource pushes nothing.
     */
    private var featureCollections: FeatureCollection? = null
    /**
     * When true, a successful response with more than one coordinate animates the camera to fit
     * the range.
     */
    private var isSetMapBoundForDrivingRange = true
    /**
     * Padding passed to newLatLngBounds when fitting the camera; changed only through
     * setCameraPadding and read on each later fit.
     */
    private var leftPadding = 10
    private var topPadding = 10
    private var rightPadding = 10
    private var bottomPadding = 10
    /**
     * Registered under the image name "snapped"; the !! calls throw at construction if the
     * drawable or its bitmap cannot be produced.
     */
    private var snappedIcon: Bitmap = BitmapUtils.getBitmapFromDrawable(
        ContextCompat.getDrawable(
            mapView.context,
            com.evtetro.sdk.maps.R.drawable.evtetro_maps_marker_icon_default
        )!!
    )!!
    /**
     * Registered under the image name "input"; it starts as the same default drawable as
     * snappedIcon until setInputIcon replaces it.
     */
    private var inputIcon: Bitmap = BitmapUtils.getBitmapFromDrawable(
        ContextCompat.getDrawable(
            mapView.context,
            com.evtetro.sdk.maps.R.drawable.evtetro_maps_marker_icon_default
        )!!
    )!!

    /**
     * The timeout is set on the shared EvtetroApiConfiguration instance, so it applies beyond this
     * plugin. The listener is needed because a style reload can drop the source and layers, and
     * getStyle sets them up for the current style.
     */
    init {
        EvtetroApiConfiguration.getInstance().setTimeOut(50)
        mapView.addOnDidFinishLoadingStyleListener(this)
        evtetroMap.getStyle { style -> initialise(style) }
    }

    /**
     * Optional fields are added to the request only when the option supplies them, and the reply
     * arrives asynchronously in the Retrofit callback.
     */
    open fun drawDrivingRange(
        option: EvtetroDrivingRangeOption,
        listener: IDrivingRangeListener?
    ) {
        val builder = EvtetroDrivingRange.builder()
            .locations(option.location())
            .costing(option.drivingProfile())
            .rangeType(option.rangeTypeInfo().rangeType())

        // Contours are sent as one joined string (see createCountours), not as a list.
        val contoursValue = createCountours(option.rangeTypeInfo().contours())

        val rangeBuilder = builder
            .contours(contoursValue)
            .polygons(option.isForPolygons)

        if (option.denoise() != null) {
            rangeBuilder.denoise(option.denoise())
        }
        if (option.generalize() != null) {
            rangeBuilder.generalize(option.generalize())
        }
        if (option.showLocations() != null) {
            rangeBuilder.showLocations(option.showLocations())
        }
        if (option.name() != null) {
            rangeBuilder.id(option.name())
        }
        if (option.speedTypeInfo().speedType != null) {
            rangeBuilder.speedTypes(option.speedTypeInfo().speedType)
        }
        // The departure type and the date time are sent as one value, joined by a comma.
        if (option.speedTypeInfo().departureType != null) {
            rangeBuilder.dateTime(
                "${option.speedTypeInfo().departureType},${option.speedTypeInfo().dateTime}"
            )
        }

        rangeBuilder.build()
            .enqueueCall(object : Callback<ResponseBody?> {
                override fun onResponse(
                    call: Call<ResponseBody?>,
                    response: Response<ResponseBody?>
                ) {
                    val code = response.code()
                    // Only status 200 is treated as data; every other code falls through to the
                    // error handling below.
                    if (code == 200) {
                        val rawRangeDrivingResponse = response.body()?.string()
                        featureCollections =
                            FeatureCollection.fromJson(rawRangeDrivingResponse!!)

                        // Collects every polygon outer-ring and line coordinate, used both to
                        // decide success and to compute the camera bounds.
                        val list = mutableListOf<Point>()
                        val features = featureCollections?.features()
                        if (features != null) {
                            for (feature in features) {
                                // A feature with no geometry also enters this branch and is tagged
                                // "Polygon", so the null check in the else-if below is never the
                                // reason that branch is taken. Features of any other geometry get
                                // no shape_type, so neither the fill layer nor the line layer
                                // draws them.
                                if (feature.geometry() == null || feature.geometry() is Polygon) {
                                    val polygon = feature.geometry() as Polygon?
                                    if (polygon?.outer()?.coordinates() != null) {
                                        list.addAll(polygon.outer()?.coordinates()!!)
                                    }
                                    if (option.outlineColor() != null) {
                                        feature.addStringProperty(
                                            "fillOutlineColor",
                                            option.outlineColor()
                                        )
                                    }
                                    // This tag is what the fill layer's filter matches; without it
                                    // the polygon is not filled.
                                    feature.addStringProperty("shape_type", "Polygon")
                                } else if (feature.geometry() == null || feature.geometry() is LineString) {
                                    val lineString = feature.geometry() as LineString?
                                    if (lineString?.coordinates() != null) {
                                        list.addAll(lineString.coordinates())
                                    }
                                    feature.addNumberProperty(
                                        "lineWidth",
                                        option.lineWidth()
                                    )
                                    // Matched by the line layer's filter, which also reads the
                                    // lineWidth property set just above.
                                    feature.addStringProperty("shape_type", "Line")
                                }
                            }
                        }

                        // A single coordinate or none counts as no data, and onFailure then
                        // receives the 200 code. updateSource still runs on both paths, so
                        // whatever was parsed replaces the previous range on the map.
                        if (list.size > 1) {
                            listener?.onSuccess()
                            if (isSetMapBoundForDrivingRange) {
                                showDrivingRange(list)
                            }
                        } else {
                            listener?.onFailure(response.code(), "No Data Found")
                        }
                        updateSource()
                        return
                    }

                    // A "message" response header takes precedence over any error body.
                    if (response.headers()["message"] != null) {
                        listener?.onFailure(response.code(), response.headers()["message"]!!)
                        return
                    } else if (response.errorBody() != null) {
                        try {
                            val gson = Gson()
                            // The error body is read as a generic JSON map. A parse failure, or an
                            // "error" value that is not a string, throws and is caught below, so
                            // control falls through to the generic failure.
                            val errorBody=gson.fromJson(response.errorBody()!!.string(), Map::class.java)
                            if (errorBody != null && errorBody.containsKey("error")) {
                                listener?.onFailure(
                                    response.code(),
                                    errorBody["error"] as String? ?: "Something went wrong"
                                )
                                return
                            } else {
                                listener?.onFailure(response.code(), response.message())
                                return
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    listener?.onFailure(response.code(), "Something went wrong")
                }

                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    t.printStackTrace()
                    // Network and transport failures are reported with code 0, which a real HTTP
                    // status never uses.
                    listener?.onFailure(0, "Something went wrong")
                }
            })
    }

    /**
     * Joins contours as "value,color" pairs separated by ";". For example, values 10 and 20 with
     * colors c1 and c2 give "10,c1;20,c2". Each value is converted with toInt first, and an empty
     * list gives an empty string.
     */
    private fun createCountours(rangeInfos: List<EvtetroDrivingRangeContour>): String {
        var options = ""
        for (i in rangeInfos.indices) {
            val contourValue = rangeInfos[i].value().toInt()
            val colorVal = rangeInfos[i].color()
            options = "$options$contourValue,$colorVal"
            if (i != rangeInfos.size - 1) {
               options += ";"
            }
        }
        return options
    }

    open fun isSetMapBoundForDrivingRange(isEnable: Boolean) {
        isSetMapBoundForDrivingRange = isEnable
    }

    /**
     * Points store longitude and latitude, so each one is converted to a LatLng. The only caller
     * passes more than one point, so the bounds cover a real area.
     */
    private fun showDrivingRange(list: List<Point>) {
        val latLngList = mutableListOf<LatLng>()
        for (point in list) {
            latLngList.add(LatLng(point.latitude(), point.longitude()))
        }
        val bounds = LatLngBounds.Builder().includes(latLngList).build()
        evtetroMap.animateCamera(
            CameraUpdateFactory.newLatLngBounds(bounds, leftPadding, topPadding, rightPadding, bottomPadding)
        )
    }

    open fun setCameraPadding(left: Int, top: Int, right: Int, bottom: Int) {
        leftPadding = left
        topPadding = top
        rightPadding = right
        bottomPadding = bottom
    }

    /**
     * If the style has lost the source, initialise rebuilds the images, the source and the layers,
     * seeding the source with the current featureCollections instead of calling setGeoJson.
     */
    private fun updateSource() {
        evtetroMap.getStyle { style ->
            val source = style.getSource(DrivingRangeConstants.SOURCE_ID)
            if (source == null) {
                initialise(style)
                return@getStyle
            }
            featureCollections?.let { (source as GeoJsonSource).setGeoJson(it) }
        }
    }

    /**
     * The collection is emptied first, so a later style load or updateSource draws nothing. The
     * layers are then removed before the source they read from, but only when the view is alive
     * and the style is fully loaded.
     */
    open fun clearDrivingRangeFromMap() {
        featureCollections = FeatureCollection.fromFeatures(arrayListOf())
        updateSource()
        if (!mapView.isDestroyed && evtetroMap.style != null && evtetroMap.style!!.isFullyLoaded) {
            evtetroMap.style?.removeLayer(DrivingRangeConstants.LINE_LAYER_ID)
            evtetroMap.style?.removeLayer(DrivingRangeConstants.POLYGON_LAYER_ID)
            evtetroMap.style?.removeLayer(DrivingRangeConstants.SYMBOL_LAYER_ID)
            evtetroMap.style?.removeSource(DrivingRangeConstants.SOURCE_ID)
        }
    }

    /**
     * Runs after each style load so the stored range is restored on the new style.
     */
    override fun onDidFinishLoadingStyle() {
        updateSource()
    }

    /**
     * Re-registers both images under the same names, so features whose "type" resolves to "input"
     * or "snapped" pick up the new bitmap.
     */
    open fun setInputIcon(icon: Bitmap) {
        inputIcon = icon
        evtetroMap.getStyle { style -> addImages(style) }
    }

    open fun setSnappedIcon(icon: Bitmap) {
        snappedIcon = icon
        evtetroMap.getStyle { style -> addImages(style) }
    }

    private fun addImages(loadedMapStyle: Style) {
        loadedMapStyle.addImage("input", inputIcon)
        loadedMapStyle.addImage("snapped", snappedIcon)
    }

    /**
     * The source must exist before the layers that read from it. Layers added later are drawn
     * above earlier ones, so symbols sit on top of lines, and lines on top of fills.
     */
    private fun initialise(loadedMapStyle: Style) {
        addImages(loadedMapStyle)
        addSource(loadedMapStyle)
        addPolygonLayer(loadedMapStyle)
        addLineLayer(loadedMapStyle)
        addSymbolLayer(loadedMapStyle)
    }

    /**
     * Each add step first checks whether the ID is present, so repeated initialise calls do not
     * add duplicates.
     */
    private fun addSource(loadedMapStyle: Style) {
        if (loadedMapStyle.getSource(DrivingRangeConstants.SOURCE_ID) == null) {
            if (featureCollections == null) {
                loadedMapStyle.addSource(GeoJsonSource(DrivingRangeConstants.SOURCE_ID))
            } else {
                loadedMapStyle.addSource(featureCollections?.let {
                    GeoJsonSource(DrivingRangeConstants.SOURCE_ID, it)
                })
            }
        }
    }

    /**
     * Fill color and opacity come from each feature's own properties. This class adds only
     * fillOutlineColor, so the other values must already be in the response.
     */
    private fun addPolygonLayer(loadedMapStyle: Style) {
        if (loadedMapStyle.getLayer(DrivingRangeConstants.POLYGON_LAYER_ID) == null) {
            val fillLayer =
                FillLayer(DrivingRangeConstants.POLYGON_LAYER_ID, DrivingRangeConstants.SOURCE_ID)
            fillLayer.withProperties(
                PropertyFactory.fillColor(Expression.get("fillColor")),
                PropertyFactory.fillOpacity(Expression.get("fillOpacity")),
                PropertyFactory.fillOutlineColor(Expression.get("fillOutlineColor"))
            )
            fillLayer.withFilter(Expression.eq(Expression.get("shape_type"), "Polygon"))
            loadedMapStyle.addLayer(fillLayer)
        }
    }

    /**
     * The icon name comes from each feature's "type" property through the "{type}" token, and only
     * features that carry a location_index property are drawn.
     */
    private fun addSymbolLayer(loadedMapStyle: Style) {
        if (loadedMapStyle.getLayer(DrivingRangeConstants.SYMBOL_LAYER_ID) == null) {
            val symbolLayer =
                SymbolLayer(DrivingRangeConstants.SYMBOL_LAYER_ID, DrivingRangeConstants.SOURCE_ID)
            symbolLayer.withProperties(
                PropertyFactory.iconImage("{type}"),
                PropertyFactory.textFont(arrayOf("Open Sans Regular")),
                PropertyFactory.textField(Expression.get("type")),
                PropertyFactory.textAnchor("bottom-left"),
                PropertyFactory.textOffset(arrayOf(1f, -0.5f)),
                PropertyFactory.textHaloColor(Color.WHITE),
                PropertyFactory.textHaloWidth(2f)
            )
            symbolLayer.setFilter(Expression.has("location_index"))
            loadedMapStyle.addLayer(symbolLayer)
        }
    }

    /**
     * Line color and opacity reuse the fillColor and fillOpacity properties, while the width comes
     * from the lineWidth property set in drawDrivingRange.
     */
    private fun addLineLayer(loadedMapStyle: Style) {
        if (loadedMapStyle.getLayer(DrivingRangeConstants.LINE_LAYER_ID) == null) {
            val lineLayer =
                LineLayer(DrivingRangeConstants.LINE_LAYER_ID, DrivingRangeConstants.SOURCE_ID)
            lineLayer.withProperties(
                PropertyFactory.lineColor(Expression.get("fillColor")),
                PropertyFactory.lineOpacity(Expression.get("fillOpacity")),
                PropertyFactory.lineWidth(Expression.get("lineWidth"))
            )
            lineLayer.withFilter(Expression.eq(Expression.get("shape_type"), "Line"))
            loadedMapStyle.addLayer(lineLayer)
        }
    }

}
