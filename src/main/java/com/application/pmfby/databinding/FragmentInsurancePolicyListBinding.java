/*
 * Binds R.layout.fragment_insurance_policy_list to typed references: inflate builds the view tree,
 * bind looks up nine required child views by id in a fixed order, and the private constructor
 * keeps them in final fields. The included header view is wrapped in a
 * NonLoaneeApplicationHeaderBinding, and ivCancel is typed as a plain ImageButton. The first
 * missing id stops binding with a NullPointerException naming that resource.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.google.android.material.card.MaterialCardView;
import com.mitador.kotlin.views.TextViewPlus;

/**
 * ViewBinding for R.layout.fragment_insurance_policy_list.
 */
public final class FragmentInsurancePolicyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clActions;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ConstraintLayout clSort;

  @NonNull
  public final MaterialCardView cvSort;

  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  @NonNull
  public final ImageButton ivCancel;

  @NonNull
  public final RecyclerView rvPolicy;

  @NonNull
  public final TextViewPlus tvDelete;

  @NonNull
  public final TextViewPlus tvPay;

  /**
   * Four parameters share the ConstraintLayout type and two share TextViewPlus, so bind must pass
   * them in this exact order. A swap would compile but bind the wrong view.
   */
  private FragmentInsurancePolicyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clActions, @NonNull ConstraintLayout clFilter,
      @NonNull ConstraintLayout clSort, @NonNull MaterialCardView cvSort,
      @NonNull NonLoaneeApplicationHeaderBinding header, @NonNull ImageButton ivCancel,
      @NonNull RecyclerView rvPolicy, @NonNull TextViewPlus tvDelete, @NonNull TextViewPlus tvPay) {
    this.rootView = rootView;
    this.clActions = clActions;
    this.clFilter = clFilter;
    this.clSort = clSort;
    this.cvSort = cvSort;
    this.header = header;
    this.ivCancel = ivCancel;
    this.rvPolicy = rvPolicy;
    this.tvDelete = tvDelete;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsurancePolicyListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root unattached, and its layout_ attributes get no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsurancePolicyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. addView runs only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_insurance_policy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsurancePolicyListBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each search, so a break leaves it on the first missing view. If the
    // first four views exist but header does not, id ends as R.id.header, and ivCancel and the
    // later views are never looked up.
    missingId: {
      id = R.id.cl_actions;
      ConstraintLayout clActions = ViewBindings.findChildViewById(rootView, id);
      if (clActions == null) {
        break missingId;
      }

      id = R.id.cl_filter;
      ConstraintLayout clFilter = ViewBindings.findChildViewById(rootView, id);
      if (clFilter == null) {
        break missingId;
      }

      id = R.id.cl_sort;
      ConstraintLayout clSort = ViewBindings.findChildViewById(rootView, id);
      if (clSort == null) {
        break missingId;
      }

      id = R.id.cv_sort;
      MaterialCardView cvSort = ViewBindings.findChildViewById(rootView, id);
      if (cvSort == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Built only once the header view exists, so its bind never receives null.
      NonLoaneeApplicationHeaderBinding binding_header = NonLoaneeApplicationHeaderBinding.bind(header);

      id = R.id.iv_cancel;
      ImageButton ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.rv_policy;
      RecyclerView rvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextViewPlus tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextViewPlus tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other top element throws
      // ClassCastException.
      return new FragmentInsurancePolicyListBinding((ConstraintLayout) rootView, clActions,
          clFilter, clSort, cvSort, binding_header, ivCancel, rvPolicy, tvDelete, tvPay);
    }
    // Reached only by a break from the block above. getResourceName gives the package:type/entry
    // form, such as com.application.pmfby:id/tv_pay when tv_pay is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
