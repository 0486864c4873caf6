/*
 * Wraps one inflated policy_detail_bottom_sheet layout, rooted in a CoordinatorLayout, and keeps
 * references to nineteen required child views: a guideline, an image view, a ConstraintLayout and
 * sixteen text views. Callers use inflate, which hands the new root to bind, or call bind directly
 * on a view they already have. bind looks up every child in a fixed order and throws
 * NullPointerException for the first one it cannot find, so a returned binding always has all
 * fields set. The class sets no text and attaches no listeners; whoever holds the binding fills
 * and wires the views.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

public final class PolicyDetailBottomSheetBinding implements ViewBinding {
  /**
   * This is the view handed to bind and is not looked up by ID. getRoot returns it so callers can
   * install it as the sheet's content.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Guideline guideline;

  /**
   * No click handling is set here. Wiring this view, like tvProceed, is left to the code that
   * holds the binding.
   */
  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * This is a ConstraintLayout found by ID like the other children, and it is a separate field
   * from the CoordinatorLayout root.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final TextViewPlus tvAccount;

  @NonNull
  public final TextViewPlus tvAccountNumber;

  @NonNull
  public final TextViewPlus tvBranch;

  @NonNull
  public final TextViewPlus tvBranchName;

  @NonNull
  public final TextViewPlus tvCrop;

  @NonNull
  public final TextViewPlus tvCropName;

  @NonNull
  public final TextViewPlus tvFarmer;

  @NonNull
  public final TextViewPlus tvFarmerName;

  @NonNull
  public final TextViewPlus tvFarmerShare;

  @NonNull
  public final TextViewPlus tvFarmerShareValue;

  @NonNull
  public final TextViewPlus tvPolicy;

  @NonNull
  public final TextViewPlus tvPolicyNumber;

  @NonNull
  public final TextViewPlus tvProceed;

  @NonNull
  public final TextViewPlus tvTitle;

  @NonNull
  public final TextViewPlus tvTotalArea;

  @NonNull
  public final TextViewPlus tvTotalAreaValue;

  /**
   * The constructor is private, so all nineteen children plus the root arrive only through bind,
   * after each has passed a null check.
   */
  private PolicyDetailBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Guideline guideline, @NonNull AppCompatImageView ivClose,
      @NonNull ConstraintLayout llRoot, @NonNull TextViewPlus tvAccount,
      @NonNull TextViewPlus tvAccountNumber, @NonNull TextViewPlus tvBranch,
      @NonNull TextViewPlus tvBranchName, @NonNull TextViewPlus tvCrop,
      @NonNull TextViewPlus tvCropName, @NonNull TextViewPlus tvFarmer,
      @NonNull TextViewPlus tvFarmerName, @NonNull TextViewPlus tvFarmerShare,
      @NonNull TextViewPlus tvFarmerShareValue, @NonNull TextViewPlus tvPolicy,
      @NonNull TextViewPlus tvPolicyNumber, @NonNull TextViewPlus tvProceed,
      @NonNull TextViewPlus tvTitle, @NonNull TextViewPlus tvTotalArea,
      @NonNull TextViewPlus tvTotalAreaValue) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivClose = ivClose;
    this.llRoot = llRoot;
    this.tvAccount = tvAccount;
    this.tvAccountNumber = tvAccountNumber;
    this.tvBranch = tvBranch;
    this.tvBranchName = tvBranchName;
    this.tvCrop = tvCrop;
    this.tvCropName = tvCropName;
    this.tvFarmer = tvFarmer;
    this.tvFarmerName = tvFarmerName;
    this.tvFarmerShare = tvFarmerShare;
    this.tvFarmerShareValue = tvFarmerShareValue;
    this.tvPolicy = tvPolicy;
    this.tvPolicyNumber = tvPolicyNumber;
    this.tvProceed = tvProceed;
    this.tvTitle = tvTitle;
    this.tvTotalArea = tvTotalArea;
    this.tvTotalAreaValue = tvTotalAreaValue;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicyDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a container and
    // stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolicyDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes the root's layout params here. Attaching happens
    // below, and only when attachToParent is true, which then requires a non-null parent so
    // addView does not throw NullPointerException.
    View root = inflater.inflate(R.layout.policy_detail_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolicyDetailBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The labeled block gives one shared failure exit. Each lookup sets id before searching, so
    // any break leaves id holding exactly the view that came back null. Reordering these steps
    // changes which ID is reported when several are missing.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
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

      id = R.id.tv_account;
      TextViewPlus tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_number;
      TextViewPlus tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_branch;
      TextViewPlus tvBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvBranch == null) {
        break missingId;
      }

      id = R.id.tv_branch_name;
      TextViewPlus tvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchName == null) {
        break missingId;
      }

      id = R.id.tv_crop;
      TextViewPlus tvCrop = ViewBindings.findChildViewById(rootView, id);
      if (tvCrop == null) {
        break missingId;
      }

      id = R.id.tv_crop_name;
      TextViewPlus tvCropName = ViewBindings.findChildViewById(rootView, id);
      if (tvCropName == null) {
        break missingId;
      }

      id = R.id.tv_farmer;
      TextViewPlus tvFarmer = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmer == null) {
        break missingId;
      }

      id = R.id.tv_farmer_name;
      TextViewPlus tvFarmerName = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmerName == null) {
        break missingId;
      }

      id = R.id.tv_farmer_share;
      TextViewPlus tvFarmerShare = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmerShare == null) {
        break missingId;
      }

      // For example, if tv_farmer_share_value is absent, the twelve lookups before it succeed,
      // this one returns null, and the break leaves id equal to R.id.tv_farmer_share_value.
      // tv_policy and the later views are then never searched.
      id = R.id.tv_farmer_share_value;
      TextViewPlus tvFarmerShareValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmerShareValue == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextViewPlus tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_policy_number;
      TextViewPlus tvPolicyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyNumber == null) {
        break missingId;
      }

      id = R.id.tv_proceed;
      TextViewPlus tvProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewPlus tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_area;
      TextViewPlus tvTotalArea = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalArea == null) {
        break missingId;
      }

      id = R.id.tv_total_area_value;
      TextViewPlus tvTotalAreaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAreaValue == null) {
        break missingId;
      }

      // The CoordinatorLayout cast runs only here, after all nineteen lookups succeed. A root of
      // another type with every child present fails with ClassCastException instead of the
      // missing-view message.
      return new PolicyDetailBottomSheetBinding((CoordinatorLayout) rootView, guideline, ivClose,
          llRoot, tvAccount, tvAccountNumber, tvBranch, tvBranchName, tvCrop, tvCropName, tvFarmer,
          tvFarmerName, tvFarmerShare, tvFarmerShareValue, tvPolicy, tvPolicyNumber, tvProceed,
          tvTitle, tvTotalArea, tvTotalAreaValue);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry, so
    // the message names the view, such as one ending in id/tv_farmer_share_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
