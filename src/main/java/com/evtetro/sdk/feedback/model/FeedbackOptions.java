/*
 * Declares the feedback options as abstract accessors plus a matching abstract builder, whose
 * concrete form is $AutoValue_FeedbackOptions.Builder. builder() is the entry point: it returns a
 * builder with every required property already set, so callers add only the optional values they
 * need before build().
 */
package com.evtetro.sdk.feedback.model;

import android.os.Parcelable;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.google.auto.value.AutoValue;
import com.evtetro.sdk.feedback.R;

/**
 * FeedbackOptions used to set feedback ui related data
 */
@Keep
@AutoValue
public abstract class FeedbackOptions implements Parcelable {

    /**
     * Values for theme(); builder() passes 1, which equals THEME_DAY.
     */
    public final static int THEME_DAY = 1;
    public final static int THEME_NIGHT = 2;

    /**
     * Presets the six required properties: theme 1, both progress flags true, iconTheme 0, and the
     * light and night style resources. So build() succeeds without further calls. Any preset can
     * be overridden by calling its setter again, since a later call replaces the stored value.
     */
    public static Builder builder() {
        return new $AutoValue_FeedbackOptions.Builder()
                .theme(1)
                .showStepProgress(true)
                .showCompletedProgress(true)
                .iconTheme(0)
                .dayTheme(R.style.EvtetroFeedbackLight)
                .darkTheme(R.style.EvtetroFeedbackNight);
    }

    @Nullable
    public abstract String evtetroPin();

    @NonNull
    public abstract Integer theme();

    @Nullable
    public abstract String titleText();

    @NonNull
    public abstract Boolean showStepProgress();

    @NonNull
    public abstract Boolean showCompletedProgress();

    @Nullable
    public abstract String placeName();

    @Nullable
    public abstract Double latitude();

    @Nullable
    public abstract Double longitude();

    @Nullable
    public abstract Long utc();

    @Nullable
    public abstract Integer flag();

    @Nullable
    public abstract Long expiry();

    @Nullable
    public abstract Integer accuracy();

    @Nullable
    public abstract Double altitude();

    @ColorInt
    @Nullable
    public abstract Integer statusBarColor();

    @Nullable
    public abstract String submitButtonText();

    @Nullable
    public abstract Integer bearing();

    @Nullable
    public abstract String quality();

    @Nullable
    public abstract String speed();

    @Nullable
    public abstract String zeroId();

    /**
     * Style resource ids; builder() defaults dayTheme to R.style.EvtetroFeedbackLight and
     * darkTheme to R.style.EvtetroFeedbackNight.
     */
    @NonNull
    @StyleRes
    public abstract Integer dayTheme();

    @NonNull
    @StyleRes
    public abstract Integer darkTheme();

    @NonNull
    public abstract Integer iconTheme();


    @Keep
    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder evtetroPin(@Nullable String evtetroPin);

        public abstract Builder theme(@NonNull Integer theme);

        public abstract Builder titleText(@Nullable String titleText);

        public abstract Builder showStepProgress(@NonNull Boolean showStepProgress);

        public abstract Builder showCompletedProgress(@NonNull Boolean showCompletedProgress);

        public abstract Builder placeName(@Nullable String placeName);

        public abstract Builder latitude(@Nullable Double latitude);

        public abstract Builder longitude(@Nullable Double longitude);

        public abstract Builder utc(@Nullable Long utc);

        public abstract Builder flag(@Nullable Integer flag);

        public abstract Builder expiry(@Nullable Long expiry);

        public abstract Builder accuracy(@Nullable Integer accuracy);

        public abstract Builder altitude(@Nullable Double altitude);

        public abstract Builder statusBarColor(@ColorInt @Nullable Integer statusBarColor);

        public abstract Builder submitButtonText(@Nullable String submitButtonText);

        public abstract Builder bearing(@Nullable Integer bearing);

        public abstract Builder quality(@Nullable String quality);

        public abstract Builder speed(@Nullable String speed);

        public abstract Builder zeroId(@Nullable String zeroId);

        /**
         * The parameter is named themeResId here and dayTheme in the implementing builder; either
         * way, the property it sets is dayTheme.
         */
        public abstract Builder dayTheme(@NonNull @StyleRes Integer themeResId);

        public abstract Builder darkTheme(@NonNull @StyleRes Integer themeResId);

        public abstract Builder iconTheme(@NonNull Integer iconTheme);

        /**
         * Each call returns a new instance built from the builder's current values.
         */
        public abstract FeedbackOptions build();

    }

}
