/*
 * Writes these options to a Parcel and rebuilds them from one. writeToParcel and createFromParcel
 * walk the same 22 values in the same order. Strings are written as they are, booleans as 1 or 0,
 * and the four plain Integers as ints. Each of the nine nullable numbers is written as a presence
 * flag followed by its value. The two lists must stay in step: adding or moving a value on one
 * side only would shift every later read.
 */
package com.evtetro.sdk.feedback.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

/**
 * The Parcelable part of FeedbackOptions, in the shape the AutoValue parcel extension gives it:
 * each value is written in constructor order, a nullable one after a 1 (null) or 0 (present).
 */
final class AutoValue_FeedbackOptions extends $AutoValue_FeedbackOptions {

  /**
   * Android reads this public static CREATOR field to rebuild the object from a parcel; without
   * it, unparceling this type fails.
   */
  public static final Parcelable.Creator<AutoValue_FeedbackOptions> CREATOR = new Parcelable.Creator<AutoValue_FeedbackOptions>() {
    @Override
    public AutoValue_FeedbackOptions createFromParcel(Parcel in) {
      // Java evaluates arguments left to right, so each flag int is read before its value. For
      // example, a null latitude was written as just 1, so readInt gives 1 and null is passed
      // without reading a double. A latitude of 12.5 was written as 0 and then 12.5, and both are
      // read.
      return new AutoValue_FeedbackOptions(
          in.readString(),
          in.readInt(),
          in.readString(),
          in.readInt() == 1,
          in.readInt() == 1,
          in.readString(),
          in.readInt() == 0 ? in.readDouble() : null,
          in.readInt() == 0 ? in.readDouble() : null,
          in.readInt() == 0 ? in.readLong() : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readLong() : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readDouble() : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readString(),
          in.readInt() == 0 ? in.readInt() : null,
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt(),
          in.readInt(),
          in.readInt());
    }

    @Override
    public AutoValue_FeedbackOptions[] newArray(int size) {
      return new AutoValue_FeedbackOptions[size];
    }
  };

  AutoValue_FeedbackOptions(
      @Nullable String evtetroPin,
      Integer theme,
      @Nullable String titleText,
      Boolean showStepProgress,
      Boolean showCompletedProgress,
      @Nullable String placeName,
      @Nullable Double latitude,
      @Nullable Double longitude,
      @Nullable Long utc,
      @Nullable Integer flag,
      @Nullable Long expiry,
      @Nullable Integer accuracy,
      @Nullable Double altitude,
      @Nullable Integer statusBarColor,
      @Nullable String submitButtonText,
      @Nullable Integer bearing,
      @Nullable String quality,
      @Nullable String speed,
      @Nullable String zeroId,
      Integer dayTheme,
      Integer darkTheme,
      Integer iconTheme) {
    // Hands all 22 values to the superclass in the same order.
    super(evtetroPin, theme, titleText, showStepProgress, showCompletedProgress, placeName, latitude, longitude, utc, flag, expiry, accuracy, altitude, statusBarColor, submitButtonText, bearing, quality, speed, zeroId, dayTheme, darkTheme, iconTheme);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeString accepts null, so the seven String values need no presence flag.
    dest.writeString(evtetroPin());
    dest.writeInt(theme());
    dest.writeString(titleText());
    // Booleans are written as 1 or 0 and read back with readInt() == 1.
    dest.writeInt(showStepProgress() ? 1 : 0);
    dest.writeInt(showCompletedProgress() ? 1 : 0);
    dest.writeString(placeName());
    // Flag 1 alone stands for null; flag 0 is followed by the value, which matches the readInt()
    // == 0 test in createFromParcel.
    if (latitude() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeDouble(latitude());
    }
    if (longitude() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeDouble(longitude());
    }
    if (utc() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(utc());
    }
    if (flag() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(flag());
    }
    if (expiry() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(expiry());
    }
    if (accuracy() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(accuracy());
    }
    if (altitude() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeDouble(altitude());
    }
    if (statusBarColor() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(statusBarColor());
    }
    dest.writeString(submitButtonText());
    if (bearing() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(bearing());
    }
    dest.writeString(quality());
    dest.writeString(speed());
    dest.writeString(zeroId());
    dest.writeInt(dayTheme());
    dest.writeInt(darkTheme());
    dest.writeInt(iconTheme());
  }

  @Override
  public int describeContents() {
    // 0 means the parcel holds no file descriptors.
    return 0;
  }
}
