/*
 * Holds one full set of geofence view options as final fields: Boolean flags, Integer and Float
 * settings, a PolygonCreationMode and five optional Bitmaps. Each GeoFenceOptions accessor is
 * implemented by returning one stored field. Values arrive either through the constructor or
 * through BuilderImpl, whose setters collect them one at a time and whose build checks that every
 * required value is present. build then passes all of them, in constructor order, to
 * GeoFenceOptionsParcel. Both paths reject null for every value except the Bitmaps, and equals,
 * hashCode and toString walk the same fields in the same order.
 */
package com.evtetro.sdk.geofence.ui.views;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.evtetro.sdk.geofence.ui.util.PolygonCreationMode;

import unnamed.CommonUtils;

/**
 * Package-private and abstract, so code outside this package cannot name or instantiate it
 * directly; it works with GeoFenceOptions and reaches construction through the public nested
 * BuilderImpl. Adding an option means touching the field list, constructor, getter, equals,
 * hashCode, toString, the builder field, its setter and build, keeping the same position in each
 * so the long positional argument lists stay aligned.
 */
abstract class GeoFenceOptionsValue extends GeoFenceOptions {
  /**
   * All fields except the five Bitmap fields are proven non-null by the constructor. This lets
   * equals and hashCode call methods on them directly and lets the getters carry NonNull.
   */
  private final Boolean toolsButtonShown;
  private final Boolean actionButtonShown;
  private final Boolean seekBarShown;

  private final Integer circleButtonRes;
  private final Integer polygonButtonRes;
  private final Integer actionButtonRes;
  private final Integer deleteButtonRes;

  private final Integer seekbarThumbRes;
  private final Integer seekbarPrimary;
  private final Integer seekbarSecondary;
  private final Float seekbarRadius;

  private final Integer circleFill;
  private final Integer circleFillOutline;
  private final Integer circleCentreRes;
  /**
   * Optional image beside circleCentreRes; it may be null, which equals, hashCode and toString
   * each handle separately.
   */
  private final Bitmap circleCentreImage;

  private final Integer polygonFill;
  private final Integer polylineTint;
  private final Integer polygonFillOutline;
  private final Integer polygonEdgeRes;
  /**
   * Like the other Bitmap fields, this holds the reference it was given and may be null.
   */
  private final Bitmap polygonEdgeImage;

  private final Integer polygonMidPointRes;
  private final Bitmap polygonMidPointImage;
  private final Integer polygonIntersectionRes;
  private final Bitmap polygonIntersectionImage;
  /**
   * Flags stored as boxed Boolean; the constructor guarantees they are non-null, so unboxing them
   * cannot throw.
   */
  private final Boolean midPointIconShown;
  private final Boolean centreIconShown;

  private final Integer polygonDrawingBackground;
  private final Integer polygonCentreRes;
  private final Bitmap polygonCentreImage;
  /**
   * Widths are boxed Float. equals compares them with Float.equals, which matches on bit pattern
   * rather than numeric ==.
   */
  private final Float polygonOutlineThickness;
  private final Float polylineThickness;
  private final Float circleOutlineThickness;
  private final Integer polygonDrawingLine;
  private final Integer draggingLine;

  /**
   * Radius limits and step are stored exactly as given. Only nullness is checked here, and no
   * ordering between minRadiusValue and maxRadiusValue is enforced in this class.
   */
  private final Integer minRadiusValue;
  private final Integer maxRadiusValue;
  private final Integer radiusStep;
  private final Boolean deleteButtonShown;
  private final Boolean mapShown;
  /**
   * Must be non-null; it is compared with equals and hashed like every other required field.
   */
  private final PolygonCreationMode creationMode;
  private final Boolean circleDragEnabled;

  /**
   * Checks and assigns parameters strictly in declaration order. The first null in that order
   * raises a NullPointerException naming that parameter, so when several are null only the
   * earliest is reported. Because the constructor throws, the half-built object is never returned.
   * The five Bitmap parameters are stored with no check.
   */
  public GeoFenceOptionsValue(
          Boolean showToolsButton,
          Boolean showActionButton,
          Boolean showSeekBar,
          Integer circleButtonDrawable,
          Integer polygonButtonDrawable,
          Integer actionButtonDrawable,
          Integer deleteButtonDrawable,
          Integer seekbarThumbDrawable,
          Integer seekbarPrimaryColor,
          Integer seekbarSecondaryColor,
          Float seekbarCornerRadius,
          Integer circleFillColor,
          Integer circleFillOutlineColor,
          Integer circleCentreDrawable,
          @Nullable Bitmap circleCentreBitmap,
          Integer polygonFillColor,
          Integer polylineColor,
          Integer polygonFillOutlineColor,
          Integer polygonEdgeDrawable,
          @Nullable Bitmap polygonEdgeBitmap,
          Integer polygonMidPointDrawable,
          @Nullable Bitmap polygonMidPointBitmap,
          Integer polygonIntersectionDrawable,
          @Nullable Bitmap polygonIntersectionBitmap,
          Boolean showPolygonMidPointIcon,
          Boolean showPolygonCentreIcon,
          Integer polygonDrawingBackgroundColor,
          Integer polygonCentreDrawable,
          @Nullable Bitmap polygonCentreBitmap,
          Float polygonOutlineWidth,
          Float polylineWidth,
          Float circleOutlineWidth,
          Integer polygonDrawingLineColor,
          Integer draggingLineColor,
          Integer minRadius,
          Integer maxRadius,
          Integer radiusInterval,
          Boolean showDeleteButton,
          Boolean showMap,
          PolygonCreationMode polygonCreationMode,
          Boolean enableCircleDrag
  ) {
    // Example: if both showToolsButton and showMap are null, the message is "Null showToolsButton"
    // and the check for showMap is never reached.
    if (showToolsButton == null)
      throw new NullPointerException("Null showToolsButton");
    this.toolsButtonShown = showToolsButton;
    if (showActionButton == null)
      throw new NullPointerException("Null showActionButton");
    this.actionButtonShown = showActionButton;
    if (showSeekBar == null)
      throw new NullPointerException("Null showSeekBar");
    this.seekBarShown = showSeekBar;
    // Drawable parameters are boxed Integer and only nullness is checked. Any int value, including
    // zero or a negative one, is accepted as given.
    if (circleButtonDrawable == null)
      throw new NullPointerException("Null circleButtonDrawable");
    this.circleButtonRes = circleButtonDrawable;
    if (polygonButtonDrawable == null)
      throw new NullPointerException("Null polygonButtonDrawable");
    this.polygonButtonRes = polygonButtonDrawable;
    if (actionButtonDrawable == null)
      throw new NullPointerException("Null actionButtonDrawable");
    this.actionButtonRes = actionButtonDrawable;
    if (deleteButtonDrawable == null)
      throw new NullPointerException("Null deleteButtonDrawable");
    this.deleteButtonRes = deleteButtonDrawable;
    if (seekbarThumbDrawable == null)
      throw new NullPointerException("Null seekbarThumbDrawable");
    this.seekbarThumbRes = seekbarThumbDrawable;
    if (seekbarPrimaryColor == null)
      throw new NullPointerException("Null seekbarPrimaryColor");
    this.seekbarPrimary = seekbarPrimaryColor;
    if (seekbarSecondaryColor == null)
      throw new NullPointerException("Null seekbarSecondaryColor");
    this.seekbarSecondary = seekbarSecondaryColor;
    // seekbarCornerRadius is a Float; NaN or negative values pass, since nullness is the only test
    // applied here.
    if (seekbarCornerRadius == null)
      throw new NullPointerException("Null seekbarCornerRadius");
    this.seekbarRadius = seekbarCornerRadius;
    if (circleFillColor == null)
      throw new NullPointerException("Null circleFillColor");
    this.circleFill = circleFillColor;
    if (circleFillOutlineColor == null)
      throw new NullPointerException("Null circleFillOutlineColor");
    this.circleFillOutline = circleFillOutlineColor;
    if (circleCentreDrawable == null)
      throw new NullPointerException("Null circleCentreDrawable");
    this.circleCentreRes = circleCentreDrawable;
    // No check here: circleCentreBitmap is optional, unlike circleCentreDrawable just above, and
    // it may stay null for the object's lifetime.
    this.circleCentreImage = circleCentreBitmap;
    if (polygonFillColor == null)
      throw new NullPointerException("Null polygonFillColor");
    this.polygonFill = polygonFillColor;
    if (polylineColor == null)
      throw new NullPointerException("Null polylineColor");
    this.polylineTint = polylineColor;
    if (polygonFillOutlineColor == null)
      throw new NullPointerException("Null polygonFillOutlineColor");
    this.polygonFillOutline = polygonFillOutlineColor;
    if (polygonEdgeDrawable == null)
      throw new NullPointerException("Null polygonEdgeDrawable");
    this.polygonEdgeRes = polygonEdgeDrawable;
    // polygonEdgeBitmap is optional and stored as given, including null.
    this.polygonEdgeImage = polygonEdgeBitmap;
    if (polygonMidPointDrawable == null)
      throw new NullPointerException("Null polygonMidPointDrawable");
    this.polygonMidPointRes = polygonMidPointDrawable;
    // polygonMidPointBitmap is optional and stored as given, including null.
    this.polygonMidPointImage = polygonMidPointBitmap;
    if (polygonIntersectionDrawable == null)
      throw new NullPointerException("Null polygonIntersectionDrawable");
    this.polygonIntersectionRes = polygonIntersectionDrawable;
    // polygonIntersectionBitmap is optional and stored as given, including null.
    this.polygonIntersectionImage = polygonIntersectionBitmap;
    if (showPolygonMidPointIcon == null)
      throw new NullPointerException("Null showPolygonMidPointIcon");
    this.midPointIconShown = showPolygonMidPointIcon;
    if (showPolygonCentreIcon == null)
      throw new NullPointerException("Null showPolygonCentreIcon");
    this.centreIconShown = showPolygonCentreIcon;
    if (polygonDrawingBackgroundColor == null)
      throw new NullPointerException("Null polygonDrawingBackgroundColor");
    this.polygonDrawingBackground = polygonDrawingBackgroundColor;
    if (polygonCentreDrawable == null)
      throw new NullPointerException("Null polygonCentreDrawable");
    this.polygonCentreRes = polygonCentreDrawable;
    // polygonCentreBitmap is the last of the five optional images and is stored as given,
    // including null.
    this.polygonCentreImage = polygonCentreBitmap;
    if (polygonOutlineWidth == null)
      throw new NullPointerException("Null polygonOutlineWidth");
    this.polygonOutlineThickness = polygonOutlineWidth;
    if (polylineWidth == null)
      throw new NullPointerException("Null polylineWidth");
    this.polylineThickness = polylineWidth;
    if (circleOutlineWidth == null)
      throw new NullPointerException("Null circleOutlineWidth");
    this.circleOutlineThickness = circleOutlineWidth;
    if (polygonDrawingLineColor == null)
      throw new NullPointerException("Null polygonDrawingLineColor");
    this.polygonDrawingLine = polygonDrawingLineColor;
    if (draggingLineColor == null)
      throw new NullPointerException("Null draggingLineColor");
    this.draggingLine = draggingLineColor;
    // minRadius, maxRadius and radiusInterval are each checked only for null. A maxRadius smaller
    // than minRadius, or a zero interval, is stored unchanged.
    if (minRadius == null)
      throw new NullPointerException("Null minRadius");
    this.minRadiusValue = minRadius;
    if (maxRadius == null)
      throw new NullPointerException("Null maxRadius");
    this.maxRadiusValue = maxRadius;
    if (radiusInterval == null)
      throw new NullPointerException("Null radiusInterval");
    this.radiusStep = radiusInterval;
    if (showDeleteButton == null)
      throw new NullPointerException("Null showDeleteButton");
    this.deleteButtonShown = showDeleteButton;
    if (showMap == null)
      throw new NullPointerException("Null showMap");
    this.mapShown = showMap;
    // The creation mode is required like the flags, so polygonCreationMode() never returns null
    // for a constructed instance.
    if (polygonCreationMode == null)
      throw new NullPointerException("Null polygonCreationMode");
    this.creationMode = polygonCreationMode;
    if (enableCircleDrag == null)
      throw new NullPointerException("Null enableCircleDrag");
    this.circleDragEnabled = enableCircleDrag;
  }

  /**
   * Returns a field the constructor already checked for null, which is what makes the NonNull
   * annotation hold. The same holds for every NonNull getter in this class.
   */
  @androidx.annotation.NonNull
  @Override
  public Integer actionButtonDrawable() {
    return actionButtonRes;
  }

  @androidx.annotation.NonNull
  @Override
  public Integer circleButtonDrawable() {
    return circleButtonRes;
  }

  /**
   * Can return null, because circleCentreBitmap is optional in both the constructor and
   * BuilderImpl; callers must check before drawing it.
   */
  @androidx.annotation.Nullable
  @Override
  public Bitmap circleCentreBitmap() {
    return circleCentreImage;
  }

  /**
   * Always non-null, so it can serve as the required counterpart to the nullable
   * circleCentreBitmap.
   */
  @androidx.annotation.NonNull
  @Override
  public Integer circleCentreDrawable() {
    return circleCentreRes;
  }

  @androidx.annotation.NonNull
  @Override
  public Integer circleFillColor() {
    return circleFill;
  }

  @androidx.annotation.NonNull
  @Override
  public Integer circleFillOutlineColor() {
    return circleFillOutline;
  }

  /**
   * Returns the boxed Float as stored; unboxing is safe since the constructor rejected null.
   */
  @androidx.annotation.NonNull
  @Override
  public Float circleOutlineWidth() {
    return circleOutlineThickness;
  }

  @androidx.annotation.NonNull
  @Override
  public Integer deleteButtonDrawable() {
    return deleteButtonRes;
  }

  @androidx.annotation.NonNull
  @Override
  public Integer draggingLineColor() {
    return draggingLine;
  }

  /**
   * Returns the flag set at construction; with Boolean.FALSE the caller receives false, never
   * null.
   */
  @androidx.annotation.NonNull
  @Override
  public Boolean enableCircleDrag() {
    return circleDragEnabled;
  }

  /**
   * Two objects are equal when every option matches, compared through the other object's
   * accessors. Because of this, an instance can equal any GeoFenceOptions implementation with the
   * same values, not only instances of this class.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut: comparing an object with itself skips all field comparisons.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) falls through to return false without a
    // NullPointerException.
    if (o instanceof GeoFenceOptions) {
      GeoFenceOptions that = (GeoFenceOptions) o;
      // The checks run in field order and stop at the first mismatch. Integer and Boolean equals
      // compare values, not references, so two distinct boxes holding 5 still match. Float.equals
      // compares bit patterns, so NaN equals NaN while 0.0f and -0.0f differ. If the other
      // object's accessor returns null, this side's equals simply yields false.
      return (this.toolsButtonShown.equals(that.showToolsButton()))
              && (this.actionButtonShown.equals(that.showActionButton()))
              && (this.seekBarShown.equals(that.showSeekBar()))
              && (this.circleButtonRes.equals(that.circleButtonDrawable()))
              && (this.polygonButtonRes.equals(that.polygonButtonDrawable()))
              && (this.actionButtonRes.equals(that.actionButtonDrawable()))
              && (this.deleteButtonRes.equals(that.deleteButtonDrawable()))
              && (this.seekbarThumbRes.equals(that.seekbarThumbDrawable()))
              && (this.seekbarPrimary.equals(that.seekbarPrimaryColor()))
              && (this.seekbarSecondary.equals(that.seekbarSecondaryColor()))
              && (this.seekbarRadius.equals(that.seekbarCornerRadius()))
              && (this.circleFill.equals(that.circleFillColor()))
              && (this.circleFillOutline.equals(that.circleFillOutlineColor()))
              && (this.circleCentreRes.equals(that.circleCentreDrawable()))
              && (this.circleCentreImage == null
              ? that.circleCentreBitmap() == null : this.circleCentreImage.equals(that.circleCentreBitmap()))
              && (this.polygonFill.equals(that.polygonFillColor()))
              && (this.polylineTint.equals(that.polylineColor()))
              && (this.polygonFillOutline.equals(that.polygonFillOutlineColor()))
              && (this.polygonEdgeRes.equals(that.polygonEdgeDrawable()))
              && (this.polygonEdgeImage == null
              ? that.polygonEdgeBitmap() == null : this.polygonEdgeImage.equals(that.polygonEdgeBitmap()))
              && (this.polygonMidPointRes.equals(that.polygonMidPointDrawable()))
              && (this.polygonMidPointImage == null
              ? that.polygonMidPointBitmap() == null : this.polygonMidPointImage.equals(that.polygonMidPointBitmap()))
              && (this.polygonIntersectionRes.equals(that.polygonIntersectionDrawable()))
              && (this.polygonIntersectionImage == null
              ? that.polygonIntersectionBitmap() == null : this.polygonIntersectionImage.equals(that.polygonIntersectionBitmap()))
              && (this.midPointIconShown.equals(that.showPolygonMidPointIcon()))
              && (this.centreIconShown.equals(that.showPolygonCentreIcon()))
              && (this.polygonDrawingBackground.equals(that.polygonDrawingBackgroundColor()))
              && (this.polygonCentreRes.equals(that.polygonCentreDrawable()))
              && (this.polygonCentreImage == null
              ? that.polygonCentreBitmap() == null : this.polygonCentreImage.equals(that.polygonCentreBitmap()))
              && (this.polygonOutlineThickness.equals(that.polygonOutlineWidth()))
              && (this.polylineThickness.equals(that.polylineWidth()))
              && (this.circleOutlineThickness.equals(that.circleOutlineWidth()))
              && (this.polygonDrawingLine.equals(that.polygonDrawingLineColor()))
              && (this.draggingLine.equals(that.draggingLineColor()))
              && (this.minRadiusValue.equals(that.minRadius()))
              && (this.maxRadiusValue.equals(that.maxRadius()))
              && (this.radiusStep.equals(that.radiusInterval()))
              && (this.deleteButtonShown.equals(that.showDeleteButton()))
              && (this.mapShown.equals(that.showMap()))
              && (this.creationMode.equals(that.polygonCreationMode()))
              && (this.circleDragEnabled.equals(that.enableCircleDrag()));
    }
    // Reached for null and for any object that is not a GeoFenceOptions.
    return false;
  }

  /**
   * Folds every field into one int, in the same order equals compares them: h is multiplied by
   * 1000003 and then XORed with the next field's hash. Int overflow wraps silently, which is
   * expected and harmless here.
   */
  @Override
  public int hashCode() {
    // Starting from 1 means even a first field hash of 0 still changes h after the first multiply.
    int h = 1;
    h *= 1000003;
    // Worked example: 1 * 1000003 = 1000003. With toolsButtonShown true, Boolean.hashCode is 1231,
    // and 1000003 ^ 1231 = 1001100 before the next multiply.
    h ^= toolsButtonShown.hashCode();
    h *= 1000003;
    h ^= actionButtonShown.hashCode();
    h *= 1000003;
    h ^= seekBarShown.hashCode();
    h *= 1000003;
    h ^= circleButtonRes.hashCode();
    h *= 1000003;
    h ^= polygonButtonRes.hashCode();
    h *= 1000003;
    h ^= actionButtonRes.hashCode();
    h *= 1000003;
    h ^= deleteButtonRes.hashCode();
    h *= 1000003;
    h ^= seekbarThumbRes.hashCode();
    h *= 1000003;
    h ^= seekbarPrimary.hashCode();
    h *= 1000003;
    h ^= seekbarSecondary.hashCode();
    h *= 1000003;
    h ^= seekbarRadius.hashCode();
    h *= 1000003;
    h ^= circleFill.hashCode();
    h *= 1000003;
    h ^= circleFillOutline.hashCode();
    h *= 1000003;
    h ^= circleCentreRes.hashCode();
    h *= 1000003;
    // A null Bitmap contributes 0, matching equals, which treats two nulls as equal.
    h ^= (circleCentreImage == null) ? 0 : circleCentreImage.hashCode();
    h *= 1000003;
    h ^= polygonFill.hashCode();
    h *= 1000003;
    h ^= polylineTint.hashCode();
    h *= 1000003;
    h ^= polygonFillOutline.hashCode();
    h *= 1000003;
    h ^= polygonEdgeRes.hashCode();
    h *= 1000003;
    // Same null-to-0 rule for polygonEdgeImage.
    h ^= (polygonEdgeImage == null) ? 0 : polygonEdgeImage.hashCode();
    h *= 1000003;
    h ^= polygonMidPointRes.hashCode();
    h *= 1000003;
    // Same null-to-0 rule for polygonMidPointImage.
    h ^= (polygonMidPointImage == null) ? 0 : polygonMidPointImage.hashCode();
    h *= 1000003;
    h ^= polygonIntersectionRes.hashCode();
    h *= 1000003;
    // Same null-to-0 rule for polygonIntersectionImage.
    h ^= (polygonIntersectionImage == null) ? 0 : polygonIntersectionImage.hashCode();
    h *= 1000003;
    h ^= midPointIconShown.hashCode();
    h *= 1000003;
    h ^= centreIconShown.hashCode();
    h *= 1000003;
    h ^= polygonDrawingBackground.hashCode();
    h *= 1000003;
    h ^= polygonCentreRes.hashCode();
    h *= 1000003;
    // Same null-to-0 rule for polygonCentreImage, the last optional field.
    h ^= (polygonCentreImage == null) ? 0 : polygonCentreImage.hashCode();
    h *= 1000003;
    // Float.hashCode uses the bit pattern, consistent with Float.equals used for the same field in
    // equals.
    h ^= polygonOutlineThickness.hashCode();
    h *= 1000003;
    h ^= polylineThickness.hashCode();
    h *= 1000003;
    h ^= circleOutlineThickness.hashCode();
    h *= 1000003;
    h ^= polygonDrawingLine.hashCode();
    h *= 1000003;
    h ^= draggingLine.hashCode();
    h *= 1000003;
    h ^= minRadiusValue.hashCode();
    h *= 1000003;
    h ^= maxRadiusValue.hashCode();
    h *= 1000003;
    h ^= radiusStep.hashCode();
    h *= 1000003;
    h ^= deleteButtonShown.hashCode();
    h *= 1000003;
    h ^= mapShown.hashCode();
    h *= 1000003;
    h ^= creationMode.hashCode();
    h *= 1000003;
    // The last field is XORed without a following multiply, so the final step is the XOR.
    h ^= circleDragEnabled.hashCode();
    return h;
  }

  /**
   * Returns the upper radius exactly as supplied; no clamping against minRadius is done here.
   */
  @androidx.annotation.NonNull
  @Override
  public Integer maxRadius() {
    return maxRadiusValue;
  }

  /**
   * Returns the lower radius exactly as supplied.
   */
  @androidx.annotation.NonNull
  @Override
  public Integer minRadius() {
    return minRadiusValue;
  }

  @androidx.annotation.NonNull
  @Override
  public Integer polygonButtonDrawable() {
    return polygonButtonRes;
  }

  /**
   * Can return null when no polygonCentreBitmap was given.
   */
  @androidx.annotation.Nullable
  @Override
  public Bitmap polygonCentreBitmap() {
    return polygonCentreImage;
  }

  @androidx.annotation.NonNull
  @Override
  public Integer polygonCentreDrawable() {
    return polygonCentreRes;
  }

  /**
   * Never null for a constructed instance, since both the constructor and BuilderImpl reject a
   * null mode.
   */
  @androidx.annotation.NonNull
  @Override
  public PolygonCreationMode polygonCreationMode() {
    return creationMode;
  }

  @androidx.annotation.NonNull
  @Override
  public Integer polygonDrawingBackgroundColor() {
    return polygonDrawingBackground;
  }

  @androidx.annotation.NonNull
  @Override
  public Integer polygonDrawingLineColor() {
    return polygonDrawingLine;
  }

  /**
   * Can return null when no polygonEdgeBitmap was given.
   */
  @androidx.annotation.Nullable
  @Override
  public Bitmap polygonEdgeBitmap() {
    return polygonEdgeImage;
  }

  @androidx.annotation.NonNull
  @Override
  public Integer polygonEdgeDrawable() {
    return polygonEdgeRes;
  }

  @androidx.annotation.NonNull
  @Override
  public Integer polygonFillColor() {
    return polygonFill;
  }

  @androidx.annotation.NonNull
  @Override
  public Integer polygonFillOutlineColor() {
    return polygonFillOutline;
  }

  /**
   * Can return null when no polygonIntersectionBitmap was given.
   */
  @androidx.annotation.Nullable
  @Override
  public Bitmap polygonIntersectionBitmap() {
    return polygonIntersectionImage;
  }

  @androidx.annotation.NonNull
  @Override
  public Integer polygonIntersectionDrawable() {
    return polygonIntersectionRes;
  }

  /**
   * Can return null when no polygonMidPointBitmap was given.
   */
  @androidx.annotation.Nullable
  @Override
  public Bitmap polygonMidPointBitmap() {
    return polygonMidPointImage;
  }

  @androidx.annotation.NonNull
  @Override
  public Integer polygonMidPointDrawable() {
    return polygonMidPointRes;
  }

  @androidx.annotation.NonNull
  @Override
  public Float polygonOutlineWidth() {
    return polygonOutlineThickness;
  }

  @androidx.annotation.NonNull
  @Override
  public Integer polylineColor() {
    return polylineTint;
  }

  @androidx.annotation.NonNull
  @Override
  public Float polylineWidth() {
    return polylineThickness;
  }

  /**
   * Returns the step exactly as supplied; zero and negative values are not filtered out here.
   */
  @androidx.annotation.NonNull
  @Override
  public Integer radiusInterval() {
    return radiusStep;
  }

  /**
   * Returns the boxed Float corner radius as stored.
   */
  @androidx.annotation.NonNull
  @Override
  public Float seekbarCornerRadius() {
    return seekbarRadius;
  }

  @androidx.annotation.NonNull
  @Override
  public Integer seekbarPrimaryColor() {
    return seekbarPrimary;
  }

  @androidx.annotation.NonNull
  @Override
  public Integer seekbarSecondaryColor() {
    return seekbarSecondary;
  }

  @androidx.annotation.NonNull
  @Override
  public Integer seekbarThumbDrawable() {
    return seekbarThumbRes;
  }

  @androidx.annotation.NonNull
  @Override
  public Boolean showActionButton() {
    return actionButtonShown;
  }

  @androidx.annotation.NonNull
  @Override
  public Boolean showDeleteButton() {
    return deleteButtonShown;
  }

  /**
   * Returns the stored flag; non-null because the constructor rejects null.
   */
  @androidx.annotation.NonNull
  @Override
  public Boolean showMap() {
    return mapShown;
  }

  @androidx.annotation.NonNull
  @Override
  public Boolean showPolygonCentreIcon() {
    return centreIconShown;
  }

  @androidx.annotation.NonNull
  @Override
  public Boolean showPolygonMidPointIcon() {
    return midPointIconShown;
  }

  @androidx.annotation.NonNull
  @Override
  public Boolean showSeekBar() {
    return seekBarShown;
  }

  @androidx.annotation.NonNull
  @Override
  public Boolean showToolsButton() {
    return toolsButtonShown;
  }

  /**
   * Lists every option under the accessor names, not the field names, in the same order as equals.
   * A null Bitmap prints as "null", and a present one prints through Bitmap's own toString.
   */
  @Override
  public String toString() {
    // Example shape: "GeoFenceOptions{showToolsButton=true, showActionButton=false, ...}". The
    // prefix says GeoFenceOptions, whichever concrete class produced the string.
    return "GeoFenceOptions{"
            + "showToolsButton=" + toolsButtonShown + ", "
            + "showActionButton=" + actionButtonShown + ", "
            + "showSeekBar=" + seekBarShown + ", "
            + "circleButtonDrawable=" + circleButtonRes + ", "
            + "polygonButtonDrawable=" + polygonButtonRes + ", "
            + "actionButtonDrawable=" + actionButtonRes + ", "
            + "deleteButtonDrawable=" + deleteButtonRes + ", "
            + "seekbarThumbDrawable=" + seekbarThumbRes + ", "
            + "seekbarPrimaryColor=" + seekbarPrimary + ", "
            + "seekbarSecondaryColor=" + seekbarSecondary + ", "
            + "seekbarCornerRadius=" + seekbarRadius + ", "
            + "circleFillColor=" + circleFill + ", "
            + "circleFillOutlineColor=" + circleFillOutline + ", "
            + "circleCentreDrawable=" + circleCentreRes + ", "
            + "circleCentreBitmap=" + circleCentreImage + ", "
            + "polygonFillColor=" + polygonFill + ", "
            + "polylineColor=" + polylineTint + ", "
            + "polygonFillOutlineColor=" + polygonFillOutline + ", "
            + "polygonEdgeDrawable=" + polygonEdgeRes + ", "
            + "polygonEdgeBitmap=" + polygonEdgeImage + ", "
            + "polygonMidPointDrawable=" + polygonMidPointRes + ", "
            + "polygonMidPointBitmap=" + polygonMidPointImage + ", "
            + "polygonIntersectionDrawable=" + polygonIntersectionRes + ", "
            + "polygonIntersectionBitmap=" + polygonIntersectionImage + ", "
            + "showPolygonMidPointIcon=" + midPointIconShown + ", "
            + "showPolygonCentreIcon=" + centreIconShown + ", "
            + "polygonDrawingBackgroundColor=" + polygonDrawingBackground + ", "
            + "polygonCentreDrawable=" + polygonCentreRes + ", "
            + "polygonCentreBitmap=" + polygonCentreImage + ", "
            + "polygonOutlineWidth=" + polygonOutlineThickness + ", "
            + "polylineWidth=" + polylineThickness + ", "
            + "circleOutlineWidth=" + circleOutlineThickness + ", "
            + "polygonDrawingLineColor=" + polygonDrawingLine + ", "
            + "draggingLineColor=" + draggingLine +  ", "
            + "minRadius=" + minRadiusValue + ", "
            + "maxRadius=" + maxRadiusValue + ", "
            + "radiusInterval=" + radiusStep + ", "
            + "showDeleteButton=" + deleteButtonShown + ", "
            + "showMap=" + mapShown + ", "
            + "polygonCreationMode=" + creationMode + ", "
            + "enableCircleDrag=" + circleDragEnabled
            + "}";
  }

  /**
   * Mutable collector for the same options. Every field starts null, meaning "not set yet".
   * Setters can be called in any order and more than once, and the last call wins. Each setter
   * returns this for chaining. build can be called repeatedly, and each call constructs a new
   * object from the builder's current state.
   */
  public static class BuilderImpl extends GeoFenceOptions.Builder {
    /**
     * A null builder field marks a value never supplied; build uses that to list what is missing.
     */
    private Boolean toolsButtonShown;
    private Boolean actionButtonShown;
    private Boolean seekBarShown;

    private Integer circleButtonRes;
    private Integer polygonButtonRes;
    private Integer actionButtonRes;
    private Integer deleteButtonRes;

    // Seekbar
    private Integer seekbarThumbRes;
    private Integer seekbarPrimary;
    private Integer seekbarSecondary;
    private Float seekbarRadius;

    // Circle Colors
    private Integer circleFill;
    private Integer circleFillOutline;
    private Integer circleCentreRes;
    /**
     * Bitmap builder fields are optional. They stay null unless set, and build passes null through
     * without complaint.
     */
    private Bitmap circleCentreImage;

    // Polygon Colors
    private Integer polygonFill;
    private Integer polylineTint;
    private Integer polygonFillOutline;
    private Integer polygonEdgeRes;
    private Bitmap polygonEdgeImage;

    private Integer polygonMidPointRes;
    private Bitmap polygonMidPointImage;
    private Integer polygonIntersectionRes;
    private Bitmap polygonIntersectionImage;
    private Boolean midPointIconShown;
    private Boolean centreIconShown;

    private Integer polygonDrawingBackground;
    private Integer polygonCentreRes;
    private Bitmap polygonCentreImage;
    private Float polygonOutlineThickness;
    private Float polylineThickness;
    private Float circleOutlineThickness;
    private Integer polygonDrawingLine;
    private Integer draggingLine;

    // Radius
    private Integer minRadiusValue;
    private Integer maxRadiusValue;
    private Integer radiusStep;

    private Boolean deleteButtonShown;
    private Boolean mapShown;
    private PolygonCreationMode creationMode;
    private Boolean circleDragEnabled;

    /**
     * Required setters reject null before assigning. A rejected call therefore throws at the call
     * site and leaves any earlier value untouched.
     */
    @Override
    public GeoFenceOptions.Builder actionButtonDrawable(Integer actionButtonDrawable) {
      if (actionButtonDrawable == null)
        throw new NullPointerException("Null actionButtonDrawable");
      this.actionButtonRes = actionButtonDrawable;
      return this;
    }

    /**
     * Validates everything in one pass before constructing, so one IllegalStateException can name
     * every unset required value instead of failing on the first one. The five Bitmaps are not
     * checked, since they are optional.
     */
    @Override
    public GeoFenceOptions build() {
      // Starts empty; a still-empty string after all checks means nothing is missing.
      String missing = "";
      // The first check assigns directly rather than going through CommonUtils.concatStrings. Each
      // name carries a leading space, so the message reads naturally after "properties:".
      if (toolsButtonShown == null) missing = " showToolsButton";
      // Each later unset value passes the current string and its own space-prefixed name to
      // CommonUtils.concatStrings and keeps the result.
      if (actionButtonShown == null) missing = CommonUtils.concatStrings(missing, " showActionButton");
      if (seekBarShown == null) missing = CommonUtils.concatStrings(missing, " showSeekBar");
      if (circleButtonRes == null) missing = CommonUtils.concatStrings(missing, " circleButtonDrawable");
      if (polygonButtonRes == null) missing = CommonUtils.concatStrings(missing, " polygonButtonDrawable");
      if (actionButtonRes == null) missing = CommonUtils.concatStrings(missing, " actionButtonDrawable");
      if (deleteButtonRes == null) missing = CommonUtils.concatStrings(missing, " deleteButtonDrawable");
      if (seekbarThumbRes == null) missing = CommonUtils.concatStrings(missing, " seekbarThumbDrawable");
      if (seekbarPrimary == null) missing = CommonUtils.concatStrings(missing, " seekbarPrimaryColor");
      if (seekbarSecondary == null) missing = CommonUtils.concatStrings(missing, " seekbarSecondaryColor");
      if (seekbarRadius == null) missing = CommonUtils.concatStrings(missing, " seekbarCornerRadius");
      if (circleFill == null) missing = CommonUtils.concatStrings(missing, " circleFillColor");
      if (circleFillOutline == null) missing = CommonUtils.concatStrings(missing, " circleFillOutlineColor");
      if (circleCentreRes == null) missing = CommonUtils.concatStrings(missing, " circleCentreDrawable");
      if (polygonFill == null) missing = CommonUtils.concatStrings(missing, " polygonFillColor");
      if (polylineTint == null) missing = CommonUtils.concatStrings(missing, " polylineColor");
      if (polygonFillOutline == null) missing = CommonUtils.concatStrings(missing, " polygonFillOutlineColor");
      if (polygonEdgeRes == null) missing = CommonUtils.concatStrings(missing, " polygonEdgeDrawable");
      if (polygonMidPointRes == null) missing = CommonUtils.concatStrings(missing, " polygonMidPointDrawable");
      if (polygonIntersectionRes == null) missing = CommonUtils.concatStrings(missing, " polygonIntersectionDrawable");
      if (midPointIconShown == null) missing = CommonUtils.concatStrings(missing, " showPolygonMidPointIcon");
      if (centreIconShown == null) missing = CommonUtils.concatStrings(missing, " showPolygonCentreIcon");
      if (polygonDrawingBackground == null) missing = CommonUtils.concatStrings(missing, " polygonDrawingBackgroundColor");
      if (polygonCentreRes == null) missing = CommonUtils.concatStrings(missing, " polygonCentreDrawable");
      if (polygonOutlineThickness == null) missing = CommonUtils.concatStrings(missing, " polygonOutlineWidth");
      if (polylineThickness == null) missing = CommonUtils.concatStrings(missing, " polylineWidth");
      if (circleOutlineThickness == null) missing = CommonUtils.concatStrings(missing, " circleOutlineWidth");
      if (polygonDrawingLine == null) missing = CommonUtils.concatStrings(missing, " polygonDrawingLineColor");
      if (draggingLine == null) missing = CommonUtils.concatStrings(missing, " draggingLineColor");
      if (minRadiusValue == null) missing = CommonUtils.concatStrings(missing, " minRadius");
      if (maxRadiusValue == null) missing = CommonUtils.concatStrings(missing, " maxRadius");
      if (radiusStep == null) missing = CommonUtils.concatStrings(missing, " radiusInterval");
      if (deleteButtonShown == null) missing = CommonUtils.concatStrings(missing, " showDeleteButton");
      if (mapShown == null) missing = CommonUtils.concatStrings(missing, " showMap");
      if (creationMode == null) missing = CommonUtils.concatStrings(missing, " polygonCreationMode");
      if (circleDragEnabled == null) missing = CommonUtils.concatStrings(missing, " enableCircleDrag");
      // Example: if only showToolsButton was never set, missing is " showToolsButton" and the
      // message becomes "Missing required properties: showToolsButton".
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments follow the same order as this class's constructor parameters, so inserting a
      // field in the wrong place would silently swap values of the same type, such as two Integer
      // colours.
      return new GeoFenceOptionsParcel(
              toolsButtonShown,
              actionButtonShown,
              seekBarShown,
              circleButtonRes,
              polygonButtonRes,
              actionButtonRes,
              deleteButtonRes,
              seekbarThumbRes,
              seekbarPrimary,
              seekbarSecondary,
              seekbarRadius,
              circleFill,
              circleFillOutline,
              circleCentreRes,
              circleCentreImage,
              polygonFill,
              polylineTint,
              polygonFillOutline,
              polygonEdgeRes,
              polygonEdgeImage,
              polygonMidPointRes,
              polygonMidPointImage,
              polygonIntersectionRes,
              polygonIntersectionImage,
              midPointIconShown,
              centreIconShown,
              polygonDrawingBackground,
              polygonCentreRes,
              polygonCentreImage,
              polygonOutlineThickness,
              polylineThickness,
              circleOutlineThickness,
              polygonDrawingLine,
              draggingLine,
              minRadiusValue,
              maxRadiusValue,
              radiusStep,
              deleteButtonShown,
              mapShown,
              creationMode,
              circleDragEnabled
      );
    }

    @Override
    public GeoFenceOptions.Builder circleButtonDrawable(Integer circleButtonDrawable) {
      if (circleButtonDrawable == null)
        throw new NullPointerException("Null circleButtonDrawable");
      this.circleButtonRes = circleButtonDrawable;
      return this;
    }

    /**
     * Accepts null, so calling it with null after a real Bitmap clears the earlier choice.
     */
    @Override
    public GeoFenceOptions.Builder circleCentreBitmap(@Nullable Bitmap circleCentreBitmap) {
      this.circleCentreImage = circleCentreBitmap;
      return this;
    }

    @Override
    public GeoFenceOptions.Builder circleCentreDrawable(Integer circleCentreDrawable) {
      if (circleCentreDrawable == null)
        throw new NullPointerException("Null circleCentreDrawable");
      this.circleCentreRes = circleCentreDrawable;
      return this;
    }

    @Override
    public GeoFenceOptions.Builder circleFillColor(Integer circleFillColor) {
      if (circleFillColor == null)
        throw new NullPointerException("Null circleFillColor");
      this.circleFill = circleFillColor;
      return this;
    }

    @Override
    public GeoFenceOptions.Builder circleFillOutlineColor(Integer circleFillOutlineColor) {
      if (circleFillOutlineColor == null)
        throw new NullPointerException("Null circleFillOutlineColor");
      this.circleFillOutline = circleFillOutlineColor;
      return this;
    }

    /**
     * The check sits before assignment, so a null argument leaves a previously set width in place.
     */
    @Override
    public GeoFenceOptions.Builder circleOutlineWidth(Float circleOutlineWidth) {
      if (circleOutlineWidth == null) {
        throw new NullPointerException("Null circleOutlineWidth");
      }
      this.circleOutlineThickness = circleOutlineWidth;
      return this;
    }

    @Override
    public GeoFenceOptions.Builder deleteButtonDrawable(Integer deleteButtonDrawable) {
      if (deleteButtonDrawable == null)
        throw new NullPointerException("Null deleteButtonDrawable");
      this.deleteButtonRes = deleteButtonDrawable;
      return this;
    }

    @Override
    public GeoFenceOptions.Builder draggingLineColor(Integer draggingLineColor) {
      if (draggingLineColor == null)
        throw new NullPointerException("Null draggingLineColor");
      this.draggingLine = draggingLineColor;
      return this;
    }

    /**
     * Required: build fails if this was never called, even though the value is a simple flag.
     */
    @Override
    public GeoFenceOptions.Builder enableCircleDrag(Boolean enableCircleDrag) {
      if (enableCircleDrag == null) {
        throw new NullPointerException("Null enableCircleDrag");
      }
      this.circleDragEnabled = enableCircleDrag;
      return this;
    }

    /**
     * Only nullness is checked; build does not compare maxRadius with minRadius.
     */
    @Override
    public GeoFenceOptions.Builder maxRadius(Integer maxRadius) {
      if (maxRadius == null) {
        throw new NullPointerException("Null maxRadius");
      }
      this.maxRadiusValue = maxRadius;
      return this;
    }

    /**
     * Only nullness is checked; any Integer, including zero or negative, is kept.
     */
    @Override
    public GeoFenceOptions.Builder minRadius(Integer minRadius) {
      if (minRadius == null) {
        throw new NullPointerException("Null minRadius");
      }
      this.minRadiusValue = minRadius;
      return this;
    }

    @Override
    public GeoFenceOptions.Builder polygonButtonDrawable(Integer polygonButtonDrawable) {
      if (polygonButtonDrawable == null)
        throw new NullPointerException("Null polygonButtonDrawable");
      this.polygonButtonRes = polygonButtonDrawable;
      return this;
    }

    /**
     * Optional like the other Bitmap setters; a null argument is stored and clears any earlier
     * image.
     */
    @Override
    public GeoFenceOptions.Builder polygonCentreBitmap(Bitmap polygonCentreBitmap) {
      this.polygonCentreImage = polygonCentreBitmap;
      return this;
    }

    @Override
    public GeoFenceOptions.Builder polygonCentreDrawable(Integer polygonCentreDrawable) {
      if (polygonCentreDrawable == null)
        throw new NullPointerException("Null polygonCentreDrawable");
      this.polygonCentreRes = polygonCentreDrawable;
      return this;
    }

    /**
     * A null mode is rejected immediately rather than being reported later by build.
     */
    @Override
    public GeoFenceOptions.Builder polygonCreationMode(PolygonCreationMode polygonCreationMode) {
      if (polygonCreationMode == null) {
        throw new NullPointerException("Null polygonCreationMode");
      }
      this.creationMode = polygonCreationMode;
      return this;
    }

    @Override
    public GeoFenceOptions.Builder polygonDrawingBackgroundColor(Integer polygonDrawingBackgroundColor) {
      if (polygonDrawingBackgroundColor == null)
        throw new NullPointerException("Null polygonDrawingBackgroundColor");
      this.polygonDrawingBackground = polygonDrawingBackgroundColor;
      return this;
    }

    @Override
    public GeoFenceOptions.Builder polygonDrawingLineColor(Integer polygonDrawingLineColor) {
      if (polygonDrawingLineColor == null)
        throw new NullPointerException("Null polygonDrawingLineColor");
      this.polygonDrawingLine = polygonDrawingLineColor;
      return this;
    }

    /**
     * Optional: null is stored as given.
     */
    @Override
    public GeoFenceOptions.Builder polygonEdgeBitmap(Bitmap polygonEdgeBitmap) {
      this.polygonEdgeImage = polygonEdgeBitmap;
      return this;
    }

    @Override
    public GeoFenceOptions.Builder polygonEdgeDrawable(Integer polygonEdgeDrawable) {
      if (polygonEdgeDrawable == null)
        throw new NullPointerException("Null polygonEdgeDrawable");
      this.polygonEdgeRes = polygonEdgeDrawable;
      return this;
    }

    @Override
    public GeoFenceOptions.Builder polygonFillColor(Integer polygonFillColor) {
      if (polygonFillColor == null)
        throw new NullPointerException("Null polygonFillColor");
      this.polygonFill = polygonFillColor;
      return this;
    }

    @Override
    public GeoFenceOptions.Builder polygonFillOutlineColor(Integer polygonFillOutlineColor) {
      if (polygonFillOutlineColor == null)
        throw new NullPointerException("Null polygonFillOutlineColor");
      this.polygonFillOutline = polygonFillOutlineColor;
      return this;
    }

    /**
     * Optional: null is stored as given.
     */
    @Override
    public GeoFenceOptions.Builder polygonIntersectionBitmap(@Nullable Bitmap polygonIntersectionBitmap) {
      this.polygonIntersectionImage = polygonIntersectionBitmap;
      return this;
    }

    @Override
    public GeoFenceOptions.Builder polygonIntersectionDrawable(Integer polygonIntersectionDrawable) {
      if (polygonIntersectionDrawable == null)
        throw new NullPointerException("Null polygonIntersectionDrawable");
      this.polygonIntersectionRes = polygonIntersectionDrawable;
      return this;
    }

    /**
     * Optional: null is stored as given.
     */
    @Override
    public GeoFenceOptions.Builder polygonMidPointBitmap(@Nullable Bitmap polygonMidPointBitmap) {
      this.polygonMidPointImage = polygonMidPointBitmap;
      return this;
    }

    @Override
    public GeoFenceOptions.Builder polygonMidPointDrawable(Integer polygonMidPointDrawable) {
      if (polygonMidPointDrawable == null)
        throw new NullPointerException("Null polygonMidPointDrawable");
      this.polygonMidPointRes = polygonMidPointDrawable;
      return this;
    }

    @Override
    public GeoFenceOptions.Builder polygonOutlineWidth(Float polygonOutlineWidth) {
      if (polygonOutlineWidth == null) {
        throw new NullPointerException("Null polygonOutlineWidth");
      }
      this.polygonOutlineThickness = polygonOutlineWidth;
      return this;
    }

    @Override
    public GeoFenceOptions.Builder polylineColor(Integer polylineColor) {
      if (polylineColor == null)
        throw new NullPointerException("Null polylineColor");
      this.polylineTint = polylineColor;
      return this;
    }

    @Override
    public GeoFenceOptions.Builder polylineWidth(Float polylineWidth) {
      if (polylineWidth == null) {
        throw new NullPointerException("Null polylineWidth");
      }
      this.polylineThickness = polylineWidth;
      return this;
    }

    /**
     * Stores the step unchecked apart from null; a zero step passes both this setter and build.
     */
    @Override
    public GeoFenceOptions.Builder radiusInterval(Integer radiusInterval) {
      if (radiusInterval == null) {
        throw new NullPointerException("Null radiusInterval");
      }
      this.radiusStep = radiusInterval;
      return this;
    }

    /**
     * Stores the corner radius unchecked apart from null.
     */
    @Override
    public GeoFenceOptions.Builder seekbarCornerRadius(Float seekbarCornerRadius) {
      if (seekbarCornerRadius == null) {
        throw new NullPointerException("Null seekbarCornerRadius");
      }
      this.seekbarRadius = seekbarCornerRadius;
      return this;
    }

    @Override
    public GeoFenceOptions.Builder seekbarPrimaryColor(Integer seekbarPrimaryColor) {
      if (seekbarPrimaryColor == null)
        throw new NullPointerException("Null seekbarPrimaryColor");
      this.seekbarPrimary = seekbarPrimaryColor;
      return this;
    }

    @Override
    public GeoFenceOptions.Builder seekbarSecondaryColor(Integer seekbarSecondaryColor) {
      if (seekbarSecondaryColor == null)
        throw new NullPointerException("Null seekbarSecondaryColor");
      this.seekbarSecondary = seekbarSecondaryColor;
      return this;
    }

    @Override
    public GeoFenceOptions.Builder seekbarThumbDrawable(Integer seekbarThumbDrawable) {
      if (seekbarThumbDrawable == null)
        throw new NullPointerException("Null seekbarThumbDrawable");
      this.seekbarThumbRes = seekbarThumbDrawable;
      return this;
    }

    /**
     * Required: calling this with null throws here, while never calling it is reported by build.
     */
    @Override
    public GeoFenceOptions.Builder showActionButton(Boolean showActionButton) {
      if (showActionButton == null)
        throw new NullPointerException("Null showActionButton");
      this.actionButtonShown = showActionButton;
      return this;
    }

    @Override
    public GeoFenceOptions.Builder showDeleteButton(Boolean showDeleteButton) {
      if (showDeleteButton == null) {
        throw new NullPointerException("Null showDeleteButton");
      }
      this.deleteButtonShown = showDeleteButton;
      return this;
    }

    /**
     * Required: build lists showMap as missing until this is called with a non-null value.
     */
    @Override
    public GeoFenceOptions.Builder showMap(Boolean showMap) {
      if (showMap == null) {
        throw new NullPointerException("Null showMap");
      }
      this.mapShown = showMap;
      return this;
    }

    @Override
    public GeoFenceOptions.Builder showPolygonCentreIcon(Boolean showPolygonCentreIcon) {
      if (showPolygonCentreIcon == null)
        throw new NullPointerException("Null showPolygonCentreIcon");
      this.centreIconShown = showPolygonCentreIcon;
      return this;
    }

    @Override
    public GeoFenceOptions.Builder showPolygonMidPointIcon(Boolean showPolygonMidPointIcon) {
      if (showPolygonMidPointIcon == null)
        throw new NullPointerException("Null showPolygonMidPointIcon");
      this.midPointIconShown = showPolygonMidPointIcon;
      return this;
    }

    @Override
    public GeoFenceOptions.Builder showSeekBar(Boolean showSeekBar) {
      if (showSeekBar == null)
        throw new NullPointerException("Null showSeekBar");
      this.seekBarShown = showSeekBar;
      return this;
    }

    /**
     * Setting this clears the first name build would report; until then, an unset showToolsButton
     * always appears at the front of the missing list.
     */
    @Override
    public GeoFenceOptions.Builder showToolsButton(Boolean showToolsButton) {
      if (showToolsButton == null)
        throw new NullPointerException("Null showToolsButton");
      this.toolsButtonShown = showToolsButton;
      return this;
    }
  }
}
