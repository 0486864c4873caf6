/*
 * Binds the dialog layout, whose root FrameLayout is the only view it exposes, both through
 * getRoot and through the public root field.
 */
package com.mitador.kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitador.kotlin.R;

public final class FragmentDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView: bind passes the single cast root into both constructor slots.
   */
  @NonNull
  public final FrameLayout root;

  private FragmentDialogBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; attachment is done separately just below.
    View root = inflater.inflate(R.layout.fragment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogBinding bind(@NonNull View rootView) {
    // No child lookup runs in this class, so the null root is rejected here with the parameter
    // name as the whole message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a FrameLayout.
    FrameLayout root = (FrameLayout) rootView;

    return new FragmentDialogBinding((FrameLayout) rootView, root);
  }
}
