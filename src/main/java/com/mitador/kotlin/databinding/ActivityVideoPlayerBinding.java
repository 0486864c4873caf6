/*
 * Wraps the activity_video_player layout, whose root is a FragmentContainerView exposed both as
 * the root and as videoPlayerFragmentContainer. Each inflate overload creates the view and returns
 * through bind. bind rejects a null root, casts it and stores it twice in an immutable holder.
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

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * The same object that getRoot returns, since bind assigns the one cast root to both fields.
   */
  @NonNull
  @SuppressWarnings("NullableProblems")
  public final FragmentContainerView videoPlayerFragmentContainer;

  private ActivityVideoPlayerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView videoPlayerFragmentContainer) {
    this.rootView = rootView;
    this.videoPlayerFragmentContainer = videoPlayerFragmentContainer;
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
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so no layout params are derived from a parent and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this binding steering {@code parent} and {@code attachToParent}.
   */
  @NonNull
  @SuppressWarnings("ConstantConditions")
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches by itself, and adding happens here instead. Because of that,
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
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
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A direct cast with no child lookup: a root of another type throws ClassCastException rather
    // than the missing-view error used by other bindings.
    FragmentContainerView videoPlayerFragmentContainer = (FragmentContainerView) rootView;

    return new ActivityVideoPlayerBinding((FragmentContainerView) rootView, videoPlayerFragmentContainer);
  }
}
