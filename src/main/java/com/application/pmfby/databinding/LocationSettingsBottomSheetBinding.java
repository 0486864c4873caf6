/*
 * Binds a bottom sheet layout whose CoordinatorLayout root holds a divider, a close icon, an inner
 * ConstraintLayout and five text views, one of them for an affected area. Callers either go
 * through inflate, which builds the view tree and passes it to bind, or call bind directly on an
 * existing root. bind resolves the children in a fixed order and returns a binding only if none is
 * missing. Otherwise it throws a NullPointerException carrying the name of the first missing id.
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

public final class LocationSettingsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Declared as View, so whatever view class carries the divider id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final TextViewPlus tvAffectedArea;

  @NonNull
  public final TextViewPlus tvClose;

  @NonNull
  public final TextViewPlus tvHeader;

  @NonNull
  public final TextViewPlus tvSettings;

  @NonNull
  public final TextViewPlus tvSubTitle;

  /**
   * Private: instances come only from bind, so each field is non-null.
   */
  private LocationSettingsBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View divider, @NonNull AppCompatImageView ivClose,
      @NonNull ConstraintLayout llRoot, @NonNull TextViewPlus tvAffectedArea,
      @NonNull TextViewPlus tvClose, @NonNull TextViewPlus tvHeader,
      @NonNull TextViewPlus tvSettings, @NonNull TextViewPlus tvSubTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivClose = ivClose;
    this.llRoot = llRoot;
    this.tvAffectedArea = tvAffectedArea;
    this.tvClose = tvClose;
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
  public static LocationSettingsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationSettingsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and happens only through addView below. With
    // attachToParent true, a null parent would make that call fail.
    View root = inflater.inflate(R.layout.location_settings_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationSettingsBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every step records id before the lookup, so a break leaves id on the missing child. The
    // order decides what is reported: if tv_affected_area and tv_sub_title are both absent, the
    // message names tv_affected_area.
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

      id = R.id.tv_affected_area;
      TextViewPlus tvAffectedArea = ViewBindings.findChildViewById(rootView, id);
      if (tvAffectedArea == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextViewPlus tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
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

      // Succeeds only when the layout's root is a CoordinatorLayout; otherwise the cast throws.
      return new LocationSettingsBottomSheetBinding((CoordinatorLayout) rootView, divider, ivClose,
          llRoot, tvAffectedArea, tvClose, tvHeader, tvSettings, tvSubTitle);
    }
    // Reached only through a break; the failing id is resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
