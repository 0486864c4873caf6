/*
 * Gives typed access to the views of a bottom sheet layout rooted in a CoordinatorLayout: a
 * divider, a close icon, an inner ConstraintLayout and five text views. inflate builds the layout,
 * attaches it if asked, then defers to bind. bind checks each required child in turn and
 * constructs the binding only when all eight are present. If any child is absent, the exception
 * names the first absent one in check order.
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

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

public final class LocationPermissionBottomSheetBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the view bind received, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under the divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final TextViewPlus tvClose;

  @NonNull
  public final TextViewPlus tvDescription;

  @NonNull
  public final TextViewPlus tvHeader;

  @NonNull
  public final TextViewPlus tvSettings;

  @NonNull
  public final TextViewPlus tvSubTitle;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private LocationPermissionBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View divider, @NonNull AppCompatImageView ivClose,
      @NonNull ConstraintLayout llRoot, @NonNull TextViewPlus tvClose,
      @NonNull TextViewPlus tvDescription, @NonNull TextViewPlus tvHeader,
      @NonNull TextViewPlus tvSettings, @NonNull TextViewPlus tvSubTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivClose = ivClose;
    this.llRoot = llRoot;
    this.tvClose = tvClose;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
    this.tvSettings = tvSettings;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationPermissionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent-derived layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationPermissionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.location_permission_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationPermissionBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A labelled block: every lookup first records its id, so breaking out leaves id on the
    // failing child and the code after the block can report it. If tv_close and tv_settings are
    // both missing, tv_close is reported because it is checked first.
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

      id = R.id.ll_root;
      ConstraintLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextViewPlus tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextViewPlus tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextViewPlus tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      TextViewPlus tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextViewPlus tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; a different root throws
      // ClassCastException.
      return new LocationPermissionBottomSheetBinding((CoordinatorLayout) rootView, divider,
          ivClose, llRoot, tvClose, tvDescription, tvHeader, tvSettings, tvSubTitle);
    }
    // Turns the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
