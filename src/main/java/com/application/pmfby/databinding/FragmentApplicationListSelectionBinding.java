/*
 * Wraps the inflated layout R.layout.fragment_application_list_selection in an object whose public
 * final fields point straight at its child views, so callers avoid repeated lookups. Creation runs
 * in a fixed order: inflate, then bind, then the private constructor. Inflate builds the view
 * tree. Bind finds every required child by ID and either builds the object or throws. The
 * constructor only stores what bind found, and nothing is reassigned after construction.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

/**
 * Instances exist only through bind, which checks every view before the constructor runs, so a
 * constructed object never holds a null view reference.
 */
public final class FragmentApplicationListSelectionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type fixes the root as a
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ConstraintLayout clFarmerDetails;

  @NonNull
  public final ConstraintLayout clPolicyDetails;

  @NonNull
  public final View dottedLine;

  @NonNull
  public final Guideline guideDivider;

  /**
   * Holds a nested binding for the included header layout rather than the header view itself, so
   * the header's own children are reached through this object.
   */
  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  @NonNull
  public final AppCompatImageView ivChevron;

  @NonNull
  public final RecyclerView rvPolicy;

  @NonNull
  public final TextViewPlus tvAccountNo;

  @NonNull
  public final TextViewPlus tvAccountTitle;

  @NonNull
  public final TextViewPlus tvDistrict;

  @NonNull
  public final TextViewPlus tvDistrictTitle;

  @NonNull
  public final TextViewPlus tvFarmerName;

  @NonNull
  public final TextViewPlus tvInsuranceCompany;

  @NonNull
  public final TextViewPlus tvInsuranceCompanyTitle;

  @NonNull
  public final TextViewPlus tvMobileNumber;

  @NonNull
  public final TextViewPlus tvPolicyNumber;

  @NonNull
  public final TextViewPlus tvPolicyNumberTitle;

  @NonNull
  public final TextViewPlus tvPremium;

  @NonNull
  public final TextViewPlus tvPremiumTitle;

  @NonNull
  public final TextViewPlus tvProceed;

  @NonNull
  public final TextViewPlus tvRelative;

  @NonNull
  public final TextViewPlus tvRelativeTitle;

  @NonNull
  public final TextViewPlus tvState;

  @NonNull
  public final TextViewPlus tvStateTitle;

  @NonNull
  public final TextViewPlus tvViewPolicyDetail;

  /**
   * Stores the references bind collected, in the same order as bind's final call. Adding a view
   * means adding a field, a parameter here, a lookup in bind and an argument in that call.
   */
  private FragmentApplicationListSelectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Barrier barrier1, @NonNull Barrier barrier2,
      @NonNull ConstraintLayout clFarmerDetails, @NonNull ConstraintLayout clPolicyDetails,
      @NonNull View dottedLine, @NonNull Guideline guideDivider,
      @NonNull NonLoaneeApplicationHeaderBinding header, @NonNull AppCompatImageView ivChevron,
      @NonNull RecyclerView rvPolicy, @NonNull TextViewPlus tvAccountNo,
      @NonNull TextViewPlus tvAccountTitle, @NonNull TextViewPlus tvDistrict,
      @NonNull TextViewPlus tvDistrictTitle, @NonNull TextViewPlus tvFarmerName,
      @NonNull TextViewPlus tvInsuranceCompany, @NonNull TextViewPlus tvInsuranceCompanyTitle,
      @NonNull TextViewPlus tvMobileNumber, @NonNull TextViewPlus tvPolicyNumber,
      @NonNull TextViewPlus tvPolicyNumberTitle, @NonNull TextViewPlus tvPremium,
      @NonNull TextViewPlus tvPremiumTitle, @NonNull TextViewPlus tvProceed,
      @NonNull TextViewPlus tvRelative, @NonNull TextViewPlus tvRelativeTitle,
      @NonNull TextViewPlus tvState, @NonNull TextViewPlus tvStateTitle,
      @NonNull TextViewPlus tvViewPolicyDetail) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.clFarmerDetails = clFarmerDetails;
    this.clPolicyDetails = clPolicyDetails;
    this.dottedLine = dottedLine;
    this.guideDivider = guideDivider;
    this.header = header;
    this.ivChevron = ivChevron;
    this.rvPolicy = rvPolicy;
    this.tvAccountNo = tvAccountNo;
    this.tvAccountTitle = tvAccountTitle;
    this.tvDistrict = tvDistrict;
    this.tvDistrictTitle = tvDistrictTitle;
    this.tvFarmerName = tvFarmerName;
    this.tvInsuranceCompany = tvInsuranceCompany;
    this.tvInsuranceCompanyTitle = tvInsuranceCompanyTitle;
    this.tvMobileNumber = tvMobileNumber;
    this.tvPolicyNumber = tvPolicyNumber;
    this.tvPolicyNumberTitle = tvPolicyNumberTitle;
    this.tvPremium = tvPremium;
    this.tvPremiumTitle = tvPremiumTitle;
    this.tvProceed = tvProceed;
    this.tvRelative = tvRelative;
    this.tvRelativeTitle = tvRelativeTitle;
    this.tvState = tvState;
    this.tvStateTitle = tvStateTitle;
    this.tvViewPolicyDetail = tvViewPolicyDetail;
  }

  /**
   * Returns the same root that bind received, typed as the CoordinatorLayout that the cast in bind
   * required.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters from the XML root are not resolved against any
   * container and the view is left detached for the caller to place.
   */
  @NonNull
  public static FragmentApplicationListSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplicationListSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so the parent is
    // used only for layout parameters and the view is added separately below. A null parent is
    // allowed at this step.
    View root = inflater.inflate(R.layout.fragment_application_list_selection, parent, false);
    // Attaching is done by hand, so calling with attachToParent true and a null parent reaches
    // parent.addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned object refers to the same views that are
    // now inside parent.
    return bind(root);
  }

  /**
   * Accepts a root from any source, inflated here or elsewhere, as long as it contains every
   * required ID and is itself a CoordinatorLayout.
   */
  @NonNull
  public static FragmentApplicationListSelectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error path, with id still holding the ID that was just tried.
    missingId: {
      // id is set before each lookup so that, on a break, it names the view that failed. For
      // example, if barrier_1 is present but barrier_2 is not, id equals R.id.barrier_2 when the
      // block exits.
      id = R.id.barrier_1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier_2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.cl_farmer_details;
      ConstraintLayout clFarmerDetails = ViewBindings.findChildViewById(rootView, id);
      if (clFarmerDetails == null) {
        break missingId;
      }

      id = R.id.cl_policy_details;
      ConstraintLayout clPolicyDetails = ViewBindings.findChildViewById(rootView, id);
      if (clPolicyDetails == null) {
        break missingId;
      }

      id = R.id.dotted_line;
      View dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.guide_divider;
      Guideline guideDivider = ViewBindings.findChildViewById(rootView, id);
      if (guideDivider == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is first found as a plain View because the included layout is handed to its own
      // binding class rather than stored directly.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the header view is confirmed non-null; any checks on the header's own
      // children happen inside that nested bind call.
      NonLoaneeApplicationHeaderBinding headerBinding = NonLoaneeApplicationHeaderBinding.bind(header);

      id = R.id.iv_chevron;
      AppCompatImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.rv_policy;
      RecyclerView rvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_account_no;
      TextViewPlus tvAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNo == null) {
        break missingId;
      }

      // Field names are the camelCase form of the IDs whatever style the ID uses. tv_account_no
      // becomes tvAccountNo while tvAccountTitle keeps its spelling, so searching the layout needs
      // the ID as written here.
      id = R.id.tvAccountTitle;
      TextViewPlus tvAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_district;
      TextViewPlus tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tvDistrictTitle;
      TextViewPlus tvDistrictTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrictTitle == null) {
        break missingId;
      }

      id = R.id.tv_farmer_name;
      TextViewPlus tvFarmerName = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmerName == null) {
        break missingId;
      }

      id = R.id.tv_insurance_company;
      TextViewPlus tvInsuranceCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceCompany == null) {
        break missingId;
      }

      id = R.id.tvInsuranceCompanyTitle;
      TextViewPlus tvInsuranceCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceCompanyTitle == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextViewPlus tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tv_policy_number;
      TextViewPlus tvPolicyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyNumber == null) {
        break missingId;
      }

      id = R.id.tvPolicyNumberTitle;
      TextViewPlus tvPolicyNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_premium;
      TextViewPlus tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      id = R.id.tvPremiumTitle;
      TextViewPlus tvPremiumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumTitle == null) {
        break missingId;
      }

      id = R.id.tv_proceed;
      TextViewPlus tvProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      id = R.id.tv_relative;
      TextViewPlus tvRelative = ViewBindings.findChildViewById(rootView, id);
      if (tvRelative == null) {
        break missingId;
      }

      id = R.id.tvRelativeTitle;
      TextViewPlus tvRelativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRelativeTitle == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextViewPlus tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvStateTitle;
      TextViewPlus tvStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStateTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_policy_detail;
      TextViewPlus tvViewPolicyDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvViewPolicyDetail == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast assumes the layout's root element
      // is a CoordinatorLayout and throws ClassCastException otherwise.
      return new FragmentApplicationListSelectionBinding((CoordinatorLayout) rootView, barrier1,
          barrier2, clFarmerDetails, clPolicyDetails, dottedLine, guideDivider, headerBinding,
          ivChevron, rvPolicy, tvAccountNo, tvAccountTitle, tvDistrict, tvDistrictTitle,
          tvFarmerName, tvInsuranceCompany, tvInsuranceCompanyTitle, tvMobileNumber, tvPolicyNumber,
          tvPolicyNumberTitle, tvPremium, tvPremiumTitle, tvProceed, tvRelative, tvRelativeTitle,
          tvState, tvStateTitle, tvViewPolicyDetail);
    }
    // Turns the numeric ID into its full resource name of the form package:id/entry, ending in
    // id/barrier_2 in the example above, so the message names the view as written in the layout
    // file.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
