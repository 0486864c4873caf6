/*
 * Binds the premium_details layout to typed fields: a ConstraintLayout root and seven TextViewPlus
 * children. Inflation goes through the inflate overloads into bind, which is the only way to reach
 * the private constructor. Bind checks each required text view in turn and stops at the first one
 * it cannot find. It turns that view's id into a resource name for the message of a
 * NullPointerException.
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

/**
 * ViewBinding for R.layout.premium_details.
 */
public final class PremiumDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at the same object as rootView; bind fills it by casting the root, not by a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextViewPlus tvCentralGovShareAmount;

  @NonNull
  public final TextViewPlus tvFarmerShareAmount;

  @NonNull
  public final TextViewPlus tvPremiumPaid;

  @NonNull
  public final TextViewPlus tvPremiumPaidAmount;

  @NonNull
  public final TextViewPlus tvPremiumRateAmount;

  @NonNull
  public final TextViewPlus tvStateGovShareAmount;

  @NonNull
  public final TextViewPlus tvSumInsuredAmount;

  /**
   * Fields are final and set only here, so a binding always refers to the views it was bound to.
   */
  private PremiumDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull TextViewPlus tvCentralGovShareAmount,
      @NonNull TextViewPlus tvFarmerShareAmount, @NonNull TextViewPlus tvPremiumPaid,
      @NonNull TextViewPlus tvPremiumPaidAmount, @NonNull TextViewPlus tvPremiumRateAmount,
      @NonNull TextViewPlus tvStateGovShareAmount, @NonNull TextViewPlus tvSumInsuredAmount) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.tvCentralGovShareAmount = tvCentralGovShareAmount;
    this.tvFarmerShareAmount = tvFarmerShareAmount;
    this.tvPremiumPaid = tvPremiumPaid;
    this.tvPremiumPaidAmount = tvPremiumPaidAmount;
    this.tvPremiumRateAmount = tvPremiumRateAmount;
    this.tvStateGovShareAmount = tvStateGovShareAmount;
    this.tvSumInsuredAmount = tvSumInsuredAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the layout's own root is returned even when a parent is
    // given. The parent then only supplies layout params until the view is added by hand.
    View root = inflater.inflate(R.layout.premium_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each null lookup breaks out with id naming the view that failed, skipping the
    // return below.
    missingId: {
      // The root is cast rather than searched for, since findChildViewById only looks among
      // children. A root of another class fails here with ClassCastException.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.tv_central_gov_share_amount;
      TextViewPlus tvCentralGovShareAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCentralGovShareAmount == null) {
        break missingId;
      }

      id = R.id.tv_farmer_share_amount;
      TextViewPlus tvFarmerShareAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmerShareAmount == null) {
        break missingId;
      }

      // tv_premium_paid and tv_premium_paid_amount are two separate required ids; losing either
      // one fails the bind.
      id = R.id.tv_premium_paid;
      TextViewPlus tvPremiumPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumPaid == null) {
        break missingId;
      }

      id = R.id.tv_premium_paid_amount;
      TextViewPlus tvPremiumPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumPaidAmount == null) {
        break missingId;
      }

      id = R.id.tv_premium_rate_amount;
      TextViewPlus tvPremiumRateAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumRateAmount == null) {
        break missingId;
      }

      id = R.id.tv_state_gov_share_amount;
      TextViewPlus tvStateGovShareAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvStateGovShareAmount == null) {
        break missingId;
      }

      id = R.id.tv_sum_insured_amount;
      TextViewPlus tvSumInsuredAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSumInsuredAmount == null) {
        break missingId;
      }

      return new PremiumDetailsBinding((ConstraintLayout) rootView, clRoot, tvCentralGovShareAmount,
          tvFarmerShareAmount, tvPremiumPaid, tvPremiumPaidAmount, tvPremiumRateAmount,
          tvStateGovShareAmount, tvSumInsuredAmount);
    }
    // Example: a layout without tv_state_gov_share_amount passes five checks and breaks at the
    // sixth. The message then ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
