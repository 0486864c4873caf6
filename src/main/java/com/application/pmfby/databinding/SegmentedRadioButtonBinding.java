/*
 * Wraps the segmented_radio_button layout, whose root is itself a RadioButtonPlus, so the binding
 * has no child fields and getRoot is its only accessor. Both inflate overloads end in bind, which
 * just checks and casts the root.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.application.pmfby.R;
import com.mitador.kotlin.views.RadioButtonPlus;

public final class SegmentedRadioButtonBinding implements ViewBinding {
  @NonNull
  private final RadioButtonPlus rootView;

  private SegmentedRadioButtonBinding(@NonNull RadioButtonPlus rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButtonPlus getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentedRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentedRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachToParent true needs a non-null parent
    // because addView does the attaching.
    View root = inflater.inflate(R.layout.segmented_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentedRadioButtonBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException naming rootView; no child lookups follow.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a RadioButtonPlus.
    return new SegmentedRadioButtonBinding((RadioButtonPlus) rootView);
  }
}
