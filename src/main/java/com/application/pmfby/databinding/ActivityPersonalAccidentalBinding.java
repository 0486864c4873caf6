/*
 * Wraps the personal accidental layout, whose root is a single FragmentContainerView, in a typed
 * binding. inflate builds the tree from R.layout.activity_personal_accidental and passes the root
 * to bind; bind does no child lookup, so fragmentContentPa is the root view itself.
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

public final class ActivityPersonalAccidentalBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContentPa;

  private ActivityPersonalAccidentalBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContentPa) {
    this.rootView = rootView;
    this.fragmentContentPa = fragmentContentPa;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalAccidentalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalAccidentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so here the parent only shapes the root's layout
    // params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_personal_accidental, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalAccidentalBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException whose message is rootView; any root other than a
    // FragmentContainerView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView fragmentContentPa = (FragmentContainerView) rootView;

    return new ActivityPersonalAccidentalBinding((FragmentContainerView) rootView,
        fragmentContentPa);
  }
}
