/*
 * Binds R.layout.fragment_insurance_plan to typed references: inflate builds the view tree, bind
 * finds eight required child views by id in a fixed order, and the private constructor keeps them
 * in final fields. The included header view is wrapped in a NonLoaneeApplicationHeaderBinding, so
 * its children are reached through header. The first missing id stops binding with a
 * NullPointerException naming that resource.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.google.android.material.card.MaterialCardView;
import com.mitador.kotlin.views.AutoCompleteTextViewPlus;
import com.mitador.kotlin.views.TextViewPlus;

/**
 * ViewBinding for R.layout.fragment_insurance_plan.
 */
public final class FragmentInsurancePlanBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextViewPlus acDropDown;

  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  @NonNull
  public final MaterialCardView mcvFilters;

  @NonNull
  public final MaterialCardView mcvPlans;

  @NonNull
  public final RecyclerView rvCropInsurance;

  @NonNull
  public final TextViewPlus tvPlan;

  @NonNull
  public final TextViewPlus tvSaveNext;

  @NonNull
  public final TextViewPlus tvSort;

  /**
   * Private, so the only way to obtain an instance is bind, which calls this only after all
   * lookups succeed.
   */
  private FragmentInsurancePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextViewPlus acDropDown,
      @NonNull NonLoaneeApplicationHeaderBinding header, @NonNull MaterialCardView mcvFilters,
      @NonNull MaterialCardView mcvPlans, @NonNull RecyclerView rvCropInsurance,
      @NonNull TextViewPlus tvPlan, @NonNull TextViewPlus tvSaveNext,
      @NonNull TextViewPlus tvSort) {
    this.rootView = rootView;
    this.acDropDown = acDropDown;
    this.header = header;
    this.mcvFilters = mcvFilters;
    this.mcvPlans = mcvPlans;
    this.rvCropInsurance = rvCropInsurance;
    this.tvPlan = tvPlan;
    this.tvSaveNext = tvSaveNext;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsurancePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root unattached, with no parent LayoutParams for its
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsurancePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. addView runs only when attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_insurance_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsurancePlanBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its search, so a break leaves id on the first absent view. If
    // ac_drop_down and header exist but mcv_filters does not, id ends as R.id.mcv_filters and the
    // header binding already built is discarded.
    missingId: {
      id = R.id.ac_drop_down;
      AutoCompleteTextViewPlus acDropDown = ViewBindings.findChildViewById(rootView, id);
      if (acDropDown == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Reached only after the header view was found, so its bind never gets null.
      NonLoaneeApplicationHeaderBinding binding_header = NonLoaneeApplicationHeaderBinding.bind(header);

      id = R.id.mcv_filters;
      MaterialCardView mcvFilters = ViewBindings.findChildViewById(rootView, id);
      if (mcvFilters == null) {
        break missingId;
      }

      id = R.id.mcv_plans;
      MaterialCardView mcvPlans = ViewBindings.findChildViewById(rootView, id);
      if (mcvPlans == null) {
        break missingId;
      }

      id = R.id.rv_crop_insurance;
      RecyclerView rvCropInsurance = ViewBindings.findChildViewById(rootView, id);
      if (rvCropInsurance == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      TextViewPlus tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tv_save_next;
      TextViewPlus tvSaveNext = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveNext == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextViewPlus tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout at the top of the layout; another root type throws
      // ClassCastException.
      return new FragmentInsurancePlanBinding((ConstraintLayout) rootView, acDropDown,
          binding_header, mcvFilters, mcvPlans, rvCropInsurance, tvPlan, tvSaveNext, tvSort);
    }
    // Only a break reaches here; the message ends with the id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
