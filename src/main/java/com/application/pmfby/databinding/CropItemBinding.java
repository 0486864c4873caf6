/*
 * Wraps the crop_item layout, whose root is a MaterialCardView with no child view exposed. The
 * inflate overloads inflate without attaching, add the view to the parent only on request, and
 * then pass it to bind.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.application.pmfby.R;
import com.google.android.material.card.MaterialCardView;

/**
 * ViewBinding for R.layout.crop_item.
 */
public final class CropItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  private CropItemBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CropItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that bind receives the card itself, not the
    // parent. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.crop_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    // The root must be a MaterialCardView, or the cast throws ClassCastException.
    return new CropItemBinding((MaterialCardView) rootView);
  }
}
