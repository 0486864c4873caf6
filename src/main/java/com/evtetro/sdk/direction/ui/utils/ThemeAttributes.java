package com.evtetro.sdk.direction.ui.utils;

import android.content.Context;
import android.content.res.TypedArray;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.StyleableRes;

import com.evtetro.sdk.direction.ui.R;

public final class ThemeAttributes {

  @SuppressWarnings({"SameParameterValue", "ResourceType"})
  public static int getThemeColor(@StyleableRes int attr, @ColorInt int defVal, Context context) {
    // attr is an index into R.styleable.evtetro_direction, resolved against this context's current
    // theme; defVal is returned when the theme leaves that attribute unset.
    TypedArray a = context.getTheme().obtainStyledAttributes(R.styleable.evtetro_direction);
    int color = a.getColor(attr, defVal);
    a.recycle();
    return color;
  }

    @SuppressWarnings({"SameParameterValue", "ResourceType"})
    public static int getThemeResourceId(@StyleableRes int attr, @DrawableRes int defVal, Context context) {
        // Same lookup as getThemeColor, but yields a resource id, such as a drawable.
        TypedArray a = context.getTheme().obtainStyledAttributes(R.styleable.evtetro_direction);
        int resourceId = a.getResourceId(attr, defVal);
        a.recycle();
        return resourceId;
    }
}
