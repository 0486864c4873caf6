/*
 * Binds the capture screen layout. Its fields are split into required views, which bind checks,
 * and optional buttons and guidelines, which bind stores as found, possibly null. The container
 * field is the root itself rather than a child. Callers go through inflate or call bind on an
 * existing view. Code that uses the nullable fields must test them first, because a successful
 * bind does not guarantee they exist.
 */
package com.mitador.kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitador.kotlin.R;

public final class FragmentCaptureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox audioSelection;

  @Nullable
  public final ImageButton cameraButton;

  @Nullable
  public final ImageButton captureButton;

  @NonNull
  public final TextView captureStatus;

  /**
   * The same object as rootView: bind assigns it from a cast of the root, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @Nullable
  public final Guideline horizontalGuideline;

  @Nullable
  public final Guideline landHorizontalGuideline;

  @Nullable
  public final Guideline landVerticalGuideline;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RecyclerView qualitySelection;

  @Nullable
  public final ImageButton stopButton;

  @Nullable
  public final Guideline verticalGuideline;

  /**
   * Takes the root and every field in declaration order; only bind calls it, after the required
   * views have passed their null checks.
   */
  private FragmentCaptureBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox audioSelection, @Nullable ImageButton cameraButton,
      @Nullable ImageButton captureButton, @NonNull TextView captureStatus,
      @NonNull ConstraintLayout container, @Nullable Guideline horizontalGuideline,
      @Nullable Guideline landHorizontalGuideline, @Nullable Guideline landVerticalGuideline,
      @NonNull PreviewView previewView, @NonNull RecyclerView qualitySelection,
      @Nullable ImageButton stopButton, @Nullable Guideline verticalGuideline) {
    this.rootView = rootView;
    this.audioSelection = audioSelection;
    this.cameraButton = cameraButton;
    this.captureButton = captureButton;
    this.captureStatus = captureStatus;
    this.container = container;
    this.horizontalGuideline = horizontalGuideline;
    this.landHorizontalGuideline = landHorizontalGuideline;
    this.landVerticalGuideline = landVerticalGuideline;
    this.previewView = previewView;
    this.qualitySelection = qualitySelection;
    this.stopButton = stopButton;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching is handled by the check that
    // follows.
    View root = inflater.inflate(R.layout.fragment_capture, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaptureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing;
    // views that exist only in some layout variants may be null.
    int id;
    missingId: {
      id = R.id.audio_selection;
      CheckBox audioSelection = ViewBindings.findChildViewById(rootView, id);
      if (audioSelection == null) {
        break missingId;
      }

      // No null check follows, so a missing camera button leaves the field null and binding
      // continues.
      id = R.id.camera_button;
      ImageButton cameraButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.capture_button;
      ImageButton captureButton = ViewBindings.findChildViewById(rootView, id);

      // If this check fails, the reported id is capture_status even though camera_button and
      // capture_button were assigned before it, because id is overwritten right before this
      // lookup.
      id = R.id.capture_status;
      TextView captureStatus = ViewBindings.findChildViewById(rootView, id);
      if (captureStatus == null) {
        break missingId;
      }

      // Runs before the previewView and quality_selection checks, so a root that is not a
      // ConstraintLayout throws ClassCastException here even when those views are also missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The four guideline lookups are unchecked; any of them may leave its field null.
      id = R.id.horizontal_guideline;
      Guideline horizontalGuideline = ViewBindings.findChildViewById(rootView, id);

      id = R.id.land_horizontal_guideline;
      Guideline landHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);

      id = R.id.land_vertical_guideline;
      Guideline landVerticalGuideline = ViewBindings.findChildViewById(rootView, id);

      // This id is camel case, unlike its neighbours; a missing preview is reported as
      // "com.mitador.kotlin:id/previewView".
      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.quality_selection;
      RecyclerView qualitySelection = ViewBindings.findChildViewById(rootView, id);
      if (qualitySelection == null) {
        break missingId;
      }

      // Like the other optional lookups, a missing stop button still yields a binding, with this
      // field null.
      id = R.id.stop_button;
      ImageButton stopButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.vertical_guideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);

      // rootView is cast a second time here; it is the same object already held in container.
      return new FragmentCaptureBinding((ConstraintLayout) rootView, audioSelection, cameraButton,
          captureButton, captureStatus, container, horizontalGuideline, landHorizontalGuideline,
          landVerticalGuideline, previewView, qualitySelection, stopButton, verticalGuideline);
    }
    // id is the id of the last required check that failed; optional lookups never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
