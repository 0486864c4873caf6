/*
 * Concrete immutable value behind EvtetroDrivingRangeTypeInfo. It is created through the nested
 * Builder, whose build() requires both rangeType and contours before calling the private
 * constructor. equals and hashCode compare both fields by value, so any
 * EvtetroDrivingRangeTypeInfo with an equal type string and an equal contour list matches.
 */
package com.evtetro.sdk.drivingrange;

import androidx.annotation.NonNull;

import java.util.List;

final class AutoValue_EvtetroDrivingRangeTypeInfo extends EvtetroDrivingRangeTypeInfo {

  private final String rangeType;
  private final List<EvtetroDrivingRangeContour> contours;

  private AutoValue_EvtetroDrivingRangeTypeInfo(
      @NonNull String rangeType,
      @NonNull List<EvtetroDrivingRangeContour> contours) {
    this.rangeType = rangeType;
    // The caller's list reference is kept as passed. Later changes to that list show through
    // contours() and change the results of equals and hashCode.
    this.contours = contours;
  }

  @NonNull
  @Override
  public final String rangeType() {
    return rangeType;
  }

  @NonNull
  @Override
  public final List<EvtetroDrivingRangeContour> contours() {
    return contours;
  }

  @Override
  public String toString() {
    return "EvtetroDrivingRangeTypeInfo{"
        + "rangeType=" + rangeType + ", "
        + "contours=" + contours
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EvtetroDrivingRangeTypeInfo) {
      EvtetroDrivingRangeTypeInfo that = (EvtetroDrivingRangeTypeInfo) o;
      // List.equals compares elements pairwise in order, so the same contours in a different order
      // are unequal.
      return this.rangeType.equals(that.rangeType())
          && this.contours.equals(that.contours());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR scheme as the option class; neither field can be
    // null, so each hash is used directly.
    int h = 1;
    h *= 1000003;
    h ^= rangeType.hashCode();
    h *= 1000003;
    h ^= contours.hashCode();
    return h;
  }

  public static final class Builder extends EvtetroDrivingRangeTypeInfo.Builder {
    private String rangeType;
    private List<EvtetroDrivingRangeContour> contours;
    /**
     * A Builder made directly has no rangeType preset; only EvtetroDrivingRangeTypeInfo.builder()
     * fills in the time range type.
     */
    public Builder() {
    }
    @Override
    public EvtetroDrivingRangeTypeInfo.Builder rangeType(@NonNull String rangeType) {
      if (rangeType == null) {
        throw new NullPointerException("Null rangeType");
      }
      this.rangeType = rangeType;
      return this;
    }
    @Override
    public EvtetroDrivingRangeTypeInfo.Builder contours(@NonNull List<EvtetroDrivingRangeContour> contours) {
      if (contours == null) {
        throw new NullPointerException("Null contours");
      }
      this.contours = contours;
      return this;
    }
    @Override
    public EvtetroDrivingRangeTypeInfo build() {
      // With neither field set, the message is "Missing required properties: rangeType contours".
      String missing = "";
      if (this.rangeType == null) {
        missing += " rangeType";
      }
      if (this.contours == null) {
        missing += " contours";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_EvtetroDrivingRangeTypeInfo(
          this.rangeType,
          this.contours);
    }
  }

}
