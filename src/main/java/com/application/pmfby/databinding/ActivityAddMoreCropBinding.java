/*
 * Binds the activity_add_more_crop layout, whose whole content is a single FragmentContainerView
 * at the root. The inflate overloads inflate the layout and hand the root to bind. bind only
 * checks for null and casts, so addMoreCropContainer and getRoot return the same view.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.application.pmfby.R;

public final class ActivityAddMoreCropBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView addMoreCropContainer;

  private ActivityAddMoreCropBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView addMoreCropContainer) {
    this.rootView = rootView;
    this.addMoreCropContainer = addMoreCropContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMoreCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMoreCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps root as the inflated container rather than the parent; attaching is
    // done below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_more_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMoreCropBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts and produce a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Reuses the root instead of looking up a child, because the container is the layout's top
    // element.
    FragmentContainerView addMoreCropContainer = (FragmentContainerView) rootView;

    return new ActivityAddMoreCropBinding((FragmentContainerView) rootView, addMoreCropContainer);
  }
}
