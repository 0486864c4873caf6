/*
 * Carries the full set of geofence view options across an Android Parcel. writeToParcel flattens
 * every option in one fixed sequence, and CREATOR.createFromParcel reads them back in exactly that
 * sequence, feeding them by position into the all-values constructor, which hands them to
 * GeoFenceOptionsValue unchanged. Booleans travel as 1 or 0 ints, resource ids and colors as ints,
 * sizes as floats, bitmaps as nested parcelables and the polygon creation mode as its enum name.
 * Adding, removing or moving an option means changing the write sequence, the read sequence and
 * the constructor together.
 */
package com.evtetro.sdk.geofence.ui.views;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.evtetro.sdk.geofence.ui.util.PolygonCreationMode;

/**
 * A {@link Parcelable} implementation of the {@link GeoFenceOptions} class.
 */
@SuppressWarnings({"WeakerAccess", "unused", "SpellCheckingInspection"})
final class GeoFenceOptionsParcel extends GeoFenceOptionsValue {

  // The Parcelable contract requires this field: the framework looks up a static field named
  // CREATOR to rebuild instances, so its name, visibility and static modifier must stay as they
  // are.
  public static final Parcelable.Creator<GeoFenceOptionsParcel> CREATOR = new Parcelable.Creator<GeoFenceOptionsParcel>() {
    @Override
    public GeoFenceOptionsParcel createFromParcel(Parcel in) {
      // Java evaluates constructor arguments left to right, so each read takes the next value in
      // the order writeToParcel wrote it; the grouping comments only label runs of values. A
      // boolean is true only when the stored int is exactly 1, so a written 1 gives true and 0
      // gives false. Each bitmap is read with the class loader of GeoFenceOptions. The mode string
      // must name a PolygonCreationMode constant, otherwise Enum.valueOf throws
      // IllegalArgumentException.
      return new GeoFenceOptionsParcel(
              // booleans
              in.readInt() == 1,
              in.readInt() == 1,
              in.readInt() == 1,

              // drawables resources
              in.readInt(),
              in.readInt(),
              in.readInt(),
              in.readInt(),
              in.readInt(),

              // colors  resources
              in.readInt(),
              in.readInt(),
              in.readFloat(),

              // circle
              in.readInt(),
              in.readInt(),
              in.readInt(),
              (Bitmap) in.readParcelable(GeoFenceOptions.class.getClassLoader()),

              // polygon
              in.readInt(),
              in.readInt(),
              in.readInt(),

              in.readInt(),
              (Bitmap) in.readParcelable(GeoFenceOptions.class.getClassLoader()),

              in.readInt(),
              (Bitmap) in.readParcelable(GeoFenceOptions.class.getClassLoader()),

              in.readInt(),
              (Bitmap) in.readParcelable(GeoFenceOptions.class.getClassLoader()),

              in.readInt() == 1,
              in.readInt() == 1,

              in.readInt(),

              in.readInt(),

              (Bitmap) in.readParcelable(GeoFenceOptions.class.getClassLoader()),


              in.readFloat(),
              in.readFloat(),
              in.readFloat(),

              in.readInt(),
              in.readInt(),

              in.readInt(),
              in.readInt(),

              in.readInt(),

              in.readInt() == 1,
              in.readInt() == 1,

              Enum.valueOf(PolygonCreationMode.class,in.readString()),

              in.readInt() == 1
      );
    }

    // The framework uses this to allocate typed arrays; every entry starts null and is filled
    // later through createFromParcel.
    @Override
    public GeoFenceOptionsParcel[] newArray(int size) {
      return new GeoFenceOptionsParcel[size];
    }
  };

  // Returning 0 flags no special contents, such as file descriptors, in the flattened form.
  public int describeContents() {
    return 0;
  }

  // Parcel values carry no names, only position. A value moved here but not in createFromParcel
  // would end up in the wrong constructor parameter without any error. The flags are passed on to
  // each nested bitmap write.
  public void writeToParcel(Parcel dest, int flags) {

    // booleans
    dest.writeInt(this.showToolsButton() ? 1 : 0);
    dest.writeInt(this.showActionButton() ? 1 : 0);
    dest.writeInt(this.showSeekBar() ? 1 : 0);

    // drawables resources
    dest.writeInt(this.circleButtonDrawable());
    dest.writeInt(this.polygonButtonDrawable());
    dest.writeInt(this.actionButtonDrawable());
    dest.writeInt(this.deleteButtonDrawable());
    dest.writeInt(this.seekbarThumbDrawable());

    // color  resources
    dest.writeInt(this.seekbarPrimaryColor());
    dest.writeInt(this.seekbarSecondaryColor());
    // The corner radius is the only float in this first run of values, so the read side takes it
    // with readFloat at the same position.
    dest.writeFloat(this.seekbarCornerRadius());

    dest.writeInt(this.circleFillColor());

    dest.writeInt(this.circleFillOutlineColor());

    dest.writeInt(this.circleCentreDrawable());

    // Each bitmap is written right after its drawable resource id, matching the read side, which
    // pairs a readInt with the readParcelable that follows it.
    dest.writeParcelable(this.circleCentreBitmap(), flags);

    dest.writeInt(this.polygonFillColor());

    dest.writeInt(this.polylineColor());

    dest.writeInt(this.polygonFillOutlineColor());


    // The three polygon marker options follow the same pattern: a drawable id, then its bitmap.
    // The read side needs the same three id and bitmap pairs, in the same order.
    dest.writeInt(this.polygonEdgeDrawable());

    dest.writeParcelable(this.polygonEdgeBitmap(), flags);

    dest.writeInt(this.polygonMidPointDrawable());

    dest.writeParcelable(this.polygonMidPointBitmap(), flags);


    dest.writeInt(this.polygonIntersectionDrawable());

    dest.writeParcelable(this.polygonIntersectionBitmap(), flags);


    // The two icon toggles use the same 1 or 0 encoding as the leading booleans.
    dest.writeInt(this.showPolygonMidPointIcon() ? 1 : 0);

    dest.writeInt(this.showPolygonCentreIcon() ? 1 : 0);

    dest.writeInt(this.polygonDrawingBackgroundColor());

    dest.writeInt(this.polygonCentreDrawable());

    dest.writeParcelable(this.polygonCentreBitmap(), flags);

    // Three widths are written as floats between the polygon centre bitmap and the line colors;
    // createFromParcel has three readFloat calls at the same spot.
    dest.writeFloat(this.polygonOutlineWidth());
    dest.writeFloat(this.polylineWidth());
    dest.writeFloat(this.circleOutlineWidth());

    dest.writeInt(this.polygonDrawingLineColor());
    dest.writeInt(this.draggingLineColor());

    // The radius bounds and the interval are plain ints, in the order min, max, interval, which is
    // the order the constructor takes them.
    dest.writeInt(this.minRadius());
    dest.writeInt(this.maxRadius());

    dest.writeInt(this.radiusInterval());

    dest.writeInt(this.showDeleteButton() ? 1 : 0);
    dest.writeInt(this.showMap() ? 1 : 0);

    // The mode is stored by constant name, and the read side resolves it with Enum.valueOf.
    // Renaming a constant therefore breaks reading any value written under the old name.
    dest.writeString(this.polygonCreationMode().name());
    // enableCircleDrag is written last, so it must also stay the last value read.
    dest.writeInt(this.enableCircleDrag() ? 1 : 0);

  }


  //  Constructor with all values
  @SuppressWarnings({"WeakerAccess", "SpellCheckingInspection"})
  public GeoFenceOptionsParcel(Boolean showToolsButton,
                        Boolean showActionButton,
                        Boolean showSeekBar,
                        @DrawableRes Integer circleButtonDrawableRes,
                        @DrawableRes Integer polygonButtonDrawableRes,
                        @DrawableRes Integer actionButtonDrawableRes,
                        @DrawableRes Integer deleteButtonDrawableRes,
                        @DrawableRes Integer seekbarThumbDrawableRes,
                        @ColorInt Integer seekbarPrimaryColor,
                        @ColorInt Integer seekbarSecondaryColor,
                        Float seekbarCornerRadius,
                        //Circle
                        @ColorInt Integer circleFillColor,
                        @ColorInt Integer circleFillOutlineColor,
                        @DrawableRes Integer circleCentreDrawableRes,
                        Bitmap circleCentreBitmap,
                        //Polygon
                        @ColorInt Integer polygonFillColor,
                        @ColorInt Integer polylineColor,
                        @ColorInt Integer polygonFillOutlineColor,
                        @DrawableRes Integer polygonEdgeDrawableRes,
                        Bitmap polygonEdgeBitmap,
                        @DrawableRes Integer polygonMidPointDrawableRes,
                        Bitmap polygonMidPointBitmap,
                        @DrawableRes Integer polygonIntersectionDrawableRes,
                        Bitmap polygonIntersectionBitmap,
                        Boolean showPolygonMidPointIcon,
                        Boolean showPolygonCentreIcon,
                        @ColorInt Integer polygonDrawingBackgroundColor,
                        @DrawableRes Integer polygonCentreDrawableRes,
                        Bitmap polygonCentreBitmap,
                        Float polygonOutlineWidth,
                        Float polylineWidth,
                        Float circleOutlineWidth,
                        @ColorInt Integer polygonDrawingLineColor,
                        @ColorInt Integer draggingLineColor,
                        Integer minRadius,
                        Integer maxRadius,
                        Integer radiusInterval,
                        Boolean showDeleteButton,
                        Boolean showMap,
                        PolygonCreationMode polygonCreationMode,
                        Boolean enableCircleDrag) {
    // Forwards every argument unchanged and in declaration order. This parameter order is the
    // sequence that createFromParcel relies on.
    super(showToolsButton,
      showActionButton,
      showSeekBar,
      circleButtonDrawableRes,
      polygonButtonDrawableRes,
      actionButtonDrawableRes,
      deleteButtonDrawableRes,
      seekbarThumbDrawableRes,
      seekbarPrimaryColor,
      seekbarSecondaryColor,
      seekbarCornerRadius,
      circleFillColor,
      circleFillOutlineColor,
      circleCentreDrawableRes,
      circleCentreBitmap,
      polygonFillColor,
      polylineColor,
      polygonFillOutlineColor,
      polygonEdgeDrawableRes,
      polygonEdgeBitmap,
      polygonMidPointDrawableRes,
      polygonMidPointBitmap,
      polygonIntersectionDrawableRes,
      polygonIntersectionBitmap,
      showPolygonMidPointIcon,
      showPolygonCentreIcon,
      polygonDrawingBackgroundColor,
      polygonCentreDrawableRes,
      polygonCentreBitmap,
      polygonOutlineWidth,
      polylineWidth,
      circleOutlineWidth,
      polygonDrawingLineColor,
      draggingLineColor,
      minRadius,
      maxRadius,
      radiusInterval,
      showDeleteButton,
      showMap,
      polygonCreationMode,
      enableCircleDrag);
  }

}
