/*
 * Binds the camera_ui_container layout, a ConstraintLayout root with capture, switch and
 * photo-view ImageButtons. Both inflate overloads produce the view tree and end in bind. bind
 * resolves the capture and switch buttons, takes the root itself as cameraUiContainer, then
 * resolves the photo-view button. It either returns the holder or throws naming the first missing
 * id.
 */
package com.mitador.kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitador.kotlin.R;

public final class CameraUiContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  @SuppressWarnings("NullableProblems")
  public final ImageButton cameraCaptureButton;

  @NonNull
  @SuppressWarnings("NullableProblems")
  public final ImageButton cameraSwitchButton;

  /**
   * Same object as rootView: bind assigns the cast root here instead of looking up a child.
   */
  @NonNull
  @SuppressWarnings("NullableProblems")
  public final ConstraintLayout cameraUiContainer;

  @NonNull
  @SuppressWarnings("NullableProblems")
  public final ImageButton photoViewButton;

  /**
   * Private, so instances come only from bind once every button has been found.
   */
  private CameraUiContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton cameraCaptureButton, @NonNull ImageButton cameraSwitchButton,
      @NonNull ConstraintLayout cameraUiContainer, @NonNull ImageButton photoViewButton) {
    this.rootView = rootView;
    this.cameraCaptureButton = cameraCaptureButton;
    this.cameraSwitchButton = cameraSwitchButton;
    this.cameraUiContainer = cameraUiContainer;
    this.photoViewButton = photoViewButton;
  }

  @Override
  @NonNull
  @SuppressWarnings("NullableProblems")
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this binding
   */
  @NonNull
  @SuppressWarnings("NullableProblems")
  public static CameraUiContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent-derived layout params and a detached view.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this binding steering {@code parent} and {@code attachToParent}.
   */
  @NonNull
  @SuppressWarnings("ConstantConditions")
  public static CameraUiContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach, and attaching is done below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.camera_ui_container, parent, false);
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
  public static CameraUiContainerBinding bind(@NonNull View rootView) {
    // id is set before each lookup so it names whichever one failed when the block is left.
    int id;
    missingId: {
      id = R.id.camera_capture_button;
      ImageButton cameraCaptureButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraCaptureButton == null) {
        break missingId;
      }

      id = R.id.camera_switch_button;
      ImageButton cameraSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraSwitchButton == null) {
        break missingId;
      }

      // No lookup and no null check: a root that is not a ConstraintLayout throws
      // ClassCastException here, before photo_view_button is checked.
      ConstraintLayout cameraUiContainer = (ConstraintLayout) rootView;

      id = R.id.photo_view_button;
      ImageButton photoViewButton = ViewBindings.findChildViewById(rootView, id);
      if (photoViewButton == null) {
        break missingId;
      }

      return new CameraUiContainerBinding((ConstraintLayout) rootView, cameraCaptureButton,
          cameraSwitchButton, cameraUiContainer, photoViewButton);
    }
    // Example: with camera_capture_button present and camera_switch_button absent, id is
    // R.id.camera_switch_button and the message ends with package:id/camera_switch_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
