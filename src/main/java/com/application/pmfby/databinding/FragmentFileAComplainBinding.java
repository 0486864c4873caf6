/*
 * Binds R.layout.fragment_file_a_complain, whose binding exposes only the root ConstraintLayout:
 * inflate builds the tree, and bind wraps its root without looking up any child views.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.application.pmfby.R;

/**
 * ViewBinding for R.layout.fragment_file_a_complain.
 */
public final class FragmentFileAComplainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentFileAComplainBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFileAComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFileAComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. addView runs only when attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_file_a_complain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFileAComplainBinding bind(@NonNull View rootView) {
    // There are no child lookups that could fail first, so without this check a null view would
    // pass the cast unchanged and be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    return new FragmentFileAComplainBinding((ConstraintLayout) rootView);
  }
}
