/*
 * Binds the activity_farmer_tasks layout, which is a lone FragmentContainerView serving as its own
 * root. The inflate overloads inflate the layout and pass the result to bind. bind checks for null
 * and casts, so farmerTasksContainerView and getRoot return the same view.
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

public final class ActivityFarmerTasksBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView farmerTasksContainerView;

  private ActivityFarmerTasksBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView farmerTasksContainerView) {
    this.rootView = rootView;
    this.farmerTasksContainerView = farmerTasksContainerView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFarmerTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFarmerTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that the container, not the parent, is returned; attaching by
    // hand below requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_farmer_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFarmerTasksBinding bind(@NonNull View rootView) {
    // Needed because the casts below would let a null root through without an exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root, so no child lookup is made; any other root type fails this cast.
    FragmentContainerView farmerTasksContainerView = (FragmentContainerView) rootView;

    return new ActivityFarmerTasksBinding((FragmentContainerView) rootView,
        farmerTasksContainerView);
  }
}
