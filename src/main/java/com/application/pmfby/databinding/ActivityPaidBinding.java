/*
 * Wraps the paid-applications layout, whose root is a FragmentContainerView, in a typed binding.
 * inflate builds the tree from R.layout.activity_paid and passes it to bind, which casts the root
 * and stores it both as the root and as paidApplicationContainerView, so both fields refer to one
 * view.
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

public final class ActivityPaidBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView paidApplicationContainerView;

  private ActivityPaidBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView paidApplicationContainerView) {
    this.rootView = rootView;
    this.paidApplicationContainerView = paidApplicationContainerView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent give the root its layout params; addView
    // then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_paid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaidBinding bind(@NonNull View rootView) {
    // Null is rejected with a NullPointerException whose message is rootView, before the cast; a
    // non-container root throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView paidApplicationContainerView = (FragmentContainerView) rootView;

    return new ActivityPaidBinding((FragmentContainerView) rootView,
        paidApplicationContainerView);
  }
}
