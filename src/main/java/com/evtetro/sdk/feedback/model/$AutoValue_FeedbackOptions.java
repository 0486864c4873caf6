/*
 * Holds one immutable set of feedback options and the mutable builder that assembles it. Callers
 * chain setters on the builder, and each setter returns that same builder. build() checks that the
 * six required properties are set and passes all twenty-two values in a fixed order to the
 * AutoValue_FeedbackOptions constructor. The accessors return the stored references. equals,
 * hashCode and toString all cover the same twenty-two properties, so instances with equal values
 * compare equal and hash alike.
 */
package com.evtetro.sdk.feedback.model;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

@SuppressWarnings("all")
abstract class $AutoValue_FeedbackOptions extends FeedbackOptions {

  /**
   * Each property is set once by the constructor and never reassigned. After construction, theme,
   * showStepProgress, showCompletedProgress, dayTheme, darkTheme and iconTheme are never null.
   * Every other field may be null when the caller left it unset.
   */
  private final String evtetroPin;
  private final Integer theme;
  private final String titleText;
  private final Boolean showStepProgress;
  private final Boolean showCompletedProgress;
  private final String placeName;
  private final Double latitude;
  private final Double longitude;
  private final Long utc;
  private final Integer flag;
  private final Long expiry;
  private final Integer accuracy;
  private final Double altitude;
  private final Integer statusBarColor;
  private final String submitButtonText;
  private final Integer bearing;
  private final String quality;
  private final String speed;
  private final String zeroId;
  private final Integer dayTheme;
  private final Integer darkTheme;
  private final Integer iconTheme;

  /**
   * Takes the properties in declaration order. The required ones are checked one at a time between
   * the assignments, so when several are null the NullPointerException names the first in
   * parameter order: with both theme and iconTheme null it reads "Null theme". Nullable arguments,
   * null included, are stored as given.
   */
  public $AutoValue_FeedbackOptions(
      @Nullable String evtetroPin,
      @NonNull Integer theme,
      @Nullable String titleText,
      @NonNull Boolean showStepProgress,
      @NonNull Boolean showCompletedProgress,
      @Nullable String placeName,
      @Nullable Double latitude,
      @Nullable Double longitude,
      @Nullable Long utc,
      @Nullable Integer flag,
      @Nullable Long expiry,
      @Nullable Integer accuracy,
      @Nullable Double altitude,
      @ColorInt @Nullable Integer statusBarColor,
      @Nullable String submitButtonText,
      @Nullable Integer bearing,
      @Nullable String quality,
      @Nullable String speed,
      @Nullable String zeroId,
      @NonNull @StyleRes Integer dayTheme,
      @NonNull @StyleRes Integer darkTheme,
      @NonNull Integer iconTheme) {
    this.evtetroPin = evtetroPin;
    if (theme == null) {
      throw new NullPointerException("Null theme");
    }
    this.theme = theme;
    this.titleText = titleText;
    if (showStepProgress == null) {
      throw new NullPointerException("Null showStepProgress");
    }
    this.showStepProgress = showStepProgress;
    if (showCompletedProgress == null) {
      throw new NullPointerException("Null showCompletedProgress");
    }
    this.showCompletedProgress = showCompletedProgress;
    this.placeName = placeName;
    this.latitude = latitude;
    this.longitude = longitude;
    this.utc = utc;
    this.flag = flag;
    this.expiry = expiry;
    this.accuracy = accuracy;
    this.altitude = altitude;
    this.statusBarColor = statusBarColor;
    this.submitButtonText = submitButtonText;
    this.bearing = bearing;
    this.quality = quality;
    this.speed = speed;
    this.zeroId = zeroId;
    if (dayTheme == null) {
      throw new NullPointerException("Null dayTheme");
    }
    this.dayTheme = dayTheme;
    if (darkTheme == null) {
      throw new NullPointerException("Null darkTheme");
    }
    this.darkTheme = darkTheme;
    if (iconTheme == null) {
      throw new NullPointerException("Null iconTheme");
    }
    this.iconTheme = iconTheme;
  }

  @Nullable
  @Override
  public Integer accuracy() {
    return accuracy;
  }

  @Nullable
  @Override
  public Double altitude() {
    return altitude;
  }

  @Nullable
  @Override
  public Integer bearing() {
    return bearing;
  }

  @NonNull
  @Override
  public Integer darkTheme() {
    return darkTheme;
  }

  @NonNull
  @Override
  public Integer dayTheme() {
    return dayTheme;
  }

  /**
   * Accepts any FeedbackOptions, not only this class, and reads the other side through its
   * accessors. Required properties are compared with equals directly, which relies on the
   * constructor having rejected null. Optional ones treat two nulls as equal and null against a
   * value as unequal. Double properties use Double.equals, so two NaN latitudes match but 0.0 and
   * -0.0 do not.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FeedbackOptions) {
      FeedbackOptions that = (FeedbackOptions) o;
      return (evtetroPin == null ? that.evtetroPin() == null : evtetroPin.equals(that.evtetroPin()))
           && theme.equals(that.theme())
           && (titleText == null ? that.titleText() == null : titleText.equals(that.titleText()))
           && showStepProgress.equals(that.showStepProgress())
           && showCompletedProgress.equals(that.showCompletedProgress())
           && (placeName == null ? that.placeName() == null : placeName.equals(that.placeName()))
           && (latitude == null ? that.latitude() == null : latitude.equals(that.latitude()))
           && (longitude == null ? that.longitude() == null : longitude.equals(that.longitude()))
           && (utc == null ? that.utc() == null : utc.equals(that.utc()))
           && (flag == null ? that.flag() == null : flag.equals(that.flag()))
           && (expiry == null ? that.expiry() == null : expiry.equals(that.expiry()))
           && (accuracy == null ? that.accuracy() == null : accuracy.equals(that.accuracy()))
           && (altitude == null ? that.altitude() == null : altitude.equals(that.altitude()))
           && (statusBarColor == null ? that.statusBarColor() == null : statusBarColor.equals(that.statusBarColor()))
           && (submitButtonText == null ? that.submitButtonText() == null : submitButtonText.equals(that.submitButtonText()))
           && (bearing == null ? that.bearing() == null : bearing.equals(that.bearing()))
           && (quality == null ? that.quality() == null : quality.equals(that.quality()))
           && (speed == null ? that.speed() == null : speed.equals(that.speed()))
           && (zeroId == null ? that.zeroId() == null : zeroId.equals(that.zeroId()))
           && dayTheme.equals(that.dayTheme())
           && darkTheme.equals(that.darkTheme())
           && iconTheme.equals(that.iconTheme());
    }
    // Any argument that is not a FeedbackOptions is unequal, and so is null, since instanceof is
    // false for null.
    return false;
  }

  @Nullable
  @Override
  public Long expiry() {
    return expiry;
  }

  @Nullable
  @Override
  public Integer flag() {
    return flag;
  }

  @Override
  public int hashCode() {
    // Each property is folded in as multiply-then-xor, so property order affects the result. Int
    // overflow wraps silently, which is intended. Example: after the first two steps h$ is 1 *
    // 1000003 = 1000003 xor the evtetroPin hash.
    int h$ = 1;
    h$ *= 1000003;
    // A null optional contributes 0, the same as a value whose hash is 0, so flag null and flag 0
    // hash alike even though equals tells them apart.
    h$ ^= (evtetroPin == null) ? 0 : evtetroPin.hashCode();
    h$ *= 1000003;
    h$ ^= theme.hashCode();
    h$ *= 1000003;
    h$ ^= (titleText == null) ? 0 : titleText.hashCode();
    h$ *= 1000003;
    // Boolean.hashCode is 1231 for true and 1237 for false, so flipping showStepProgress changes
    // the result.
    h$ ^= showStepProgress.hashCode();
    h$ *= 1000003;
    h$ ^= showCompletedProgress.hashCode();
    h$ *= 1000003;
    h$ ^= (placeName == null) ? 0 : placeName.hashCode();
    h$ *= 1000003;
    // Double.hashCode folds the value's bits, so 0.0 and -0.0 hash differently, which agrees with
    // Double.equals treating them as unequal.
    h$ ^= (latitude == null) ? 0 : latitude.hashCode();
    h$ *= 1000003;
    h$ ^= (longitude == null) ? 0 : longitude.hashCode();
    h$ *= 1000003;
    h$ ^= (utc == null) ? 0 : utc.hashCode();
    h$ *= 1000003;
    h$ ^= (flag == null) ? 0 : flag.hashCode();
    h$ *= 1000003;
    h$ ^= (expiry == null) ? 0 : expiry.hashCode();
    h$ *= 1000003;
    h$ ^= (accuracy == null) ? 0 : accuracy.hashCode();
    h$ *= 1000003;
    h$ ^= (altitude == null) ? 0 : altitude.hashCode();
    h$ *= 1000003;
    h$ ^= (statusBarColor == null) ? 0 : statusBarColor.hashCode();
    h$ *= 1000003;
    h$ ^= (submitButtonText == null) ? 0 : submitButtonText.hashCode();
    h$ *= 1000003;
    h$ ^= (bearing == null) ? 0 : bearing.hashCode();
    h$ *= 1000003;
    h$ ^= (quality == null) ? 0 : quality.hashCode();
    h$ *= 1000003;
    h$ ^= (speed == null) ? 0 : speed.hashCode();
    h$ *= 1000003;
    h$ ^= (zeroId == null) ? 0 : zeroId.hashCode();
    h$ *= 1000003;
    h$ ^= dayTheme.hashCode();
    h$ *= 1000003;
    h$ ^= darkTheme.hashCode();
    h$ *= 1000003;
    h$ ^= iconTheme.hashCode();
    // Covers exactly the properties equals compares, so two equal instances of this class produce
    // the same hash.
    return h$;
  }

  @NonNull
  @Override
  public Integer iconTheme() {
    return iconTheme;
  }

  @Nullable
  @Override
  public Double latitude() {
    return latitude;
  }

  @Nullable
  @Override
  public Double longitude() {
    return longitude;
  }

  @Nullable
  @Override
  public String evtetroPin() {
    return evtetroPin;
  }

  @Nullable
  @Override
  public String placeName() {
    return placeName;
  }

  @Nullable
  @Override
  public String quality() {
    return quality;
  }

  @NonNull
  @Override
  public Boolean showCompletedProgress() {
    return showCompletedProgress;
  }

  @NonNull
  @Override
  public Boolean showStepProgress() {
    return showStepProgress;
  }

  @Nullable
  @Override
  public String speed() {
    return speed;
  }

  @ColorInt
  @Nullable
  @Override
  public Integer statusBarColor() {
    return statusBarColor;
  }

  @Nullable
  @Override
  public String submitButtonText() {
    return submitButtonText;
  }

  @NonNull
  @Override
  public Integer theme() {
    return theme;
  }

  @Nullable
  @Override
  public String titleText() {
    return titleText;
  }

  /**
   * Lists every property in declaration order as name=value and prints null for unset optionals.
   * An instance from FeedbackOptions.builder() with nothing else set begins
   * "FeedbackOptions{evtetroPin=null, theme=1, ...". Pin, coordinates and identifiers appear in
   * full, so the string carries every value the object holds.
   */
  @Override
  public String toString() {
    return "FeedbackOptions{"
        + "evtetroPin=" + evtetroPin + ", "
        + "theme=" + theme + ", "
        + "titleText=" + titleText + ", "
        + "showStepProgress=" + showStepProgress + ", "
        + "showCompletedProgress=" + showCompletedProgress + ", "
        + "placeName=" + placeName + ", "
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude + ", "
        + "utc=" + utc + ", "
        + "flag=" + flag + ", "
        + "expiry=" + expiry + ", "
        + "accuracy=" + accuracy + ", "
        + "altitude=" + altitude + ", "
        + "statusBarColor=" + statusBarColor + ", "
        + "submitButtonText=" + submitButtonText + ", "
        + "bearing=" + bearing + ", "
        + "quality=" + quality + ", "
        + "speed=" + speed + ", "
        + "zeroId=" + zeroId + ", "
        + "dayTheme=" + dayTheme + ", "
        + "darkTheme=" + darkTheme + ", "
        + "iconTheme=" + iconTheme
        + "}";
  }

  @Nullable
  @Override
  public Long utc() {
    return utc;
  }

  @Nullable
  @Override
  public String zeroId() {
    return zeroId;
  }

  /**
   * Mutable collector for the twenty-two properties. Each setter stores its argument and returns
   * this builder, so calls can be chained. Nothing is reset by build(), so calling it again, or
   * after more setter calls, yields a fresh instance built from the current values.
   */
  public static class Builder extends FeedbackOptions.Builder {
    private String evtetroPin;
    private Integer theme;
    private String titleText;
    private Boolean showStepProgress;
    private Boolean showCompletedProgress;
    private String placeName;
    private Double latitude;
    private Double longitude;
    private Long utc;
    private Integer flag;
    private Long expiry;
    private Integer accuracy;
    private Double altitude;
    private Integer statusBarColor;
    private String submitButtonText;
    private Integer bearing;
    private String quality;
    private String speed;
    private String zeroId;
    private Integer dayTheme;
    private Integer darkTheme;
    private Integer iconTheme;
    /**
     * Starts with every property null, so build() on a builder made here throws unless all six
     * required properties are set first; FeedbackOptions.builder() fills them with defaults
     * instead.
     */
    public Builder() {
    }
    /**
     * Optional setters accept null, which clears any earlier value for that property.
     */
    @Override
    public FeedbackOptions.Builder accuracy(@Nullable Integer accuracy) {
      this.accuracy = accuracy;
      return this;
    }
    @Override
    public FeedbackOptions.Builder altitude(@Nullable Double altitude) {
      this.altitude = altitude;
      return this;
    }
    @Override
    public FeedbackOptions.Builder bearing(@Nullable Integer bearing) {
      this.bearing = bearing;
      return this;
    }
    @Override
    public FeedbackOptions build() {
      // Appends the name of each unset required property to one message, so a single failure
      // reports all of them. With dayTheme and iconTheme unset, the exception reads "Missing
      // required properties: dayTheme iconTheme".
      String missing = "";
      if (this.theme == null) {
        missing = missing + " theme";
      }
      if (this.showStepProgress == null) {
        missing = missing + " showStepProgress";
      }
      if (this.showCompletedProgress == null) {
        missing = missing + " showCompletedProgress";
      }
      if (this.dayTheme == null) {
        missing = missing + " dayTheme";
      }
      if (this.darkTheme == null) {
        missing = missing + " darkTheme";
      }
      if (this.iconTheme == null) {
        missing = missing + " iconTheme";
      }
      // The IllegalStateException marks a builder used while incomplete, as opposed to a bad
      // argument; nothing is constructed in that case.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments must stay in the order of the constructor's parameters. Several share a type,
      // such as the three Integer themes at the end or the many String fields, so a swap would
      // still compile but put values into the wrong properties.
      return new AutoValue_FeedbackOptions(
          this.evtetroPin,
          this.theme,
          this.titleText,
          this.showStepProgress,
          this.showCompletedProgress,
          this.placeName,
          this.latitude,
          this.longitude,
          this.utc,
          this.flag,
          this.expiry,
          this.accuracy,
          this.altitude,
          this.statusBarColor,
          this.submitButtonText,
          this.bearing,
          this.quality,
          this.speed,
          this.zeroId,
          this.dayTheme,
          this.darkTheme,
          this.iconTheme);
    }
    /**
     * Required setters reject null at once with NullPointerException, so a null is caught at the
     * call that passed it rather than later in build().
     */
    @NonNull
    @Override
    public FeedbackOptions.Builder darkTheme(@NonNull @StyleRes Integer darkTheme) {
      if (darkTheme == null) {
        throw new NullPointerException("Null darkTheme");
      }
      this.darkTheme = darkTheme;
      return this;
    }
    @NonNull
    @Override
    public FeedbackOptions.Builder dayTheme(@NonNull @StyleRes Integer dayTheme) {
      if (dayTheme == null) {
        throw new NullPointerException("Null dayTheme");
      }
      this.dayTheme = dayTheme;
      return this;
    }
    @Override
    public FeedbackOptions.Builder expiry(@Nullable Long expiry) {
      this.expiry = expiry;
      return this;
    }
    @Override
    public FeedbackOptions.Builder flag(@Nullable Integer flag) {
      this.flag = flag;
      return this;
    }
    @Override
    public FeedbackOptions.Builder iconTheme(@NonNull Integer iconTheme) {
      if (iconTheme == null) {
        throw new NullPointerException("Null iconTheme");
      }
      this.iconTheme = iconTheme;
      return this;
    }
    @Override
    public FeedbackOptions.Builder latitude(@Nullable Double latitude) {
      this.latitude = latitude;
      return this;
    }
    @Override
    public FeedbackOptions.Builder longitude(@Nullable Double longitude) {
      this.longitude = longitude;
      return this;
    }
    @Override
    public FeedbackOptions.Builder evtetroPin(@Nullable String evtetroPin) {
      this.evtetroPin = evtetroPin;
      return this;
    }
    @Override
    public FeedbackOptions.Builder placeName(@Nullable String placeName) {
      this.placeName = placeName;
      return this;
    }
    @Override
    public FeedbackOptions.Builder quality(@Nullable String quality) {
      this.quality = quality;
      return this;
    }
    @NonNull
    @Override
    public FeedbackOptions.Builder showCompletedProgress(@NonNull Boolean showCompletedProgress) {
      if (showCompletedProgress == null) {
        throw new NullPointerException("Null showCompletedProgress");
      }
      this.showCompletedProgress = showCompletedProgress;
      return this;
    }
    @NonNull
    @Override
    public FeedbackOptions.Builder showStepProgress(@NonNull Boolean showStepProgress) {
      if (showStepProgress == null) {
        throw new NullPointerException("Null showStepProgress");
      }
      this.showStepProgress = showStepProgress;
      return this;
    }
    @Override
    public FeedbackOptions.Builder speed(@Nullable String speed) {
      this.speed = speed;
      return this;
    }
    @Override
    public FeedbackOptions.Builder statusBarColor(@ColorInt @Nullable Integer statusBarColor) {
      this.statusBarColor = statusBarColor;
      return this;
    }
    @Override
    public FeedbackOptions.Builder submitButtonText(@Nullable String submitButtonText) {
      this.submitButtonText = submitButtonText;
      return this;
    }
    /**
     * theme is a plain Integer, not a style resource; FeedbackOptions.builder() defaults it to 1,
     * the value of THEME_DAY.
     */
    @Override
    public FeedbackOptions.Builder theme(@NonNull Integer theme) {
      if (theme == null) {
        throw new NullPointerException("Null theme");
      }
      this.theme = theme;
      return this;
    }
    @Override
    public FeedbackOptions.Builder titleText(@Nullable String titleText) {
      this.titleText = titleText;
      return this;
    }
    @Override
    public FeedbackOptions.Builder utc(@Nullable Long utc) {
      this.utc = utc;
      return this;
    }
    /**
     * zeroId, like the other String properties, is stored as passed, without trimming or
     * validation.
     */
    @Override
    public FeedbackOptions.Builder zeroId(@Nullable String zeroId) {
      this.zeroId = zeroId;
      return this;
    }
  }

}
