/*
 * Holds typed references to the views of the layout_premium_breakup layout. These are a
 * ConstraintLayout root, five separator views, and five label/amount pairs of TextViewPlus for sum
 * insured, premium rate, farmer share, state government share and central government share.
 * inflate builds the view tree detached, optionally adds it to a parent, and hands the root to
 * bind. bind resolves all fifteen children by id in a fixed order and calls the private
 * constructor only when every lookup succeeds. The root is exposed twice, through getRoot and
 * through clPremiumBreakup.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

public final class LayoutPremiumBreakupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clPremiumBreakup;

  /**
   * Typed as plain View, so bind only needs each separator id to exist, whatever its widget class.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  @NonNull
  public final View separator5;

  /**
   * Each label field has a matching Amount field, for example tvSumInsured and tvSumInsuredAmount.
   * The binding links them only by name, so setting one never changes the other.
   */
  @NonNull
  public final TextViewPlus tvCentralGovtShare;

  @NonNull
  public final TextViewPlus tvCentralGovtShareAmount;

  @NonNull
  public final TextViewPlus tvFarmerShare;

  @NonNull
  public final TextViewPlus tvFarmerShareAmount;

  @NonNull
  public final TextViewPlus tvPremiumRate;

  @NonNull
  public final TextViewPlus tvPremiumRateAmount;

  @NonNull
  public final TextViewPlus tvStateGovtShare;

  @NonNull
  public final TextViewPlus tvStateGovtShareAmount;

  @NonNull
  public final TextViewPlus tvSumInsured;

  @NonNull
  public final TextViewPlus tvSumInsuredAmount;

  private LayoutPremiumBreakupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPremiumBreakup, @NonNull View separator1,
      @NonNull View separator2, @NonNull View separator3, @NonNull View separator4,
      @NonNull View separator5, @NonNull TextViewPlus tvCentralGovtShare,
      @NonNull TextViewPlus tvCentralGovtShareAmount, @NonNull TextViewPlus tvFarmerShare,
      @NonNull TextViewPlus tvFarmerShareAmount, @NonNull TextViewPlus tvPremiumRate,
      @NonNull TextViewPlus tvPremiumRateAmount, @NonNull TextViewPlus tvStateGovtShare,
      @NonNull TextViewPlus tvStateGovtShareAmount, @NonNull TextViewPlus tvSumInsured,
      @NonNull TextViewPlus tvSumInsuredAmount) {
    this.rootView = rootView;
    this.clPremiumBreakup = clPremiumBreakup;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.separator5 = separator5;
    this.tvCentralGovtShare = tvCentralGovtShare;
    this.tvCentralGovtShareAmount = tvCentralGovtShareAmount;
    this.tvFarmerShare = tvFarmerShare;
    this.tvFarmerShareAmount = tvFarmerShareAmount;
    this.tvPremiumRate = tvPremiumRate;
    this.tvPremiumRateAmount = tvPremiumRateAmount;
    this.tvStateGovtShare = tvStateGovtShare;
    this.tvStateGovtShareAmount = tvStateGovtShareAmount;
    this.tvSumInsured = tvSumInsured;
    this.tvSumInsuredAmount = tvSumInsuredAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPremiumBreakupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPremiumBreakupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the returned View the layout's own root, which bind
    // needs. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_premium_breakup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPremiumBreakupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once, never the missing-view error.
      ConstraintLayout clPremiumBreakup = (ConstraintLayout) rootView;

      // Lookups go separators first, then label/amount pairs, and stop at the first failure with
      // id left on the missing view. For example, if separator_5 and tv_farmer_share are both
      // absent, the message names separator_5.
      id = R.id.separator_1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator_2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator_3;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.separator_4;
      View separator4 = ViewBindings.findChildViewById(rootView, id);
      if (separator4 == null) {
        break missingId;
      }

      id = R.id.separator_5;
      View separator5 = ViewBindings.findChildViewById(rootView, id);
      if (separator5 == null) {
        break missingId;
      }

      // From here each pair is looked up label first, so a pair with both views absent is reported
      // by its label id.
      id = R.id.tv_central_govt_share;
      TextViewPlus tvCentralGovtShare = ViewBindings.findChildViewById(rootView, id);
      if (tvCentralGovtShare == null) {
        break missingId;
      }

      id = R.id.tv_central_govt_share_amount;
      TextViewPlus tvCentralGovtShareAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCentralGovtShareAmount == null) {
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

      id = R.id.tv_state_govt_share;
      TextViewPlus tvStateGovtShare = ViewBindings.findChildViewById(rootView, id);
      if (tvStateGovtShare == null) {
        break missingId;
      }

      id = R.id.tv_state_govt_share_amount;
      TextViewPlus tvStateGovtShareAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvStateGovtShareAmount == null) {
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

      // rootView fills both the root and clPremiumBreakup slots, so the two fields hold one
      // object.
      return new LayoutPremiumBreakupBinding((ConstraintLayout) rootView, clPremiumBreakup,
          separator1, separator2, separator3, separator4, separator5, tvCentralGovtShare,
          tvCentralGovtShareAmount, tvFarmerShare, tvFarmerShareAmount, tvPremiumRate,
          tvPremiumRateAmount, tvStateGovtShare, tvStateGovtShareAmount, tvSumInsured,
          tvSumInsuredAmount);
    }
    // getResourceName maps the failed numeric id to its resource name so the exception says which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
