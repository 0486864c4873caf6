/*
 * Binds the land premium breakup screen: one area input with its layout wrapper, a nested header
 * binding, and ten text views for the premium figures, the share labels with their amounts, and a
 * next action. Both inflate overloads inflate fragment_land_premium_breakup and pass the root to
 * bind. bind checks the thirteen lookups in turn and builds the object only when all succeed. It
 * throws on the first missing id instead of returning a partial binding.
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
import com.mitador.kotlin.views.EditTextPlus;
import com.mitador.kotlin.views.TextInputLayoutPlus;
import com.mitador.kotlin.views.TextViewPlus;

/**
 * ViewBinding for R.layout.fragment_land_premium_breakup.
 */
public final class FragmentLandPremiumBreakupBinding implements ViewBinding {
  /**
   * The layout root handed back by getRoot. It is set once in the constructor and never replaced.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditTextPlus etArea;

  /**
   * Wraps the included header view, so the header's own children are available as this field's
   * members.
   */
  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  @NonNull
  public final TextInputLayoutPlus tilArea;

  @NonNull
  public final TextViewPlus tvCentralGovtShare;

  @NonNull
  public final TextViewPlus tvCentralGovtShareAmount;

  @NonNull
  public final TextViewPlus tvFarmerShare;

  @NonNull
  public final TextViewPlus tvFarmerShareAmount;

  @NonNull
  public final TextViewPlus tvNext;

  @NonNull
  public final TextViewPlus tvPremiumRateAmount;

  @NonNull
  public final TextViewPlus tvPremiumToPayAmount;

  @NonNull
  public final TextViewPlus tvStateGovtShare;

  @NonNull
  public final TextViewPlus tvStateGovtShareAmount;

  @NonNull
  public final TextViewPlus tvSumInsuredAmount;

  /**
   * Reachable only from bind, which guarantees each argument was found under the same root.
   */
  private FragmentLandPremiumBreakupBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditTextPlus etArea, @NonNull NonLoaneeApplicationHeaderBinding header,
      @NonNull TextInputLayoutPlus tilArea, @NonNull TextViewPlus tvCentralGovtShare,
      @NonNull TextViewPlus tvCentralGovtShareAmount, @NonNull TextViewPlus tvFarmerShare,
      @NonNull TextViewPlus tvFarmerShareAmount, @NonNull TextViewPlus tvNext,
      @NonNull TextViewPlus tvPremiumRateAmount, @NonNull TextViewPlus tvPremiumToPayAmount,
      @NonNull TextViewPlus tvStateGovtShare, @NonNull TextViewPlus tvStateGovtShareAmount,
      @NonNull TextViewPlus tvSumInsuredAmount) {
    this.rootView = rootView;
    this.etArea = etArea;
    this.header = header;
    this.tilArea = tilArea;
    this.tvCentralGovtShare = tvCentralGovtShare;
    this.tvCentralGovtShareAmount = tvCentralGovtShareAmount;
    this.tvFarmerShare = tvFarmerShare;
    this.tvFarmerShareAmount = tvFarmerShareAmount;
    this.tvNext = tvNext;
    this.tvPremiumRateAmount = tvPremiumRateAmount;
    this.tvPremiumToPayAmount = tvPremiumToPayAmount;
    this.tvStateGovtShare = tvStateGovtShare;
    this.tvStateGovtShareAmount = tvStateGovtShareAmount;
    this.tvSumInsuredAmount = tvSumInsuredAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLandPremiumBreakupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the view's layout_ attributes get params only once
    // a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandPremiumBreakupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because true would make the inflater return the
    // parent instead of this layout's root. The parent still supplies the type of layout params.
    View root = inflater.inflate(R.layout.fragment_land_premium_breakup, parent, false);
    // When attaching, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandPremiumBreakupBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its id before searching. A null result breaks out with that id, so the
    // throw below can name the view that failed.
    missingId: {
      id = R.id.et_area;
      EditTextPlus etArea = ViewBindings.findChildViewById(rootView, id);
      if (etArea == null) {
        break missingId;
      }

      id = R.id.header;
      // The included header is found as a generic View. A null check is the only guard before it
      // is wrapped in its own binding on the next step.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      NonLoaneeApplicationHeaderBinding binding_header = NonLoaneeApplicationHeaderBinding.bind(header);

      id = R.id.til_area;
      TextInputLayoutPlus tilArea = ViewBindings.findChildViewById(rootView, id);
      if (tilArea == null) {
        break missingId;
      }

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

      // Example of the stop-at-first-miss rule: if tv_next is absent, the ids after it, from
      // tv_premium_rate_amount onward, are never searched.
      id = R.id.tv_next;
      TextViewPlus tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_premium_rate_amount;
      TextViewPlus tvPremiumRateAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumRateAmount == null) {
        break missingId;
      }

      id = R.id.tv_premium_to_pay_amount;
      TextViewPlus tvPremiumToPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumToPayAmount == null) {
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

      id = R.id.tv_sum_insured_amount;
      TextViewPlus tvSumInsuredAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSumInsuredAmount == null) {
        break missingId;
      }

      // The root cast means only a ConstraintLayout root is accepted. Constructor argument order
      // must follow the parameter list, because most parameters are TextViewPlus and a swap would
      // still compile.
      return new FragmentLandPremiumBreakupBinding((ConstraintLayout) rootView, etArea,
          binding_header, tilArea, tvCentralGovtShare, tvCentralGovtShareAmount, tvFarmerShare,
          tvFarmerShareAmount, tvNext, tvPremiumRateAmount, tvPremiumToPayAmount, tvStateGovtShare,
          tvStateGovtShareAmount, tvSumInsuredAmount);
    }
    // Reached only by a break. The id's full resource name is looked up from the root's resources
    // and appended to a fixed message, e.g. one ending id/tv_sum_insured_amount when that last
    // view is the only one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
