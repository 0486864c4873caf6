/*
 * Holds the views of an offline data-sync bottom sheet under a ConstraintLayout root: a Lottie
 * animation, a separate error icon, a title, retry text and message, a separator and a bottom
 * container. Callers get an instance through inflate or bind. bind checks the ids one at a time
 * and either passes all the views to the private constructor or throws an exception naming the
 * first id not found. Every field of a built instance is therefore non-null.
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

import com.airbnb.lottie.LottieAnimationView;
import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

public final class OfflineDataSyncBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final AppCompatImageView ivErrorIcon;

  /**
   * A LottieAnimationView, so the view with id iv_icon must be of that type; any other type fails
   * with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final LottieAnimationView ivIcon;

  @NonNull
  public final ConstraintLayout llRoot;

  /**
   * Typed as plain View, so any kind of view carrying the separator id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextViewPlus tvRetrying;

  @NonNull
  public final TextViewPlus tvRetryingMessage;

  @NonNull
  public final TextViewPlus tvTitle;

  private OfflineDataSyncBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull AppCompatImageView ivErrorIcon,
      @NonNull LottieAnimationView ivIcon, @NonNull ConstraintLayout llRoot,
      @NonNull View separator, @NonNull TextViewPlus tvRetrying,
      @NonNull TextViewPlus tvRetryingMessage, @NonNull TextViewPlus tvTitle) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivErrorIcon = ivErrorIcon;
    this.ivIcon = ivIcon;
    this.llRoot = llRoot;
    this.separator = separator;
    this.tvRetrying = tvRetrying;
    this.tvRetryingMessage = tvRetryingMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineDataSyncBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineDataSyncBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params without attaching; attachToParent true then needs
    // that parent to be non-null for addView.
    View root = inflater.inflate(R.layout.offline_data_sync_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineDataSyncBottomSheetBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a break leaves it naming the absent view for the
    // message built after the block.
    int id;
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.iv_error_icon;
      AppCompatImageView ivErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      LottieAnimationView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // llRoot is the root cast again, so it and getRoot refer to the same ConstraintLayout; it
      // needs no lookup and so can never trigger the missing-view error.
      ConstraintLayout llRoot = (ConstraintLayout) rootView;

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_retrying;
      TextViewPlus tvRetrying = ViewBindings.findChildViewById(rootView, id);
      if (tvRetrying == null) {
        break missingId;
      }

      id = R.id.tv_retrying_message;
      TextViewPlus tvRetryingMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryingMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewPlus tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new OfflineDataSyncBottomSheetBinding((ConstraintLayout) rootView, clBottom,
          ivErrorIcon, ivIcon, llRoot, separator, tvRetrying, tvRetryingMessage, tvTitle);
    }
    // Only the first missing id in lookup order reaches this message; views after it in the order
    // are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
