/*
 * Holds the corner points, mid points and polygon of a geofence being edited and draws them on the
 * map as GeoJSON sources with symbol, fill and line layers. updatePoints and removePoint work on a
 * copy of the corner list and return a new list without storing it, so a change only reaches the
 * fields and the map once that list is passed to drawPolygon. Corner lists are handled as closed
 * rings whose last entry repeats the first, which is why the first and last indexes are always
 * changed together. All drawing runs inside Style.OnStyleLoaded callbacks, so map updates may
 * happen after a method returns. setOptions must run before drawPolygon, which reads the options
 * without a null check.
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
import com.evtetro.sdk.geofence.ui.views.PolygonType;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.MultiPoint;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.Polygon;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.geometry.LatLngBounds;
import com.evtetro.sdk.maps.style.layers.FillLayer;
import com.evtetro.sdk.maps.style.layers.LineLayer;
import com.evtetro.sdk.maps.style.layers.PropertyFactory;
import com.evtetro.sdk.maps.style.layers.SymbolLayer;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;
import com.mapbox.turf.TurfMeasurement;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Uses map, context, toGeoPoints and loadBitmap, which are inherited rather than declared here.
 */
public class GeoFenceDrawer extends ShapeMapController {
    /**
     * Passes no attribute set; the default fill and outline colours are still read from resources.
     */
    public GeoFenceDrawer(Context context, EvtetroMap map) {
        this(context, map, null);
    }

    /**
     * Flattens every ring of the stored polygon, holes included, into one list in ring order,
     * converting each Point's longitude and latitude into a LatLng. The polygon must already have
     * been set by drawPolygon.
     */
    @Override
    public List<LatLng> getLatLngs() {
        ArrayList<LatLng> pointLatLngs = new ArrayList<>();
        List<List<Point>> points = polygon.coordinates();
        for (List<Point> ps : points) {
            for (Point p : ps) {
                LatLng curval = new LatLng(p.latitude(), p.longitude());
                pointLatLngs.add(curval);
            }
        }
        return pointLatLngs;
    }

    /**
     * Corner points of the current shape. Null until addPoint or drawPolygon and again after
     * clear. updatePoints, removePoint and getAdjacentPoints treat it as a ring whose last entry
     * repeats the first.
     */
    private List<LatLng> pointList;
    /**
     * Set to an empty list, not null, when mid point markers are off or the shape is a
     * quadrilateral, so nearest-point searches then only match corners.
     */
    private List<LatLng> midPointList;
    private Polygon polygon;
    private int fillColor;
    private int outlineColor;
    /**
     * Stays at 0 until setOptions supplies a width.
     */
    private float outlineWidth;
    /**
     * Corner limit used by updatePoints. Any value below 12, including the default 0, turns the
     * limit off.
     */
    private int maxPoints = 0;
    private MaxPointsListener maxPointsListener;
    private GeoFenceOptions options;

    public GeoFenceDrawer(Context context, EvtetroMap map, @Nullable AttributeSet attrs) {
        super(context, map, attrs);
        fillColor = ContextCompat.getColor(context, R.color.evtetro_geofence_colorAccent);
        outlineColor = ContextCompat.getColor(context, R.color.evtetro_geofence_colorPrimary);
    }

    /**
     * Linear search over corners followed by mid points. It returns null when both lists are null
     * or empty.
     */
    private LatLng findNearestPoint(LatLng inputPoint) {
        ArrayList<LatLng> allPoints = new ArrayList<>();
        if (pointList != null) {
            allPoints.addAll(pointList);
        }
        if (midPointList != null) {
            allPoints.addAll(midPointList);
        }
        double minDistance = Double.MAX_VALUE;
        LatLng nearestPoint = null;
        for (LatLng point : allPoints) {
            double localDistance = inputPoint.distanceTo(point);
            // The strict less-than keeps the first of equally distant candidates, so a corner wins
            // a tie with a mid point.
            if (nearestPoint == null || localDistance < minDistance) {
                nearestPoint = point;
                minDistance = localDistance;
            }
        }
        return nearestPoint;
    }

    /**
     * Works out the corner list that results from dragging the marker nearest to latLng to
     * newLatLng. Dragging a corner moves it. Dragging a mid point inserts a new corner. The stored
     * pointList is left untouched.
     */
    public List<LatLng> updatePoints(LatLng latLng, LatLng newLatLng, PolygonType polygonType) {
        ArrayList<LatLng> allPoints = new ArrayList<>();
        if (pointList != null) {
            allPoints.addAll(pointList);
        }
        LatLng nearestPoint = findNearestPoint(latLng);
        int index = pointList.indexOf(nearestPoint);
        Timber.e("Index: " + index);
        if (index != -1) {
            if (polygonType == PolygonType.NORMAL) {
                // Example: for the ring [A,B,C,A], dragging A gives index 0. Removing index 3 and
                // then index 0 leaves [B,C]. Adding the new point N at both ends gives [N,B,C,N],
                // so the ring stays closed.
                if (index == 0 || index == pointList.size() - 1) {
                    allPoints.remove(pointList.size() - 1);
                    allPoints.remove(0);
                    allPoints.add(0, newLatLng);
                    allPoints.add(newLatLng);
                } else {
                    allPoints.remove(index);
                    allPoints.add(index, newLatLng);
                }
            } else {
                if (index == 0 || index == pointList.size() - 1) {
                    allPoints.remove(pointList.size() - 1);
                    allPoints.remove(0);
                    allPoints.add(0, newLatLng);
                    allPoints.add(newLatLng);
                } else {
                    allPoints.remove(index);
                    allPoints.add(index, newLatLng);
                }
                // Quadrilaterals are not kept as edited. The moved corner only sets the size of a
                // new four-corner shape around the bounding-box centre.
                allPoints = (ArrayList<LatLng>) buildDiamond(allPoints, index);
            }
        } else {
            // A mid point at midIndex lies on the edge after the corner at midIndex, so the new
            // corner is inserted right after that corner.
            int midIndex = midPointList.indexOf(nearestPoint);
            if (polygonType == PolygonType.NORMAL) {
                // Example with maxPoints 12: the closing duplicate makes the list one longer than
                // the corner count. Eleven corners give size 12, which is below 13, so a twelfth
                // corner can still be added. Twelve corners give size 13, and the listener is
                // called instead.
                if (maxPoints < 12 || allPoints.size() < maxPoints + 1) {
                    Timber.d("Add new Point");
                    allPoints.add(midIndex + 1, newLatLng);
                } else {
                    Timber.d("Reach To max Point");
                    if (maxPointsListener != null) {
                        maxPointsListener.onMaxPointsSelected();
                    }
                }
            } else {
                Timber.d("Cannot add new point in case of quadrilateral");
            }
        }
        return allPoints;
    }

    /**
     * Drops the stored shape at once, while the map layers are removed later when the style
     * callback runs.
     */
    public void clear() {
        pointList = null;
        polygon = null;
        midPointList = null;
        map.getStyle(new ClearLayersCallback());
    }

    public List<LatLng> getPointList() {
        return pointList;
    }

    public Polygon getPolygon() {
        return polygon;
    }

    /**
     * Counts list entries, so the closing duplicate of a ring is included in the limit of 18.
     */
    public boolean exceedsMaxPoints() {
        return pointList.size() > 18;
    }

    /**
     * The shape counts as finished only once drawPolygon has stored a polygon, no edges cross each
     * other, and the size limit is not exceeded.
     */
    public boolean isComplete() {
        return polygon != null
                && PathGeometry.getIntersections(pointList).isEmpty() && !exceedsMaxPoints();
    }

    /**
     * Returns false without touching the map when no edges cross. The intersection layer is
     * removed only by drawPolygon.
     */
    public boolean showIntersections() {
        List<LatLng> intersections = PathGeometry.getIntersections(pointList);
        if (intersections.isEmpty()) {
            return false;
        }
        map.getStyle(new Style.OnStyleLoaded() {
            @Override
            public void onStyleLoaded(@NonNull Style style) {
                Timber.e("Before Converting to Lat Lng");
                List<Point> points = toGeoPoints(intersections);
                Timber.e("After Converting to Lat Lng");

                // The source and layer are always created together, so checking for the layer is
                // enough to know whether the source already exists and can just be updated.
                if (style.getLayer("flight-plan-intersection-layer") == null) {
                    style.addSource(new GeoJsonSource("flight-plan-intersection-source",
                            Feature.fromGeometry(
                                    MultiPoint.fromLngLats(
                                            points
                                    )
                            )));

                    // Show intersection markers above everything else
                    style.addLayer(new SymbolLayer("flight-plan-intersection-layer", "flight-plan-intersection-source")
                            .withProperties(
                                    PropertyFactory.iconImage("intersection-img")
                            ));
                } else {
                    GeoJsonSource geoJsonSource = style.getSourceAs("flight-plan-intersection-source");
                    geoJsonSource.setGeoJson(Feature.fromGeometry(
                            MultiPoint.fromLngLats(points)));
                }
                Timber.e("After Adding Source and layer");
            }
        });
        // Returns true as soon as the drawing is queued, before the style callback may have run.
        return true;
    }

    /**
     * Returns the two corners on either side of the marker nearest to latLng. For a mid point
     * these are the ends of its edge. For a corner they are its neighbours in the ring.
     */
    public LatLng[] getAdjacentPoints(LatLng latLng) {
        LatLng nearestPoint = findNearestPoint(latLng);
        int index = pointList.indexOf(nearestPoint);
        if (index == -1) {
            int midIndex = midPointList.indexOf(nearestPoint);
            // This gives the same pair as the general branch would for index 0.
            if (midIndex == 0) {
                LatLng[] points = {pointList.get(0), pointList.get(1)};
                return points;
            } else {
                LatLng[] points = {pointList.get(midIndex), pointList.get(midIndex + 1)};
                return points;
            }
        }
        // Index 0 skips the closing duplicate at the end. Example: for [A,B,C,D,A], A gives [D,B],
        // and D at size-2 gives [C,A].
        if (index == 0) {
            LatLng[] points = {pointList.get(pointList.size() - 2), pointList.get(index + 1)};
            return points;
        } else if (index == pointList.size() - 2) {
            LatLng[] points = {pointList.get(index - 1), pointList.get(index + 1)};
            return points;
        } else {
            LatLng[] points = {pointList.get(index - 1), pointList.get(index + 1)};
            return points;
        }
    }

    /**
     * Builds a closed four-corner ring centred on the bounding-box centre of points. Every corner
     * lies at the same distance from that centre as the point at index.
     */
    private List<LatLng> buildDiamond(List<LatLng> points, int index) {
        LatLngBounds boxBounds = new LatLngBounds.Builder().includes(points).build();
        LatLng northeastOfBox = boxBounds.getCenter();
        LatLng tip = points.get(index);
        // This distance sets the size of the result, so dragging a corner further from the centre
        // enlarges the whole shape evenly.
        double distance = northeastOfBox.distanceTo(tip);
        ArrayList<LatLng> diamond = new ArrayList<>();
        // Turf's destination puts each corner at the given distance in metres along bearings 45,
        // 135, -135 and -45. That is north-east, south-east, south-west and north-west of the
        // centre, which makes the ring run clockwise.
        Point topPoint = TurfMeasurement.destination(Point.fromLngLat(northeastOfBox.getLongitude(), northeastOfBox.getLatitude()), distance, 45.0, "meters");
        Point leftPoint = TurfMeasurement.destination(Point.fromLngLat(northeastOfBox.getLongitude(), northeastOfBox.getLatitude()), distance, 135.0, "meters");
        Point bottomPoint = TurfMeasurement.destination(Point.fromLngLat(northeastOfBox.getLongitude(), northeastOfBox.getLatitude()), distance, -135.0, "meters");
        Point rightPoint = TurfMeasurement.destination(Point.fromLngLat(northeastOfBox.getLongitude(), northeastOfBox.getLatitude()), distance, -45.0, "meters");
        diamond.add(new LatLng(topPoint.latitude(), topPoint.longitude()));
        diamond.add(new LatLng(leftPoint.latitude(), leftPoint.longitude()));
        diamond.add(new LatLng(bottomPoint.latitude(), bottomPoint.longitude()));
        diamond.add(new LatLng(rightPoint.latitude(), rightPoint.longitude()));
        // Repeating the first corner closes the ring, as the other methods expect.
        diamond.add(new LatLng(topPoint.latitude(), topPoint.longitude()));
        return diamond;
    }

    public void setMaxPoints(int points) {
        this.maxPoints = points;
    }

    public void setMaxPointsListener(MaxPointsListener listener) {
        this.maxPointsListener = listener;
    }

    /**
     * Sets the options to customise the displayed area visuals
     *
     * @param geoFenceOptions options
     */
    public void setOptions(GeoFenceOptions geoFenceOptions) {
        // The colours and width are used the next time drawPolygon creates or updates the fill and
        // outline layers.
        this.options = geoFenceOptions;
        this.fillColor = geoFenceOptions.polygonFillColor();
        this.outlineColor = geoFenceOptions.polygonFillOutlineColor();
        this.outlineWidth = geoFenceOptions.polygonOutlineWidth();
        map.getStyle(new Style.OnStyleLoaded() {
            @Override
            public void onStyleLoaded(@NonNull Style style) {
                // A supplied bitmap takes priority over the drawable, for each of these images.
                // The ids registered here are the icon names that the symbol layers refer to.
                Bitmap editImage = geoFenceOptions.polygonEdgeBitmap() != null ? geoFenceOptions.polygonEdgeBitmap() :
                        loadBitmap(context, geoFenceOptions.polygonEdgeDrawable());
                style.addImage("corner-img", editImage);
                editImage = geoFenceOptions.polygonMidPointBitmap() != null ? geoFenceOptions.polygonMidPointBitmap() :
                        loadBitmap(context, geoFenceOptions.polygonMidPointDrawable());
                style.addImage("midpoint-img", editImage);
                editImage = geoFenceOptions.polygonIntersectionBitmap() != null ? geoFenceOptions.polygonIntersectionBitmap() :
                        loadBitmap(context, geoFenceOptions.polygonIntersectionDrawable());
                style.addImage("intersection-img", editImage);

                // The centre image is registered only when the centre icon is enabled. drawPolygon
                // checks the same option before using it.
                if (geoFenceOptions.showPolygonCentreIcon()) {
                    editImage = geoFenceOptions.polygonCentreBitmap() != null ? geoFenceOptions.polygonCentreBitmap() :
                            loadBitmap(context, geoFenceOptions.polygonCentreDrawable());
                    style.addImage("polygon-centre-img", editImage);
                }
            }
        });

    }


    /**
     * Adds a corner while the shape is being started. The map markers are updated only while fewer
     * than three points exist.
     */
    public void addPoint(LatLng latLng) {
        if (pointList == null) {
            pointList = new ArrayList<>();
        }
        pointList.add(latLng);
        // This is the same list object as pointList, not a copy, so points added before the
        // callback runs are drawn as well.
        final List<LatLng> addedPoints = pointList;
        map.getStyle(new Style.OnStyleLoaded() {
            @Override
            public void onStyleLoaded(@NonNull Style style) {
                List<Point> points = toGeoPoints(addedPoints);
                if (points.size() < 3) {
                    if (style.getLayer("flight-plan-point-layer") == null) {
                        Timber.e("Create Layer And Sources");
                        style.addSource(new GeoJsonSource("flight-plan-point-source",
                                Feature.fromGeometry(
                                        MultiPoint.fromLngLats(
                                                points
                                        )
                                )));

                        // Show point markers above everything else
                        style.addLayer(new SymbolLayer("flight-plan-point-layer", "flight-plan-point-source")
                                .withProperties(
                                        PropertyFactory.iconImage("corner-img"),
                                        PropertyFactory.iconAllowOverlap(true)
                                ));
                    } else {
                        GeoJsonSource geoJsonSource = style.getSourceAs("flight-plan-point-source");
                        geoJsonSource.setGeoJson(Feature.fromGeometry(
                                MultiPoint.fromLngLats(points)));
                    }
                }
            }
        });
    }


    /**
     * Stores the given points and polygon and draws them on the map with their corner, mid point and centre markers
     *
     * @param latLngs      polygon points
     * @param polygonShape polygon in geoJson format
     * @param polygonType  type of the polygon
     */
    public void drawPolygon(final List<LatLng> latLngs, final Polygon polygonShape, PolygonType polygonType) {
        // The list and polygon are stored by reference, so they become the state that later edits
        // copy from.
        this.pointList = latLngs;
        this.polygon = polygonShape; // store the polygon
        // With no mid points, touching an edge in updatePoints can never insert a corner.
        if (options.showPolygonMidPointIcon() && polygonType != PolygonType.QUADRILATERAL) {
            this.midPointList = PathGeometry.midpoints(latLngs);
        } else {
            this.midPointList = new ArrayList<>();
        }
        final List<LatLng> polygonMidPoints = midPointList;
        map.getStyle(new Style.OnStyleLoaded() {
            @Override
            public void onStyleLoaded(@NonNull Style style) {
                List<Point> points = toGeoPoints(latLngs);
                List<Point> midPoint = toGeoPoints(polygonMidPoints);
                ArrayList<Point> linePoints = new ArrayList<>();
                if (points != null) {
                    linePoints.addAll(points);
                }


                // Each source and layer is created on first use and updated afterwards, so
                // repeated calls never add duplicates.
                if (style.getSource("flight-plan-point-source") == null) {
                    Timber.e("Create Layer And Sources");
                    style.addSource(new GeoJsonSource("flight-plan-point-source",
                            Feature.fromGeometry(
                                    MultiPoint.fromLngLats(
                                            points
                                    )
                            )));
                } else {
                    GeoJsonSource geoJsonSource = style.getSourceAs("flight-plan-point-source");
                    geoJsonSource.setGeoJson(Feature.fromGeometry(
                            MultiPoint.fromLngLats(points)));
                }
                if (style.getLayer("flight-plan-point-layer") == null) {
                    style.addLayer(new SymbolLayer("flight-plan-point-layer", "flight-plan-point-source")
                            .withProperties(
                                    PropertyFactory.iconImage("corner-img"),
                                    PropertyFactory.iconAllowOverlap(true)
                            ));
                } else {
                    style.getLayer("flight-plan-point-layer").setProperties(
                            PropertyFactory.iconImage("corner-img"),
                            PropertyFactory.iconAllowOverlap(true));
                }

                if (style.getSource("flight-plan-midpoint-source") == null) {
                    style.addSource(new GeoJsonSource("flight-plan-midpoint-source",
                            Feature.fromGeometry(
                                    MultiPoint.fromLngLats(
                                            midPoint
                                    )
                            )));
                } else {
                    GeoJsonSource geoJsonSource = style.getSourceAs("flight-plan-midpoint-source");
                    geoJsonSource.setGeoJson(Feature.fromGeometry(
                            MultiPoint.fromLngLats(midPoint)));
                }
                // addLayerBelow refers to the point layer, so the point layer has to be created
                // first. The layers end up stacked, from bottom to top, as fill, outline, mid
                // points, corners, centre.
                if (style.getLayer("flight-plan-midpoint-layer") == null) {
                    style.addLayerBelow(new SymbolLayer("flight-plan-midpoint-layer", "flight-plan-midpoint-source")
                            .withProperties(
                                    PropertyFactory.iconImage("midpoint-img"),
                                    PropertyFactory.iconAllowOverlap(true)
                            ), "flight-plan-point-layer");
                } else {
                    style.getLayer("flight-plan-midpoint-layer").setProperties(
                            PropertyFactory.iconImage("midpoint-img"),
                            PropertyFactory.iconAllowOverlap(true)
                    );
                }
                // A redraw discards any intersection markers from the earlier shape. They come
                // back only if showIntersections is called again.
                style.removeLayer("flight-plan-intersection-layer");
                style.removeSource("flight-plan-intersection-source");

                // Polygon
                if (style.getSource("flight-plan-polygon-source") == null) {
                    style.addSource(new GeoJsonSource("flight-plan-polygon-source", Feature.fromGeometry(polygonShape)));
                } else {
                    GeoJsonSource geoJsonSource = style.getSourceAs("flight-plan-polygon-source");
                    geoJsonSource.setGeoJson(Feature.fromGeometry(polygonShape));
                }
                // The fill is placed below the mid point layer, so the markers stay visible on top
                // of the half-transparent fill.
                if (style.getLayer("flight-plan-polygon-layer") == null) {
                    style.addLayerBelow(new FillLayer("flight-plan-polygon-layer", "flight-plan-polygon-source")
                            .withProperties(
                                    PropertyFactory.fillColor(fillColor),
                                    PropertyFactory.fillOpacity(0.5f)
                            ), "flight-plan-midpoint-layer");
                } else {
                    ((FillLayer) style.getLayerAs("flight-plan-polygon-layer")).setProperties(
                            PropertyFactory.fillColor(fillColor),
                            PropertyFactory.fillOpacity(0.5f)
                    );
                }

                // PolyLine
                if (style.getSource("flight-plan-polyline-source") == null) {
                    style.addSource(new GeoJsonSource("flight-plan-polyline-source", Feature.fromGeometry(LineString.fromLngLats(linePoints))));
                } else {
                    GeoJsonSource geoJsonSource = style.getSourceAs("flight-plan-polyline-source");
                    geoJsonSource.setGeoJson(Feature.fromGeometry(LineString.fromLngLats(linePoints)));
                }
                if (style.getLayer("flight-plan-polyline-layer") == null) {
                    // The outline sits directly above the fill and is drawn from the corner points
                    // in order. It closes only if the list repeats its first point.
                    style.addLayerAbove(new LineLayer("flight-plan-polyline-layer", "flight-plan-polyline-source")
                            .withProperties(
                                    PropertyFactory.lineColor(outlineColor),
                                    PropertyFactory.lineWidth(outlineWidth),
                                    PropertyFactory.lineOpacity(0.9f)
                            ), "flight-plan-polygon-layer");
                } else {
                    Timber.e("Update Layer And Sources");
                    style.getLayer("flight-plan-polyline-layer").setProperties(
                            PropertyFactory.lineColor(outlineColor),
                            PropertyFactory.lineWidth(outlineWidth),
                            PropertyFactory.lineOpacity(0.9f)
                    );
                }

                // Polygon Center
                if (options != null) {
                    // The centre marker uses the centre of the bounding box, not the polygon
                    // centroid, and needs at least three points.
                    if (options.showPolygonCentreIcon() && latLngs.size() > 2) {
                        LatLngBounds boxBounds = new LatLngBounds.Builder().includes(latLngs).build();
                        LatLng northeastOfBox = boxBounds.getCenter();
                        if (style.getSource("flight-plan-polygon-centre-source") == null) {
                            style.addSource(new GeoJsonSource("flight-plan-polygon-centre-source", Feature.fromGeometry(Point.fromLngLat(northeastOfBox.getLongitude(), northeastOfBox.getLatitude()))));
                            style.addLayerAbove(new SymbolLayer("flight-plan-polygon-centre-layer", "flight-plan-polygon-centre-source")
                                    .withProperties(
                                            PropertyFactory.iconImage("polygon-centre-img"),
                                            PropertyFactory.iconAllowOverlap(true)
                                    ), "flight-plan-point-layer");
                        } else {
                            GeoJsonSource geoJsonSource = style.getSourceAs("flight-plan-polygon-centre-source");
                            geoJsonSource.setGeoJson(Feature.fromGeometry(Point.fromLngLat(northeastOfBox.getLongitude(), northeastOfBox.getLatitude())));
                            style.getLayer("flight-plan-polygon-centre-layer").setProperties(
                                    PropertyFactory.iconImage("polygon-centre-img"),
                                    PropertyFactory.iconAllowOverlap(true),
                                    PropertyFactory.iconIgnorePlacement(true)
                            );
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns the corner list with the corner nearest to latLng removed. If the nearest marker is
     * a mid point, it returns an unchanged copy. pointList itself is not modified.
     */
    public List<LatLng> removePoint(LatLng latLng) {
        ArrayList<LatLng> allPoints = new ArrayList<>();
        if (pointList != null) {
            allPoints.addAll(pointList);
        }
        LatLng nearestPoint = findNearestPoint(latLng);
        int index = allPoints.indexOf(nearestPoint);
        if (index > 0) {
            allPoints.remove(index);
        } else if (index == 0) {
            // Example: [A,B,C,D,A] with A nearest becomes [A,B,C,D], then [B,C,D], then is closed
            // again as [B,C,D,B]. If nothing is left, no closing point is added.
            allPoints.remove(pointList.size() - 1);
            allPoints.remove(0);
            if (allPoints.size() > 0) {
                allPoints.add(allPoints.get(0));
            }
        }
        return allPoints;
    }

    /**
     * Called by updatePoints when inserting a corner would go past maxPoints.
     */
    public interface MaxPointsListener {
        void onMaxPointsSelected();
    }
}
