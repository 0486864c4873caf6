/*
 * Binds the views of a layout rooted at a CoordinatorLayout: an image view, a nested
 * ConstraintLayout, three plain dividers and thirteen text views, several of them in label/value
 * pairs. inflate builds the view tree from the layout resource and delegates to bind. bind
 * resolves the sixteen children by ID in declaration order and constructs the binding only when
 * all of them exist. A single absent child stops binding with an exception naming that child, so
 * callers never receive a partly filled binding.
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

public final class IntimationDetailBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; unlike llRoot, this is the bound view itself.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Unlike the list-row binding, llRoot here is a separate ConstraintLayout found below the
   * CoordinatorLayout root, not the root.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final TextViewPlus tvAffectedArea;

  @NonNull
  public final TextViewPlus tvAffectedAreaValue;

  @NonNull
  public final TextViewPlus tvCalculatedDamage;

  @NonNull
  public final TextViewPlus tvCropLoss;

  @NonNull
  public final TextViewPlus tvCropLossValue;

  @NonNull
  public final TextViewPlus tvEdit;

  @NonNull
  public final TextViewPlus tvHeader;

  @NonNull
  public final TextViewPlus tvProceed;

  @NonNull
  public final TextViewPlus tvSubTitle;

  @NonNull
  public final TextViewPlus tvTotalDamage;

  @NonNull
  public final TextViewPlus tvTotalDamageValue;

  /**
   * Receives views that bind has already confirmed are non-null, and stores them without further
   * checks.
   */
  private IntimationDetailBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View divider, @NonNull View divider1, @NonNull View divider2,
      @NonNull AppCompatImageView ivClose, @NonNull ConstraintLayout llRoot,
      @NonNull TextViewPlus tvAffectedArea, @NonNull TextViewPlus tvAffectedAreaValue,
      @NonNull TextViewPlus tvCalculatedDamage, @NonNull TextViewPlus tvCropLoss,
      @NonNull TextViewPlus tvCropLossValue, @NonNull TextViewPlus tvEdit,
      @NonNull TextViewPlus tvHeader, @NonNull TextViewPlus tvProceed,
      @NonNull TextViewPlus tvSubTitle, @NonNull TextViewPlus tvTotalDamage,
      @NonNull TextViewPlus tvTotalDamageValue) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivClose = ivClose;
    this.llRoot = llRoot;
    this.tvAffectedArea = tvAffectedArea;
    this.tvAffectedAreaValue = tvAffectedAreaValue;
    this.tvCalculatedDamage = tvCalculatedDamage;
    this.tvCropLoss = tvCropLoss;
    this.tvCropLossValue = tvCropLossValue;
    this.tvEdit = tvEdit;
    this.tvHeader = tvHeader;
    this.tvProceed = tvProceed;
    this.tvSubTitle = tvSubTitle;
    this.tvTotalDamage = tvTotalDamage;
    this.tvTotalDamageValue = tvTotalDamageValue;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntimationDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and addView below is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntimationDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is this layout's own CoordinatorLayout; when
    // attachToParent is true, the add below needs a non-null parent.
    View root = inflater.inflate(R.layout.intimation_detail_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntimationDetailBottomSheetBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names exactly the view that was not
    // found.
    int id;
    missingId: {
      // Checks run top to bottom in this order. If divider_1 and tv_edit were both absent, only
      // divider_1 would be reported, because the first break ends the search.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Resource entries use underscores (divider_1) while fields drop them (divider1), so
      // renaming a layout ID means updating the R.id reference here as well as the field.
      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_root;
      // The lookup searches below rootView, so this ConstraintLayout has to be a child of the
      // CoordinatorLayout; the root itself never matches.
      ConstraintLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_affected_area;
      TextViewPlus tvAffectedArea = ViewBindings.findChildViewById(rootView, id);
      if (tvAffectedArea == null) {
        break missingId;
      }

      id = R.id.tv_affected_area_value;
      TextViewPlus tvAffectedAreaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAffectedAreaValue == null) {
        break missingId;
      }

      id = R.id.tv_calculated_damage;
      TextViewPlus tvCalculatedDamage = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculatedDamage == null) {
        break missingId;
      }

      id = R.id.tv_crop_loss;
      TextViewPlus tvCropLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvCropLoss == null) {
        break missingId;
      }

      id = R.id.tv_crop_loss_value;
      TextViewPlus tvCropLossValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCropLossValue == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextViewPlus tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextViewPlus tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_proceed;
      TextViewPlus tvProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextViewPlus tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_damage;
      TextViewPlus tvTotalDamage = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDamage == null) {
        break missingId;
      }

      id = R.id.tv_total_damage_value;
      TextViewPlus tvTotalDamageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDamageValue == null) {
        break missingId;
      }

      // The cast requires the bound view to be a CoordinatorLayout; a different root type throws
      // ClassCastException even after all sixteen lookups pass.
      return new IntimationDetailBottomSheetBinding((CoordinatorLayout) rootView, divider, divider1,
          divider2, ivClose, llRoot, tvAffectedArea, tvAffectedAreaValue, tvCalculatedDamage,
          tvCropLoss, tvCropLossValue, tvEdit, tvHeader, tvProceed, tvSubTitle, tvTotalDamage,
          tvTotalDamageValue);
    }
    // Reached only through a break, so id is the failing lookup's ID; getResourceName maps it to a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message pairs a fixed prefix with that name, so a layout edit that drops or renames a
    // child fails here, naming the child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
