/*
 * Binds dotted_horizonal_line, a layout whose root view is itself the divider, so bind needs no
 * child lookup and both fields hold the same view.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.application.pmfby.R;

public final class DottedHorizonalLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider;

  private DottedHorizonalLineBinding(@NonNull View rootView, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DottedHorizonalLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DottedHorizonalLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dotted_horizonal_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DottedHorizonalLineBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the id lookups other bindings use, so a null root
    // fails with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is to View itself and cannot fail, so divider and getRoot return the same object.
    View divider = (View) rootView;

    return new DottedHorizonalLineBinding(rootView, divider);
  }
}
