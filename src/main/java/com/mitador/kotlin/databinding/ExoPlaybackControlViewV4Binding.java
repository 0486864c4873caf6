/*
 * Wraps the inflated playback-control layout and exposes its duration text, play/pause button,
 * position text and time bar as typed fields. Both inflate methods end in bind, and bind also
 * accepts a view that was inflated elsewhere. bind resolves every child before it calls the
 * private constructor, so a constructed binding never holds a null field. A missing child stops
 * construction with a NullPointerException instead of yielding a partial binding.
 */
package com.mitador.kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitador.kotlin.R;

public final class ExoPlaybackControlViewV4Binding implements ViewBinding {
  /**
   * Private and returned only through getRoot, which hands it out already typed as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoPlayPause;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  private ExoPlaybackControlViewV4Binding(@NonNull FrameLayout rootView,
      @NonNull TextView exoDuration, @NonNull ImageButton exoPlayPause,
      @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlaybackControlViewV4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlaybackControlViewV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout root as the returned view, so the parent only
    // supplies layout params; attaching happens in the separate step below.
    View root = inflater.inflate(R.layout.exo_playback_control_view_v4, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout or the cast throws ClassCastException. Views are looked up in
   * field order, and the first absent one is named in the exception, for example
   * "com.mitador.kotlin:id/exo_duration".
   */
  @NonNull
  public static ExoPlaybackControlViewV4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_play_pause;
      ImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view, in the order duration, play/pause,
      // position, progress.
      return new ExoPlaybackControlViewV4Binding((FrameLayout) rootView, exoDuration, exoPlayPause,
          exoPosition, exoProgress);
    }
    // id still holds the id whose check failed, because each lookup assigns it immediately before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
