/*
 * Binds a policy list item card. bind looks up nine child views by id under the root, and only
 * when every lookup succeeds does it build an instance holding them with the MaterialCardView
 * root. The first id that is not found stops the lookups and raises a NullPointerException naming
 * that id's resource. Both inflate overloads inflate R.layout.insurance_policy_list_item, attach
 * it to a parent only when asked, and end in bind, so a returned binding has every field set.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.google.android.material.card.MaterialCardView;
import com.mitador.kotlin.views.CheckBoxPlus;
import com.mitador.kotlin.views.TextViewPlus;

/**
 * ViewBinding for R.layout.insurance_policy_list_item.
 */
public final class InsurancePolicyListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the view it was given, cast to a card.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CheckBoxPlus cbSelect;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextViewPlus tvAmount;

  @NonNull
  public final TextViewPlus tvApplicationHolder;

  @NonNull
  public final TextViewPlus tvApplicationStatus;

  @NonNull
  public final TextViewPlus tvCompanyName;

  @NonNull
  public final TextViewPlus tvCoverAmount;

  @NonNull
  public final TextViewPlus tvPolicyDate;

  @NonNull
  public final TextViewPlus tvPolicyId;

  private InsurancePolicyListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull CheckBoxPlus cbSelect, @NonNull LinearLayout llTop, @NonNull TextViewPlus tvAmount,
      @NonNull TextViewPlus tvApplicationHolder, @NonNull TextViewPlus tvApplicationStatus,
      @NonNull TextViewPlus tvCompanyName, @NonNull TextViewPlus tvCoverAmount,
      @NonNull TextViewPlus tvPolicyDate, @NonNull TextViewPlus tvPolicyId) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.llTop = llTop;
    this.tvAmount = tvAmount;
    this.tvApplicationHolder = tvApplicationHolder;
    this.tvApplicationStatus = tvApplicationStatus;
    this.tvCompanyName = tvCompanyName;
    this.tvCoverAmount = tvCoverAmount;
    this.tvPolicyDate = tvPolicyDate;
    this.tvPolicyId = tvPolicyId;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InsurancePolicyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsurancePolicyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from the parent without
    // attaching. The attach happens below, and bind still runs afterwards.
    View root = inflater.inflate(R.layout.insurance_policy_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsurancePolicyListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches. So when a break leaves this labelled block, id names
    // the view that was missing, and the lookups after it are skipped.
    missingId: {
      id = R.id.cb_select;
      // findChildViewById searches below rootView, so the root itself never matches an id here.
      CheckBoxPlus cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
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

      id = R.id.tv_application_status;
      TextViewPlus tvApplicationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationStatus == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextViewPlus tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_cover_amount;
      TextViewPlus tvCoverAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverAmount == null) {
        break missingId;
      }

      id = R.id.tv_policy_date;
      TextViewPlus tvPolicyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyDate == null) {
        break missingId;
      }

      id = R.id.tv_policy_id;
      TextViewPlus tvPolicyId = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyId == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a MaterialCardView.
      return new InsurancePolicyListItemBinding((MaterialCardView) rootView, cbSelect, llTop,
          tvAmount, tvApplicationHolder, tvApplicationStatus, tvCompanyName, tvCoverAmount,
          tvPolicyDate, tvPolicyId);
    }
    // Example: if cb_select is found but ll_top is not, id still holds R.id.ll_top.
    // getResourceName then gives a name ending in id/ll_top, and the exception message ends with
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
