/*
 * Binds the activity_filter layout, whose only element is a FragmentContainerView at the root. The
 * inflate overloads inflate the layout and pass its root to bind. bind validates and casts it, so
 * filterContainer is the same object that getRoot returns.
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

public final class ActivityFilterBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView filterContainer;

  private ActivityFilterBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView filterContainer) {
    this.rootView = rootView;
    this.filterContainer = filterContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated container; when attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so this check is the only guard against a binding holding
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Taken straight from the root rather than searched by ID; any root that is not a
    // FragmentContainerView throws here.
    FragmentContainerView filterContainer = (FragmentContainerView) rootView;

    return new ActivityFilterBinding((FragmentContainerView) rootView, filterContainer);
  }
}
