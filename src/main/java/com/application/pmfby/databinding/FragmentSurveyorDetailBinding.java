/*
 * Wraps the inflated surveyor detail layout in an object whose public final fields point straight
 * at its views, so callers read them without repeating id lookups. Either inflate overload reads
 * the layout resource and hands the resulting root to bind, and bind is the only path to the
 * private constructor. bind resolves each id in a fixed order and wraps the header view in a
 * LoginHeaderBinding. It then either returns a fully populated instance or throws on the first id
 * it cannot find. No field changes after construction, so one instance stays valid for as long as
 * the views it holds.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.CheckBoxPlus;
import com.mitador.kotlin.views.TextViewPlus;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FragmentSurveyorDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the exact View that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat btnSwitch;

  @NonNull
  public final CheckBoxPlus cbSelectAll;

  @NonNull
  public final ConstraintLayout clBusinessInfoCard;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ConstraintLayout clSort;

  @NonNull
  public final MaterialCardView cvFilter;

  @NonNull
  public final MaterialCardView cvSort;

  @NonNull
  public final ExtendedFloatingActionButton fabHelp;

  @NonNull
  public final Guideline guideline;

  /**
   * Holds a nested binding rather than a View: bind finds the included header by id and passes it
   * to LoginHeaderBinding.bind, so the header's inner views are reached through this field.
   */
  @NonNull
  public final LoginHeaderBinding header;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final AppCompatImageView ivSort;

  @NonNull
  public final LinearLayout llFilterContainer;

  /**
   * Declared as ConstraintLayout, so the view carrying this id in the layout must be a
   * ConstraintLayout or a subclass; otherwise the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llSurveyorInfo;

  @NonNull
  public final LinearLayout llSurveys;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RecyclerView rvSurvey;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextViewPlus tvActiveStatus;

  @NonNull
  public final TextViewPlus tvAgentMobile;

  @NonNull
  public final TextViewPlus tvAgentMobileNumer;

  @NonNull
  public final TextViewPlus tvAgentResidenceAddress;

  @NonNull
  public final TextViewPlus tvAssignedDistrict;

  @NonNull
  public final TextViewPlus tvAssignedDistrictName;

  @NonNull
  public final TextViewPlus tvDraftApplication;

  @NonNull
  public final TextViewPlus tvDraftApplicationCount;

  @NonNull
  public final TextViewPlus tvFilter;

  @NonNull
  public final TextViewPlus tvPaidApplication;

  @NonNull
  public final TextViewPlus tvPaidApplicationCount;

  @NonNull
  public final TextViewPlus tvPremiumCollected;

  @NonNull
  public final TextViewPlus tvPremiumCollectedAmount;

  @NonNull
  public final TextViewPlus tvResidenceAddress;

  @NonNull
  public final TextViewPlus tvSort;

  @NonNull
  public final TextViewPlus tvStateWise;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null before calling it.
   */
  private FragmentSurveyorDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat btnSwitch, @NonNull CheckBoxPlus cbSelectAll,
      @NonNull ConstraintLayout clBusinessInfoCard, @NonNull ConstraintLayout clFilter,
      @NonNull ConstraintLayout clSort, @NonNull MaterialCardView cvFilter,
      @NonNull MaterialCardView cvSort, @NonNull ExtendedFloatingActionButton fabHelp,
      @NonNull Guideline guideline, @NonNull LoginHeaderBinding header,
      @NonNull AppCompatImageView ivFilter, @NonNull AppCompatImageView ivSort,
      @NonNull LinearLayout llFilterContainer, @NonNull ConstraintLayout llSurveyorInfo,
      @NonNull LinearLayout llSurveys, @NonNull NestedScrollView nestedScrollview,
      @NonNull RecyclerView rvSurvey, @NonNull View separator,
      @NonNull TextViewPlus tvActiveStatus, @NonNull TextViewPlus tvAgentMobile,
      @NonNull TextViewPlus tvAgentMobileNumer, @NonNull TextViewPlus tvAgentResidenceAddress,
      @NonNull TextViewPlus tvAssignedDistrict, @NonNull TextViewPlus tvAssignedDistrictName,
      @NonNull TextViewPlus tvDraftApplication, @NonNull TextViewPlus tvDraftApplicationCount,
      @NonNull TextViewPlus tvFilter, @NonNull TextViewPlus tvPaidApplication,
      @NonNull TextViewPlus tvPaidApplicationCount, @NonNull TextViewPlus tvPremiumCollected,
      @NonNull TextViewPlus tvPremiumCollectedAmount, @NonNull TextViewPlus tvResidenceAddress,
      @NonNull TextViewPlus tvSort, @NonNull TextViewPlus tvStateWise) {
    this.rootView = rootView;
    this.btnSwitch = btnSwitch;
    this.cbSelectAll = cbSelectAll;
    this.clBusinessInfoCard = clBusinessInfoCard;
    this.clFilter = clFilter;
    this.clSort = clSort;
    this.cvFilter = cvFilter;
    this.cvSort = cvSort;
    this.fabHelp = fabHelp;
    this.guideline = guideline;
    this.header = header;
    this.ivFilter = ivFilter;
    this.ivSort = ivSort;
    this.llFilterContainer = llFilterContainer;
    this.llSurveyorInfo = llSurveyorInfo;
    this.llSurveys = llSurveys;
    this.nestedScrollview = nestedScrollview;
    this.rvSurvey = rvSurvey;
    this.separator = separator;
    this.tvActiveStatus = tvActiveStatus;
    this.tvAgentMobile = tvAgentMobile;
    this.tvAgentMobileNumer = tvAgentMobileNumer;
    this.tvAgentResidenceAddress = tvAgentResidenceAddress;
    this.tvAssignedDistrict = tvAssignedDistrict;
    this.tvAssignedDistrictName = tvAssignedDistrictName;
    this.tvDraftApplication = tvDraftApplication;
    this.tvDraftApplicationCount = tvDraftApplicationCount;
    this.tvFilter = tvFilter;
    this.tvPaidApplication = tvPaidApplication;
    this.tvPaidApplicationCount = tvPaidApplicationCount;
    this.tvPremiumCollected = tvPremiumCollected;
    this.tvPremiumCollectedAmount = tvPremiumCollectedAmount;
    this.tvResidenceAddress = tvResidenceAddress;
    this.tvSort = tvSort;
    this.tvStateWise = tvStateWise;
  }

  /**
   * Returns the same root instance on every call, already narrowed to ConstraintLayout so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's own
    // layout_ attributes do not take effect; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the parent only
    // supplies LayoutParams and the returned view is the layout root itself, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_surveyor_detail, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true,
    // or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so if a view is missing the root has already joined the parent by
    // the time bind throws.
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyorDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block used as an early exit: each failed lookup breaks out with id still set to the
    // id it tried, and only the fully successful path returns from inside it. The label and the
    // String declared after the block share the name missingId without clashing, because Java
    // keeps labels and variables in separate namespaces.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // absent only the first one in this sequence is named. Example: if btn_switch is found but
      // cb_select_all is not, id is left at R.id.cb_select_all and the exception names that id.
      id = R.id.btn_switch;
      SwitchCompat btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.cb_select_all;
      CheckBoxPlus cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.cl_business_info_card;
      ConstraintLayout clBusinessInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (clBusinessInfoCard == null) {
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

      id = R.id.cv_filter;
      MaterialCardView cvFilter = ViewBindings.findChildViewById(rootView, id);
      if (cvFilter == null) {
        break missingId;
      }

      id = R.id.cv_sort;
      MaterialCardView cvSort = ViewBindings.findChildViewById(rootView, id);
      if (cvSort == null) {
        break missingId;
      }

      id = R.id.fab_help;
      ExtendedFloatingActionButton fabHelp = ViewBindings.findChildViewById(rootView, id);
      if (fabHelp == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a plain View because the header is stored as a nested binding, not as the view
      // itself.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Any failure inside LoginHeaderBinding.bind propagates from here, before the lookups below
      // it run.
      LoginHeaderBinding binding_header = LoginHeaderBinding.bind(header);

      id = R.id.iv_filter;
      AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      AppCompatImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.ll_filter_container;
      LinearLayout llFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFilterContainer == null) {
        break missingId;
      }

      id = R.id.ll_surveyor_info;
      ConstraintLayout llSurveyorInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSurveyorInfo == null) {
        break missingId;
      }

      id = R.id.ll_surveys;
      LinearLayout llSurveys = ViewBindings.findChildViewById(rootView, id);
      if (llSurveys == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.rv_survey;
      RecyclerView rvSurvey = ViewBindings.findChildViewById(rootView, id);
      if (rvSurvey == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_active_status;
      TextViewPlus tvActiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_agent_mobile;
      TextViewPlus tvAgentMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentMobile == null) {
        break missingId;
      }

      id = R.id.tv_agent_mobile_numer;
      TextViewPlus tvAgentMobileNumer = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentMobileNumer == null) {
        break missingId;
      }

      id = R.id.tv_agent_residence_address;
      TextViewPlus tvAgentResidenceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentResidenceAddress == null) {
        break missingId;
      }

      id = R.id.tv_assigned_district;
      TextViewPlus tvAssignedDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignedDistrict == null) {
        break missingId;
      }

      id = R.id.tv_assigned_district_name;
      TextViewPlus tvAssignedDistrictName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignedDistrictName == null) {
        break missingId;
      }

      id = R.id.tv_draft_application;
      TextViewPlus tvDraftApplication = ViewBindings.findChildViewById(rootView, id);
      if (tvDraftApplication == null) {
        break missingId;
      }

      id = R.id.tv_draft_application_count;
      TextViewPlus tvDraftApplicationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDraftApplicationCount == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextViewPlus tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_paid_application;
      TextViewPlus tvPaidApplication = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidApplication == null) {
        break missingId;
      }

      id = R.id.tv_paid_application_count;
      TextViewPlus tvPaidApplicationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidApplicationCount == null) {
        break missingId;
      }

      id = R.id.tv_premium_collected;
      TextViewPlus tvPremiumCollected = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumCollected == null) {
        break missingId;
      }

      id = R.id.tv_premium_collected_amount;
      TextViewPlus tvPremiumCollectedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumCollectedAmount == null) {
        break missingId;
      }

      id = R.id.tv_residence_address;
      TextViewPlus tvResidenceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvResidenceAddress == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextViewPlus tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // Last check in the sequence; getting past it means every required view exists.
      id = R.id.tv_state_wise;
      TextViewPlus tvStateWise = ViewBindings.findChildViewById(rootView, id);
      if (tvStateWise == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the cast assumes the layout's root
      // is a ConstraintLayout and throws ClassCastException if rootView is any other type.
      return new FragmentSurveyorDetailBinding((ConstraintLayout) rootView, btnSwitch, cbSelectAll,
          clBusinessInfoCard, clFilter, clSort, cvFilter, cvSort, fabHelp, guideline,
          binding_header, ivFilter, ivSort, llFilterContainer, llSurveyorInfo, llSurveys,
          nestedScrollview, rvSurvey, separator, tvActiveStatus, tvAgentMobile,
          tvAgentMobileNumer, tvAgentResidenceAddress, tvAssignedDistrict, tvAssignedDistrictName,
          tvDraftApplication, tvDraftApplicationCount, tvFilter, tvPaidApplication,
          tvPaidApplicationCount, tvPremiumCollected, tvPremiumCollectedAmount, tvResidenceAddress,
          tvSort, tvStateWise);
    }
    // Converts the numeric id left by the failed lookup into its resource name, a string of the
    // form package:id/entry, so the message names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never hold a half-bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
