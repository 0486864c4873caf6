/*
 * Wraps the views of the wallet_history_shimmer_item layout in typed final fields. The children
 * are the same as in the wallet history item binding, minus the UTR number text. inflate builds
 * the layout and delegates to bind, which looks up all six children in order. bind returns a
 * binding only when every child is present and otherwise throws with the name of the first missing
 * id.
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

/**
 * The Class <code>WalletHistoryShimmerItemBinding.java</code> is class file for Wallet history shimmer item.
 *
 */
public final class WalletHistoryShimmerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivApplicationStatus;

  @NonNull
  public final TextViewPlus tvAddedAmount;

  @NonNull
  public final TextViewPlus tvAddedDate;

  @NonNull
  public final TextViewPlus tvAddedWallet;

  @NonNull
  public final TextViewPlus tvClosingBalance;

  private WalletHistoryShimmerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatImageView ivApplicationStatus,
      @NonNull TextViewPlus tvAddedAmount, @NonNull TextViewPlus tvAddedDate,
      @NonNull TextViewPlus tvAddedWallet, @NonNull TextViewPlus tvClosingBalance) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivApplicationStatus = ivApplicationStatus;
    this.tvAddedAmount = tvAddedAmount;
    this.tvAddedDate = tvAddedDate;
    this.tvAddedWallet = tvAddedWallet;
    this.tvClosingBalance = tvClosingBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletHistoryShimmerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-specific layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletHistoryShimmerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root, not the parent,
    // for bind to cast and search. The parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.wallet_history_shimmer_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since the parent is used
      // directly here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletHistoryShimmerItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // id is updated before each lookup, so a break leaves it set to the child that was not found.
    // For example, a layout without tv_added_wallet ends with id equal to R.id.tv_added_wallet.
    missingId: {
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

      id = R.id.tv_added_amount;
      TextViewPlus tvAddedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAddedAmount == null) {
        break missingId;
      }

      id = R.id.tv_added_date;
      TextViewPlus tvAddedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAddedDate == null) {
        break missingId;
      }

      id = R.id.tv_added_wallet;
      TextViewPlus tvAddedWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvAddedWallet == null) {
        break missingId;
      }

      id = R.id.tv_closing_balance;
      TextViewPlus tvClosingBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvClosingBalance == null) {
        break missingId;
      }

      return new WalletHistoryShimmerItemBinding((LinearLayout) rootView, clRoot,
          ivApplicationStatus, tvAddedAmount, tvAddedDate, tvAddedWallet, tvClosingBalance);
    }
    // Converts the numeric id into its resource name so the thrown message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
