/*
 * Binds the policy_transaction_item card to a retry area, a top row and eight text views. inflate
 * creates the card and calls bind, and bind can also be used on an existing card. bind looks up
 * each of the ten children in turn and leaves at the first one that is missing. It builds the
 * binding only when every lookup has succeeded. The fields are final, so each binding stays
 * attached to the single card it was made from.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.google.android.material.card.MaterialCardView;
import com.mitador.kotlin.views.TextViewPlus;

/**
 * ViewBinding for R.layout.policy_transaction_item.
 */
public final class PolicyTransactionItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clRetry;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextViewPlus tvAmount;

  @NonNull
  public final TextViewPlus tvApplicationHolder;

  @NonNull
  public final TextViewPlus tvDate;

  @NonNull
  public final TextViewPlus tvPolicyId;

  @NonNull
  public final TextViewPlus tvSeasonScheme;

  @NonNull
  public final TextViewPlus tvStatus;

  @NonNull
  public final TextViewPlus tvTransactionIdValue;

  @NonNull
  public final TextViewPlus tvTransactionMode;

  /**
   * Called only from bind once all ten children are in hand, which keeps every field non-null.
   */
  private PolicyTransactionItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clRetry, @NonNull LinearLayout llTop,
      @NonNull TextViewPlus tvAmount, @NonNull TextViewPlus tvApplicationHolder,
      @NonNull TextViewPlus tvDate, @NonNull TextViewPlus tvPolicyId,
      @NonNull TextViewPlus tvSeasonScheme, @NonNull TextViewPlus tvStatus,
      @NonNull TextViewPlus tvTransactionIdValue, @NonNull TextViewPlus tvTransactionMode) {
    this.rootView = rootView;
    this.clRetry = clRetry;
    this.llTop = llTop;
    this.tvAmount = tvAmount;
    this.tvApplicationHolder = tvApplicationHolder;
    this.tvDate = tvDate;
    this.tvPolicyId = tvPolicyId;
    this.tvSeasonScheme = tvSeasonScheme;
    this.tvStatus = tvStatus;
    this.tvTransactionIdValue = tvTransactionIdValue;
    this.tvTransactionMode = tvTransactionMode;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicyTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is available, so the card gets no parent LayoutParams and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolicyTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the card itself while the parent still shapes its
    // LayoutParams; the card is attached afterwards if asked. attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.policy_transaction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolicyTransactionItemBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved, so the failure path below can name the view that was
    // absent.
    int id;
    missingId: {
      id = R.id.cl_retry;
      // cl_retry is looked up first; the search covers rootView's descendants only, and a null
      // sends control straight to the error path.
      ConstraintLayout clRetry = ViewBindings.findChildViewById(rootView, id);
      if (clRetry == null) {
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

      id = R.id.tv_policy_id;
      TextViewPlus tvPolicyId = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyId == null) {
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

      // The root is cast to MaterialCardView; a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new PolicyTransactionItemBinding((MaterialCardView) rootView, clRetry, llTop, tvAmount,
          tvApplicationHolder, tvDate, tvPolicyId, tvSeasonScheme, tvStatus, tvTransactionIdValue,
          tvTransactionMode);
    }
    // Reached only by a break, so id is always the first failed lookup. For example, if tv_status
    // and tv_transaction_mode are both absent, tv_status is reported because it is checked
    // earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
