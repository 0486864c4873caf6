/*
 * Wraps the views of the wallet_history_item_new layout in typed final fields. inflate builds the
 * layout and then delegates to bind, and bind can also be called directly on a root that is
 * already inflated. bind fetches the children one after another and builds the binding only if all
 * of them are present. If any child is missing, it throws instead of returning a partial binding.
 * The root LinearLayout is exposed both through getRoot and through the llTop field.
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
 * The Class <code>WalletHistoryItemNewBinding.java</code> is class file for Wallet history item new.
 *
 */
public final class WalletHistoryItemNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clRetry;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTransaction;

  /**
   * Typed as plain View because bind looks it up without a narrower cast, so callers cannot rely
   * on it being any particular subclass.
   */
  @NonNull
  public final View dottedLine;

  @NonNull
  public final View dottedLine1;

  @NonNull
  public final AppCompatImageView ivCopy;

  @NonNull
  public final AppCompatImageView ivNext;

  /**
   * Not found by id: it is the root view itself, so it can never be reported as missing and is
   * always the same instance that getRoot returns.
   */
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextViewPlus tvAddedAmount;

  @NonNull
  public final TextViewPlus tvApplicationHolder;

  @NonNull
  public final TextViewPlus tvClosingBalance;

  @NonNull
  public final TextViewPlus tvRechargeDate;

  @NonNull
  public final TextViewPlus tvRetry;

  @NonNull
  public final TextViewPlus tvStatus;

  @NonNull
  public final TextViewPlus tvTransactionId;

  @NonNull
  public final TextViewPlus tvTransactionIdValue;

  @NonNull
  public final TextViewPlus tvTransactionMode;

  @NonNull
  public final TextViewPlus tvTransactionNumber;

  @NonNull
  public final TextViewPlus tvTransactionNumberValue;

  private WalletHistoryItemNewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clRetry, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout clTransaction, @NonNull View dottedLine,
      @NonNull View dottedLine1, @NonNull AppCompatImageView ivCopy,
      @NonNull AppCompatImageView ivNext, @NonNull LinearLayout llTop,
      @NonNull TextViewPlus tvAddedAmount, @NonNull TextViewPlus tvApplicationHolder,
      @NonNull TextViewPlus tvClosingBalance, @NonNull TextViewPlus tvRechargeDate,
      @NonNull TextViewPlus tvRetry, @NonNull TextViewPlus tvStatus,
      @NonNull TextViewPlus tvTransactionId, @NonNull TextViewPlus tvTransactionIdValue,
      @NonNull TextViewPlus tvTransactionMode, @NonNull TextViewPlus tvTransactionNumber,
      @NonNull TextViewPlus tvTransactionNumberValue) {
    this.rootView = rootView;
    this.clRetry = clRetry;
    this.clRoot = clRoot;
    this.clTransaction = clTransaction;
    this.dottedLine = dottedLine;
    this.dottedLine1 = dottedLine1;
    this.ivCopy = ivCopy;
    this.ivNext = ivNext;
    this.llTop = llTop;
    this.tvAddedAmount = tvAddedAmount;
    this.tvApplicationHolder = tvApplicationHolder;
    this.tvClosingBalance = tvClosingBalance;
    this.tvRechargeDate = tvRechargeDate;
    this.tvRetry = tvRetry;
    this.tvStatus = tvStatus;
    this.tvTransactionId = tvTransactionId;
    this.tvTransactionIdValue = tvTransactionIdValue;
    this.tvTransactionMode = tvTransactionMode;
    this.tvTransactionNumber = tvTransactionNumber;
    this.tvTransactionNumberValue = tvTransactionNumberValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletHistoryItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletHistoryItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below so that the inflater returns the layout's root, which
    // is the view bind needs. Passing the parent still lets the inflater give the root layout
    // params that fit it.
    View root = inflater.inflate(R.layout.wallet_history_item_new, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent has to be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletHistoryItemNewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each lookup first stores its id and then breaks out on null, so after a break id names the
    // first missing child in this fixed order. If cl_retry and tv_status are both absent, for
    // example, only cl_retry is reported, because it is checked first.
    missingId: {
      id = R.id.cl_retry;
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
      // findChildViewById searches beneath rootView. The result is assigned to a View here, so any
      // widget with this id is accepted.
      View dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.dotted_line_1;
      View dottedLine1 = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine1 == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      AppCompatImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_next;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      // The root view itself is the ll_top layout.
      LinearLayout llTop = (LinearLayout) rootView;

      // Because llTop is taken from the root and not looked up, id keeps R.id.iv_next until this
      // assignment, and a missing-view error can never name ll_top.
      id = R.id.tv_added_amount;
      TextViewPlus tvAddedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAddedAmount == null) {
        break missingId;
      }

      id = R.id.tv_application_holder;
      TextViewPlus tvApplicationHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationHolder == null) {
        break missingId;
      }

      id = R.id.tv_closing_balance;
      TextViewPlus tvClosingBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvClosingBalance == null) {
        break missingId;
      }

      id = R.id.tv_recharge_date;
      TextViewPlus tvRechargeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeDate == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextViewPlus tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextViewPlus tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_transaction_id;
      TextViewPlus tvTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionId == null) {
        break missingId;
      }

      id = R.id.tv_transaction_id_value;
      TextViewPlus tvTransactionIdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionIdValue == null) {
        break missingId;
      }

      id = R.id.tv_transaction_mode;
      TextViewPlus tvTransactionMode = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionMode == null) {
        break missingId;
      }

      id = R.id.tv_transaction_number;
      TextViewPlus tvTransactionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionNumber == null) {
        break missingId;
      }

      id = R.id.tv_transaction_number_value;
      TextViewPlus tvTransactionNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionNumberValue == null) {
        break missingId;
      }

      // The root is cast again and passed as both rootView and llTop. Both fields, and getRoot,
      // therefore refer to the same LinearLayout.
      return new WalletHistoryItemNewBinding((LinearLayout) rootView, clRetry, clRoot, clTransaction,
          dottedLine, dottedLine1, ivCopy, ivNext, llTop, tvAddedAmount, tvApplicationHolder,
          tvClosingBalance, tvRechargeDate, tvRetry, tvStatus, tvTransactionId,
          tvTransactionIdValue, tvTransactionMode, tvTransactionNumber, tvTransactionNumberValue);
    }
    // Reached only through a break, when id holds the first child that was not found.
    // getResourceName turns it into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
