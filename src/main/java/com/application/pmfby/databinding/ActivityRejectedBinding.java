/*
 * Wraps the rejected-applications layout, whose root is a single FragmentContainerView, in a typed
 * binding. inflate builds the tree from R.layout.activity_rejected and passes the root to bind,
 * which skips child lookups and exposes the root itself as rejectedApplicationContainerView.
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

public final class ActivityRejectedBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView rejectedApplicationContainerView;

  private ActivityRejectedBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView rejectedApplicationContainerView) {
    this.rootView = rootView;
    this.rejectedApplicationContainerView = rejectedApplicationContainerView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRejectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRejectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attachment is done by addView
    // afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rejected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRejectedBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is rootView; a root that
    // is not a FragmentContainerView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView rejectedApplicationContainerView = (FragmentContainerView) rootView;

    return new ActivityRejectedBinding((FragmentContainerView) rootView,
        rejectedApplicationContainerView);
  }
}
