/*
 * Declares each GeoFenceView option as an abstract accessor with a matching abstract Builder
 * setter, and GeoFenceOptionsValue.BuilderImpl supplies the concrete pair. builder(context)
 * returns a BuilderImpl already filled with defaults, which callers may override setter by setter
 * before build(). createFromAttributes simply builds those defaults. Colours are packed ARGB ints,
 * drawables are resource ids, and all values are boxed types.
 */
package com.evtetro.sdk.geofence.ui.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.evtetro.sdk.geofence.R;
import com.evtetro.sdk.geofence.ui.util.PolygonCreationMode;

/**
 * The options of a GeoFenceView: which tools show, the drawing colours, widths and icons, and the
 * circle's radius range and step. GeoFenceOptionsValue holds them; builder() starts from the
 * defaults below.
 */
public abstract class GeoFenceOptions implements Parcelable {

  public abstract Integer actionButtonDrawable();
  public abstract Integer circleButtonDrawable();
  /**
   * Each Bitmap option sits beside a drawable resource option for the same marker, here
   * circleCentreDrawable, and builder(context) fills only the drawable one.
   */
  @Nullable
  public abstract Bitmap circleCentreBitmap();
  public abstract Integer circleCentreDrawable();
  /**
   * The circle's fill and outline colours both default to the module's primary colour, so they
   * match unless one of them is overridden.
   */
  public abstract Integer circleFillColor();
  public abstract Integer circleFillOutlineColor();
  public abstract Float circleOutlineWidth();
  public abstract Integer deleteButtonDrawable();
  public abstract Integer draggingLineColor();
  public abstract Boolean enableCircleDrag();
  /**
   * With the defaults of minRadius 100, maxRadius 1000 and radiusInterval 50, the range spans 900,
   * that is 18 intervals of 50 above the minimum.
   */
  public abstract Integer maxRadius();
  public abstract Integer minRadius();
  public abstract Integer polygonButtonDrawable();
  @Nullable
  public abstract Bitmap polygonCentreBitmap();
  public abstract Integer polygonCentreDrawable();
  /**
   * builder(context) selects tap mode, so corners are placed by taps unless the caller switches to
   * POLYGON_CREATION_MODE_DRAW.
   */
  public abstract PolygonCreationMode polygonCreationMode();
  public abstract Integer polygonDrawingBackgroundColor();
  /**
   * This defaults to the accent colour, which draggingLineColor and seekbarPrimaryColor share, so
   * changing the accent resource recolours all three.
   */
  public abstract Integer polygonDrawingLineColor();
  @Nullable
  public abstract Bitmap polygonEdgeBitmap();
  public abstract Integer polygonEdgeDrawable();
  public abstract Integer polygonFillColor();
  public abstract Integer polygonFillOutlineColor();
  @Nullable
  public abstract Bitmap polygonIntersectionBitmap();
  public abstract Integer polygonIntersectionDrawable();
  @Nullable
  public abstract Bitmap polygonMidPointBitmap();
  public abstract Integer polygonMidPointDrawable();
  public abstract Float polygonOutlineWidth();
  public abstract Integer polylineColor();
  public abstract Float polylineWidth();
  public abstract Integer radiusInterval();
  public abstract Float seekbarCornerRadius();
  public abstract Integer seekbarPrimaryColor();
  public abstract Integer seekbarSecondaryColor();
  public abstract Integer seekbarThumbDrawable();
  /**
   * The seven show flags all default to true in builder(context), so an element is turned off only
   * when a caller sets its flag to false.
   */
  public abstract Boolean showActionButton();
  public abstract Boolean showDeleteButton();
  public abstract Boolean showMap();
  public abstract Boolean showPolygonCentreIcon();
  public abstract Boolean showPolygonMidPointIcon();
  public abstract Boolean showSeekBar();
  public abstract Boolean showToolsButton();

  /**
   * The defaults, in the module's colours. The view declares no XML attributes, so attrs is not
   * read.
   */
  public static GeoFenceOptions createFromAttributes(Context context, @Nullable AttributeSet attrs) {
    // Each call builds a new options object from colours read afresh from the context.
    return builder(context).build();
  }

  public static Builder builder(Context context) {
    // The two colours are resolved from the context once, when the builder is made; options built
    // later from the same builder keep these values even if the theme changes.
    int primary = ContextCompat.getColor(context, R.color.evtetro_geofence_colorPrimary);
    int accent = ContextCompat.getColor(context, R.color.evtetro_geofence_colorAccent);
    // The returned builder is still open for changes, so a caller can override any default before
    // build().
    return new GeoFenceOptionsValue.BuilderImpl()
        .actionButtonDrawable(R.drawable.evtetro_geofence_ic_draw)
        .circleButtonDrawable(R.drawable.evtetro_geofence_ic_circle)
        .circleCentreDrawable(R.drawable.evtetro_geofence_white_circle)
        .circleFillColor(primary)
        .circleFillOutlineColor(primary)
        .circleOutlineWidth(2f)
        .deleteButtonDrawable(R.drawable.evtetro_geofence_ic_delete)
        .draggingLineColor(accent)
        .enableCircleDrag(true)
        .maxRadius(1000)
        .minRadius(100)
        .polygonButtonDrawable(R.drawable.evtetro_geofence_ic_polygon)
        .polygonCentreDrawable(R.drawable.evtetro_geofence_white_circle)
        .polygonCreationMode(PolygonCreationMode.POLYGON_CREATION_MODE_TAP)
        .polygonDrawingBackgroundColor(Color.TRANSPARENT)
        .polygonDrawingLineColor(accent)
        .polygonEdgeDrawable(R.drawable.evtetro_geofence_white_circle)
        .polygonFillColor(primary)
        .polygonFillOutlineColor(primary)
        .polygonIntersectionDrawable(R.drawable.evtetro_geofence_polygon_intersection_circle)
        .polygonMidPointDrawable(R.drawable.evtetro_geofence_polygon_mid_point)
        .polygonOutlineWidth(2f)
        .polylineColor(primary)
        .polylineWidth(4f)
        .radiusInterval(50)
        .seekbarCornerRadius(8f)
        .seekbarPrimaryColor(accent)
        .seekbarSecondaryColor(Color.LTGRAY)
        .seekbarThumbDrawable(R.drawable.evtetro_geofence_seekbar_thumb)
        .showActionButton(true)
        .showDeleteButton(true)
        .showMap(true)
        .showPolygonCentreIcon(true)
        .showPolygonMidPointIcon(true)
        .showSeekBar(true)
        .showToolsButton(true);
  }

  /**
   * Setters match the accessors one for one and return the Builder, so calls chain in any order
   * before build().
   */
  public abstract static class Builder {
    public abstract Builder actionButtonDrawable(Integer actionButtonDrawable);
    public abstract Builder circleButtonDrawable(Integer circleButtonDrawable);
    public abstract Builder circleCentreBitmap(@Nullable Bitmap circleCentreBitmap);
    public abstract Builder circleCentreDrawable(Integer circleCentreDrawable);
    public abstract Builder circleFillColor(Integer circleFillColor);
    public abstract Builder circleFillOutlineColor(Integer circleFillOutlineColor);
    public abstract Builder circleOutlineWidth(Float circleOutlineWidth);
    public abstract Builder deleteButtonDrawable(Integer deleteButtonDrawable);
    public abstract Builder draggingLineColor(Integer draggingLineColor);
    public abstract Builder enableCircleDrag(Boolean enableCircleDrag);
    public abstract Builder maxRadius(Integer maxRadius);
    public abstract Builder minRadius(Integer minRadius);
    public abstract Builder polygonButtonDrawable(Integer polygonButtonDrawable);
    public abstract Builder polygonCentreBitmap(@Nullable Bitmap polygonCentreBitmap);
    public abstract Builder polygonCentreDrawable(Integer polygonCentreDrawable);
    public abstract Builder polygonCreationMode(PolygonCreationMode polygonCreationMode);
    public abstract Builder polygonDrawingBackgroundColor(Integer polygonDrawingBackgroundColor);
    public abstract Builder polygonDrawingLineColor(Integer polygonDrawingLineColor);
    public abstract Builder polygonEdgeBitmap(@Nullable Bitmap polygonEdgeBitmap);
    public abstract Builder polygonEdgeDrawable(Integer polygonEdgeDrawable);
    public abstract Builder polygonFillColor(Integer polygonFillColor);
    public abstract Builder polygonFillOutlineColor(Integer polygonFillOutlineColor);
    public abstract Builder polygonIntersectionBitmap(@Nullable Bitmap polygonIntersectionBitmap);
    public abstract Builder polygonIntersectionDrawable(Integer polygonIntersectionDrawable);
    public abstract Builder polygonMidPointBitmap(@Nullable Bitmap polygonMidPointBitmap);
    public abstract Builder polygonMidPointDrawable(Integer polygonMidPointDrawable);
    public abstract Builder polygonOutlineWidth(Float polygonOutlineWidth);
    public abstract Builder polylineColor(Integer polylineColor);
    public abstract Builder polylineWidth(Float polylineWidth);
    public abstract Builder radiusInterval(Integer radiusInterval);
    public abstract Builder seekbarCornerRadius(Float seekbarCornerRadius);
    public abstract Builder seekbarPrimaryColor(Integer seekbarPrimaryColor);
    public abstract Builder seekbarSecondaryColor(Integer seekbarSecondaryColor);
    public abstract Builder seekbarThumbDrawable(Integer seekbarThumbDrawable);
    public abstract Builder showActionButton(Boolean showActionButton);
    public abstract Builder showDeleteButton(Boolean showDeleteButton);
    public abstract Builder showMap(Boolean showMap);
    public abstract Builder showPolygonCentreIcon(Boolean showPolygonCentreIcon);
    public abstract Builder showPolygonMidPointIcon(Boolean showPolygonMidPointIcon);
    public abstract Builder showSeekBar(Boolean showSeekBar);
    public abstract Builder showToolsButton(Boolean showToolsButton);

    public abstract GeoFenceOptions build();
  }
}
