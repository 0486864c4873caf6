/*
 * Binds the dialog_success_enquiry layout, a LinearLayout root with close and main images and four
 * TextViewPlus texts. The inflate overloads create the views and pass the root to bind. bind looks
 * up six children by id in order and exposes the root itself as loading. It returns the holder
 * only when every lookup succeeds, and otherwise throws with the first missing id's resource name.
 */
package com.mitador.kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitador.kotlin.R;
import com.mitador.kotlin.views.TextViewPlus;

public final class DialogSuccessEnquiryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  @SuppressWarnings("NullableProblems")
  public final AppCompatImageView ivClose;

  @NonNull
  @SuppressWarnings("NullableProblems")
  public final AppCompatImageView ivImage;

  /**
   * Same object as rootView: bind takes it by cast, not by lookup.
   */
  @NonNull
  @SuppressWarnings("NullableProblems")
  public final LinearLayout loading;

  @NonNull
  @SuppressWarnings("NullableProblems")
  public final TextViewPlus tvDescription;

  @NonNull
  @SuppressWarnings("NullableProblems")
  public final TextViewPlus tvPositive;

  @NonNull
  @SuppressWarnings("NullableProblems")
  public final TextViewPlus tvText;

  @NonNull
  @SuppressWarnings("NullableProblems")
  public final TextViewPlus tvTitle;

  /**
   * Private, so bind is the only caller, and it has null-checked each child view it passes.
   */
  private DialogSuccessEnquiryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivImage,
      @NonNull LinearLayout loading, @NonNull TextViewPlus tvDescription,
      @NonNull TextViewPlus tvPositive, @NonNull TextViewPlus tvText,
      @NonNull TextViewPlus tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.loading = loading;
    this.tvDescription = tvDescription;
    this.tvPositive = tvPositive;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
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
  public static DialogSuccessEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater applies no parent layout params and returns the view
    // unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this binding steering {@code parent} and {@code attachToParent}.
   */
  @NonNull
  @SuppressWarnings("ConstantConditions")
  public static DialogSuccessEnquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to the explicit addView below, so a null parent with attachToParent true
    // fails there.
    View root = inflater.inflate(R.layout.dialog_success_enquiry, parent, false);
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
  public static DialogSuccessEnquiryBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so after a break this holds the id that returned null.
    int id;
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Loading is not null-checked and cannot be reported missing, and id keeps R.id.iv_image at
      // this point. A root that is not a LinearLayout throws ClassCastException before the text
      // lookups.
      LinearLayout loading = (LinearLayout) rootView;

      id = R.id.tv_description;
      TextViewPlus tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      TextViewPlus tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextViewPlus tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewPlus tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Four TextViewPlus arguments sit side by side, so they must follow the constructor's
      // tvDescription, tvPositive, tvText, tvTitle order; a swap would compile.
      return new DialogSuccessEnquiryBinding((LinearLayout) rootView, ivClose, ivImage, loading,
          tvDescription, tvPositive, tvText, tvTitle);
    }
    // Example: if every lookup up to tv_positive succeeds but tv_text is absent, id is
    // R.id.tv_text and the message ends with package:id/tv_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
