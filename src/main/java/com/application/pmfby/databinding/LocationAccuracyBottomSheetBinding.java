/*
 * Holds typed references to the views of the location_accuracy_bottom_sheet layout, so callers
 * reach them without repeated lookups. The inflate overloads build the view tree and pass its root
 * to bind. bind finds each required child by ID in a fixed order and stops at the first one that
 * is absent, throwing an error that names it. Every field is final and set once in the private
 * constructor, so an instance exists only after bind has found all seven child views.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

public final class LocationAccuracyBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, as the ViewBinding interface requires; typed as
   * CoordinatorLayout because bind casts the root to that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LottieAnimationView lavAnimation;

  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final TextViewPlus tvAccuracy;

  @NonNull
  public final TextViewPlus tvHeader;

  @NonNull
  public final TextViewPlus tvSubTitle;

  /**
   * Private, so the only way to get an instance is through bind, after every child has been found;
   * it only stores references and does no lookup.
   */
  private LocationAccuracyBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View divider, @NonNull AppCompatImageView ivClose,
      @NonNull LottieAnimationView lavAnimation, @NonNull ConstraintLayout llRoot,
      @NonNull TextViewPlus tvAccuracy, @NonNull TextViewPlus tvHeader,
      @NonNull TextViewPlus tvSubTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivClose = ivClose;
    this.lavAnimation = lavAnimation;
    this.llRoot = llRoot;
    this.tvAccuracy = tvAccuracy;
    this.tvHeader = tvHeader;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationAccuracyBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationAccuracyBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent but
    // still return the inflated root rather than parent, which bind needs as its starting point.
    View root = inflater.inflate(R.layout.location_accuracy_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationAccuracyBottomSheetBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID of the view that was
    // not found.
    int id;
    // A labeled block gives one exit for every failed lookup: any missing child breaks out to the
    // shared throw below instead of repeating it per view.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lav_animation;
      LottieAnimationView lavAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lavAnimation == null) {
        break missingId;
      }

      id = R.id.ll_root;
      ConstraintLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_accuracy;
      TextViewPlus tvAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracy == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextViewPlus tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextViewPlus tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a CoordinatorLayout, for
      // example when bind is handed the root of a different layout.
      return new LocationAccuracyBottomSheetBinding((CoordinatorLayout) rootView, divider, ivClose,
          lavAnimation, llRoot, tvAccuracy, tvHeader, tvSubTitle);
    }
    // getResourceName turns the integer ID into its full name, for example package:id/iv_close, so
    // the message points at the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
