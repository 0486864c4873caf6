/*
 * Holds twelve request values as an immutable object: four required strings (baseUrl, locations,
 * costing, contours) and eight optional values that may be null. The nested Builder gathers values
 * through chained setters, and autoBuild checks that all four required ones were set before
 * calling the private constructor. If any are unset, no object is made. equals and hashCode
 * compare every field by value, so two instances built from the same inputs are interchangeable as
 * map keys. The required fields are never null once built, which lets equals, hashCode and the
 * @NonNull baseUrl accessor read them without null checks.
 */
package com.evtetro.sdk.drivingrange;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

final class AutoValue_EvtetroDrivingRange extends EvtetroDrivingRange {

  private final String baseUrl;

  private final String locations;

  private final String costing;

  private final String contours;

  private final String rangeType;

  private final Float denoise;

  private final Boolean polygons;

  private final Float generalize;

  private final String id;

  private final Boolean showLocations;

  private final String speedTypes;

  private final String dateTime;

  /**
   * Private, so the only way in is Builder.autoBuild, which has already rejected null for the
   * first four arguments. The optional arguments are stored as given, null included. Every stored
   * type is an immutable boxed value or String, so later builder changes cannot reach a built
   * object.
   */
  private AutoValue_EvtetroDrivingRange(
          String baseUrl,
          String locations,
          String costing,
          String contours,
          @Nullable String rangeType,
          @Nullable Float denoise,
          @Nullable Boolean polygons,
          @Nullable Float generalize,
          @Nullable String id,
          @Nullable Boolean showLocations,
          @Nullable String speedTypes, @Nullable String dateTime) {
    this.baseUrl = baseUrl;
    this.locations = locations;
    this.costing = costing;
    this.contours = contours;
    this.rangeType = rangeType;
    this.denoise = denoise;
    this.polygons = polygons;
    this.generalize = generalize;
    this.id = id;
    this.showLocations = showLocations;
    this.speedTypes = speedTypes;
    this.dateTime = dateTime;
  }

  @Override
  public final String contours() {
    return contours;
  }

  @Override
  public final String costing() {
    return costing;
  }

  @NonNull
  @Override
  public String baseUrl() {
    return baseUrl;
  }

  @Override
  public final String dateTime() {
    return dateTime;
  }

  @Override
  public final Float denoise() {
    return denoise;
  }

  @Override
  public final Float generalize() {
    return generalize;
  }

  @Override
  public final String id() {
    return id;
  }

  @Override
  public final String locations() {
    return locations;
  }

  @Override
  public final Boolean polygons() {
    return polygons;
  }

  @Override
  public final String rangeType() {
    return rangeType;
  }

  @Override
  public final Boolean showLocations() {
    return showLocations;
  }

  @Override
  public final String speedTypes() {
    return speedTypes;
  }

  @Override
  public String toString() {
    // Concatenation prints unset optional fields as the text "null" rather than skipping them.
    return "EvtetroDrivingRange{"
            + "baseUrl=" + baseUrl + ", "
            + "locations=" + locations + ", "
            + "costing=" + costing + ", "
            + "contours=" + contours + ", "
            + "rangeType=" + rangeType + ", "
            + "denoise=" + denoise + ", "
            + "polygons=" + polygons + ", "
            + "generalize=" + generalize + ", "
            + "id=" + id + ", "
            + "showLocations=" + showLocations + ", "
            + "speedTypes=" + speedTypes + ", "
            + "dateTime=" + dateTime
            + "}";
  }

  /**
   * Accepts any EvtetroDrivingRange and reads the other side through its accessors, so a different
   * subclass holding the same values compares equal.
   */
  @Override
  public boolean equals(Object o) {
    // Same reference is equal without reading any field.
    if (o == this) {
      return true;
    }
    if (o instanceof EvtetroDrivingRange) {
      EvtetroDrivingRange that = (EvtetroDrivingRange) o;
      // The other side is read through its accessors and may be any subclass. Required fields are
      // dereferenced directly because they cannot be null here. Each optional field uses a
      // null-aware test, so two nulls match but null against a value does not. Float.equals treats
      // NaN as equal to NaN and 0.0f as different from -0.0f, and denoise and generalize follow
      // that rule.
      return this.baseUrl.equals(that.baseUrl())
              && this.locations.equals(that.locations())
              && this.costing.equals(that.costing())
              && this.contours.equals(that.contours())
              && (this.rangeType == null ? that.rangeType() == null : this.rangeType.equals(that.rangeType()))
              && (this.denoise == null ? that.denoise() == null : this.denoise.equals(that.denoise()))
              && (this.polygons == null ? that.polygons() == null : this.polygons.equals(that.polygons()))
              && (this.generalize == null ? that.generalize() == null : this.generalize.equals(that.generalize()))
              && (this.id == null ? that.id() == null : this.id.equals(that.id()))
              && (this.showLocations == null ? that.showLocations() == null : this.showLocations.equals(that.showLocations()))
              && (this.speedTypes == null ? that.speedTypes() == null : this.speedTypes.equals(that.speedTypes()))
              && (this.dateTime == null ? that.dateTime() == null : this.dateTime.equals(that.dateTime()));
    }
    // Reached for null and for any object that is not an EvtetroDrivingRange.
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in the order equals checks them, multiplies by 1000003 and
    // XORs in that field's hash, with int overflow simply wrapping. An unset optional field
    // contributes 0. Example: the first step gives 1 * 1000003 = 1000003, and a baseUrl hash of 5
    // turns that into 1000003 ^ 5 = 1000006. Equal objects go through identical steps, so their
    // hashes match.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= baseUrl.hashCode();
    h$ *= 1000003;
    h$ ^= locations.hashCode();
    h$ *= 1000003;
    h$ ^= costing.hashCode();
    h$ *= 1000003;
    h$ ^= contours.hashCode();
    h$ *= 1000003;
    h$ ^= (rangeType == null) ? 0 : rangeType.hashCode();
    h$ *= 1000003;
    h$ ^= (denoise == null) ? 0 : denoise.hashCode();
    h$ *= 1000003;
    h$ ^= (polygons == null) ? 0 : polygons.hashCode();
    h$ *= 1000003;
    h$ ^= (generalize == null) ? 0 : generalize.hashCode();
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= (showLocations == null) ? 0 : showLocations.hashCode();
    h$ *= 1000003;
    h$ ^= (speedTypes == null) ? 0 : speedTypes.hashCode();
    h$ *= 1000003;
    h$ ^= (dateTime == null) ? 0 : dateTime.hashCode();
    return h$;
  }

  /**
   * Mutable and not thread-safe. Every field starts null, each setter returns this for chaining,
   * and calling a setter again overwrites the earlier value.
   */
  public static final class Builder extends EvtetroDrivingRange.Builder {
    private String baseUrl;
    private String locations;
    private String costing;
    private String contours;
    private String rangeType;
    private Float denoise;
    private Boolean polygons;
    private Float generalize;
    private String id;
    private Boolean showLocations;
    private String speedTypes;
    private String dateTime;
    @Override
    public final EvtetroDrivingRange.Builder locations(String locationsText) {
      // The required setters throw NullPointerException naming the property right away, so a null
      // never gets stored. The check in autoBuild therefore only catches setters that were never
      // called.
      if (locationsText == null) {
        throw new NullPointerException("Null locations");
      }
      this.locations = locationsText;
      return this;
    }
    @Override
    public EvtetroDrivingRange.Builder baseUrl(String baseUrl) {
      if (baseUrl == null) {
        throw new NullPointerException("Null baseUrl");
      }
      this.baseUrl = baseUrl;
      return this;
    }
    @Override
    public EvtetroDrivingRange.Builder contours(String contours) {
      if (contours == null) {
        throw new NullPointerException("Null contours");
      }
      this.contours = contours;
      return this;
    }
    @Override
    public EvtetroDrivingRange.Builder costing(String costing) {
      if (costing == null) {
        throw new NullPointerException("Null costing");
      }
      this.costing = costing;
      return this;
    }
    @Override
    public EvtetroDrivingRange.Builder denoise(@Nullable Float denoise) {
      // Optional setters accept null, which also clears any value set before.
      this.denoise = denoise;
      return this;
    }
    @Override
    public EvtetroDrivingRange.Builder dateTime(@Nullable String dateTime) {
      this.dateTime = dateTime;
      return this;
    }
    @Override
    public EvtetroDrivingRange.Builder generalize(@Nullable Float generalize) {
      this.generalize = generalize;
      return this;
    }
    @Override
    public EvtetroDrivingRange.Builder id(@Nullable String id) {
      this.id = id;
      return this;
    }
    @Override
    public EvtetroDrivingRange.Builder polygons(@Nullable Boolean polygons) {
      this.polygons = polygons;
      return this;
    }
    @Override
    public EvtetroDrivingRange.Builder rangeType(@Nullable String rangeType) {
      this.rangeType = rangeType;
      return this;
    }
    @Override
    public EvtetroDrivingRange.Builder showLocations(@Nullable Boolean showLocations) {
      this.showLocations = showLocations;
      return this;
    }
    @Override
    public EvtetroDrivingRange.Builder speedTypes(@Nullable String speedTypes) {
      this.speedTypes = speedTypes;
      return this;
    }
    @Override
    public final EvtetroDrivingRange autoBuild() {
      // Each unset required property appends a space and its name. Example: with locations and
      // contours unset, the message reads "Missing required properties: locations contours". An
      // empty string means nothing is missing.
      String missing = "";
      if (this.baseUrl == null) {
        missing += " baseUrl";
      }
      if (this.locations == null) {
        missing += " locations";
      }
      if (this.costing == null) {
        missing += " costing";
      }
      if (this.contours == null) {
        missing += " contours";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The builder is not reset afterwards, so calling autoBuild again yields another, equal
      // instance.
      return new AutoValue_EvtetroDrivingRange(
          this.baseUrl,
          this.locations,
          this.costing,
          this.contours,
          this.rangeType,
          this.denoise,
          this.polygons,
          this.generalize,
          this.id,
          this.showLocations,
          this.speedTypes, this.dateTime);
    }
  }

}
