/*
 * Draws an editable flight plan on the map: a list of vertices, the midpoints of its segments, a
 * polyline through the vertices and markers where segments cross. setOptions registers the marker
 * images and line style; setFlightPlan and addPoint store the vertex list and push it into GeoJSON
 * sources and layers once the style is loaded, and clearFlightPlan removes them. Editing helpers
 * (replaceNearestPoint, pointsWithoutNearest, getAdjacentPoints) find the vertex or midpoint
 * nearest a touch and return new lists or neighbours without changing the stored vertices.
 * setFlightPlan reads options, so setOptions must be called first.
 */
package com.evtetro.sdk.geofence.ui.util;

import static com.evtetro.sdk.maps.style.layers.PropertyFactory.iconAllowOverlap;
import static com.evtetro.sdk.maps.style.layers.PropertyFactory.iconImage;
import static com.evtetro.sdk.maps.style.layers.PropertyFactory.lineColor;
import static com.evtetro.sdk.maps.style.layers.PropertyFactory.lineOpacity;
import static com.evtetro.sdk.maps.style.layers.PropertyFactory.lineWidth;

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
import com.mapbox.geojson.MultiPoint;
import com.mapbox.geojson.Point;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.style.layers.Layer;
import com.evtetro.sdk.maps.style.layers.LineLayer;
import com.evtetro.sdk.maps.style.layers.SymbolLayer;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class FlightPlanOverlay extends ShapeMapController {
  /**
   * Plan vertices in order; null until addPoint or setFlightPlan, and reset to null by
   * clearFlightPlan.
   */
  private List<LatLng> points;
  /**
   * Filled by setFlightPlan and empty when midpoint icons are off; the code treats midpoint i as
   * lying on the segment from points[i] to points[i+1].
   */
  private List<LatLng> midPoints;
  /**
   * Set only by setFlightPlan; getLatLngs and isComplete depend on it.
   */
  private LineString polyline;

  private int polylineColor;
  /**
   * Stays 0 until setOptions supplies a width.
   */
  private float polylineWidth;
  private GeoFenceOptions options;

  public FlightPlanOverlay(Context context, EvtetroMap map) {
    this(context, map, null);
  }

  public FlightPlanOverlay(Context context, EvtetroMap map, @Nullable AttributeSet attrs) {
    super(context, map, attrs);
    // Default colour, replaced by the options colour in setOptions.
    polylineColor = ContextCompat.getColor(context, R.color.evtetro_geofence_colorAccent);
  }

  /**
   * Linear scan over vertices, then midpoints; returns null when both are null or empty. The
   * strict < keeps the first of equal candidates, so a vertex beats a midpoint at the same
   * distance (vertex at 10 m, midpoint at 10 m gives the vertex).
   */
  private LatLng findNearestPoint(LatLng point) {
    double shortest = Double.MAX_VALUE;
    LatLng result = null;
    List<LatLng> allPoints = new ArrayList<>();
    if (points != null) {
      allPoints.addAll(points);
    }
    if (midPoints != null) {
      allPoints.addAll(midPoints);
    }
    for (LatLng v : allPoints) {
      double distance = point.distanceTo(v);
      if (result == null || distance < shortest) {
        shortest = distance;
        result = v;
      }
    }
    return result;
  }

  /**
   * Returns a new list, leaving points untouched: a nearest vertex is replaced by endPoint, a
   * nearest midpoint j gets endPoint inserted after points[j]. With [A,B,C] and midpoint 1 nearest
   * the result is [A,B,E,C]. points must be non-null.
   */
  public List<LatLng> replaceNearestPoint(LatLng startPoint, LatLng endPoint) {
    List<LatLng> allPoints = new ArrayList<>();
    if (points != null) {
      allPoints.addAll(points);
    }
    LatLng nearestPoint = findNearestPoint(startPoint);
    // indexOf uses equals, so duplicate vertices resolve to the first occurrence.
    int index = points.indexOf(nearestPoint);
    Timber.e("Index: " + index);
    if (index == -1) {
      // Nearest is a midpoint: insert the new point after the start of its segment
      index = midPoints.indexOf(nearestPoint);
      Timber.d("Add new Point");
      allPoints.add(index + 1, endPoint);
    } else {
      allPoints.remove(index);
      allPoints.add(index, endPoint);
    }
    return allPoints;
  }

  public void clearFlightPlan() {
    points = null;
    polyline = null;
    midPoints = null;
    // Fields are cleared at once; the layers and sources go only when the style callback runs.
    map.getStyle(new ClearStyleCallback());
  }

  public List<LatLng> getPointList() {
    return points;
  }

  public LineString getPolyline() {
    return polyline;
  }

  /**
   * Returns whether any segments cross; drawing happens later in the style callback, creating the
   * intersection source and layer on first use and updating the source afterwards.
   */
  public boolean showIntersections() {
    List<LatLng> intersections = PathGeometry.getIntersections(points);
    if (intersections.isEmpty()) {
      return false;
    }
    map.getStyle(new Style.OnStyleLoaded() {
      @Override
      public void onStyleLoaded(@NonNull Style style) {
        Timber.e("Before Converting to Lat Lng");
        List<Point> geoPoints = toGeoPoints(intersections);
        Timber.e("After Converting to Lat Lng");

        // Presence is judged by the layer; setFlightPlan removes both layer and source, so a new
        // plan hides old markers until this is called again.
        if (style.getLayer("flight-plan-intersection-layer") == null) {
          style.addSource(new GeoJsonSource("flight-plan-intersection-source", Feature.fromGeometry(MultiPoint.fromLngLats(geoPoints))));
          style.addLayer(new SymbolLayer("flight-plan-intersection-layer", "flight-plan-intersection-source")
              .withProperties(iconImage("intersection-img")));
        } else {
          GeoJsonSource intersectionSource = style.getSourceAs("flight-plan-intersection-source");
          intersectionSource.setGeoJson(Feature.fromGeometry(MultiPoint.fromLngLats(geoPoints)));
        }

        Timber.e("After Adding Source and layer");
      }
    });
    return true;
  }

  /**
   * Returns the two vertices around the nearest point. For midpoint j: points[j] and points[j+1].
   * For a vertex: its previous and next vertex, e.g. [A,B,C,D] with C nearest gives [B,D]; the
   * first or last vertex returns its single neighbour twice. Needs at least two vertices.
   */
  public LatLng[] getAdjacentPoints(LatLng point) {
    LatLng nearestPoint = findNearestPoint(point);
    int index = points.indexOf(nearestPoint);
    if (index == -1) {
      index = midPoints.indexOf(nearestPoint);
      if (index == 0) {
        return new LatLng[]{points.get(0), points.get(1)};
      }
      return new LatLng[]{points.get(index), points.get(index + 1)};
    } else if (index == 0) {
      return new LatLng[]{points.get(index + 1), points.get(index + 1)};
    } else if (index == points.size() - 1) {
      return new LatLng[]{points.get(index - 1), points.get(index - 1)};
    }
    return new LatLng[]{points.get(index - 1), points.get(index + 1)};
  }

  /**
   * The colour and width are read later when setFlightPlan builds or updates the polyline layer.
   */
  public void setOptions(GeoFenceOptions options) {
    this.options = options;
    polylineColor = options.polylineColor();
    polylineWidth = options.polylineWidth();

    map.getStyle(new Style.OnStyleLoaded() {
      @Override
      public void onStyleLoaded(@NonNull Style style) {
        // Each image name used by the layers prefers the supplied bitmap and falls back to loading
        // the drawable.
        Bitmap polygonEdgeBitmap = options.polygonEdgeBitmap();
        style.addImage("corner-img", polygonEdgeBitmap != null ? options.polygonEdgeBitmap() : loadBitmap(context, options.polygonEdgeDrawable()));
        style.addImage("midpoint-img", options.polygonMidPointBitmap() != null ? options.polygonMidPointBitmap() : loadBitmap(context, options.polygonMidPointDrawable()));
        style.addImage("intersection-img", options.polygonIntersectionBitmap() != null ? options.polygonIntersectionBitmap() : loadBitmap(context, options.polygonIntersectionDrawable()));

        if (options.showPolygonCentreIcon()) {
          style.addImage("polygon-centre-img", options.polygonCentreBitmap() != null ? options.polygonCentreBitmap() : loadBitmap(context, options.polygonCentreDrawable()));
        }
      }
    });
  }

  /**
   * Appends to the stored list, creating it on first use.
   */
  public void addPoint(LatLng point) {
    if (points == null) {
      points = new ArrayList<>();
    }
    points.add(point);
    // Captures the same list object, so points added before the callback runs are also drawn.
    final List<LatLng> addedPoints = points;

    map.getStyle(new Style.OnStyleLoaded() {
      @Override
      public void onStyleLoaded(@NonNull Style style) {
        List<Point> geoPoints = toGeoPoints(addedPoints);
        // The point layer is refreshed only while fewer than three vertices exist; from the third
        // point on this method leaves the drawn markers unchanged.
        if (geoPoints.size() < 3) {
          if (style.getLayer("flight-plan-point-layer") == null) {
            Timber.e("Create Layer And Sources");
            style.addSource(new GeoJsonSource("flight-plan-point-source", Feature.fromGeometry(MultiPoint.fromLngLats(geoPoints))));
            style.addLayer(new SymbolLayer("flight-plan-point-layer", "flight-plan-point-source")
                .withProperties(iconImage("corner-img"),
                    iconAllowOverlap(true)
                ));
          } else {
            GeoJsonSource pointSource = style.getSourceAs("flight-plan-point-source");
            pointSource.setGeoJson(Feature.fromGeometry(MultiPoint.fromLngLats(geoPoints)));
          }
        }

      }
    });
  }

  /**
   * Stores the given list and polyline by reference and recomputes midpoints, then on style load
   * updates every source and layer.
   */
  public void setFlightPlan(List<LatLng> points, LineString polyline) {
    this.points = points;
    this.polyline = polyline;
    if (options.showPolygonMidPointIcon()) {
      midPoints = PathGeometry.midpoints(points);
    } else {
      midPoints = new ArrayList<>();
    }
    final List<LatLng> planMidPoints = midPoints;

    map.getStyle(new Style.OnStyleLoaded() {
      @Override
      public void onStyleLoaded(@NonNull Style style) {
        // The polyline source is built from the vertex list, not from the polyline field.
        List<Point> geoPoints = toGeoPoints(points);
        List<Point> midGeoPoints = toGeoPoints(planMidPoints);
        List<Point> polylineGeoPoints = new ArrayList<>();
        if (geoPoints != null) {
          polylineGeoPoints.addAll(geoPoints);
        }

        // Source and layer are checked separately so either can be recreated when only one is
        // missing.
        if (style.getSource("flight-plan-point-source") == null) {
          Timber.e("Create Layer And Sources");
          style.addSource(new GeoJsonSource("flight-plan-point-source", Feature.fromGeometry(MultiPoint.fromLngLats(geoPoints))));
        } else {
          GeoJsonSource pointSource = style.getSourceAs("flight-plan-point-source");
          pointSource.setGeoJson(Feature.fromGeometry(MultiPoint.fromLngLats(geoPoints)));
        }
        if (style.getLayer("flight-plan-point-layer") == null) {
          style.addLayer(new SymbolLayer("flight-plan-point-layer", "flight-plan-point-source")
              .withProperties(iconImage("corner-img"),
                  iconAllowOverlap(true)
              ));

        } else {
          Layer edgeLayer = style.getLayer("flight-plan-point-layer");
          edgeLayer.setProperties(iconImage("corner-img"),
              iconAllowOverlap(true)
          );
        }

        if (style.getSource("flight-plan-midpoint-source") == null) {
          style.addSource(new GeoJsonSource("flight-plan-midpoint-source", Feature.fromGeometry(MultiPoint.fromLngLats(midGeoPoints))));
        } else {
          GeoJsonSource midPointSource = style.getSourceAs("flight-plan-midpoint-source");
          midPointSource.setGeoJson(Feature.fromGeometry(MultiPoint.fromLngLats(midGeoPoints)));
        }

        if (style.getLayer("flight-plan-midpoint-layer") == null) {
          // Placed below the point layer, which the block above guarantees exists, so vertex icons
          // draw over midpoint icons.
          style.addLayerBelow(new SymbolLayer("flight-plan-midpoint-layer", "flight-plan-midpoint-source")
              .withProperties(iconImage("midpoint-img"),
                  iconAllowOverlap(true)
              ), "flight-plan-point-layer");
        } else {
          Layer midLayer = style.getLayer("flight-plan-midpoint-layer");
          midLayer.setProperties(iconImage("midpoint-img"),
              iconAllowOverlap(true)
          );
        }

        // Old crossing markers belong to the previous plan, so they are dropped here.
        style.removeLayer("flight-plan-intersection-layer");
        style.removeSource("flight-plan-intersection-source");

        if (style.getSource("flight-plan-polyline-source") == null) {
          style.addSource(new GeoJsonSource("flight-plan-polyline-source",
              Feature.fromGeometry(LineString.fromLngLats(polylineGeoPoints))));
        } else {
          GeoJsonSource polylineSource = style.getSourceAs("flight-plan-polyline-source");
          polylineSource.setGeoJson(Feature.fromGeometry(LineString.fromLngLats(polylineGeoPoints)));
        }

        if (style.getLayer("flight-plan-polyline-layer") == null) {
          // Placed below the midpoint layer, giving the order polyline, midpoints, vertices from
          // bottom to top. A new layer gets full opacity; later updates set 0.9.
          style.addLayerBelow(new LineLayer("flight-plan-polyline-layer", "flight-plan-polyline-source")
              .withProperties(lineColor(polylineColor),
                  lineWidth(polylineWidth),
                  lineOpacity(1f)
              ), "flight-plan-midpoint-layer");
        } else {
          Timber.e("Update Layer And Sources");
          Layer polylineLayer = style.getLayer("flight-plan-polyline-layer");
          polylineLayer.setProperties(lineColor(polylineColor),
              lineWidth(polylineWidth),
              lineOpacity(0.9f)
          );
        }
      }
    });
  }

  /**
   * Returns a copy of the vertices with the nearest one removed, or all of them when a midpoint is
   * nearest. The points field is left unchanged.
   */
  public List<LatLng> pointsWithoutNearest(LatLng point) {
    List<LatLng> adjacentPoints = new ArrayList<>();
    if (points != null) {
      adjacentPoints.addAll(points);
    }
    // With no vertices and no midpoints nearest is null, indexOf returns -1 and the result is an
    // empty list.
    LatLng nearestPoint = findNearestPoint(point);
    int index = adjacentPoints.indexOf(nearestPoint);
    // A midpoint nearest (index -1) is no vertex, so nothing is removed.
    if (index != -1) {
      adjacentPoints.remove(index);
    }
    return adjacentPoints;
  }

  @Override
  public List<LatLng> getLatLngs() {
    List<LatLng> points = new ArrayList<>();
    // Converts each GeoJSON point (longitude, latitude) to LatLng; polyline must have been set by
    // setFlightPlan.
    for (Point p : polyline.coordinates()) {
      LatLng point = new LatLng(p.latitude(), p.longitude());
      points.add(point);
    }

    return points;
  }

  public boolean hasTooManyPoints() {
    // A plan of 19 or more vertices counts as too many; points must be non-null.
    return points.size() > 18;
  }

  public boolean isComplete() {
    // A null polyline returns false before the intersection check runs.
    return polyline != null
            && PathGeometry.getIntersections(points).isEmpty()
            && !hasTooManyPoints(); // check no line segments intersect (crossing / overlapping)
  }
}
