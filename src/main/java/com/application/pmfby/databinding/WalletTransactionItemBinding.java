/*
 * Binds the views of the wallet_transaction_item layout, whose root is a LinearLayout, to typed
 * final fields for one wallet transaction row. The two inflate overloads inflate the layout and
 * then pass its root to bind. bind resolves each of the twenty-one required children in a fixed
 * order and passes them to the private constructor. It throws NullPointerException with the
 * resource name of the first absent child, so a returned binding always has every field set.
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

public final class WalletTransactionItemBinding implements ViewBinding {
  /**
   * This is the LinearLayout at the top of the inflated hierarchy, returned by getRoot. The field
   * is private, so callers reach it only through that typed accessor.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final AppCompatImageView ivCopy;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextViewPlus tvAmount;

  @NonNull
  public final TextViewPlus tvApplicationHolder;

  @NonNull
  public final TextViewPlus tvDate;

  @NonNull
  public final TextViewPlus tvPaymentFor;

  @NonNull
  public final TextViewPlus tvPolicyId;

  @NonNull
  public final TextViewPlus tvRetry;

  @NonNull
  public final TextViewPlus tvSeasonScheme;

  @NonNull
  public final TextViewPlus tvStatus;

  @NonNull
  public final TextViewPlus tvTransactionId;

  @NonNull
  public final TextViewPlus tvTransactionIdValue;

  @NonNull
  public final TextViewPlus tvTransactionMode;

  @NonNull
  public final TextViewPlus tvUtrId;

  @NonNull
  public final TextViewPlus tvUtrIdValue;

  private WalletTransactionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clRetry, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout clTransaction, @NonNull View dottedLine,
      @NonNull View dottedLine1, @NonNull AppCompatImageView ivCopy,
      @NonNull AppCompatImageView ivNext, @NonNull LinearLayout llTop, @NonNull TextViewPlus tvAmount,
      @NonNull TextViewPlus tvApplicationHolder, @NonNull TextViewPlus tvDate,
      @NonNull TextViewPlus tvPaymentFor, @NonNull TextViewPlus tvPolicyId,
      @NonNull TextViewPlus tvRetry, @NonNull TextViewPlus tvSeasonScheme,
      @NonNull TextViewPlus tvStatus, @NonNull TextViewPlus tvTransactionId,
      @NonNull TextViewPlus tvTransactionIdValue, @NonNull TextViewPlus tvTransactionMode,
      @NonNull TextViewPlus tvUtrId, @NonNull TextViewPlus tvUtrIdValue) {
    this.rootView = rootView;
    this.clRetry = clRetry;
    this.clRoot = clRoot;
    this.clTransaction = clTransaction;
    this.dottedLine = dottedLine;
    this.dottedLine1 = dottedLine1;
    this.ivCopy = ivCopy;
    this.ivNext = ivNext;
    this.llTop = llTop;
    this.tvAmount = tvAmount;
    this.tvApplicationHolder = tvApplicationHolder;
    this.tvDate = tvDate;
    this.tvPaymentFor = tvPaymentFor;
    this.tvPolicyId = tvPolicyId;
    this.tvRetry = tvRetry;
    this.tvSeasonScheme = tvSeasonScheme;
    this.tvStatus = tvStatus;
    this.tvTransactionId = tvTransactionId;
    this.tvTransactionIdValue = tvTransactionIdValue;
    this.tvTransactionMode = tvTransactionMode;
    this.tvUtrId = tvUtrId;
    this.tvUtrIdValue = tvUtrIdValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the inflater only uses the parent to
    // generate LayoutParams. The method then returns the row's own root instead of the parent.
    View root = inflater.inflate(R.layout.wallet_transaction_item, parent, false);
    if (attachToParent) {
      // This line assumes a non-null parent whenever attachToParent is true. With a null parent it
      // throws NullPointerException, and the layout is never bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletTransactionItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, which leaves id equal to the view that was not found
    // when control breaks out. For example, if tv_date is the first missing child, lookups for
    // cl_retry through tv_application_holder succeed. The block then exits with id set to tv_date.
    missingId: {
      id = R.id.cl_retry;
      // The lookup is limited to descendants of rootView. IDs shared with the summary item layout,
      // such as cl_retry or tv_amount, therefore bind only to views inside this row.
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

      id = R.id.tv_application_holder;
      TextViewPlus tvApplicationHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationHolder == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextViewPlus tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_payment_for;
      TextViewPlus tvPaymentFor = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentFor == null) {
        break missingId;
      }

      id = R.id.tv_policy_id;
      TextViewPlus tvPolicyId = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyId == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextViewPlus tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_season_scheme;
      TextViewPlus tvSeasonScheme = ViewBindings.findChildViewById(rootView, id);
      if (tvSeasonScheme == null) {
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

      id = R.id.tv_utr_id;
      TextViewPlus tvUtrId = ViewBindings.findChildViewById(rootView, id);
      if (tvUtrId == null) {
        break missingId;
      }

      id = R.id.tv_utr_id_value;
      TextViewPlus tvUtrIdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUtrIdValue == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout. Passing a root of another type throws
      // ClassCastException, even if every required ID was found beneath it.
      return new WalletTransactionItemBinding((LinearLayout) rootView, clRetry, clRoot,
          clTransaction, dottedLine, dottedLine1, ivCopy, ivNext, llTop, tvAmount,
          tvApplicationHolder, tvDate, tvPaymentFor, tvPolicyId, tvRetry, tvSeasonScheme, tvStatus,
          tvTransactionId, tvTransactionIdValue, tvTransactionMode, tvUtrId, tvUtrIdValue);
    }
    // Control reaches here only after a break, with id naming the first missing child.
    // getResourceName converts that ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
