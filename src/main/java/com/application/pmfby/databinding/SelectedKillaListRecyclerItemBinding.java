/*
 * Binds the selected_killa_list_recycler_item layout: a LinearLayout root holding a guideline, an
 * edit icon, a details container, a checkbox, a divider view and many label and value text views.
 * Both inflate overloads end in bind, which looks up each child in a fixed order, stops at the
 * first missing one and throws with its resource name. Otherwise all twenty public references go
 * to the private constructor, so a returned binding never holds a null field. The root appears
 * twice, as rootView and as llRoot.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.CheckBoxPlus;
import com.mitador.kotlin.views.TextViewPlus;

public final class SelectedKillaListRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivEditArea;

  @NonNull
  public final LinearLayout llDetails;

  /**
   * Not a child lookup: bind assigns the root view itself here, so llRoot and getRoot refer to the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * Typed as CheckBoxPlus; the view found under R.id.rb_survey must be of that class.
   */
  @NonNull
  public final CheckBoxPlus rbSurvey;

  @NonNull
  public final TextViewPlus tvFarmer;

  @NonNull
  public final TextViewPlus tvFarmerShare;

  @NonNull
  public final TextViewPlus tvFarmerShareAmount;

  @NonNull
  public final TextViewPlus tvIndividualArea;

  @NonNull
  public final TextViewPlus tvIndividualAreaValue;

  @NonNull
  public final TextViewPlus tvKilla;

  @NonNull
  public final TextViewPlus tvKillaNo;

  @NonNull
  public final TextViewPlus tvNumber;

  @NonNull
  public final TextViewPlus tvPremiumRate;

  @NonNull
  public final TextViewPlus tvPremiumRateAmount;

  @NonNull
  public final TextViewPlus tvSumInsured;

  @NonNull
  public final TextViewPlus tvSumInsuredAmount;

  @NonNull
  public final TextViewPlus tvTotalPremium;

  @NonNull
  public final TextViewPlus tvTotalPremiumAmount;

  /**
   * Declared as plain View, so a view of any class with id R.id.view satisfies the lookup.
   */
  @NonNull
  public final View view;

  private SelectedKillaListRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline guideline, @NonNull AppCompatImageView ivEditArea,
      @NonNull LinearLayout llDetails, @NonNull LinearLayout llRoot, @NonNull CheckBoxPlus rbSurvey,
      @NonNull TextViewPlus tvFarmer, @NonNull TextViewPlus tvFarmerShare,
      @NonNull TextViewPlus tvFarmerShareAmount, @NonNull TextViewPlus tvIndividualArea,
      @NonNull TextViewPlus tvIndividualAreaValue, @NonNull TextViewPlus tvKilla,
      @NonNull TextViewPlus tvKillaNo, @NonNull TextViewPlus tvNumber,
      @NonNull TextViewPlus tvPremiumRate, @NonNull TextViewPlus tvPremiumRateAmount,
      @NonNull TextViewPlus tvSumInsured, @NonNull TextViewPlus tvSumInsuredAmount,
      @NonNull TextViewPlus tvTotalPremium, @NonNull TextViewPlus tvTotalPremiumAmount,
      @NonNull View view) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivEditArea = ivEditArea;
    this.llDetails = llDetails;
    this.llRoot = llRoot;
    this.rbSurvey = rbSurvey;
    this.tvFarmer = tvFarmer;
    this.tvFarmerShare = tvFarmerShare;
    this.tvFarmerShareAmount = tvFarmerShareAmount;
    this.tvIndividualArea = tvIndividualArea;
    this.tvIndividualAreaValue = tvIndividualAreaValue;
    this.tvKilla = tvKilla;
    this.tvKillaNo = tvKillaNo;
    this.tvNumber = tvNumber;
    this.tvPremiumRate = tvPremiumRate;
    this.tvPremiumRateAmount = tvPremiumRateAmount;
    this.tvSumInsured = tvSumInsured;
    this.tvSumInsuredAmount = tvSumInsuredAmount;
    this.tvTotalPremium = tvTotalPremium;
    this.tvTotalPremiumAmount = tvTotalPremiumAmount;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedKillaListRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedKillaListRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent, if any, supply layout parameters only; attachToParent true
    // needs a non-null parent because addView does the attaching.
    View root = inflater.inflate(R.layout.selected_killa_list_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedKillaListRecyclerItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    // id is reassigned before each lookup, so when several views are missing only the first in
    // this order is named; for example, if both tv_killa and tv_total_premium are absent, the
    // message cites tv_killa.
    missingId: {
      id = R.id.guideline;
      // findChildViewById searches beneath rootView and returns null when nothing matches; its
      // generic result is cast to the declared type, so a view of another class with this id
      // throws ClassCastException instead of reaching the missing-view message.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_edit_area;
      AppCompatImageView ivEditArea = ViewBindings.findChildViewById(rootView, id);
      if (ivEditArea == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      // Needs no lookup and cannot come back null, so id is not reassigned; a root of another
      // class throws ClassCastException here, after the first three lookups have passed.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rb_survey;
      CheckBoxPlus rbSurvey = ViewBindings.findChildViewById(rootView, id);
      if (rbSurvey == null) {
        break missingId;
      }

      id = R.id.tv_farmer;
      TextViewPlus tvFarmer = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmer == null) {
        break missingId;
      }

      id = R.id.tv_farmer_share;
      TextViewPlus tvFarmerShare = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmerShare == null) {
        break missingId;
      }

      id = R.id.tv_farmer_share_amount;
      TextViewPlus tvFarmerShareAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmerShareAmount == null) {
        break missingId;
      }

      id = R.id.tv_individual_area;
      TextViewPlus tvIndividualArea = ViewBindings.findChildViewById(rootView, id);
      if (tvIndividualArea == null) {
        break missingId;
      }

      id = R.id.tv_individual_area_value;
      TextViewPlus tvIndividualAreaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIndividualAreaValue == null) {
        break missingId;
      }

      id = R.id.tv_killa;
      TextViewPlus tvKilla = ViewBindings.findChildViewById(rootView, id);
      if (tvKilla == null) {
        break missingId;
      }

      id = R.id.tv_killa_no;
      TextViewPlus tvKillaNo = ViewBindings.findChildViewById(rootView, id);
      if (tvKillaNo == null) {
        break missingId;
      }

      // The same id name tv_number is also used by the season_item layout; each lookup here only
      // searches this item's own tree.
      id = R.id.tv_number;
      TextViewPlus tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_premium_rate;
      TextViewPlus tvPremiumRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumRate == null) {
        break missingId;
      }

      id = R.id.tv_premium_rate_amount;
      TextViewPlus tvPremiumRateAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumRateAmount == null) {
        break missingId;
      }

      id = R.id.tv_sum_insured;
      TextViewPlus tvSumInsured = ViewBindings.findChildViewById(rootView, id);
      if (tvSumInsured == null) {
        break missingId;
      }

      id = R.id.tv_sum_insured_amount;
      TextViewPlus tvSumInsuredAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSumInsuredAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_premium;
      TextViewPlus tvTotalPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPremium == null) {
        break missingId;
      }

      id = R.id.tv_total_premium_amount;
      TextViewPlus tvTotalPremiumAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPremiumAmount == null) {
        break missingId;
      }

      // Last lookup; once it passes, no required view is missing and the block returns.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot and once as llRoot.
      return new SelectedKillaListRecyclerItemBinding((LinearLayout) rootView, guideline,
          ivEditArea, llDetails, llRoot, rbSurvey, tvFarmer, tvFarmerShare, tvFarmerShareAmount,
          tvIndividualArea, tvIndividualAreaValue, tvKilla, tvKillaNo, tvNumber, tvPremiumRate,
          tvPremiumRateAmount, tvSumInsured, tvSumInsuredAmount, tvTotalPremium,
          tvTotalPremiumAmount, view);
    }
    // Reached only through a break; id still holds the lookup that failed, and getResourceName
    // turns it into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
