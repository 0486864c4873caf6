package com.evtetro.sdk.geofence.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.annotation.DrawableRes;

/**
 * An image button that stays checked or unchecked, toggled by a tap.
 */
public class ImageViewSwitch extends CompoundButton {

  public ImageViewSwitch(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setImageResource(@DrawableRes int resId) {
    setButtonDrawable(resId);
  }
}
