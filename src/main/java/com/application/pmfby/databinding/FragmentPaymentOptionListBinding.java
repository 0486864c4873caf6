/*
 * Binds the fragment_payment_option_list view tree to final fields for its container layouts, the
 * rb and rb1 views, the rv_payment_option RecyclerView, the TextViewPlus amount and action views,
 * and a nested header binding. Both inflate overloads inflate without attaching, optionally add
 * the root to parent, then call bind. bind looks each id up in alphabetical order and stops at the
 * first absent one, throwing with that id's resource name. A returned instance therefore has every
 * field non-null, and each is set once in the private constructor.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.RadioButtonPlus;
import com.mitador.kotlin.views.TextViewPlus;

/**
 * ViewBinding for R.layout.fragment_payment_option_list.
 */
public final class FragmentPaymentOptionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddMoney;

  @NonNull
  public final ConstraintLayout clInsufficientBalance;

  /**
   * Typed LinearLayout, unlike the other cl-prefixed fields, because bind looks it up as
   * LinearLayout. A ConstraintLayout under cl_link_payment would throw ClassCastException at that
   * lookup. Changing the element in the layout means changing this field, the constructor
   * parameter and the local in bind together.
   */
  @NonNull
  public final LinearLayout clLinkPayment;

  @NonNull
  public final ConstraintLayout clWalletPayment;

  /**
   * A nested binding built by NonLoaneeApplicationHeaderBinding.bind from the view under
   * R.id.header.
   */
  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  @NonNull
  public final RadioButtonPlus rb;

  /**
   * Bound from R.id.rb_1; the field name drops the underscore, as with every other id here.
   */
  @NonNull
  public final RadioButtonPlus rb1;

  @NonNull
  public final RecyclerView rvPaymentOption;

  @NonNull
  public final ConstraintLayout subHeader;

  @NonNull
  public final TextViewPlus tvAvailableAmount;

  @NonNull
  public final TextViewPlus tvPay;

  @NonNull
  public final TextViewPlus tvPremiumAmount;

  @NonNull
  public final TextViewPlus tvToPayAmount;

  @NonNull
  public final TextViewPlus tvViewBreak;

  /**
   * Arguments are positional. clAddMoney, clInsufficientBalance, clWalletPayment and subHeader
   * share one type, and the five TextViewPlus parameters are adjacent. A swap among any of them
   * still compiles but binds the wrong view, so keep this order matched to the call in bind.
   */
  private FragmentPaymentOptionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddMoney, @NonNull ConstraintLayout clInsufficientBalance,
      @NonNull LinearLayout clLinkPayment, @NonNull ConstraintLayout clWalletPayment,
      @NonNull NonLoaneeApplicationHeaderBinding header, @NonNull RadioButtonPlus rb,
      @NonNull RadioButtonPlus rb1, @NonNull RecyclerView rvPaymentOption,
      @NonNull ConstraintLayout subHeader, @NonNull TextViewPlus tvAvailableAmount,
      @NonNull TextViewPlus tvPay, @NonNull TextViewPlus tvPremiumAmount,
      @NonNull TextViewPlus tvToPayAmount, @NonNull TextViewPlus tvViewBreak) {
    this.rootView = rootView;
    this.clAddMoney = clAddMoney;
    this.clInsufficientBalance = clInsufficientBalance;
    this.clLinkPayment = clLinkPayment;
    this.clWalletPayment = clWalletPayment;
    this.header = header;
    this.rb = rb;
    this.rb1 = rb1;
    this.rvPaymentOption = rvPaymentOption;
    this.subHeader = subHeader;
    this.tvAvailableAmount = tvAvailableAmount;
    this.tvPay = tvPay;
    this.tvPremiumAmount = tvPremiumAmount;
    this.tvToPayAmount = tvToPayAmount;
    this.tvViewBreak = tvViewBreak;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentOptionListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root carries no container layout params until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the inflater's return value; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_payment_option_list, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentOptionListBinding bind(@NonNull View rootView) {
    // Outlives the labeled block so the error path can report which lookup failed.
    int id;
    missingId: {
      id = R.id.cl_add_money;
      // Lookups stop at the first null. If cl_add_money and tv_pay are both absent, the message
      // names only cl_add_money.
      ConstraintLayout clAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (clAddMoney == null) {
        break missingId;
      }

      id = R.id.cl_insufficient_balance;
      ConstraintLayout clInsufficientBalance = ViewBindings.findChildViewById(rootView, id);
      if (clInsufficientBalance == null) {
        break missingId;
      }

      id = R.id.cl_link_payment;
      LinearLayout clLinkPayment = ViewBindings.findChildViewById(rootView, id);
      if (clLinkPayment == null) {
        break missingId;
      }

      id = R.id.cl_wallet_payment;
      ConstraintLayout clWalletPayment = ViewBindings.findChildViewById(rootView, id);
      if (clWalletPayment == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs the nested header bind before the rb, rv_, sub_ and tv_ lookups, so any failure
      // inside it comes first.
      NonLoaneeApplicationHeaderBinding binding_header = NonLoaneeApplicationHeaderBinding.bind(header);

      id = R.id.rb;
      RadioButtonPlus rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.rb_1;
      RadioButtonPlus rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rv_payment_option;
      RecyclerView rvPaymentOption = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentOption == null) {
        break missingId;
      }

      id = R.id.sub_header;
      ConstraintLayout subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.tv_available_amount;
      TextViewPlus tvAvailableAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextViewPlus tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_premium_amount;
      TextViewPlus tvPremiumAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumAmount == null) {
        break missingId;
      }

      id = R.id.tv_to_pay_amount;
      TextViewPlus tvToPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvToPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_view_break;
      TextViewPlus tvViewBreak = ViewBindings.findChildViewById(rootView, id);
      if (tvViewBreak == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentPaymentOptionListBinding((ConstraintLayout) rootView, clAddMoney,
          clInsufficientBalance, clLinkPayment, clWalletPayment, binding_header, rb, rb1,
          rvPaymentOption, subHeader, tvAvailableAmount, tvPay, tvPremiumAmount, tvToPayAmount,
          tvViewBreak);
    }
    // getResourceName gives package:type/entry, so a missing tv_view_break yields a message ending
    // in "id/tv_view_break".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
