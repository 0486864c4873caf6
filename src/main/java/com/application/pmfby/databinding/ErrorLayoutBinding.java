/*
 * Binds the error_layout view tree to typed fields for an error icon and a message. inflate builds
 * the tree and delegates to bind. bind uses the root itself as errorLayout, then looks up the two
 * children, and throws a NullPointerException with the resource name of the first one missing.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

public final class ErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. bind fills it by casting the root, because child lookups
   * never match the root itself.
   */
  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final AppCompatImageView ivErrorIcon;

  @NonNull
  public final TextViewPlus tvErrorMessage;

  private ErrorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout errorLayout, @NonNull AppCompatImageView ivErrorIcon,
      @NonNull TextViewPlus tvErrorMessage) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.ivErrorIcon = ivErrorIcon;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The inflater is told not to attach, so
   * addView attaches the view exactly once.
   */
  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // This needs no null check, but it throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout errorLayout = (ConstraintLayout) rootView;

      id = R.id.iv_error_icon;
      AppCompatImageView ivErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorIcon == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextViewPlus tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      return new ErrorLayoutBinding((ConstraintLayout) rootView, errorLayout, ivErrorIcon,
          tvErrorMessage);
    }
    // Reached only through a break, with id naming the lookup that returned null: either
    // iv_error_icon or tv_error_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
