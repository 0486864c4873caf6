/*
 * Stand-in for the map SDK core's map (the core is a native renderer that no registry serves).
 * It keeps its camera, style, annotations and listeners in memory: styles load by name (the
 * names it knows are AVAILABLE_STYLES) and call back once loaded, camera updates apply at once,
 * a tap on the MapView reaches the click listeners, and rendered-feature queries project the
 * named layers' points to the screen. Nothing is drawn.
 */
package com.evtetro.sdk.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtetro.sdk.maps.annotations.Marker;
import com.evtetro.sdk.maps.annotations.MarkerOptions;
import com.evtetro.sdk.maps.annotations.Polygon;
import com.evtetro.sdk.maps.annotations.PolygonOptions;
import com.evtetro.sdk.maps.annotations.Polyline;
import com.evtetro.sdk.maps.annotations.PolylineOptions;
import com.evtetro.sdk.maps.camera.CameraPosition;
import com.evtetro.sdk.maps.camera.CameraUpdate;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.location.LocationComponent;
import com.evtetro.sdk.maps.style.layers.Layer;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;
import com.evtetro.sdk.maps.style.sources.Source;
import com.mapbox.geojson.CoordinateContainer;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Geometry;
import com.mapbox.geojson.Point;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EvtetroMap {
    public static final String DEFAULT_STYLE = "standard_day";
    public static final List<String> AVAILABLE_STYLES = Arrays.asList("standard_day", "standard_night", "standard_hybrid");

    private final MapView mapView;
    private final Projection projection = new Projection(this);
    private final UiSettings uiSettings = new UiSettings();
    private final LocationComponent locationComponent = new LocationComponent();
    private final List<OnMapClickListener> clickListeners = new ArrayList<>();
    private final List<Style.OnStyleLoaded> awaitingStyle = new ArrayList<>();
    private final List<Object> annotations = new ArrayList<>();
    private CameraPosition camera = new CameraPosition.Builder().target(new LatLng(0, 0)).zoom(0).tilt(0).build();
    private Style style;

    EvtetroMap(MapView mapView) {
        this.mapView = mapView;
    }

    public interface OnMapClickListener {
        boolean onMapClick(@NonNull LatLng point);
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(@NonNull Bitmap snapshot);
    }

    public int getWidth() {
        return mapView.getWidth();
    }

    public int getHeight() {
        return mapView.getHeight();
    }

    public void setStyle(Style.Builder builder) {
        setStyle(builder, null);
    }

    /** Replaces the style; it loads after the call returns, fully only under a known name. */
    public void setStyle(Style.Builder builder, @Nullable Style.OnStyleLoaded callback) {
        Style next = new Style(builder.styleName);
        style = next;
        mapView.post(() -> {
            if (style != next || mapView.isDestroyed()) {
                return;
            }
            next.setLoaded(AVAILABLE_STYLES.contains(next.getName()));
            if (callback != null) {
                callback.onStyleLoaded(next);
            }
            if (next.isFullyLoaded()) {
                for (Style.OnStyleLoaded waiting : new ArrayList<>(awaitingStyle)) {
                    waiting.onStyleLoaded(next);
                }
                awaitingStyle.clear();
                mapView.styleLoaded();
            }
        }, 0);
    }

    /** The loaded style, or null while none is. */
    @Nullable
    public Style getStyle() {
        return style != null && style.isFullyLoaded() ? style : null;
    }

    /** Called now when a style is loaded, else once one is. */
    public void getStyle(Style.OnStyleLoaded callback) {
        if (getStyle() != null) {
            callback.onStyleLoaded(style);
        } else {
            awaitingStyle.add(callback);
        }
    }

    public List<Style> getEvtetroAvailableStyles() {
        List<Style> styles = new ArrayList<>();
        for (String name : AVAILABLE_STYLES) {
            styles.add(new Style(name));
        }
        return styles;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /** Values the given position leaves unset keep the current camera's. */
    public void setCameraPosition(CameraPosition position) {
        camera = new CameraPosition.Builder()
                .target(position.target != null ? position.target : camera.target)
                .zoom(position.zoom >= 0 ? position.zoom : camera.zoom)
                .tilt(position.tilt >= 0 ? position.tilt : camera.tilt)
                .build();
    }

    public void moveCamera(CameraUpdate update) {
        setCameraPosition(update.getCameraPosition(this));
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void animateCamera(CameraUpdate update, int durationMs) {
        moveCamera(update);
    }

    public Projection getProjection() {
        return projection;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public LocationComponent getLocationComponent() {
        return locationComponent;
    }

    public void addOnMapClickListener(OnMapClickListener listener) {
        clickListeners.add(listener);
    }

    public void removeOnMapClickListener(OnMapClickListener listener) {
        clickListeners.remove(listener);
    }

    /** A tap on the map view: listeners in order, until one consumes it. */
    void click(LatLng point) {
        for (OnMapClickListener listener : new ArrayList<>(clickListeners)) {
            if (listener.onMapClick(point)) {
                return;
            }
        }
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = options.getMarker();
        annotations.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = options.getPolyline();
        annotations.add(polyline);
        return polyline;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = options.getPolygon();
        annotations.add(polygon);
        return polygon;
    }

    /** Removes every marker, polyline and polygon; the style's layers stay. */
    public void clear() {
        annotations.clear();
    }

    /** The features of the given layers whose points fall inside the box on the screen. */
    public List<Feature> queryRenderedFeatures(RectF box, String... layerIds) {
        List<Feature> hits = new ArrayList<>();
        Style loaded = getStyle();
        if (loaded == null) {
            return hits;
        }
        for (String layerId : layerIds) {
            Layer layer = loaded.getLayer(layerId);
            Source source = layer == null ? null : loaded.getSource(layer.getSourceId());
            if (!(source instanceof GeoJsonSource)) {
                continue;
            }
            for (Feature feature : ((GeoJsonSource) source).querySourceFeatures(null)) {
                for (Point point : points(feature.geometry())) {
                    PointF screen = projection.toScreenLocation(new LatLng(point.latitude(), point.longitude()));
                    if (box.contains(screen.x, screen.y)) {
                        hits.add(Feature.fromGeometry(point));
                    }
                }
            }
        }
        return hits;
    }

    private static List<Point> points(Geometry geometry) {
        List<Point> points = new ArrayList<>();
        if (geometry instanceof Point) {
            points.add((Point) geometry);
        } else if (geometry instanceof CoordinateContainer && ((CoordinateContainer<?>) geometry).coordinates() instanceof List) {
            for (Object item : (List<?>) ((CoordinateContainer<?>) geometry).coordinates()) {
                if (item instanceof Point) {
                    points.add((Point) item);
                }
            }
        }
        return points;
    }

    /** The map view as drawn, once the caller's stack has returned. */
    public void snapshot(SnapshotReadyCallback callback) {
        mapView.post(() -> {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
            mapView.draw(new Canvas(bitmap));
            callback.onSnapshotReady(bitmap);
        }, 0);
    }
}
