/*
 * Holds one immutable set of driving range display options and is the concrete type that
 * EvtetroDrivingRangeOption.builder() returns. The constructor is private, so values enter only
 * through the nested Builder. Its build() checks that the six required properties are set and then
 * calls the constructor, so the required fields are never null afterward. The accessors return the
 * stored references. equals, hashCode and toString all read the same eleven fields, and the five
 * nullable ones (name, showLocations, denoise, generalize, outlineColor) are handled null-safely.
 */
package com.evtetro.sdk.drivingrange;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mapbox.geojson.Point;

final class AutoValue_EvtetroDrivingRangeOption extends EvtetroDrivingRangeOption {

  private final String name;
  private final Point location;
  private final String drivingProfile;
  private final EvtetroDrivingRangeTypeInfo rangeTypeInfo;
  private final Boolean isForPolygons;
  private final Boolean showLocations;
  private final Float denoise;
  private final Float generalize;
  private final EvtetroDrivingRangeSpeed speedTypeInfo;
  private final String outlineColor;
  private final Float lineWidth;

  /**
   * The only caller is Builder.build(), which has already rejected missing required values, so no
   * checks are repeated here.
   */
  private AutoValue_EvtetroDrivingRangeOption(
      @Nullable String name,
      @NonNull Point location,
      @NonNull String drivingProfile,
      @NonNull EvtetroDrivingRangeTypeInfo rangeTypeInfo,
      @NonNull Boolean isForPolygons,
      @Nullable Boolean showLocations,
      @Nullable Float denoise,
      @Nullable Float generalize,
      @NonNull EvtetroDrivingRangeSpeed speedTypeInfo,
      @Nullable String outlineColor,
      @NonNull Float lineWidth) {
    this.name = name;
    this.location = location;
    this.drivingProfile = drivingProfile;
    this.rangeTypeInfo = rangeTypeInfo;
    this.isForPolygons = isForPolygons;
    this.showLocations = showLocations;
    this.denoise = denoise;
    this.generalize = generalize;
    this.speedTypeInfo = speedTypeInfo;
    this.outlineColor = outlineColor;
    this.lineWidth = lineWidth;
  }

  @Nullable
  @Override
  public final String name() {
    return name;
  }

  @NonNull
  @Override
  public final Point location() {
    return location;
  }

  @NonNull
  @Override
  public final String drivingProfile() {
    return drivingProfile;
  }

  @NonNull
  @Override
  public final EvtetroDrivingRangeTypeInfo rangeTypeInfo() {
    return rangeTypeInfo;
  }

  @NonNull
  @Override
  public final Boolean isForPolygons() {
    return isForPolygons;
  }

  @Nullable
  @Override
  public final Boolean showLocations() {
    return showLocations;
  }

  @Nullable
  @Override
  public final Float denoise() {
    return denoise;
  }

  @Nullable
  @Override
  public final Float generalize() {
    return generalize;
  }

  @NonNull
  @Override
  public final EvtetroDrivingRangeSpeed speedTypeInfo() {
    return speedTypeInfo;
  }

  @Nullable
  @Override
  public final String outlineColor() {
    return outlineColor;
  }

  @NonNull
  @Override
  public final Float lineWidth() {
    return lineWidth;
  }

  @Override
  public String toString() {
    // The output is labelled with the abstract type name, and unset nullable fields print as null.
    return "EvtetroDrivingRangeOption{"
        + "name=" + name + ", "
        + "location=" + location + ", "
        + "drivingProfile=" + drivingProfile + ", "
        + "rangeTypeInfo=" + rangeTypeInfo + ", "
        + "isForPolygons=" + isForPolygons + ", "
        + "showLocations=" + showLocations + ", "
        + "denoise=" + denoise + ", "
        + "generalize=" + generalize + ", "
        + "speedTypeInfo=" + speedTypeInfo + ", "
        + "outlineColor=" + outlineColor + ", "
        + "lineWidth=" + lineWidth
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Reads the other object through its accessors, so any EvtetroDrivingRangeOption with the same
    // values is equal, not only this class. Nullable fields are compared null-safely. Required
    // fields call equals directly because they are never null.
    if (o instanceof EvtetroDrivingRangeOption) {
      EvtetroDrivingRangeOption that = (EvtetroDrivingRangeOption) o;
      // The speedTypeInfo term calls EvtetroDrivingRangeSpeed.equals, which that class does not
      // override, so it compares references: two options built with separate optimal() calls are
      // unequal. The rangeTypeInfo term compares rangeType and contours by value.
      return (this.name == null ? that.name() == null : this.name.equals(that.name()))
          && this.location.equals(that.location())
          && this.drivingProfile.equals(that.drivingProfile())
          && this.rangeTypeInfo.equals(that.rangeTypeInfo())
          && this.isForPolygons.equals(that.isForPolygons())
          && (this.showLocations == null ? that.showLocations() == null : this.showLocations.equals(that.showLocations()))
          && (this.denoise == null ? that.denoise() == null : this.denoise.equals(that.denoise()))
          && (this.generalize == null ? that.generalize() == null : this.generalize.equals(that.generalize()))
          && this.speedTypeInfo.equals(that.speedTypeInfo())
          && (this.outlineColor == null ? that.outlineColor() == null : this.outlineColor.equals(that.outlineColor()))
          && this.lineWidth.equals(that.lineWidth());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are combined in declaration order: each step multiplies by 1000003, letting int
    // overflow wrap, then XORs in the next field's hash, with 0 for a null nullable field. For
    // example, after the first multiply h is 1 * 1000003 = 1000003, and a null name XORs in 0,
    // leaving 1000003. Because speedTypeInfo uses the identity hash of Object, options that differ
    // only in which speed instance they hold usually hash differently.
    int h = 1;
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    h *= 1000003;
    h ^= location.hashCode();
    h *= 1000003;
    h ^= drivingProfile.hashCode();
    h *= 1000003;
    h ^= rangeTypeInfo.hashCode();
    h *= 1000003;
    h ^= isForPolygons.hashCode();
    h *= 1000003;
    h ^= (showLocations == null) ? 0 : showLocations.hashCode();
    h *= 1000003;
    h ^= (denoise == null) ? 0 : denoise.hashCode();
    h *= 1000003;
    h ^= (generalize == null) ? 0 : generalize.hashCode();
    h *= 1000003;
    h ^= speedTypeInfo.hashCode();
    h *= 1000003;
    h ^= (outlineColor == null) ? 0 : outlineColor.hashCode();
    h *= 1000003;
    h ^= lineWidth.hashCode();
    return h;
  }

  /**
   * This builder has a public constructor. A Builder made directly gets none of the defaults that
   * EvtetroDrivingRangeOption.builder() fills in.
   */
  public static final class Builder extends EvtetroDrivingRangeOption.Builder {
    /**
     * Each field stays null until its setter runs, and build() treats null in a required field as
     * unset.
     */
    private String name;
    private Point location;
    private String drivingProfile;
    private EvtetroDrivingRangeTypeInfo rangeTypeInfo;
    private Boolean isForPolygons;
    private Boolean showLocations;
    private Float denoise;
    private Float generalize;
    private EvtetroDrivingRangeSpeed speedTypeInfo;
    private String outlineColor;
    private Float lineWidth;
    public Builder() {
    }
    @Override
    public EvtetroDrivingRangeOption.Builder name(@Nullable String name) {
      // Setters for nullable properties accept null and overwrite any earlier value, including one
      // set before.
      this.name = name;
      return this;
    }
    @Override
    public EvtetroDrivingRangeOption.Builder location(@NonNull Point location) {
      // Setters for required properties reject null at once with NullPointerException. Once set, a
      // required property cannot go back to unset, and a default from
      // EvtetroDrivingRangeOption.builder() can only be replaced.
      if (location == null) {
        throw new NullPointerException("Null location");
      }
      this.location = location;
      return this;
    }
    @Override
    public EvtetroDrivingRangeOption.Builder drivingProfile(@NonNull String drivingProfile) {
      if (drivingProfile == null) {
        throw new NullPointerException("Null drivingProfile");
      }
      this.drivingProfile = drivingProfile;
      return this;
    }
    @Override
    public EvtetroDrivingRangeOption.Builder rangeTypeInfo(@NonNull EvtetroDrivingRangeTypeInfo rangeTypeInfo) {
      if (rangeTypeInfo == null) {
        throw new NullPointerException("Null rangeTypeInfo");
      }
      this.rangeTypeInfo = rangeTypeInfo;
      return this;
    }
    @Override
    public EvtetroDrivingRangeOption.Builder isForPolygons(@NonNull Boolean isForPolygons) {
      if (isForPolygons == null) {
        throw new NullPointerException("Null isForPolygons");
      }
      this.isForPolygons = isForPolygons;
      return this;
    }
    @Override
    public EvtetroDrivingRangeOption.Builder showLocations(@Nullable Boolean showLocations) {
      this.showLocations = showLocations;
      return this;
    }
    @Override
    public EvtetroDrivingRangeOption.Builder denoise(@Nullable Float denoise) {
      this.denoise = denoise;
      return this;
    }
    @Override
    public EvtetroDrivingRangeOption.Builder generalize(@Nullable Float generalize) {
      this.generalize = generalize;
      return this;
    }
    @Override
    public EvtetroDrivingRangeOption.Builder speedTypeInfo(@NonNull EvtetroDrivingRangeSpeed speedTypeInfo) {
      if (speedTypeInfo == null) {
        throw new NullPointerException("Null speedTypeInfo");
      }
      this.speedTypeInfo = speedTypeInfo;
      return this;
    }
    @Override
    public EvtetroDrivingRangeOption.Builder outlineColor(@Nullable String outlineColor) {
      this.outlineColor = outlineColor;
      return this;
    }
    @Override
    public EvtetroDrivingRangeOption.Builder lineWidth(@NonNull Float lineWidth) {
      if (lineWidth == null) {
        throw new NullPointerException("Null lineWidth");
      }
      this.lineWidth = lineWidth;
      return this;
    }
    @Override
    public EvtetroDrivingRangeOption build() {
      // Each unset required property adds its name with a leading space. For example, with
      // location and rangeTypeInfo unset, the message is "Missing required properties: location
      // rangeTypeInfo". Optional properties are not checked and pass through as null.
      String missing = "";
      if (this.location == null) {
        missing += " location";
      }
      if (this.drivingProfile == null) {
        missing += " drivingProfile";
      }
      if (this.rangeTypeInfo == null) {
        missing += " rangeTypeInfo";
      }
      if (this.isForPolygons == null) {
        missing += " isForPolygons";
      }
      if (this.speedTypeInfo == null) {
        missing += " speedTypeInfo";
      }
      if (this.lineWidth == null) {
        missing += " lineWidth";
      }
      // All missing names are reported in one exception instead of failing at the first.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The builder's current references are passed. Later setter calls on this builder reassign
      // its own fields only, so the builder can be reused without changing instances already
      // built.
      return new AutoValue_EvtetroDrivingRangeOption(
          this.name,
          this.location,
          this.drivingProfile,
          this.rangeTypeInfo,
          this.isForPolygons,
          this.showLocations,
          this.denoise,
          this.generalize,
          this.speedTypeInfo,
          this.outlineColor,
          this.lineWidth);
    }
  }

}
