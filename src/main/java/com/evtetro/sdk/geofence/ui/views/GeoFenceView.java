/*
 * An editable map geofence: a RelativeLayout that inflates a layout holding a map, a freehand
 * drawing board, a drag preview scratchpad, a radius seek bar and tool, action and delete buttons,
 * and lets the user build a circle, a polygon (freehand, tapped, or a two-tap quadrilateral) or a
 * polyline. The current GeoFence lives in a view model, and its type LiveData drives one observer
 * that hides or shows the controls, clears every overlay and redraws the stored shape. Taps,
 * freehand strokes, vertex drags and seek-bar moves first update the overlay containers, then copy
 * the container coordinates back into the GeoFence and report it through the callback. The host
 * forwards activity lifecycle calls, and onCreate must come first because it creates the lifecycle
 * registry that onStart, onResume and onDestroy update. The overlay containers exist only after
 * onMapReady, so most paths check the map and the containers before drawing.
 */
package com.evtetro.sdk.geofence.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evtetro.sdk.geofence.R;
import com.evtetro.sdk.geofence.ui.GeoFence;
import com.evtetro.sdk.geofence.ui.GeoFenceType;
import com.evtetro.sdk.geofence.ui.listeners.GeoFenceIntListener;
import com.evtetro.sdk.geofence.ui.listeners.GeoFenceViewCallback;
import com.evtetro.sdk.geofence.ui.listeners.OnPolygonReachedMaxPointListener;
import com.evtetro.sdk.geofence.ui.util.CameraPadding;
import com.evtetro.sdk.geofence.ui.util.FlightPlanOverlay;
import com.evtetro.sdk.geofence.ui.util.GeoFenceCircle;
import com.evtetro.sdk.geofence.ui.util.GeoFenceDrawer;
import com.evtetro.sdk.geofence.ui.util.GeoFenceDrawer.MaxPointsListener;
import com.evtetro.sdk.geofence.ui.util.GeoFenceUtils;
import com.evtetro.sdk.geofence.ui.util.HullUtils;
import com.evtetro.sdk.geofence.ui.util.Orientation;
import com.evtetro.sdk.geofence.ui.util.PointDragListener;
import com.evtetro.sdk.geofence.ui.util.PolygonCreationMode;
import com.evtetro.sdk.geofence.ui.util.SavedViewState;
import com.evtetro.sdk.geofence.ui.viewmodel.GeoFenceViewModel;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.Polygon;
import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.EvtetroMapOptions;
import com.evtetro.sdk.maps.OnMapReadyCallback;
import com.evtetro.sdk.maps.camera.CameraPosition;
import com.evtetro.sdk.maps.geometry.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

@Keep
public class GeoFenceView extends RelativeLayout implements LifecycleOwner, OnMapReadyCallback, MapView.OnDidFinishLoadingStyleListener,
        EvtetroMap.OnMapClickListener, MaxPointsListener {

  /**
   * Bundle keys shared by onSaveInstanceState and onRestoreInstanceState; the two
   * intersecting-points keys hold the simplyPolygon and simplyPolyline flags.
   */
  private static final String EVTETRO_GEOFENCE_UI_SAVE_INSTANCE = "evtetro_geofence_ui_save_instance";
  private static final String EVTETRO_GEOFENCE_SAVE_INSTANCE = "evtetro_geofence_save_instance";
  private static final String EVTETRO_GEOFENCE_MAX_POINT_SAVE_INSTANCE = "evtetro_geofence_max_point_save_instance";
  private static final String EVTETRO_GEOFENCE_MAP_PADDING_SAVE_INSTANCE = "evtetro_geofence_map_padding_save_instance";
  private static final String REMOVE_INTERSECTING_POINTS = "remove_intersecting_points";
  private static final String REMOVE_INTERSECTING_POINTS_LINE = "remove_intersecting_points_line";

  private static final String[] INDOOR_LAYERS = {"indoor_SHPMAL"};

  /**
   * Settings from XML attributes or from a wrapper: which controls and whether the map are shown,
   * the polygon creation mode, the radius range, drawables and colors; bind() reads them, so they
   * must be set before initializeView runs.
   */
  private final GeoFenceOptions options;
  /**
   * The three overlay containers are created in onMapReady and stay null until then, which is why
   * taps, style loads and the observer check them.
   */
  private GeoFenceCircle circleContainer;
  private GeoFenceDrawer polygonContainer;
  private FlightPlanOverlay polylineContainer;
  /**
   * Shows the temporary segments while a vertex is dragged and the preview outline while the
   * radius slider moves; drag end and radius commit hide it again.
   */
  private Scratchpad scratchpad;
  private DrawingBoard drawingBoard;
  private ToolsButtonView toolsButtonView;
  private SeekBarControlView seekBarControlView;
  private ImageViewSwitch actionButton;
  private ImageView deleteButton;
  private EvtetroMap evtetroMap;
  private MapView mapView;
  private LifecycleRegistry lifecycleRegistry;
  private GeoFenceViewCallback callback;
  /**
   * Set in onMapReady and never reset; onDestroy nulls evtetroMap instead, so guards test both.
   */
  private boolean isMapInitialized;
  /**
   * Keeps a second onCreate call from adding another set of observers.
   */
  private boolean isSubscribed;
  private GeoFenceViewModel geoFenceViewModel;
  /**
   * Reused rectangle: onDrag refills it with the delete button's global visible bounds on each
   * move, and onDragEnd tests the drop point against the last value stored.
   */
  private Rect deleteCoordinates = new Rect();
  private OnPolygonReachedMaxPointListener onPolygonReachedMaxPointListener;
  /**
   * -1 means no limit was set; the tap path only enforces the limit when it is 12 or more, and
   * onMapReady passes it to the polygon container.
   */
  private int maxPoints = -1;
  /**
   * When true, a polygon or polyline found to self-intersect is redrawn from HullUtils.convexHull2
   * of its points.
   */
  private boolean simplyPolygon = false;
  private boolean simplyPolyline = false;

  /**
   * Null means overlays call zoomToFit; otherwise they call animateToBounds with these left, top,
   * right, bottom values.
   */
  private CameraPadding cameraPadding;
  private boolean allowAutoZoom = true;
  /**
   * NONE keeps tapped vertices in tap order; any other value passes them through
   * HullUtils.convexHull2, and CLOCKWISE also reverses the result.
   */
  private Orientation convert = Orientation.NONE;
  /**
   * Gates onMapClick; enablePolygonDrawing changes it only in tap mode or for quadrilaterals.
   */
  private boolean isMapTapEnable = true;

  public GeoFenceView(Context context) {
    this(context, (AttributeSet) null);
  }

  public GeoFenceView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, -1);
  }

  /**
   * The two-argument constructor passes -1 as defStyleAttr.
   */
  public GeoFenceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Options must exist before initializeView, because bind() reads them and decides whether a
    // MapView is created; mapView stays null when the map is not shown, so initializeMap is
    // skipped.
    options = GeoFenceOptions.createFromAttributes(context, attrs);
    initializeView();
    if (mapView != null) {
      initializeMap();
    }
    // Starts in polygon mode with an empty geofence; before onCreate subscribes the observer, the
    // LiveData only stores this type for later delivery.
    GeoFence geoFence = new GeoFence();
    geoFence.setGeoFenceType(GeoFenceType.POLYGON);
    setGeoFence(geoFence);
    geoFenceViewModel.geoFenceTypeLiveData.setValue(GeoFenceType.POLYGON);
  }

  /**
   * Programmatic entry point that takes a ready options object instead of reading XML attributes;
   * the setup order is the same.
   */
  public GeoFenceView(Context context, GeoFenceOptions wrapperOptions) {
    super(context);
    this.options = wrapperOptions;
    initializeView();
    if (mapView != null) {
      initializeMap();
    }
    GeoFence geoFence = new GeoFence();
    geoFence.setGeoFenceType(GeoFenceType.POLYGON);
    setGeoFence(geoFence);
    geoFenceViewModel.geoFenceTypeLiveData.setValue(GeoFenceType.POLYGON);
  }

  /**
   * Clears all the drawings and resets the geofence,
   * keeping its geofence type and polygon type
   */
  public void clear() {
    // Overlays are cleared first; setGeoFence then posts the kept type, and once the observer is
    // active and the map is ready it clears the overlays again and re-shows the controls for that
    // mode.
    circleContainer.clear();
    polygonContainer.clear();
    polylineContainer.clearFlightPlan();
    // Read before the GeoFence is replaced, since the new one starts without these values.
    PolygonType polyType = getGeoFence().getPolygonType();
    GeoFenceType geoFenceType = getGeoFence().getGeoFenceType();
    GeoFence geoFence = new GeoFence();
    geoFence.setGeoFenceType(geoFenceType);
    geoFence.setPolygonType(polyType);
    setGeoFence(geoFence);
  }

  public void convertPointsToClockWise(Orientation orientation) {
    // Stored for the tap and simplify paths and also handed to the drawing board for freehand
    // strokes.
    convert = orientation;
    drawingBoard.setConvertClockWise(orientation);
  }

  /**
   * CircleGeoFence is a draw mode of circle
   */
  public void drawCircleGeoFence() {
    // Only the LiveData carries CIRCLE here; the observer then places the center at the camera
    // target with the minimum radius when the new geofence has no center.
    geoFenceViewModel.setGeoFence(new GeoFence());
    geoFenceViewModel.geoFenceTypeLiveData.setValue(GeoFenceType.CIRCLE);
  }

  /**
   * PolygonGeoFence is a draw mode of polygon
   */
  public void drawPolygonGeofence() {
    GeoFence geoFence = new GeoFence();
    geoFence.setGeoFenceType(GeoFenceType.POLYGON);
    geoFence.setPolygonType(PolygonType.NORMAL);
    geoFenceViewModel.setGeoFence(geoFence);
    geoFenceViewModel.geoFenceTypeLiveData.setValue(GeoFenceType.POLYGON);
  }

  /**
   * PolylineGeoFence is a draw mode of polyline
   */
  public void drawPolylineGeofence() {
    GeoFence geoFence = new GeoFence();
    geoFence.setGeoFenceType(GeoFenceType.POLYLINE);
    geoFenceViewModel.setGeoFence(geoFence);
    geoFenceViewModel.geoFenceTypeLiveData.setValue(GeoFenceType.POLYLINE);
  }

  /**
   * QuadrilateralGeofence is a draw mode of quadrilateral
   */
  public void drawQuadrilateralGeofence() {
    GeoFence geoFence = new GeoFence();
    geoFence.setGeoFenceType(GeoFenceType.POLYGON);
    geoFence.setPolygonType(PolygonType.QUADRILATERAL);
    geoFenceViewModel.setGeoFence(geoFence);
    geoFenceViewModel.geoFenceTypeLiveData.setValue(GeoFenceType.POLYGON);
  }

  /**
   * Setting Drawing Drawing board enable or
   * disable for polygon drawing
   *
   * @param enable true or false
   */
  public void enablePolygonDrawing(boolean enable) {
    // In tap mode or for a quadrilateral the freehand board stays hidden and the flag gates map
    // taps instead; in freehand mode it only shows or hides the board, using INVISIBLE rather than
    // GONE.
    if (this.options.polygonCreationMode() == PolygonCreationMode.POLYGON_CREATION_MODE_TAP || getGeoFence().getPolygonType() == PolygonType.QUADRILATERAL) {
      isMapTapEnable = enable;
      drawingBoard.setVisibility(GONE);
      return;
    }
    drawingBoard.setVisibility(enable ? VISIBLE : INVISIBLE);
  }

  /**
   * Returns Geofence Datum which helps to
   * get the list of poling points or polylines or
   * circle center with radius and type
   *
   * @return GeoFence
   */
  public GeoFence getGeoFence() {
    return geoFenceViewModel.getGeoFence();
  }

  /**
   * Flattens every ring into one list in order; GeoJSON points store longitude first, so each is
   * rebuilt as LatLng(latitude, longitude).
   */
  public List<LatLng> getLatLngs(List<List<Point>> pointList) {
    ArrayList<LatLng> latLngList = new ArrayList<>();
    for (List<Point> points : pointList) {
      for (Point point : points) {
        latLngList.add(new LatLng(point.latitude(), point.longitude()));
      }
    }
    return latLngList;
  }

  @NonNull
  @Override
  public Lifecycle getLifecycle() {
    return lifecycleRegistry;
  }

  public MapView getMapView() {
    return mapView;
  }

  /**
   * Returns list of progress Radius count
   *
   * @return maxProgressCount
   */
  public int getMaxProgress() {
    // Step count for the radius seek bar, derived from the radius settings in options.
    return GeoFenceUtils.radiusStepCount(options);
  }

  public List<LatLng> getPolylineLatLngs(List<Point> pointList) {
    ArrayList<LatLng> latLngList = new ArrayList<>();
    for (Point point : pointList) {
      latLngList.add(new LatLng(point.latitude(), point.longitude()));
    }
    return latLngList;
  }

  /**
   * Returns list of progress Radius which is calculated
   * Based on circleRadius of the geofence
   *
   * @return current ProgressCount
   */
  public int getProgress() {
    // Returns 0 while no radius has been stored; otherwise the seek-bar step matching the stored
    // radius.
    if (getGeoFence().getCircleRadius() == null) {
      return 0;
    }
    return GeoFenceUtils.indexForRadius(getGeoFence().getCircleRadius(), options);
  }

  /**
   * Called once from initializeView, after bind() has found the child views these listeners attach
   * to.
   */
  public void initializeListeners() {
    actionButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The action button toggles the freehand board only for freehand normal polygons; in the
        // other cases the board is forced GONE.
        if (options.polygonCreationMode() == PolygonCreationMode.POLYGON_CREATION_MODE_TAP || getGeoFence().getPolygonType() == PolygonType.QUADRILATERAL) {
          drawingBoard.setVisibility(GONE);
          return;
        }
        drawingBoard.setVisibility(isChecked ? VISIBLE : INVISIBLE);
      }
    });

    // Both methods receive a seek-bar step that GeoFenceUtils.radiusAt converts to a radius:
    // onFillColorChanged commits it through radiusChangeFinish, onOutlineColorChanged previews it
    // on the scratchpad and updates the label.
    seekBarControlView.setCirclePlotListener(new GeoFenceIntListener() {
      @Override
      public void onFillColorChanged(int radius) {
        radiusChangeFinish(radius);
      }

      @Override
      public void onOutlineColorChanged(int radius) {
        onRadiusChange(radius);
        seekBarControlView.setProgressText(GeoFenceUtils.radiusAt(radius, options));
      }
    });

    drawingBoard.setDoneDrawingCallback(new DoneDrawingCallback() {
      @Override
      public void onDoneDrawing(@NonNull List<PointF> points) {
        // Strokes that finish after the map is gone or destroyed are dropped.
        if (evtetroMap == null || mapView.isDestroyed()) {
          return;
        }
        // Freehand strokes count only for normal polygons, and fewer than three screen points
        // cannot enclose an area.
        if (getGeoFence().getPolygonType() != PolygonType.NORMAL) {
          return;
        }
        if (points.size() < 3) {
          return;
        }

        actionButton.setChecked(false);
        // Draws first, because the polygon stored in the GeoFence below is read back from the
        // container, including any simplification done while drawing.
        setPolygonContainerData(points);
        drawingBoard.setVisibility(GONE);
        if (options.showDeleteButton()) {
          deleteButton.setVisibility(VISIBLE);
        } else {
          deleteButton.setVisibility(GONE);
        }
        actionButton.setVisibility(GONE);
        getGeoFence().setPolygon(polygonContainer.getPolygon().coordinates());
        getGeoFence().setGeoFenceType(GeoFenceType.POLYGON);
        if (callback != null) {
          callback.onUpdateGeoFence(getGeoFence());
        }
      }
    });

    deleteButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        clear();
      }
    });
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
  }

  public boolean onBackPressed() {
    return false;
  }

  /**
   * The MapView lifecycle is forwarded only when showMap made this view create its own MapView.
   */
  public void onCreate(@Nullable Bundle savedInstanceState) {
    if (options.showMap()) {
      mapView.onCreate(savedInstanceState);
    }
    lifecycleRegistry = new LifecycleRegistry(this);
    lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    // Restoring before subscribing lets the observer, once active at STARTED, receive the restored
    // type as its first value.
    if (savedInstanceState != null) {
      onRestoreInstanceState(savedInstanceState);
    }
    if (!isSubscribed) {
      subscribeViewModels();
    }
  }

  /**
   * The map click listener is removed and evtetroMap is set to null before the MapView is
   * destroyed. Every callback checks evtetroMap first, so late callbacks exit early.
   */
  public void onDestroy() {
    if (evtetroMap != null && !mapView.isDestroyed()) {
      if (circleContainer != null) {
        circleContainer.clear();
      }
      if (polygonContainer != null) {
        polygonContainer.clear();
      }
      evtetroMap.clear();
      evtetroMap.removeOnMapClickListener(this);
    }
    if (mapView != null) {
      mapView.removeOnDidFinishLoadingStyleListener(this);
    }
    evtetroMap = null;
    if (options.showMap()) {
      mapView.onDestroy();
    }
    // Moving to DESTROYED also removes the LiveData observers registered with this owner.
    lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
  }

  @Override
  public void onDidFinishLoadingStyle() {
    // Runs after each style load: it reapplies options to the containers and redraws the stored
    // shape of the current type, using the same zoom rules as the other draw paths.
    Timber.e("onDidFinishLoadingStyle");
    if (evtetroMap == null || mapView.isDestroyed()) {
      return;
    }

    if (circleContainer != null) {
      circleContainer.applyOptions(options);
    }

    if (polygonContainer != null) {
      polygonContainer.setOptions(options);
    }

    if (polylineContainer != null) {
      polylineContainer.setOptions(options);
    }

    // No type posted yet means there is nothing to redraw.
    if (geoFenceViewModel.geoFenceTypeLiveData.getValue() == null) {
      return;
    }

    if (geoFenceViewModel.geoFenceTypeLiveData.getValue() == GeoFenceType.POLYGON) {
      if (geoFenceViewModel.getGeoFence().getPolygon() != null) {
        polygonContainer.drawPolygon(getLatLngs(geoFenceViewModel.getGeoFence().getPolygon()), Polygon.fromLngLats(geoFenceViewModel.getGeoFence().getPolygon()), geoFenceViewModel.getGeoFence().getPolygonType());
        if (allowAutoZoom) {
          if (cameraPadding == null) {
            polygonContainer.zoomToFit();
          } else {
            polygonContainer.animateToBounds(cameraPadding.getLeft(), cameraPadding.getTop(), cameraPadding.getRight(), cameraPadding.getBottom());
          }
        }
      }
    } else if (geoFenceViewModel.geoFenceTypeLiveData.getValue() == GeoFenceType.CIRCLE) {
      if (geoFenceViewModel.getGeoFence().getCircleCenter() != null) {
        // A circle with a center but no radius gets the minimum radius, written back into the
        // GeoFence before drawing.
        if (geoFenceViewModel.getGeoFence().getCircleRadius() == null) {
          geoFenceViewModel.getGeoFence().setCircleRadius(options.minRadius());
        }
        circleContainer.updateCircle(geoFenceViewModel.getGeoFence().getCircleCenter(), geoFenceViewModel.getGeoFence().getCircleRadius());
        circleContainer.updateCenter(geoFenceViewModel.getGeoFence().getCircleCenter());
        if (allowAutoZoom) {
          if (cameraPadding == null) {
            circleContainer.zoomToFit();
          } else {
            circleContainer.animateToBounds(cameraPadding.getLeft(), cameraPadding.getTop(), cameraPadding.getRight(), cameraPadding.getBottom());
          }
        }
      }
    } else if (geoFenceViewModel.geoFenceTypeLiveData.getValue() == GeoFenceType.POLYLINE) {
      if (geoFenceViewModel.getGeoFence().getPolyline() != null && polylineContainer != null) {
        polylineContainer.setFlightPlan(getPolylineLatLngs(geoFenceViewModel.getGeoFence().getPolyline()), LineString.fromLngLats(geoFenceViewModel.getGeoFence().getPolyline()));
        if (allowAutoZoom) {
          if (cameraPadding == null) {
            polylineContainer.zoomToFit();
          } else {
            polylineContainer.animateToBounds(cameraPadding.getLeft(), cameraPadding.getTop(), cameraPadding.getRight(), cameraPadding.getBottom());
          }
        }
      }
    }
  }

  public void onLowMemory() {
    if (options.showMap()) {
      mapView.onLowMemory();
    }
  }

  @Override
  public boolean onMapClick(@NonNull LatLng point) {
    if (!isMapTapEnable) {
      return false;
    }
    // Circle mode ignores taps; its center moves only by dragging.
    if (getGeoFence().getGeoFenceType() == GeoFenceType.CIRCLE) {
      return false;
    }

    if (getGeoFence().getGeoFenceType() == GeoFenceType.POLYGON) {
      // Taps build polygons only in tap mode or for non-normal polygon types; freehand normal
      // polygons ignore them.
      if (options.polygonCreationMode() == PolygonCreationMode.POLYGON_CREATION_MODE_TAP || getGeoFence().getPolygonType() != PolygonType.NORMAL) {
        // Enforced only when the limit is 12 or more: with a limit of 12, a tap is refused and the
        // listener told once the container already lists 13 or more points.
        if (polygonContainer != null && polygonContainer.getPointList() != null && maxPoints >= 12 && polygonContainer.getPointList().size() > maxPoints) {
          if (maxPoints >= 12 && polygonContainer.getPointList().size() > maxPoints) {
            if (onPolygonReachedMaxPointListener != null) {
              onPolygonReachedMaxPointListener.onReachedMaxPoint();
            }
          }
          return false;
        }

        if (polygonContainer == null) {
          return false;
        }
        if (getGeoFence().getPolygonType() == PolygonType.NORMAL) {
          polygonContainer.addPoint(point);
          // Fewer than three points cannot form a polygon yet, so the point is only added and
          // nothing is reported.
          if (polygonContainer.getPointList().size() <= 2) {
            return false;
          }

          List<LatLng> latLngs = polygonContainer.getPointList();
          List<LatLng> defaultList = new ArrayList<>();
          // Drops the previously added closing point before copying
          if (latLngs.size() > 3) {
            // Each redraw ends the list with a copy of the first point, so after [A,B,C,A] a new
            // tap D gives [A,B,C,A,D]; removing the second-to-last entry yields [A,B,C,D].
            latLngs.remove(latLngs.size() - 2);
          }
          // The copy is taken before the container is cleared, and the shape is then redrawn from
          // it.
          defaultList.addAll(latLngs);
          polygonContainer.clear();
          if (convert != Orientation.NONE) {
            defaultList = HullUtils.convexHull2(defaultList);
            if (convert == Orientation.CLOCKWISE) {
              Collections.reverse(defaultList);
            }
          }
          actionButton.setChecked(false);
          // Closes the ring by repeating the first vertex, as GeoJSON polygon rings require the
          // first and last positions to match.
          defaultList.add(defaultList.get(0));
          setPolygonLatLngs(defaultList);
          if (options.showDeleteButton()) {
            deleteButton.setVisibility(VISIBLE);
          } else {
            deleteButton.setVisibility(GONE);
          }
          getGeoFence().setPolygon(polygonContainer.getPolygon().coordinates());
          getGeoFence().setGeoFenceType(GeoFenceType.POLYGON);
          // A null callback ends here; otherwise control falls through to the shared
          // onUpdateGeoFence call at the end.
          if (callback == null) {
            return false;
          }
        } else {
          // Collects at most two taps; once a quadrilateral is drawn the container lists five
          // points, so later taps neither add a point nor pass the size check until the geofence
          // is cleared.
          if (polygonContainer.getPointList() == null || polygonContainer.getPointList().size() < 2) {
            polygonContainer.addPoint(point);
          }
          if (polygonContainer.getPointList().size() != 2) {
            return false;
          }
          List<LatLng> latLngs = polygonContainer.getPointList();
          ArrayList<LatLng> defaultList = new ArrayList<>();
          defaultList.addAll(latLngs);
          polygonContainer.clear();
          // The two tapped points are opposite corners of the quadrilateral
          defaultList.add(new LatLng(defaultList.get(0).getLatitude(), defaultList.get(1).getLongitude()));
          // For example, taps at (10, 20) and (11, 22) add the corners (10, 22) and (11, 20);
          // HullUtils.convexHull2 then runs over all four before the ring is closed.
          defaultList.add(new LatLng(defaultList.get(1).getLatitude(), defaultList.get(0).getLongitude()));
          List<LatLng> tempList = HullUtils.convexHull2(defaultList);
          if (convert == Orientation.CLOCKWISE) {
            Collections.reverse(tempList);
          }
          actionButton.setChecked(false);
          tempList.add(tempList.get(0));
          setPolygonLatLngs(tempList);
          if (options.showDeleteButton()) {
            deleteButton.setVisibility(VISIBLE);
          } else {
            deleteButton.setVisibility(GONE);
          }
          getGeoFence().setPolygon(polygonContainer.getPolygon().coordinates());
          getGeoFence().setGeoFenceType(GeoFenceType.POLYGON);
          if (callback == null) {
            return false;
          }
        }
      } else {
        return false;
      }
    } else if (getGeoFence().getGeoFenceType() == GeoFenceType.POLYLINE) {
      if (polylineContainer == null) {
        return false;
      }
      // From the second tap on, every tap redraws the whole line from a copy of the container
      // points and reports it.
      polylineContainer.addPoint(point);
      if (polylineContainer.getPointList().size() <= 1) {
        return false;
      }
      List<LatLng> latLngs = polylineContainer.getPointList();
      ArrayList<LatLng> defaultList = new ArrayList<>();
      defaultList.addAll(latLngs);
      polylineContainer.clearFlightPlan();
      actionButton.setChecked(false);
      setPolylineLatLng(defaultList);
      if (options.showDeleteButton()) {
        deleteButton.setVisibility(VISIBLE);
      } else {
        deleteButton.setVisibility(GONE);
      }
      getGeoFence().setPolyline(polylineContainer.getPolyline().coordinates());
      getGeoFence().setGeoFenceType(GeoFenceType.POLYLINE);
      if (callback == null) {
        return false;
      }
    } else {
      return false;
    }
    // Reached only by the polygon and polyline paths when a callback is set.
    callback.onUpdateGeoFence(getGeoFence());
    return false;
  }

  @Override
  public void onMapError(int i, String s) {

  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public void onMapReady(EvtetroMap evtetroMap) {
    this.evtetroMap = evtetroMap;
    // Runs IndoorLayerRemover once the style is available, before the map is cleared and the
    // containers are created.
    this.evtetroMap.getStyle(new IndoorLayerRemover());
    this.evtetroMap.clear();
    // Resets tilt to 0 so the map is seen from straight above.
    this.evtetroMap.setCameraPosition(new CameraPosition.Builder().tilt(0.0).build());
    this.evtetroMap.addOnMapClickListener(this);
    polygonContainer = new GeoFenceDrawer(getContext(), this.evtetroMap);
    circleContainer = new GeoFenceCircle(getContext(), this.evtetroMap);
    polylineContainer = new FlightPlanOverlay(getContext(), this.evtetroMap);
    circleContainer.applyOptions(options);
    polygonContainer.setOptions(options);
    polylineContainer.setOptions(options);
    // The container reports reaching its limit through onMaxPointsSelected, which forwards to the
    // public listener.
    polygonContainer.setMaxPointsListener(this);
    polygonContainer.setMaxPoints(maxPoints);
    if (options.showToolsButton()) {
      toolsButtonView.setVisibility(VISIBLE);
    }
    isMapInitialized = true;
    if (callback != null) {
      // A callback set before the map was ready is told here; setGeoFenceViewCallback covers the
      // opposite order.
      callback.onGeoFenceReady(this.evtetroMap);
    }

    // onDrag only previews on the scratchpad; onDragEnd changes the container and the GeoFence.
    PointDragListener onDragListener = new PointDragListener(evtetroMap) {
      @Override
      public void onDrag(final PointF currentPoint, final LatLng currentLatLng, LatLng previousLatLng) {
        Timber.d("onDrag");
        if (mapView.isDestroyed()) {
          return;
        }
        if (evtetroMap == null) {
          return;
        }
        if (geoFenceViewModel.geoFenceTypeLiveData.getValue() == GeoFenceType.POLYGON) {
          // Polygon drags need a drawn shape; the scratchpad joins the dragged finger position to
          // the two neighbours of the vertex being moved.
          if (polygonContainer.getPointList().size() < 3) {
            return;
          }
          scratchpad.setVisibility(VISIBLE);
          LatLng[] adjacentPoints = polygonContainer.getAdjacentPoints(previousLatLng);
          scratchpad.dragTo(evtetroMap.getProjection().toScreenLocation(adjacentPoints[0]), currentPoint, evtetroMap.getProjection().toScreenLocation(adjacentPoints[1]));
          // The delete target is refreshed on every move and highlighted while the finger is over
          // it; quadrilateral vertices cannot be deleted.
          deleteButton.getGlobalVisibleRect(deleteCoordinates);
          if (deleteCoordinates.contains((int) currentPoint.x, (int) currentPoint.y) && getGeoFence().getPolygonType() != PolygonType.QUADRILATERAL) {
            deleteButton.setSelected(true);
            return;
          }
          deleteButton.setSelected(false);
        } else if (geoFenceViewModel.geoFenceTypeLiveData.getValue() == GeoFenceType.CIRCLE) {
          // The circle center follows the finger only when circle dragging is enabled; it is
          // stored in the GeoFence on drag end.
          if (options.enableCircleDrag()) {
            circleContainer.updateCenter(currentLatLng);
          }
        } else {
          // Polyline drags need at least two points so the dragged point has neighbours to draw
          // to.
          if (polylineContainer.getPointList().size() < 2) {
            return;
          }
          scratchpad.setVisibility(VISIBLE);
          LatLng[] adjacentPoints = polylineContainer.getAdjacentPoints(previousLatLng);
          scratchpad.dragTo(evtetroMap.getProjection().toScreenLocation(adjacentPoints[0]), currentPoint, evtetroMap.getProjection().toScreenLocation(adjacentPoints[1]));
          deleteButton.getGlobalVisibleRect(deleteCoordinates);
          if (deleteCoordinates.contains((int) currentPoint.x, (int) currentPoint.y)) {
            deleteButton.setSelected(true);
            return;
          }
          deleteButton.setSelected(false);
        }
      }

      @SuppressLint("ClickableViewAccessibility")
      @Override
      public void onDragEnd(PointF point, LatLng newLatLng, LatLng oldLatLng) {
        Timber.d("onFinishedDragging");
        if (evtetroMap == null) {
          return;
        }
        if (mapView.isDestroyed()) {
          return;
        }
        if (geoFenceViewModel.geoFenceTypeLiveData.getValue() == GeoFenceType.POLYGON) {
          if (polygonContainer.getPointList().size() < 3) {
            return;
          }
          scratchpad.reset();
          scratchpad.invalidate();
          scratchpad.setVisibility(GONE);
          // Dropping on the delete button removes the vertex; since the point list counts the
          // closing point, a triangle [A,B,C,A] that loses B leaves three entries, below 4, and
          // the whole geofence is cleared.
          if (deleteCoordinates.contains((int) point.x, (int) point.y) && getGeoFence().getPolygonType() != PolygonType.QUADRILATERAL) {
            deleteButton.setSelected(false);
            setPolygonLatLngs(polygonContainer.removePoint(oldLatLng));
            if (polygonContainer.getPointList().size() < 4) {
              Timber.d("Points is less than 3");
              clear();
            }
          } else {
            Timber.d("replace Point From " + oldLatLng.toString() + " to " + newLatLng.toString());
            // Otherwise the vertex is moved, with the polygon type passed along to the container.
            setPolygonLatLngs(polygonContainer.updatePoints(oldLatLng, newLatLng, getGeoFence().getPolygonType()));
          }
          // The GeoFence is updated only when the container reports a complete shape.
          if (polygonContainer.isComplete()) {
            getGeoFence().setPolygon(polygonContainer.getPolygon().coordinates());
            getGeoFence().setGeoFenceType(GeoFenceType.POLYGON);
          }
        } else if (geoFenceViewModel.geoFenceTypeLiveData.getValue() == GeoFenceType.CIRCLE) {
          if (options.enableCircleDrag()) {
            getGeoFence().setCircleCenter(newLatLng);
            circleContainer.updateCenter(newLatLng);
            if (allowAutoZoom) {
              if (cameraPadding == null) {
                circleContainer.zoomToFit();
              } else {
                circleContainer.animateToBounds(cameraPadding.getLeft(), cameraPadding.getTop(), cameraPadding.getRight(), cameraPadding.getBottom());
              }
            }
          }
        } else {
          if (polylineContainer.getPointList().size() < 1) {
            return;
          }
          scratchpad.reset();
          scratchpad.invalidate();
          scratchpad.setVisibility(GONE);
          // For polylines, a drop on delete removes the nearest point, and fewer than two
          // remaining points clears the geofence.
          if (deleteCoordinates.contains((int) point.x, (int) point.y)) {
            deleteButton.setSelected(false);
            setPolylineLatLng(polylineContainer.pointsWithoutNearest(oldLatLng));
            if (polylineContainer.getPointList().size() < 2) {
              Timber.d("Points is less than 1");
              clear();
            }
          } else {
            Timber.d("replace Point From " + oldLatLng.toString() + " to " + newLatLng.toString());
            setPolylineLatLng(polylineContainer.replaceNearestPoint(oldLatLng, newLatLng));
          }
          if (polylineContainer.isComplete()) {
            getGeoFence().setPolyline(polylineContainer.getPolyline().coordinates());
            getGeoFence().setGeoFenceType(GeoFenceType.POLYLINE);
          }
        }
        // The callback hears about every drag end, including circle drags when circle dragging is
        // disabled.
        if (callback != null) {
          callback.onUpdateGeoFence(getGeoFence());
        }
      }
    };
    // The drag listener is installed as the MapView touch listener.
    mapView.setOnTouchListener(onDragListener);
    // Re-posts the stored geofence so the observer, skipped while the map was missing, now redraws
    // it.
    setGeoFence(geoFenceViewModel.getGeoFence());
  }

  @Override
  public void onMaxPointsSelected() {
    if (onPolygonReachedMaxPointListener != null) {
      onPolygonReachedMaxPointListener.onReachedMaxPoint();
    }
  }

  public void onPause() {
    if (options.showMap()) {
      mapView.onPause();
    }
  }

  /**
   * Preview only: the GeoFence is not changed here. A circle without a center is centered on the
   * camera target, and the scratchpad draws the computed circle outline in screen coordinates.
   */
  public void onRadiusChange(int radius) {
    if (!isMapInitialized || evtetroMap == null || mapView.isDestroyed()) {
      return;
    }
    if (circleContainer == null) {
      return;
    }
    if (circleContainer.getCenter() == null) {
      circleContainer.setCenter(evtetroMap.getCameraPosition().target);
    }
    scratchpad.setVisibility(VISIBLE);
    scratchpad.drawShape(GeoFenceUtils.toScreenPoints(GeoFenceCircle.computeCirclePoints(circleContainer.getCenter(), GeoFenceUtils.radiusAt(radius, options)), evtetroMap.getProjection()));
    if (callback != null) {
      callback.onCircleRadiusChanging(GeoFenceUtils.radiusAt(radius, options));
    }
  }

  /**
   * Resume dynamic map
   */
  public void onResume() {
    if (options.showMap()) {
      mapView.onResume();
    }
    lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
  }

  /**
   * Save the state of the Map
   *
   * @param savedInstanceState instance of the saved state
   */
  public void onSaveInstanceState(Bundle savedInstanceState) {
    // Saves control visibilities and seek-bar progress, the GeoFence, the point limit, both
    // simplify flags and the camera padding; MapView state is added only for a map this view
    // created.
    savedInstanceState.putParcelable(EVTETRO_GEOFENCE_UI_SAVE_INSTANCE, new SavedViewState(seekBarControlView.getVisibility(),
      seekBarControlView.getProgress(),
      scratchpad.getVisibility(),
      drawingBoard.getVisibility(),
      toolsButtonView.getVisibility(),
      actionButton.getVisibility(),
      actionButton.isChecked(),
      deleteButton.getVisibility()));
    savedInstanceState.putParcelable(EVTETRO_GEOFENCE_SAVE_INSTANCE, getGeoFence());
    savedInstanceState.putInt(EVTETRO_GEOFENCE_MAX_POINT_SAVE_INSTANCE, maxPoints);
    savedInstanceState.putBoolean(REMOVE_INTERSECTING_POINTS, simplyPolygon);
    savedInstanceState.putBoolean(REMOVE_INTERSECTING_POINTS_LINE, simplyPolyline);
    savedInstanceState.putParcelable(EVTETRO_GEOFENCE_MAP_PADDING_SAVE_INSTANCE, cameraPadding);
    if (options.showMap()) {
      mapView.onSaveInstanceState(savedInstanceState);
    }
  }

  /**
   * Starting Point of the fence view
   */
  public void onStart() {
    if (options.showMap()) {
      mapView.onStart();
    }
    lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
  }

  /**
   * Stopping the Geofence View
   */
  public void onStop() {
    if (options.showMap()) {
      mapView.onStop();
    }
  }

  /**
   * Commits a radius step: it needs a center, set by onRadiusChange or the observer, and writes
   * center, radius and CIRCLE type into the GeoFence before reporting it.
   */
  public void radiusChangeFinish(int radius) {
    if (evtetroMap == null || mapView.isDestroyed()) {
      return;
    }
    if (circleContainer == null) {
      return;
    }
    if (circleContainer.getCenter() == null) {
      return;
    }
    circleContainer.updateCircle(circleContainer.getCenter(), GeoFenceUtils.radiusAt(radius, options));
    if (allowAutoZoom) {
      if (cameraPadding == null) {
        circleContainer.zoomToFit();
      } else {
        circleContainer.animateToBounds(cameraPadding.getLeft(), cameraPadding.getTop(), cameraPadding.getRight(), cameraPadding.getBottom());
      }
    }
    // Hides the preview drawn during sliding now that the real circle is drawn.
    scratchpad.setVisibility(GONE);
    getGeoFence().setCircleCenter(circleContainer.getCenter());
    getGeoFence().setCircleRadius(GeoFenceUtils.radiusAt(radius, options));
    getGeoFence().setGeoFenceType(GeoFenceType.CIRCLE);
    if (callback != null) {
      callback.onUpdateGeoFence(getGeoFence());
    }
  }

  /**
   * Set Map Padding to maintain when the camera
   * is fitted to the drawn geofence
   *
   * @param left   int
   * @param top    int
   * @param right  int
   * @param bottom int
   */
  public void setCameraPadding(int left, int top, int right, int bottom) {
    cameraPadding = new CameraPadding(left, top, right, bottom);
  }

  /**
   * Posting the type makes the active observer clear and redraw everything; the board is hidden at
   * once when a polygon already exists.
   */
  public void setGeoFence(GeoFence geoFence) {
    geoFenceViewModel.setGeoFence(geoFence);
    geoFenceViewModel.geoFenceTypeLiveData.setValue(geoFence.getGeoFenceType());
    if (geoFence.getGeoFenceType() == GeoFenceType.POLYGON && geoFence.getPolygon() != null) {
      drawingBoard.setVisibility(GONE);
    }
  }

  /**
   * Set Geofence View Callback
   *
   * @param callback GeoFenceViewCallback
   */
  public void setGeoFenceViewCallback(GeoFenceViewCallback callback) {
    this.callback = callback;
    // A callback set after the map is ready gets onGeoFenceReady at once, so callers receive it
    // whichever order the two happen in.
    if (isMapInitialized || evtetroMap != null) {
      if (callback != null) {
        callback.onGeoFenceReady(evtetroMap);
      }
    }
  }

  /**
   * Initialize Map View from the provider map view if using the outside the library
   *
   * @param mapView MapView
   */
  public void setMapInitialized(MapView mapView) {
    // Adopts a MapView supplied by the host; initializeMap returns early if it is already
    // destroyed.
    this.mapView = mapView;
    initializeMap();
  }

  /**
   * The limit is stored only when the drawing board exists; values under 12 are kept and logged,
   * but the tap path ignores them.
   */
  public void setMaxAllowedEdgesInAPolygon(int edges) {
    if (drawingBoard != null) {
      drawingBoard.setDrawMaxPolygonPoints(edges);
      maxPoints = edges;
      if (edges < 12) {
        Timber.e("Please pass max points greater than 12, otherwise it takes default case");
      }
    }
  }

  public void setOnPolygonReachedMaxPointListener(OnPolygonReachedMaxPointListener listener) {
    onPolygonReachedMaxPointListener = listener;
  }

  /**
   * Converts freehand screen points to map coordinates with the current projection and closes the
   * ring with the first point.
   */
  public void setPolygonContainerData(List<PointF> points) {
    if (evtetroMap == null || mapView.isDestroyed()) {
      return;
    }
    if (points.size() > 0) {
      List<LatLng> latLngs = getLatLngsFromPointFs(points);
      latLngs.add(latLngs.get(0));
      setPolygonLatLngs(latLngs);
    }
  }

  /**
   * Draws, zooms, then checks for self-intersection; with simplifying on, the polygon is redrawn
   * from HullUtils.convexHull2 through setPolygonLatLngs, which runs this check again, and the
   * callback is told about the intersection either way.
   */
  private void setPolygonData(List<LatLng> latLngs, List<List<Point>> pointList) {
    Timber.e("drawOnMap");
    if (evtetroMap == null || mapView.isDestroyed()) {
      return;
    }
    polygonContainer.drawPolygon(latLngs, Polygon.fromLngLats(pointList), getGeoFence().getPolygonType());
    if (allowAutoZoom) {
      if (cameraPadding == null) {
        polygonContainer.zoomToFit();
      } else {
        polygonContainer.animateToBounds(cameraPadding.getLeft(), cameraPadding.getTop(), cameraPadding.getRight(), cameraPadding.getBottom());
      }
    }
    Timber.e("Before Calculate for Intersection");
    boolean isIntersecting = polygonContainer.showIntersections();
    Timber.e("Is Interscting: " + isIntersecting);
    if (isIntersecting) {
      if (simplyPolygon) {
        List<LatLng> mPoints = HullUtils.convexHull2(latLngs);
        if (convert == Orientation.CLOCKWISE) {
          Collections.reverse(mPoints);
        }
        polygonContainer.clear();
        mPoints.add(mPoints.get(0));
        setPolygonLatLngs(mPoints);
      }
      if (callback != null) {
        callback.hasIntersectionPoints();
      }
    }
  }

  /**
   * Builds a single-ring GeoJSON coordinate list, longitude first, from the LatLngs in the same
   * order.
   */
  private void setPolygonLatLngs(List<LatLng> latLngs) {
    List<Point> polygonPoints = new ArrayList<>();
    List<List<Point>> points = new ArrayList<>();
    points.add(polygonPoints);
    for (LatLng latLng : latLngs) {
      polygonPoints.add(Point.fromLngLat(latLng.getLongitude(), latLng.getLatitude()));
    }
    Timber.e("Set Polygon Lat Lngs");
    setPolygonData(latLngs, points);
  }

  /**
   * Same draw, zoom and intersection steps as setPolygonData, but for a line, with no closing
   * point added when simplifying.
   */
  private void setPolylineData(List<LatLng> latLngs, List<Point> pointList) {
    Timber.e("drawOnMap");
    if (evtetroMap == null || mapView.isDestroyed()) {
      return;
    }
    polylineContainer.setFlightPlan(latLngs, LineString.fromLngLats(pointList));
    if (allowAutoZoom) {
      if (cameraPadding == null) {
        polylineContainer.zoomToFit();
      } else {
        polylineContainer.animateToBounds(cameraPadding.getLeft(), cameraPadding.getTop(), cameraPadding.getRight(), cameraPadding.getBottom());
      }
    }
    Timber.e("Before Calculate for Intersection");
    boolean isIntersecting = polylineContainer.showIntersections();
    Timber.e("Is Interscting: " + isIntersecting);
    if (isIntersecting) {
      if (simplyPolyline) {
        List<LatLng> mPoints = HullUtils.convexHull2(latLngs);
        polylineContainer.clearFlightPlan();
        setPolylineLatLng(mPoints);
      }
      if (callback != null) {
        callback.hasIntersectionPoints();
      }
    }
  }


  /**
   * Converts each LatLng to a GeoJSON point, longitude first, keeping order.
   */
  private void setPolylineLatLng(List<LatLng> latLngs) {
    List<Point> pointsList = new ArrayList<>();
    for (LatLng latLng : latLngs) {
      pointsList.add(Point.fromLngLat(latLng.getLongitude(), latLng.getLatitude()));
    }
    Timber.e("Set Polyline Lat Lngs");
    setPolylineData(latLngs, pointsList);
  }

  public void simplifyWhenIntersectingPolygonDetected(boolean isSimplyPolygon) {
    simplyPolygon = isSimplyPolygon;
  }

  public void simplifyWhenIntersectingPolylineDetected(boolean isSimplyPolyline) {
    simplyPolyline = isSimplyPolyline;
  }

  /**
   * To Send is auto zoom by
   * Default true
   *
   * @param allowAutoZoom boolean
   */
  public void shouldAllowAutoZoom(boolean allowAutoZoom) {
    this.allowAutoZoom = allowAutoZoom;
  }

  /**
   * The seek bar and tool buttons subscribe with this view as lifecycle owner; the type observer
   * below is the single place that resets controls and overlays for a new mode.
   */
  private void subscribeViewModels() {
    seekBarControlView.subscribe(this, geoFenceViewModel);
    toolsButtonView.subscribe(this, geoFenceViewModel);
    geoFenceViewModel.geoFenceTypeLiveData.observe(this, new Observer<GeoFenceType>() {
      @Override
      public void onChanged(GeoFenceType geoFenceType) {
        // Skips until the map is ready; onMapReady re-posts the GeoFence so this runs again then.
        if (!isMapInitialized || evtetroMap == null || mapView.isDestroyed()) {
          return;
        }
        if (!options.showSeekBar()) {
          seekBarControlView.setVisibility(GONE);
        } else {
          seekBarControlView.setVisibility(geoFenceType == GeoFenceType.CIRCLE ? VISIBLE : GONE);
        }
        if (options.polygonCreationMode() == PolygonCreationMode.POLYGON_CREATION_MODE_TAP || getGeoFence().getPolygonType() == PolygonType.QUADRILATERAL) {
          drawingBoard.setVisibility(GONE);
        } else {
          drawingBoard.setVisibility(geoFenceType == GeoFenceType.POLYGON ? VISIBLE : GONE);
        }
        if (options != null && !options.showActionButton()) {
          actionButton.setVisibility(GONE);
        } else {
          actionButton.setVisibility(geoFenceType == GeoFenceType.POLYGON ? VISIBLE : GONE);
        }
        // The delete button starts hidden and the action button is checked in polygon mode; the
        // branches below show delete only when a shape already exists.
        deleteButton.setVisibility(GONE);
        actionButton.setChecked(geoFenceType == GeoFenceType.POLYGON);
        if (polygonContainer != null) {
          polygonContainer.clear();
        }
        if (circleContainer != null) {
          circleContainer.clear();
        }
        if (polylineContainer != null) {
          polylineContainer.clearFlightPlan();
        }
        if (geoFenceType == GeoFenceType.POLYGON) {
          if (geoFenceViewModel.getGeoFence().getPolygon() != null) {
            drawingBoard.setVisibility(GONE);
            actionButton.setVisibility(GONE);
            if (options.showDeleteButton()) {
              deleteButton.setVisibility(VISIBLE);
            } else {
              deleteButton.setVisibility(GONE);
            }
            polygonContainer.drawPolygon(getLatLngs(geoFenceViewModel.getGeoFence().getPolygon()), Polygon.fromLngLats(geoFenceViewModel.getGeoFence().getPolygon()), getGeoFence().getPolygonType());
            if (allowAutoZoom) {
              if (cameraPadding != null) {
                polygonContainer.animateToBounds(cameraPadding.getLeft(), cameraPadding.getTop(), cameraPadding.getRight(), cameraPadding.getBottom());
              } else {
                polygonContainer.zoomToFit();
              }
            }
          }
        } else if (geoFenceType == GeoFenceType.CIRCLE) {
          if (geoFenceViewModel.getGeoFence().getCircleCenter() != null) {
            if (geoFenceViewModel.getGeoFence().getCircleRadius() == null) {
              geoFenceViewModel.getGeoFence().setCircleRadius(options.minRadius());
            }
            circleContainer.updateCircle(geoFenceViewModel.getGeoFence().getCircleCenter(), geoFenceViewModel.getGeoFence().getCircleRadius());
            circleContainer.updateCenter(geoFenceViewModel.getGeoFence().getCircleCenter());
            if (allowAutoZoom) {
              if (cameraPadding == null) {
                circleContainer.zoomToFit();
              } else {
                circleContainer.animateToBounds(cameraPadding.getLeft(), cameraPadding.getTop(), cameraPadding.getRight(), cameraPadding.getBottom());
              }
            }
            seekBarControlView.setRadius(GeoFenceUtils.indexForRadius(geoFenceViewModel.getGeoFence().getCircleRadius(), options));
          } else {
            // A circle with no center starts at the camera target with the minimum radius, and the
            // seek bar is moved to that radius step.
            getGeoFence().setCircleCenter(evtetroMap.getCameraPosition().target);
            getGeoFence().setCircleRadius(options.minRadius());
            seekBarControlView.setRadius(GeoFenceUtils.indexForRadius(geoFenceViewModel.getGeoFence().getCircleRadius(), options));
            circleContainer.setCenter(evtetroMap.getCameraPosition().target);
            circleContainer.updateCircle(circleContainer.getCenter(), options.minRadius());
            if (allowAutoZoom) {
              if (cameraPadding != null) {
                circleContainer.animateToBounds(cameraPadding.getLeft(), cameraPadding.getTop(), cameraPadding.getRight(), cameraPadding.getBottom());
              } else {
                circleContainer.zoomToFit();
              }
            }
          }
        } else {
          if (geoFenceViewModel.getGeoFence().getPolyline() != null) {
            actionButton.setVisibility(GONE);
            if (options.showDeleteButton()) {
              deleteButton.setVisibility(VISIBLE);
            } else {
              deleteButton.setVisibility(GONE);
            }
            polylineContainer.setFlightPlan(getPolylineLatLngs(geoFenceViewModel.getGeoFence().getPolyline()), LineString.fromLngLats(geoFenceViewModel.getGeoFence().getPolyline()));
            if (allowAutoZoom) {
              if (cameraPadding != null) {
                polylineContainer.animateToBounds(cameraPadding.getLeft(), cameraPadding.getTop(), cameraPadding.getRight(), cameraPadding.getBottom());
              } else {
                polylineContainer.zoomToFit();
              }
            }
          }
        }
        if (callback != null) {
          // Reports the new type after the overlays are redrawn.
          callback.geoFenceType(geoFenceType);
        }
      }
    });
    isSubscribed = true;
  }

  /**
   * Must run after the layout is inflated, since it looks up the child views; the MapView is
   * created in texture mode and added only when showMap is set.
   */
  private void bind() {
    scratchpad = findViewById(R.id.scratchpad);
    drawingBoard = findViewById(R.id.drawFrame);
    seekBarControlView = findViewById(R.id.seekbar_container);
    toolsButtonView = findViewById(R.id.plan_tools_buttons);
    actionButton = findViewById(R.id.action_button);
    deleteButton = findViewById(R.id.delete_button);
    seekBarControlView.setMax(getMaxProgress());
    toolsButtonView.setCircleDrawable(options.circleButtonDrawable());
    toolsButtonView.setPolygonDrawable(options.polygonButtonDrawable());
    actionButton.setImageResource(options.actionButtonDrawable());
    deleteButton.setImageResource(options.deleteButtonDrawable());
    seekBarControlView.setSeekbarStyle(options);

    if (!options.showSeekBar()) {
      seekBarControlView.setVisibility(GONE);
    }

    drawingBoard.setBackgroundColor(options.polygonDrawingBackgroundColor());
    drawingBoard.setDrawingColor(options.polygonDrawingLineColor());
    scratchpad.setScratchPadColor(options.draggingLineColor());
    FrameLayout frameLayout = findViewById(R.id.map_layout);
    if (options.showMap()) {
      mapView = new MapView(getContext(), EvtetroMapOptions.createFromAttributes(getContext()).textureMode(true));
      frameLayout.addView(mapView);
    }
  }

  private List<LatLng> getLatLngsFromPointFs(List<PointF> points) {
    // Returns an empty list when the map is gone, since no projection is available.
    if (evtetroMap == null || mapView.isDestroyed()) {
      return new ArrayList<>();
    }
    ArrayList<LatLng> latLngs = new ArrayList<>();
    if (evtetroMap != null) {
      for (PointF pointF : points) {
        latLngs.add(evtetroMap.getProjection().fromScreenLocation(pointF));
      }
    }
    return latLngs;
  }

  /**
   * Projects each LatLng to screen pixels with the current map projection.
   */
  private List<PointF> getPointFsFromLatLngs(List<LatLng> latLngs) {
    ArrayList<PointF> pointFs = new ArrayList<>();
    for (LatLng latLng : latLngs) {
      pointFs.add(evtetroMap.getProjection().toScreenLocation(latLng));
    }
    return pointFs;
  }

  private void initializeGeoFenceViewModel() {
    try {
      // Scoping to the hosting FragmentActivity returns the same view model to every GeoFenceView
      // in that activity; any other context falls back to a standalone instance.
      geoFenceViewModel = new ViewModelProvider((FragmentActivity) getContext()).get(GeoFenceViewModel.class);
    } catch (ClassCastException exception) {
      Timber.e("Please ensure that the provided Context is a valid FragmentActivity");
      geoFenceViewModel = new GeoFenceViewModel();
    }
  }

  private void initializeMap() {
    if (mapView.isDestroyed()) {
      return;
    }
    // Before the map is obtained it registers for style loads and requests the map asynchronously;
    // otherwise it re-shows tools and re-notifies the callback with the existing map.
    if (!isMapInitialized || evtetroMap == null) {
      mapView.addOnDidFinishLoadingStyleListener(this);
      mapView.getMapAsync(this);
    } else {
      if (options.showToolsButton()) {
        toolsButtonView.setVisibility(VISIBLE);
      }
      if (callback != null) {
        callback.onGeoFenceReady(evtetroMap);
      }
    }
  }

  /**
   * Initialize view for GeoFence View
   */
  private void initializeView() {
    // Inflate, bind, view model and listeners must run in this order, because each step uses what
    // the previous one set up.
    inflate(getContext(), R.layout.evtetro_geofence_geofence_view, this);
    bind();
    initializeGeoFenceViewModel();
    initializeListeners();
  }

  private void onRestoreInstanceState(@Nullable Bundle savedInstanceState) {
    // Restores control visibilities first; setGeoFence then posts the restored type, which the
    // observer uses once it is active and the map is ready.
    SavedViewState savedViewState = savedInstanceState.getParcelable(EVTETRO_GEOFENCE_UI_SAVE_INSTANCE);
    if (savedViewState != null) {
      actionButton.setChecked(savedViewState.isActionChecked());
      actionButton.setVisibility(savedViewState.getActionVisibility());
      deleteButton.setVisibility(savedViewState.getDeleteVisibility());
      drawingBoard.setVisibility(savedViewState.getDrawingVisibility());
      toolsButtonView.setVisibility(savedViewState.getToolsVisibility());
      scratchpad.setVisibility(savedViewState.getScratchpadVisibility());
      seekBarControlView.setVisibility(savedViewState.getSeekBarVisibility());
      seekBarControlView.setRadius(savedViewState.getSeekBarProgress());
    }

    GeoFence geoFence = savedInstanceState.getParcelable(EVTETRO_GEOFENCE_SAVE_INSTANCE);
    if (geoFence != null) {
      setGeoFence(geoFence);
    }

    // A missing key yields 0, not the field's default of -1; the container receives the value here
    // if it already exists, or in onMapReady otherwise.
    maxPoints = savedInstanceState.getInt(EVTETRO_GEOFENCE_MAX_POINT_SAVE_INSTANCE, 0);
    simplyPolygon = savedInstanceState.getBoolean(REMOVE_INTERSECTING_POINTS, false);
    simplyPolyline = savedInstanceState.getBoolean(REMOVE_INTERSECTING_POINTS_LINE, false);
    cameraPadding = savedInstanceState.getParcelable(EVTETRO_GEOFENCE_MAP_PADDING_SAVE_INSTANCE);
    if (polygonContainer != null) {
      polygonContainer.setMaxPoints(maxPoints);
    }
  }
}
