/*
 * Binds the video viewer layout, exposing cancel and done buttons, an action row, a platform
 * VideoView, a tips text view and a FrameLayout container under a LinearLayout root. Callers
 * obtain the binding from inflate or by passing an existing view to bind. bind checks the six
 * children in field order and builds the binding only when every lookup succeeds. The first
 * failure throws a NullPointerException naming that child's resource.
 */
package com.mitador.kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitador.kotlin.R;

public final class FragmentVideoViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ivCancel;

  @NonNull
  public final ImageButton ivDone;

  @NonNull
  public final LinearLayout llActions;

  /**
   * A platform android.widget.VideoView, so the view under video_viewer must be that class or a
   * subclass of it.
   */
  @NonNull
  public final VideoView videoViewer;

  @NonNull
  public final TextView videoViewerTips;

  /**
   * A FrameLayout looked up by its own id; it is a child of the root, not the root itself.
   */
  @NonNull
  public final FrameLayout viewViewerContainer;

  /**
   * Only bind calls this constructor, after all six lookups have passed their null checks.
   */
  private FragmentVideoViewerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ivCancel, @NonNull ImageButton ivDone,
      @NonNull LinearLayout llActions, @NonNull VideoView videoViewer,
      @NonNull TextView videoViewerTips, @NonNull FrameLayout viewViewerContainer) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivDone = ivDone;
    this.llActions = llActions;
    this.videoViewer = videoViewer;
    this.videoViewerTips = videoViewerTips;
    this.viewViewerContainer = viewViewerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; whether the root is attached is decided by the flag
    // below.
    View root = inflater.inflate(R.layout.fragment_video_viewer, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoViewerBinding bind(@NonNull View rootView) {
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

      id = R.id.ll_actions;
      LinearLayout llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.video_viewer;
      // Cast to VideoView on assignment, so a different view type under video_viewer throws
      // ClassCastException instead of reaching the null check.
      VideoView videoViewer = ViewBindings.findChildViewById(rootView, id);
      if (videoViewer == null) {
        break missingId;
      }

      id = R.id.video_viewer_tips;
      // A failure here reports video_viewer_tips, even though video_viewer and the three earlier
      // views were all found.
      TextView videoViewerTips = ViewBindings.findChildViewById(rootView, id);
      if (videoViewerTips == null) {
        break missingId;
      }

      id = R.id.view_viewer_container;
      // Last required lookup; if only this container is missing, the message is "Missing required
      // view with ID: com.mitador.kotlin:id/view_viewer_container".
      FrameLayout viewViewerContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewViewerContainer == null) {
        break missingId;
      }

      // The cast to LinearLayout is the final step, so a root of the wrong type fails only after
      // all children were found.
      return new FragmentVideoViewerBinding((LinearLayout) rootView, ivCancel, ivDone, llActions,
          videoViewer, videoViewerTips, viewViewerContainer);
    }
    // id is never left unassigned here, because every break follows an assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
