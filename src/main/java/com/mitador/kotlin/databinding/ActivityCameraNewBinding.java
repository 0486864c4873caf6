/*
 * Wraps the activity_camera_new layout, whose root is itself a FragmentContainerView, so one view
 * is exposed under two names. Both inflate overloads build the view and end in bind. A caller with
 * an existing view can call bind directly. bind checks the root for null, casts it and builds an
 * immutable holder.
 */
package com.mitador.kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.mitador.kotlin.R;

public final class ActivityCameraNewBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * Same object as rootView: bind assigns the one cast root to both fields.
   */
  @NonNull
  @SuppressWarnings("NullableProblems")
  public final FragmentContainerView cameraXFragmentContainer;

  private ActivityCameraNewBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView cameraXFragmentContainer) {
    this.rootView = rootView;
    this.cameraXFragmentContainer = cameraXFragmentContainer;
  }

  @Override
  @NonNull
  @SuppressWarnings("NullableProblems")
  public FragmentContainerView getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this binding
   */
  @NonNull
  @SuppressWarnings("NullableProblems")
  public static ActivityCameraNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the inflater does not turn the root's layout_ attributes into layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this binding steering {@code parent} and {@code attachToParent}.
   */
  @NonNull
  @SuppressWarnings("ConstantConditions")
  public static ActivityCameraNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets false so that it only uses parent for layout params. Attaching is done
    // separately below, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_camera_new, parent, false);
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
  public static ActivityCameraNewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast with no id lookup, so a view that is not a FragmentContainerView fails here
    // with ClassCastException.
    FragmentContainerView cameraXFragmentContainer = (FragmentContainerView) rootView;

    return new ActivityCameraNewBinding((FragmentContainerView) rootView, cameraXFragmentContainer);
  }
}
