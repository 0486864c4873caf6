/*
 * Declares the abstract data-binding type for R.layout.fragment_hospi_cash_dashboard. Its static
 * inflate and bind methods go through ViewDataBinding and DataBindingUtil, which produce the
 * binding instance, and the protected constructor receives the views and stores each in a final
 * public field. The one-argument and three-argument inflate overloads, and bind(View), fill in
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads that take an explicit
 * component. No view lookup or missing-view check happens in this class; callers read views,
 * including the included header as a PosDashboardHeaderBinding, straight from the fields.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

/**
 * Data binding base class for R.layout.fragment_hospi_cash_dashboard.
 * FragmentHospiCashDashboardBindingImpl hands over its views with an id.
 */
public abstract class FragmentHospiCashDashboardBinding extends ViewDataBinding {
  /**
   * Each view field is final and filled only through the constructor, so a binding always refers
   * to the views it was built with.
   */
  @NonNull
  public final ConstraintLayout clApprovedApplications;

  @NonNull
  public final ConstraintLayout clClaimStatus;

  @NonNull
  public final ConstraintLayout clDraftApplication;

  @NonNull
  public final ConstraintLayout clPaidApplication;

  @NonNull
  public final ConstraintLayout clRejectedPaidApplication;

  @NonNull
  public final ConstraintLayout clRevertedApplication;

  @NonNull
  public final Guideline guideline;

  /**
   * Binding for the included header layout. It is handed in already built, so its child views are
   * reached through header rather than by id here.
   */
  @NonNull
  public final PosDashboardHeaderBinding header;

  @NonNull
  public final AppCompatImageView ivApproved;

  @NonNull
  public final AppCompatImageView ivClaimStatus;

  @NonNull
  public final AppCompatImageView ivDraft;

  @NonNull
  public final AppCompatImageView ivPaid;

  @NonNull
  public final AppCompatImageView ivRejected;

  @NonNull
  public final AppCompatImageView ivReverted;

  /**
   * The nine LinearLayout fields share one type, so their constructor positions must stay in step
   * with the subclass's arguments.
   */
  @NonNull
  public final LinearLayout llApplicationForm;

  @NonNull
  public final LinearLayout llApproved;

  @NonNull
  public final LinearLayout llClaimStatus;

  @NonNull
  public final LinearLayout llDraft;

  @NonNull
  public final LinearLayout llPaid;

  @NonNull
  public final LinearLayout llPremiumStats;

  @NonNull
  public final LinearLayout llRejectedPaid;

  @NonNull
  public final LinearLayout llReverted;

  @NonNull
  public final LinearLayout llTransactions;

  @NonNull
  public final NestedScrollView nsvPosDashboard;

  /**
   * Eighteen TextViewPlus fields follow. They form the largest group sharing one type, so they are
   * the easiest to mix up when the constructor is called.
   */
  @NonNull
  public final TextViewPlus tvApprovedCount;

  @NonNull
  public final TextViewPlus tvAssignedDistricts;

  @NonNull
  public final TextViewPlus tvAssignedDistrictsName;

  @NonNull
  public final TextViewPlus tvAssignedStates;

  @NonNull
  public final TextViewPlus tvAssignedStatesName;

  @NonNull
  public final TextViewPlus tvClaimStatusCount;

  @NonNull
  public final TextViewPlus tvDraftApplications;

  @NonNull
  public final TextViewPlus tvDraftApplicationsCount;

  @NonNull
  public final TextViewPlus tvDraftCount;

  @NonNull
  public final TextViewPlus tvPaidApplications;

  @NonNull
  public final TextViewPlus tvPaidApplicationsCount;

  @NonNull
  public final TextViewPlus tvPaidCount;

  @NonNull
  public final TextViewPlus tvPremiumCollected;

  @NonNull
  public final TextViewPlus tvPremiumCollectedAmount;

  @NonNull
  public final TextViewPlus tvRejectedCount;

  @NonNull
  public final TextViewPlus tvRevertedCount;

  @NonNull
  public final TextViewPlus tvSearchApplication;

  @NonNull
  public final TextViewPlus tvTransations;

  /**
   * Arguments are positional and many share a type, so a subclass must pass views in exactly this
   * order. Swapping two TextViewPlus arguments, such as tvDraftCount and tvPaidCount, would
   * compile yet bind the wrong view to each field.
   */
  protected FragmentHospiCashDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clApprovedApplications, ConstraintLayout clClaimStatus,
      ConstraintLayout clDraftApplication, ConstraintLayout clPaidApplication,
      ConstraintLayout clRejectedPaidApplication, ConstraintLayout clRevertedApplication,
      Guideline guideline, PosDashboardHeaderBinding header, AppCompatImageView ivApproved,
      AppCompatImageView ivClaimStatus, AppCompatImageView ivDraft, AppCompatImageView ivPaid,
      AppCompatImageView ivRejected, AppCompatImageView ivReverted, LinearLayout llApplicationForm,
      LinearLayout llApproved, LinearLayout llClaimStatus, LinearLayout llDraft,
      LinearLayout llPaid, LinearLayout llPremiumStats, LinearLayout llRejectedPaid,
      LinearLayout llReverted, LinearLayout llTransactions, NestedScrollView nsvPosDashboard,
      TextViewPlus tvApprovedCount, TextViewPlus tvAssignedDistricts,
      TextViewPlus tvAssignedDistrictsName, TextViewPlus tvAssignedStates,
      TextViewPlus tvAssignedStatesName, TextViewPlus tvClaimStatusCount,
      TextViewPlus tvDraftApplications, TextViewPlus tvDraftApplicationsCount,
      TextViewPlus tvDraftCount, TextViewPlus tvPaidApplications,
      TextViewPlus tvPaidApplicationsCount, TextViewPlus tvPaidCount,
      TextViewPlus tvPremiumCollected, TextViewPlus tvPremiumCollectedAmount,
      TextViewPlus tvRejectedCount, TextViewPlus tvRevertedCount, TextViewPlus tvSearchApplication,
      TextViewPlus tvTransations) {
    // The super call must come first; it hands the component, root and local field count to
    // ViewDataBinding before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clApprovedApplications = clApprovedApplications;
    this.clClaimStatus = clClaimStatus;
    this.clDraftApplication = clDraftApplication;
    this.clPaidApplication = clPaidApplication;
    this.clRejectedPaidApplication = clRejectedPaidApplication;
    this.clRevertedApplication = clRevertedApplication;
    this.guideline = guideline;
    this.header = header;
    this.ivApproved = ivApproved;
    this.ivClaimStatus = ivClaimStatus;
    this.ivDraft = ivDraft;
    this.ivPaid = ivPaid;
    this.ivRejected = ivRejected;
    this.ivReverted = ivReverted;
    this.llApplicationForm = llApplicationForm;
    this.llApproved = llApproved;
    this.llClaimStatus = llClaimStatus;
    this.llDraft = llDraft;
    this.llPaid = llPaid;
    this.llPremiumStats = llPremiumStats;
    this.llRejectedPaid = llRejectedPaid;
    this.llReverted = llReverted;
    this.llTransactions = llTransactions;
    this.nsvPosDashboard = nsvPosDashboard;
    this.tvApprovedCount = tvApprovedCount;
    this.tvAssignedDistricts = tvAssignedDistricts;
    this.tvAssignedDistrictsName = tvAssignedDistrictsName;
    this.tvAssignedStates = tvAssignedStates;
    this.tvAssignedStatesName = tvAssignedStatesName;
    this.tvClaimStatusCount = tvClaimStatusCount;
    this.tvDraftApplications = tvDraftApplications;
    this.tvDraftApplicationsCount = tvDraftApplicationsCount;
    this.tvDraftCount = tvDraftCount;
    this.tvPaidApplications = tvPaidApplications;
    this.tvPaidApplicationsCount = tvPaidApplicationsCount;
    this.tvPaidCount = tvPaidCount;
    this.tvPremiumCollected = tvPremiumCollected;
    this.tvPremiumCollectedAmount = tvPremiumCollectedAmount;
    this.tvRejectedCount = tvRejectedCount;
    this.tvRevertedCount = tvRevertedCount;
    this.tvSearchApplication = tvSearchApplication;
    this.tvTransations = tvTransations;
  }

  /**
   * Uses the default component from DataBindingUtil, so callers need not supply one.
   */
  @NonNull
  public static FragmentHospiCashDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHospiCashDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding for it. root and
    // attachToRoot keep their LayoutInflater meaning, so attachToRoot true adds the view to root.
    return ViewDataBinding.<FragmentHospiCashDashboardBinding>inflateInternal(inflater, R.layout.fragment_hospi_cash_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHospiCashDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the component-taking overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHospiCashDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the view unattached and without parent LayoutParams for its
    // layout_ attributes.
    return ViewDataBinding.<FragmentHospiCashDashboardBinding>inflateInternal(inflater, R.layout.fragment_hospi_cash_dashboard, null, false, component);
  }

  public static FragmentHospiCashDashboardBinding bind(@NonNull View view) {
    // Attaches the binding to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes a component explicitly; bind(View) above passes the default one.
   */
  @Deprecated
  public static FragmentHospiCashDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind of ViewDataBinding works from the layout id to produce the binding; the cast
    // narrows its ViewDataBinding result to this type.
    return (FragmentHospiCashDashboardBinding)bind(component, view, R.layout.fragment_hospi_cash_dashboard);
  }
}
