/*
 * Gives typed access to the fake_location_bottom_sheet layout: a divider, a close icon, an inner
 * ConstraintLayout and five text views under a CoordinatorLayout root. inflate creates the tree
 * without letting the inflater attach it, then passes it to bind. bind resolves the eight children
 * by ID in declaration order. The first absent child stops binding with a NullPointerException
 * naming its resource, and a root that is not a CoordinatorLayout fails with a ClassCastException.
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

public final class FakeLocationBottomSheetBinding implements ViewBinding {
  /**
   * Private, so getRoot can return the concrete CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class that carries this ID.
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

  private FakeLocationBottomSheetBinding(@NonNull CoordinatorLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView ivClose, @NonNull ConstraintLayout llRoot,
      @NonNull TextViewPlus tvAffectedArea, @NonNull TextViewPlus tvClose,
      @NonNull TextViewPlus tvHeader, @NonNull TextViewPlus tvSettings,
      @NonNull TextViewPlus tvSubTitle) {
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
  public static FakeLocationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, supplies the root's layout params. When attachToParent is true, parent
   * must be non-null, because addView is called on it.
   */
  @NonNull
  public static FakeLocationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fake_location_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView's descendants, never rootView itself, so none of the eight IDs
   * can match the root.
   */
  @NonNull
  public static FakeLocationBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The block ends in a return, so control leaves it only through a break, with id still set to
    // the failed lookup. For example, a layout lacking tv_header reports it after five successful
    // lookups.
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

      return new FakeLocationBottomSheetBinding((CoordinatorLayout) rootView, divider, ivClose,
          llRoot, tvAffectedArea, tvClose, tvHeader, tvSettings, tvSubTitle);
    }
    // Resolves the numeric ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
