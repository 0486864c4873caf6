/*
 * Binds the views of the wallet_summary_item layout, whose root is a MaterialCardView, to typed
 * final fields so that callers can skip repeated findViewById calls. Each inflate overload
 * inflates the layout and then hands the root to bind. bind looks up every required child by ID
 * and builds the instance through the private constructor. As a result, an object exists only when
 * all eighteen children were found. If any child is missing, bind throws NullPointerException
 * naming the missing ID, and no partial binding is returned.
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
import com.mitador.kotlin.views.TextViewPlus;
import com.google.android.material.card.MaterialCardView;

public final class WalletSummaryItemBinding implements ViewBinding {
  /**
   * This is the inflated card itself, exposed only through getRoot with its concrete
   * MaterialCardView type, so callers can add it to a list or container.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clRetry;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTransaction;

  @NonNull
  public final View dottedLine;

  @NonNull
  public final View dottedLine1;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextViewPlus tvAmount;

  @NonNull
  public final TextViewPlus tvBalanceTitle;

  @NonNull
  public final TextViewPlus tvIcName;

  @NonNull
  public final TextViewPlus tvRetry;

  @NonNull
  public final TextViewPlus tvScheme;

  @NonNull
  public final TextViewPlus tvSchemeTitle;

  @NonNull
  public final TextViewPlus tvTotalWalletPayments;

  @NonNull
  public final TextViewPlus tvTotalWalletRecharge;

  @NonNull
  public final TextViewPlus tvWalletBalance;

  @NonNull
  public final TextViewPlus tvWalletPaymentsTitle;

  @NonNull
  public final TextViewPlus tvWalletRechargeTitle;

  private WalletSummaryItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clRetry, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout clTransaction, @NonNull View dottedLine,
      @NonNull View dottedLine1, @NonNull AppCompatImageView ivNext, @NonNull LinearLayout llTop,
      @NonNull TextViewPlus tvAmount, @NonNull TextViewPlus tvBalanceTitle,
      @NonNull TextViewPlus tvIcName, @NonNull TextViewPlus tvRetry,
      @NonNull TextViewPlus tvScheme, @NonNull TextViewPlus tvSchemeTitle,
      @NonNull TextViewPlus tvTotalWalletPayments, @NonNull TextViewPlus tvTotalWalletRecharge,
      @NonNull TextViewPlus tvWalletBalance, @NonNull TextViewPlus tvWalletPaymentsTitle,
      @NonNull TextViewPlus tvWalletRechargeTitle) {
    this.rootView = rootView;
    this.clRetry = clRetry;
    this.clRoot = clRoot;
    this.clTransaction = clTransaction;
    this.dottedLine = dottedLine;
    this.dottedLine1 = dottedLine1;
    this.ivNext = ivNext;
    this.llTop = llTop;
    this.tvAmount = tvAmount;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvIcName = tvIcName;
    this.tvRetry = tvRetry;
    this.tvScheme = tvScheme;
    this.tvSchemeTitle = tvSchemeTitle;
    this.tvTotalWalletPayments = tvTotalWalletPayments;
    this.tvTotalWalletRecharge = tvTotalWalletRecharge;
    this.tvWalletBalance = tvWalletBalance;
    this.tvWalletPaymentsTitle = tvWalletPaymentsTitle;
    this.tvWalletRechargeTitle = tvWalletRechargeTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent so that it can create matching LayoutParams, but it is told
    // not to attach. Attaching is done by hand below, which keeps the returned view the card root
    // rather than the parent.
    View root = inflater.inflate(R.layout.wallet_summary_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null. Calling inflate(inflater, null, true)
      // throws NullPointerException here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletSummaryItemBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the ID being searched, so when a break leaves the block, id
    // still holds the first ID not found. Lookups run in field order: if both cl_retry and
    // tv_amount are absent, only cl_retry is reported.
    missingId: {
      id = R.id.cl_retry;
      // The search covers the views under rootView, so IDs such as cl_retry that also appear in
      // other item layouts resolve only to this card's child.
      ConstraintLayout clRetry = ViewBindings.findChildViewById(rootView, id);
      if (clRetry == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.cl_transaction;
      ConstraintLayout clTransaction = ViewBindings.findChildViewById(rootView, id);
      if (clTransaction == null) {
        break missingId;
      }

      id = R.id.dotted_line;
      View dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.dotted_line_1;
      View dottedLine1 = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine1 == null) {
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

      id = R.id.tv_balance_title;
      TextViewPlus tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_ic_name;
      TextViewPlus tvIcName = ViewBindings.findChildViewById(rootView, id);
      if (tvIcName == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextViewPlus tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_scheme;
      TextViewPlus tvScheme = ViewBindings.findChildViewById(rootView, id);
      if (tvScheme == null) {
        break missingId;
      }

      id = R.id.tv_scheme_title;
      TextViewPlus tvSchemeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_wallet_payments;
      TextViewPlus tvTotalWalletPayments = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWalletPayments == null) {
        break missingId;
      }

      id = R.id.tv_total_wallet_recharge;
      TextViewPlus tvTotalWalletRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWalletRecharge == null) {
        break missingId;
      }

      id = R.id.tv_wallet_balance;
      TextViewPlus tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      id = R.id.tv_wallet_payments_title;
      TextViewPlus tvWalletPaymentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletPaymentsTitle == null) {
        break missingId;
      }

      id = R.id.tv_wallet_recharge_title;
      TextViewPlus tvWalletRechargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletRechargeTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a MaterialCardView. This can happen
      // when a view from some other layout happens to contain all eighteen IDs.
      return new WalletSummaryItemBinding((MaterialCardView) rootView, clRetry, clRoot, clTransaction,
          dottedLine, dottedLine1, ivNext, llTop, tvAmount, tvBalanceTitle, tvIcName, tvRetry,
          tvScheme, tvSchemeTitle, tvTotalWalletPayments, tvTotalWalletRecharge, tvWalletBalance,
          tvWalletPaymentsTitle, tvWalletRechargeTitle);
    }
    // This line is reached only through a break. getResourceName turns the numeric ID into its
    // full resource name so that the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
