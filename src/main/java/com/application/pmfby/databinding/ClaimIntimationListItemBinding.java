/*
 * Wraps one inflated claim intimation list row and gives typed references to its fifteen child
 * views, so callers do not look them up by id themselves. Either inflate overload builds the row
 * from R.layout.claim_intimation_list_item and passes the root to bind. bind looks up every child
 * by id in a fixed order and builds the holder in one constructor call. Every field is set once
 * and never reassigned, and no other state is kept. If any one child is absent, bind fails instead
 * of returning a partly filled object.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.CheckBoxPlus;
import com.mitador.kotlin.views.TextViewPlus;

public final class ClaimIntimationListItemBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the view it is given to
   * LinearLayout, so the layout's outer element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBoxPlus cbSelect;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivApplicationStatus;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextViewPlus tvAmount;

  @NonNull
  public final TextViewPlus tvApplicationId;

  @NonNull
  public final TextViewPlus tvApplicationSeason;

  @NonNull
  public final TextViewPlus tvApplicationStatus;

  @NonNull
  public final TextViewPlus tvCropName;

  @NonNull
  public final TextViewPlus tvDocketNo;

  @NonNull
  public final TextViewPlus tvDocketNoTitle;

  @NonNull
  public final TextViewPlus tvPolicy;

  @NonNull
  public final TextViewPlus tvPolicyDate;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ClaimIntimationListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBoxPlus cbSelect, @NonNull ConstraintLayout clItem,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatImageView ivApplicationStatus,
      @NonNull AppCompatImageView ivNext, @NonNull LinearLayout llTop, @NonNull TextViewPlus tvAmount,
      @NonNull TextViewPlus tvApplicationId, @NonNull TextViewPlus tvApplicationSeason,
      @NonNull TextViewPlus tvApplicationStatus, @NonNull TextViewPlus tvCropName,
      @NonNull TextViewPlus tvDocketNo, @NonNull TextViewPlus tvDocketNoTitle,
      @NonNull TextViewPlus tvPolicy, @NonNull TextViewPlus tvPolicyDate) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.clItem = clItem;
    this.clRoot = clRoot;
    this.ivApplicationStatus = ivApplicationStatus;
    this.ivNext = ivNext;
    this.llTop = llTop;
    this.tvAmount = tvAmount;
    this.tvApplicationId = tvApplicationId;
    this.tvApplicationSeason = tvApplicationSeason;
    this.tvApplicationStatus = tvApplicationStatus;
    this.tvCropName = tvCropName;
    this.tvDocketNo = tvDocketNo;
    this.tvDocketNoTitle = tvDocketNoTitle;
    this.tvPolicy = tvPolicy;
    this.tvPolicyDate = tvPolicyDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attaching, so the root gets no
   * parent-derived layout params until a caller adds it somewhere.
   */
  @NonNull
  public static ClaimIntimationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClaimIntimationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent, while the actual attach stays a separate step below.
    View root = inflater.inflate(R.layout.claim_intimation_list_item, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated row view, for example one recycled by a list adapter, not only on roots
   * made by inflate.
   */
  @NonNull
  public static ClaimIntimationListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup leaves the block with id still holding the id that was searched, so only a
    // run where all fifteen views are found reaches the return inside it. Example: if tv_amount is
    // absent, the first six lookups pass, id becomes R.id.tv_amount, the seventh lookup returns
    // null, and the message names that id.
    missingId: {
      id = R.id.cb_select;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      CheckBoxPlus cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.cl_item;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iv_application_status;
      AppCompatImageView ivApplicationStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivApplicationStatus == null) {
        break missingId;
      }

      id = R.id.iv_next;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextViewPlus tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_application_id;
      TextViewPlus tvApplicationId = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationId == null) {
        break missingId;
      }

      id = R.id.tv_application_season;
      TextViewPlus tvApplicationSeason = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationSeason == null) {
        break missingId;
      }

      id = R.id.tv_application_status;
      TextViewPlus tvApplicationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationStatus == null) {
        break missingId;
      }

      id = R.id.tv_crop_name;
      TextViewPlus tvCropName = ViewBindings.findChildViewById(rootView, id);
      if (tvCropName == null) {
        break missingId;
      }

      id = R.id.tv_docket_no;
      TextViewPlus tvDocketNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDocketNo == null) {
        break missingId;
      }

      id = R.id.tv_docket_no_title;
      TextViewPlus tvDocketNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDocketNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextViewPlus tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_policy_date;
      TextViewPlus tvPolicyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyDate == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when every child was
      // found.
      return new ClaimIntimationListItemBinding((LinearLayout) rootView, cbSelect, clItem, clRoot,
          ivApplicationStatus, ivNext, llTop, tvAmount, tvApplicationId, tvApplicationSeason,
          tvApplicationStatus, tvCropName, tvDocketNo, tvDocketNoTitle, tvPolicy, tvPolicyDate);
    }
    // Converts the numeric id into its package-qualified resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing child is reported as a NullPointerException, whichever child it is.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
