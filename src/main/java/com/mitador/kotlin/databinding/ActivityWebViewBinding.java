/*
 * Binds the activity_web_view layout, a LinearLayout root holding a FrameLayout with id
 * fragment_container. Either inflate overload builds the view and delegates to bind. bind finds
 * that one child and returns the holder. If the child is absent, it throws a NullPointerException
 * naming the missing id.
 */
package com.mitador.kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitador.kotlin.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  @SuppressWarnings("NullableProblems")
  public final FrameLayout fragmentContainer;

  /**
   * Private, so instances come only from bind, after the container has been found.
   */
  private ActivityWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  @SuppressWarnings("NullableProblems")
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this binding
   */
  @NonNull
  @SuppressWarnings("NullableProblems")
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater produces no layout params from a parent and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this binding steering {@code parent} and {@code attachToParent}.
   */
  @NonNull
  @SuppressWarnings("ConstantConditions")
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is passed to the inflater so parent only supplies layout params. Attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind a view to an instance of this binding.
   */
  @NonNull
  @SuppressWarnings("NullableProblems")
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // With a single required child, leaving the block can only happen with id equal to
    // R.id.fragment_container, so that is the only name the error can report.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails with ClassCastException
      // even when the container was found.
      return new ActivityWebViewBinding((LinearLayout) rootView, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
