/*
 * Binds the activity_active_pos layout, whose root is itself a FragmentContainerView. The
 * binding's one named view and its root are therefore the same object. The inflate overloads pass
 * the inflated root to bind, which does no child lookup.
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

public final class ActivityActivePosBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView activePosContainerView;

  private ActivityActivePosBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView activePosContainerView) {
    this.rootView = rootView;
    this.activePosContainerView = activePosContainerView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivePosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivePosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that root is the container itself; if attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_active_pos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivePosBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what stops a binding whose fields are
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search by ID: the container is the root, and a root of any other type throws
    // ClassCastException here.
    FragmentContainerView activePosContainerView = (FragmentContainerView) rootView;

    return new ActivityActivePosBinding((FragmentContainerView) rootView, activePosContainerView);
  }
}
