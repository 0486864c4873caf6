/*
 * Wraps the crop_list_item card and exposes a delete icon, an inner ConstraintLayout and twelve
 * text views for one crop entry. The inflate methods inflate detached, attach on request and then
 * call bind. bind looks up each required child by id in a fixed order and fails on the first one
 * that is absent. A binding is therefore only returned when every field is non-null.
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
import com.google.android.material.card.MaterialCardView;
import com.mitador.kotlin.views.TextViewPlus;

/**
 * ViewBinding for R.layout.crop_list_item.
 */
public final class CropListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final TextViewPlus tvCropName;

  @NonNull
  public final TextViewPlus tvInsuredArea;

  @NonNull
  public final TextViewPlus tvInsuredAreaValue;

  @NonNull
  public final TextViewPlus tvKhasra;

  @NonNull
  public final TextViewPlus tvKhasraNo;

  @NonNull
  public final TextViewPlus tvKhataDiscription;

  @NonNull
  public final TextViewPlus tvMixCropRatio;

  @NonNull
  public final TextViewPlus tvPremiumPaidAmount;

  @NonNull
  public final TextViewPlus tvRatio;

  @NonNull
  public final TextViewPlus tvSowingDate;

  @NonNull
  public final TextViewPlus tvSumInsuredAmount;

  @NonNull
  public final TextViewPlus tvTitle;

  /**
   * Private, so every instance comes from bind, which only calls it after all lookups succeed.
   */
  private CropListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull ConstraintLayout llRoot,
      @NonNull TextViewPlus tvCropName, @NonNull TextViewPlus tvInsuredArea,
      @NonNull TextViewPlus tvInsuredAreaValue, @NonNull TextViewPlus tvKhasra,
      @NonNull TextViewPlus tvKhasraNo, @NonNull TextViewPlus tvKhataDiscription,
      @NonNull TextViewPlus tvMixCropRatio, @NonNull TextViewPlus tvPremiumPaidAmount,
      @NonNull TextViewPlus tvRatio, @NonNull TextViewPlus tvSowingDate,
      @NonNull TextViewPlus tvSumInsuredAmount, @NonNull TextViewPlus tvTitle) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.llRoot = llRoot;
    this.tvCropName = tvCropName;
    this.tvInsuredArea = tvInsuredArea;
    this.tvInsuredAreaValue = tvInsuredAreaValue;
    this.tvKhasra = tvKhasra;
    this.tvKhasraNo = tvKhasraNo;
    this.tvKhataDiscription = tvKhataDiscription;
    this.tvMixCropRatio = tvMixCropRatio;
    this.tvPremiumPaidAmount = tvPremiumPaidAmount;
    this.tvRatio = tvRatio;
    this.tvSowingDate = tvSowingDate;
    this.tvSumInsuredAmount = tvSumInsuredAmount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CropListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned root is the card itself, which bind expects; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.crop_list_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropListItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    // The labeled block acts as a single exit: any failed lookup jumps past the return to the
    // error code below.
    missingId: {
      id = R.id.iv_delete;
      // ViewBindings.findChildViewById searches below rootView. A view with the id but of another
      // type would fail at this assignment's cast.
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        // Stops at the first missing view, so only that id is reported even if later ones are
        // absent too.
        break missingId;
      }

      id = R.id.ll_root;
      ConstraintLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_crop_name;
      TextViewPlus tvCropName = ViewBindings.findChildViewById(rootView, id);
      if (tvCropName == null) {
        break missingId;
      }

      id = R.id.tv_insured_area;
      TextViewPlus tvInsuredArea = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuredArea == null) {
        break missingId;
      }

      id = R.id.tv_insured_area_value;
      TextViewPlus tvInsuredAreaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuredAreaValue == null) {
        break missingId;
      }

      id = R.id.tv_khasra;
      TextViewPlus tvKhasra = ViewBindings.findChildViewById(rootView, id);
      if (tvKhasra == null) {
        break missingId;
      }

      id = R.id.tv_khasra_no;
      TextViewPlus tvKhasraNo = ViewBindings.findChildViewById(rootView, id);
      if (tvKhasraNo == null) {
        break missingId;
      }

      id = R.id.tv_khata_discription;
      TextViewPlus tvKhataDiscription = ViewBindings.findChildViewById(rootView, id);
      if (tvKhataDiscription == null) {
        break missingId;
      }

      id = R.id.tv_mix_crop_ratio;
      TextViewPlus tvMixCropRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvMixCropRatio == null) {
        break missingId;
      }

      id = R.id.tv_premium_paid_amount;
      TextViewPlus tvPremiumPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumPaidAmount == null) {
        break missingId;
      }

      id = R.id.tv_ratio;
      TextViewPlus tvRatio = ViewBindings.findChildViewById(rootView, id);
      // Example: if tv_ratio were absent, the checks for iv_delete through tv_premium_paid_amount
      // pass, control breaks here and id is still R.id.tv_ratio.
      if (tvRatio == null) {
        break missingId;
      }

      id = R.id.tv_sowing_date;
      TextViewPlus tvSowingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSowingDate == null) {
        break missingId;
      }

      id = R.id.tv_sum_insured_amount;
      TextViewPlus tvSumInsuredAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSumInsuredAmount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewPlus tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view. The root itself must be a
      // MaterialCardView for the cast.
      return new CropListItemBinding((MaterialCardView) rootView, ivDelete, llRoot, tvCropName,
          tvInsuredArea, tvInsuredAreaValue, tvKhasra, tvKhasraNo, tvKhataDiscription,
          tvMixCropRatio, tvPremiumPaidAmount, tvRatio, tvSowingDate, tvSumInsuredAmount, tvTitle);
    }
    // getResourceName returns the full package:type/entry name of the id left from the failed
    // lookup, such as one ending in id/tv_ratio.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException, not a checked exception, so callers that inflate this layout
    // see the failure at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
