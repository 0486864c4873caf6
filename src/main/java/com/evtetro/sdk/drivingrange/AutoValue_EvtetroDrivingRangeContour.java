/*
 * Holds a required Integer value and String color as an immutable pair compared by value. Its
 * Builder rejects null in each setter, and build throws IllegalStateException listing whichever of
 * the two was never set.
 */
package com.evtetro.sdk.drivingrange;

final class AutoValue_EvtetroDrivingRangeContour extends EvtetroDrivingRangeContour {

  private final Integer value;

  private final String color;

  private AutoValue_EvtetroDrivingRangeContour(
          Integer value,
          String color) {
    this.value = value;
    this.color = color;
  }

  @Override
  public final String color() {
    return color;
  }

  @Override
  public final Integer value() {
    return value;
  }

  @Override
  public String toString() {
    return "EvtetroDrivingRangeContour{value=" + value + ", color=" + color + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EvtetroDrivingRangeContour) {
      EvtetroDrivingRangeContour that = (EvtetroDrivingRangeContour) o;
      // Both fields are non-null after build, so they are dereferenced directly. Integer.equals
      // compares numerically.
      return this.value.equals(that.value())
              && this.color.equals(that.color());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-then-XOR scheme, over value then color. Example: for value 0 the first step
    // gives 1000003 ^ 0 = 1000003, which is then multiplied again with wrapping overflow before
    // the color hash is XORed in.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= value.hashCode();
    h$ *= 1000003;
    h$ ^= color.hashCode();
    return h$;
  }

  public static final class Builder extends EvtetroDrivingRangeContour.Builder {
    private Integer value;
    private String color;
    @Override
    public EvtetroDrivingRangeContour.Builder color(String color) {
      if (color == null) {
        throw new NullPointerException("Null color");
      }
      this.color = color;
      return this;
    }
    @Override
    public EvtetroDrivingRangeContour.Builder value(Integer value) {
      if (value == null) {
        throw new NullPointerException("Null value");
      }
      this.value = value;
      return this;
    }
    @Override
    public EvtetroDrivingRangeContour build() {
      // Example: a builder with neither setter called fails with "Missing required properties:
      // value color".
      String missing = "";
      if (this.value == null) {
        missing += " value";
      }
      if (this.color == null) {
        missing += " color";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_EvtetroDrivingRangeContour(
          this.value,
          this.color);
    }
  }

}
