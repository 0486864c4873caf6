/*
 * Binds the video player screen layout, exposing cancel and done buttons, an action row, a
 * play/pause toggle and a media3 PlayerView under a LinearLayout root. inflate produces the view
 * and hands it to bind, and bind can also take a view inflated elsewhere. bind checks the five
 * children in field order and constructs the binding only when every one is present. Otherwise it
 * throws a NullPointerException whose message is the resource name of the first missing child.
 */
package com.mitador.kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitador.kotlin.R;
import com.mitador.kotlin.views.CheckBoxPlus;

public final class FragmentVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ivCancel;

  @NonNull
  public final ImageButton ivDone;

  @NonNull
  public final LinearLayout llActions;

  /**
   * Declared as the project's CheckBoxPlus, so the view under play_pause_button must be that class
   * or a subclass of it.
   */
  @NonNull
  public final CheckBoxPlus playPauseButton;

  /**
   * A media3 PlayerView; the layout must use that class for the typed assignment in bind to
   * succeed.
   */
  @NonNull
  public final PlayerView playerView;

  private FragmentVideoPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ivCancel, @NonNull ImageButton ivDone,
      @NonNull LinearLayout llActions, @NonNull CheckBoxPlus playPauseButton,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivDone = ivDone;
    this.llActions = llActions;
    this.playPauseButton = playPauseButton;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when supplied, only shapes the root's layout params; attaching is decided by the
    // flag.
    View root = inflater.inflate(R.layout.fragment_video_player, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_cancel;
      ImageButton ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_done;
      ImageButton ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      // Searched even though ivCancel and ivDone may sit inside it; each id is looked up
      // independently under the root.
      id = R.id.ll_actions;
      LinearLayout llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.play_pause_button;
      // The generic lookup is cast to CheckBoxPlus on assignment, so a plain CheckBox under this
      // id throws ClassCastException rather than producing null.
      CheckBoxPlus playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.player_view;
      // Checked last, so a layout that lacks only player_view still runs all four earlier lookups
      // before the throw.
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after all five children were resolved.
      return new FragmentVideoPlayerBinding((LinearLayout) rootView, ivCancel, ivDone, llActions,
          playPauseButton, playerView);
    }
    // For example, if ll_actions is absent, id holds R.id.ll_actions and the message ends in
    // "com.mitador.kotlin:id/ll_actions".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
