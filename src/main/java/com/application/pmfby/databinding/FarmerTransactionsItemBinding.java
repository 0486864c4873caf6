/*
 * Maps the farmer_transactions_item layout onto seventeen typed fields under a LinearLayout root.
 * They are three constraint layouts, two dotted-line views, a next arrow, a top linear layout and
 * ten text views. inflate creates the tree and passes it to bind, which locates each child by id
 * in a fixed sequence and builds the holder. The first child not found stops the process with an
 * exception naming it. Fields are final, so binding a different view tree requires a new holder
 * from bind.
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

public final class FarmerTransactionsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clRetry;

  /**
   * Found by id among the root's descendants, so unlike the private rootView it is a child view,
   * not the LinearLayout root itself.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTransaction;

  /**
   * The plain View type lets the layout use any view class for either dotted line.
   */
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
  public final TextViewPlus tvCropName;

  @NonNull
  public final TextViewPlus tvDate;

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

  /**
   * Takes the seventeen children in the same order that bind finds them. Several arguments share a
   * type and could be swapped without a compile error, so this order must match the call in bind.
   */
  private FarmerTransactionsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clRetry, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout clTransaction, @NonNull View dottedLine,
      @NonNull View dottedLine1, @NonNull AppCompatImageView ivNext, @NonNull LinearLayout llTop,
      @NonNull TextViewPlus tvAmount, @NonNull TextViewPlus tvCropName,
      @NonNull TextViewPlus tvDate, @NonNull TextViewPlus tvPolicyId,
      @NonNull TextViewPlus tvRetry, @NonNull TextViewPlus tvSeasonScheme,
      @NonNull TextViewPlus tvStatus, @NonNull TextViewPlus tvTransactionId,
      @NonNull TextViewPlus tvTransactionIdValue, @NonNull TextViewPlus tvTransactionMode) {
    this.rootView = rootView;
    this.clRetry = clRetry;
    this.clRoot = clRoot;
    this.clTransaction = clTransaction;
    this.dottedLine = dottedLine;
    this.dottedLine1 = dottedLine1;
    this.ivNext = ivNext;
    this.llTop = llTop;
    this.tvAmount = tvAmount;
    this.tvCropName = tvCropName;
    this.tvDate = tvDate;
    this.tvPolicyId = tvPolicyId;
    this.tvRetry = tvRetry;
    this.tvSeasonScheme = tvSeasonScheme;
    this.tvStatus = tvStatus;
    this.tvTransactionId = tvTransactionId;
    this.tvTransactionIdValue = tvTransactionIdValue;
    this.tvTransactionMode = tvTransactionMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FarmerTransactionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to generate layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FarmerTransactionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater so the returned view is always this
    // layout's root; attachToParent set to true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.farmer_transactions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FarmerTransactionsItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    // Seventeen lookups run in declaration order, and id tracks the current one; for example, a
    // layout lacking only tv_status passes the first thirteen checks and breaks with id set to
    // R.id.tv_status.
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
      // The expected type comes from the assignment target, so a view under ll_top that is not a
      // LinearLayout throws ClassCastException here instead of producing null.
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextViewPlus tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_crop_name;
      TextViewPlus tvCropName = ViewBindings.findChildViewById(rootView, id);
      if (tvCropName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextViewPlus tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      // The root is cast to LinearLayout only after every child is found, so a missing child is
      // reported before a wrong root type.
      return new FarmerTransactionsItemBinding((LinearLayout) rootView, clRetry, clRoot,
          clTransaction, dottedLine, dottedLine1, ivNext, llTop, tvAmount, tvCropName, tvDate,
          tvPolicyId, tvRetry, tvSeasonScheme, tvStatus, tvTransactionId, tvTransactionIdValue,
          tvTransactionMode);
    }
    // Resolves the id left by the failing lookup to its resource name, so the message names the
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
