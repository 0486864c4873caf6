/*
 * Draws a circular geofence as a 45-vertex polygon using three GeoJSON sources: the center point,
 * the filled area and a closed outline, each shown by its own symbol, fill or line layer.
 * updateCircle stores the center and radius, computes the vertices and, once the style is
 * available, creates or refreshes all sources and layers. updateCenter reuses the stored radius
 * and refreshes only the sources. applyOptions sets the colors and width for later draws and
 * registers the center icon, and clear drops the state and removes everything through
 * RemoveFlightPlanStyle. The ids are fixed, so instances sharing one style overwrite the same
 * objects.
 */
package com.evtetro.sdk.geofence.ui.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.evtetro.sdk.geofence.R;
import com.evtetro.sdk.geofence.ui.views.GeoFenceOptions;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.Polygon;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.style.layers.FillLayer;
import com.evtetro.sdk.maps.style.layers.LineLayer;
import com.evtetro.sdk.maps.style.layers.PropertyFactory;
import com.evtetro.sdk.maps.style.layers.SymbolLayer;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a circle geo fence on the map.
 */
public class GeoFenceCircle extends ShapeMapController {

    /**
     * Vertices from the last computeCirclePoints call; null before the first update and after
     * clear.
     */
    private List<LatLng> points;
    private LatLng center;
    /**
     * Radius in meters, kept so updateCenter can rebuild the ring; it stays 0 until updateCircle
     * sets it.
     */
    private double radius;
    private int fillColor;
    private int outlineColor;
    /**
     * Not set by the constructors, so it stays 0 until applyOptions runs.
     */
    private float outlineWidth;

    public GeoFenceCircle(Context context, EvtetroMap map) {
        this(context, map, null);
    }


    /**
     * Default fill and outline colors come from resources; applyOptions overrides them.
     */
    public GeoFenceCircle(Context context, EvtetroMap map, @Nullable AttributeSet attrs) {
        super(context, map, attrs);
        fillColor = ContextCompat.getColor(context, R.color.evtetro_geofence_colorAccent);
        outlineColor = ContextCompat.getColor(context, R.color.evtetro_geofence_colorPrimary);
    }

    /**
     * Returns a fresh copy, so callers cannot change the stored vertices; the list is empty before
     * any update or after clear.
     */
    @Override
    public List<LatLng> getLatLngs() {
        if (points != null) {
            return new ArrayList<>(points);
        }
        return new ArrayList<>();
    }

    /**
     * Uses the spherical destination-point formula: each vertex lies the given distance in meters
     * from the center along one bearing. Example: a radius of 1000 m gives an angular distance of
     * 1000 / 6371000 ≈ 0.000157 rad; at bearing 0 the latitude becomes the center latitude plus
     * 0.000157 rad, about 0.009° north, and the longitude term is atan2(0, …) = 0, so that vertex
     * lies due north.
     */
    public static ArrayList<LatLng> computeCirclePoints(LatLng center, double radius) {
        ArrayList<LatLng> circumferenceCoordinates = new ArrayList<>();
        double latitude;
        double longitude;
        double radiusRelativeToEarth = radius / 6371000d;  //Earth radius

        // convert lat lng center to radians
        double centerLatitude = center.getLatitude() * Math.PI / 180;
        double centerLongitude = center.getLongitude() * Math.PI / 180;

        int numberOfSidesInPolygon = 45;
        // Integer division gives 8° steps for 45 sides; a side count that does not divide 360
        // would leave a wider gap before the first vertex.
        int degreeRange = 360 / numberOfSidesInPolygon;

        for (int index = 0; index < numberOfSidesInPolygon; index++) {
            // Bearings run 0°, 8°, …, 352°; 360° is never produced, so the ring is open and
            // callers close it themselves.
            double bearing = index * degreeRange * Math.PI / 180; //rotate from 0 to 360 degrees
            latitude = Math.asin(Math.sin(centerLatitude) * Math.cos(radiusRelativeToEarth) + Math.cos(centerLatitude) * Math.sin(radiusRelativeToEarth) * Math.cos(bearing));
            longitude = centerLongitude + Math.atan2(Math.sin(bearing) * Math.sin(radiusRelativeToEarth) * Math.cos(centerLatitude), Math.cos(radiusRelativeToEarth) - Math.sin(centerLatitude) * Math.sin(latitude));
            circumferenceCoordinates.add(new LatLng(latitude * 180 / Math.PI, longitude * 180 / Math.PI));
        }
        return circumferenceCoordinates;
    }

    /**
     * Stores the center only: points are not recomputed and nothing is redrawn, so getLatLngs
     * still returns the previous ring.
     */
    public void setCenter(LatLng center) {
        this.center = center;
    }

    /**
     * Drawing is deferred until the style is loaded. The callback uses the points computed when
     * this method is called.
     */
    public void updateCircle(LatLng center, double radius) {
        this.center = center;
        this.radius = radius;
        // Vertices are computed before the style callback, so getLatLngs reflects the new circle
        // at once.
        final List<LatLng> circlePoints = computeCirclePoints(center, radius);
        this.points = circlePoints;

        map.getStyle(new Style.OnStyleLoaded() {
            @Override
            public void onStyleLoaded(@NonNull Style style) {
                List<Point> pointList = toGeoPoints(circlePoints);
                List<List<Point>> input = new ArrayList<>();
                input.add(pointList);

                List<Point> polyline = new ArrayList<>();
                if (pointList != null) {
                    polyline.addAll(pointList);
                    // The first vertex is appended so the outline LineString closes back to its
                    // start; the polygon ring gets the open 45-vertex list.
                    polyline.add(pointList.get(0));
                }

                // Each source and layer is created on the first draw and updated in place
                // afterwards, keeping one object per id.
                if (style.getSource("flight-plan-polygon-source") == null) {
                    style.addSource(new GeoJsonSource("flight-plan-polygon-source", Feature.fromGeometry(Polygon.fromLngLats(input))));
                } else {
                    ((GeoJsonSource) style.getSourceAs("flight-plan-polygon-source"))
                            .setGeoJson(Feature.fromGeometry(Polygon.fromLngLats(input)));
                }

                if (style.getSource("flight-plan-point-source") == null) {
                    // Point.fromLngLat takes longitude first, the reverse of LatLng.
                    style.addSource(new GeoJsonSource("flight-plan-point-source", Feature.fromGeometry(Point.fromLngLat(center.getLongitude(), center.getLatitude()))));
                } else {
                    ((GeoJsonSource) style.getSource("flight-plan-point-source")).setGeoJson(Feature.fromGeometry(Point.fromLngLat(center.getLongitude(), center.getLatitude())));
                }

                if (style.getLayer("flight-plan-point-layer") == null) {
                    // The icon id is the image that applyOptions adds to the style.
                    style.addLayer(new SymbolLayer("flight-plan-point-layer", "flight-plan-point-source").withProperties(
                            PropertyFactory.iconImage("circle-centre-img"),
                            PropertyFactory.iconAllowOverlap(Boolean.TRUE)
                    ));
                } else {
                    ((SymbolLayer) style.getLayer("flight-plan-point-layer")).setProperties(
                            PropertyFactory.iconImage("circle-centre-img"),
                            PropertyFactory.iconAllowOverlap(Boolean.TRUE)
                    );
                }

                // Fill colour is applied when this layer is created and refreshed on every update.
                if (style.getLayer("flight-plan-polygon-layer") == null) {
                    // Inserted below the point layer, which is why that layer is created first, so
                    // the center icon is drawn over the fill.
                    style.addLayerBelow(new FillLayer("flight-plan-polygon-layer", "flight-plan-polygon-source").withProperties(
                            PropertyFactory.fillColor(fillColor),
                            PropertyFactory.fillOpacity(0.5f)), "flight-plan-point-layer");
                } else {
                    style.getLayer("flight-plan-polygon-layer").setProperties(
                            PropertyFactory.fillColor(fillColor),
                            PropertyFactory.fillOpacity(0.5f));
                }

                if (style.getSource("flight-plan-polyline-source") == null) {
                    style.addSource(new GeoJsonSource("flight-plan-polyline-source", Feature.fromGeometry(LineString.fromLngLats(polyline))));
                } else {
                    ((GeoJsonSource) style.getSourceAs("flight-plan-polyline-source"))
                            .setGeoJson(Feature.fromGeometry(LineString.fromLngLats(polyline)));
                }

                if (style.getLayer("flight-plan-polyline-layer") == null) {
                    // Placed above the fill so the outline is not covered by it; the line width is
                    // 0 unless applyOptions ran before this draw.
                    style.addLayerAbove(new LineLayer("flight-plan-polyline-layer", "flight-plan-polyline-source").withProperties(
                            PropertyFactory.lineColor(outlineColor),
                            PropertyFactory.lineWidth(outlineWidth),
                            PropertyFactory.lineOpacity(0.9f)), "flight-plan-polygon-layer");
                } else {
                    style.getLayer("flight-plan-polyline-layer").setProperties(
                            PropertyFactory.lineColor(outlineColor),
                            PropertyFactory.lineWidth(outlineWidth),
                            PropertyFactory.lineOpacity(0.9f));
                }
            }
        });


    }

    /**
     * State is cleared at once while removal waits for the style; the radius is kept, so a later
     * updateCenter redraws with the old radius.
     */
    public void clear() {
        this.center = null;
        this.points = null;
        map.getStyle(new RemoveFlightPlanStyle());
    }

    public LatLng getCenter() {
        return center;
    }

    /**
     * Colors and width are stored for later draws; existing layers change only on the next
     * updateCircle, because updateCenter does not set layer properties.
     */
    public void applyOptions(GeoFenceOptions options) {
        fillColor = options.circleFillColor();
        outlineColor = options.circleFillOutlineColor();
        outlineWidth = options.circleOutlineWidth();
        map.getStyle(new Style.OnStyleLoaded() {
            @Override
            public void onStyleLoaded(@NonNull Style style) {
                // A bitmap given in the options takes precedence over the drawable resource.
                Bitmap circleCentreIcon = options.circleCentreBitmap() != null ? options.circleCentreBitmap() :
                        loadBitmap(context, options.circleCentreDrawable());
                style.addImage("circle-centre-img", circleCentreIcon);
            }
        });

    }

    /**
     * Rebuilds the ring around a new center with the stored radius; if updateCircle never ran, the
     * radius is 0 and all 45 vertices equal the center, since a zero angular distance leaves
     * latitude and longitude unchanged.
     */
    public void updateCenter(final LatLng center) {
        this.center = center;
        final List<LatLng> circlePoints = computeCirclePoints(center, radius);
        this.points = circlePoints;
        map.getStyle(new Style.OnStyleLoaded() {
            @Override
            public void onStyleLoaded(@NonNull Style style) {

                List<Point> pointList = toGeoPoints(circlePoints);
                List<List<Point>> input = new ArrayList<>();
                input.add(pointList);

                List<Point> polyline = new ArrayList<>();
                if (pointList != null) {
                    polyline.addAll(pointList);
                    polyline.add(pointList.get(0));
                }

                // Only sources are refreshed here; without layers from an earlier updateCircle,
                // the new geometry is not drawn.
                if (style.getSource("flight-plan-point-source") == null) {
                    style.addSource(new GeoJsonSource("flight-plan-point-source", Feature.fromGeometry(Point.fromLngLat(center.getLongitude(), center.getLatitude()))));
                } else {
                    ((GeoJsonSource) style.getSource("flight-plan-point-source")).setGeoJson(Feature.fromGeometry(Point.fromLngLat(center.getLongitude(), center.getLatitude())));
                }

                if (style.getSource("flight-plan-polygon-source") == null) {
                    style.addSource(new GeoJsonSource("flight-plan-polygon-source", Feature.fromGeometry(Polygon.fromLngLats(input))));
                } else {
                    ((GeoJsonSource) style.getSourceAs("flight-plan-polygon-source"))
                            .setGeoJson(Feature.fromGeometry(Polygon.fromLngLats(input)));
                }

                if (style.getSource("flight-plan-polyline-source") == null) {
                    style.addSource(new GeoJsonSource("flight-plan-polyline-source", Feature.fromGeometry(LineString.fromLngLats(polyline))));
                } else {
                    ((GeoJsonSource) style.getSourceAs("flight-plan-polyline-source"))
                            .setGeoJson(Feature.fromGeometry(LineString.fromLngLats(polyline)));
                }

            }
        });


    }
}
