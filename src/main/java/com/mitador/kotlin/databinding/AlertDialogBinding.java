/*
 * Gives typed access to the alert_dialog layout: a LinearLayout root holding title and content
 * text, confirm and cancel buttons, images, several FrameLayouts, two mask views, a ProgressWheel
 * and a SuccessTickView. bind checks fourteen children by id in a fixed order and stops at the
 * first missing one, throwing with its resource name. The root itself is exposed twice, as loading
 * and through getRoot. Both inflate overloads finish in bind, so every route shares the same
 * checks.
 */
package com.mitador.kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitador.kotlin.R;
import com.mitador.kotlin.dialog.sweet.ProgressWheel;
import com.mitador.kotlin.dialog.sweet.SuccessTickView;

public final class AlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  @SuppressWarnings("NullableProblems")
  public final Button cancelButton;

  @NonNull
  @SuppressWarnings("NullableProblems")
  public final Button confirmButton;

  @NonNull
  @SuppressWarnings("NullableProblems")
  public final TextView contentText;

  @NonNull
  @SuppressWarnings("NullableProblems")
  public final ImageView customImage;

  @NonNull
  @SuppressWarnings("NullableProblems")
  public final FrameLayout errorFrame;

  @NonNull
  @SuppressWarnings("NullableProblems")
  public final ImageView errorX;

  /**
   * Same object as rootView: bind fills it by casting the root, with no id lookup.
   */
  @NonNull
  @SuppressWarnings("NullableProblems")
  public final LinearLayout loading;

  /**
   * Typed as a plain View, so a view of any class carrying mask_left satisfies the lookup. The
   * same holds for maskRight.
   */
  @NonNull
  @SuppressWarnings("NullableProblems")
  public final View maskLeft;

  @NonNull
  @SuppressWarnings("NullableProblems")
  public final View maskRight;

  @NonNull
  @SuppressWarnings("NullableProblems")
  public final FrameLayout progressDialog;

  @NonNull
  @SuppressWarnings("NullableProblems")
  public final ProgressWheel progressWheel;

  @NonNull
  @SuppressWarnings("NullableProblems")
  public final FrameLayout successFrame;

  @NonNull
  @SuppressWarnings("NullableProblems")
  public final SuccessTickView successTick;

  @NonNull
  @SuppressWarnings("NullableProblems")
  public final TextView titleText;

  @NonNull
  @SuppressWarnings("NullableProblems")
  public final FrameLayout warningFrame;

  /**
   * Private, so only bind builds instances. Every argument except rootView and loading has passed
   * a null check there.
   */
  private AlertDialogBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull Button confirmButton, @NonNull TextView contentText, @NonNull ImageView customImage,
      @NonNull FrameLayout errorFrame, @NonNull ImageView errorX, @NonNull LinearLayout loading,
      @NonNull View maskLeft, @NonNull View maskRight, @NonNull FrameLayout progressDialog,
      @NonNull ProgressWheel progressWheel, @NonNull FrameLayout successFrame,
      @NonNull SuccessTickView successTick, @NonNull TextView titleText,
      @NonNull FrameLayout warningFrame) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.contentText = contentText;
    this.customImage = customImage;
    this.errorFrame = errorFrame;
    this.errorX = errorX;
    this.loading = loading;
    this.maskLeft = maskLeft;
    this.maskRight = maskRight;
    this.progressDialog = progressDialog;
    this.progressWheel = progressWheel;
    this.successFrame = successFrame;
    this.successTick = successTick;
    this.titleText = titleText;
    this.warningFrame = warningFrame;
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
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not applied as layout params
    // and the view is not attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this binding steering {@code parent} and {@code attachToParent}.
   */
  @NonNull
  @SuppressWarnings("ConstantConditions")
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, and attaching is done explicitly below. A null parent together
    // with attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.alert_dialog, parent, false);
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
  public static AlertDialogBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so when the block is left it names the lookup that
    // returned null.
    int id;
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.custom_image;
      ImageView customImage = ViewBindings.findChildViewById(rootView, id);
      if (customImage == null) {
        break missingId;
      }

      id = R.id.error_frame;
      FrameLayout errorFrame = ViewBindings.findChildViewById(rootView, id);
      if (errorFrame == null) {
        break missingId;
      }

      id = R.id.error_x;
      ImageView errorX = ViewBindings.findChildViewById(rootView, id);
      if (errorX == null) {
        break missingId;
      }

      // Loading is the root cast to LinearLayout, so it is never null-checked and never reported
      // missing. A root of another type throws ClassCastException here, before the mask and later
      // lookups run.
      LinearLayout loading = (LinearLayout) rootView;

      id = R.id.mask_left;
      View maskLeft = ViewBindings.findChildViewById(rootView, id);
      if (maskLeft == null) {
        break missingId;
      }

      id = R.id.mask_right;
      View maskRight = ViewBindings.findChildViewById(rootView, id);
      if (maskRight == null) {
        break missingId;
      }

      id = R.id.progress_dialog;
      FrameLayout progressDialog = ViewBindings.findChildViewById(rootView, id);
      if (progressDialog == null) {
        break missingId;
      }

      // Unlike the snake_case ids around it, this one is progressWheel, and the layout must
      // declare exactly that id for the lookup to succeed.
      id = R.id.progressWheel;
      ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.success_frame;
      FrameLayout successFrame = ViewBindings.findChildViewById(rootView, id);
      if (successFrame == null) {
        break missingId;
      }

      id = R.id.success_tick;
      SuccessTickView successTick = ViewBindings.findChildViewById(rootView, id);
      if (successTick == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.warning_frame;
      FrameLayout warningFrame = ViewBindings.findChildViewById(rootView, id);
      if (warningFrame == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. Neighbouring arguments share types (two
      // Buttons, two TextViews, two ImageViews, four FrameLayouts), so their order must match the
      // constructor; a swap would still compile.
      return new AlertDialogBinding((LinearLayout) rootView, cancelButton, confirmButton,
          contentText, customImage, errorFrame, errorX, loading, maskLeft, maskRight, progressDialog,
          progressWheel, successFrame, successTick, titleText, warningFrame);
    }
    // Example: if cancel_button and confirm_button exist but content_text does not, id equals
    // R.id.content_text and the message ends with package:id/content_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
