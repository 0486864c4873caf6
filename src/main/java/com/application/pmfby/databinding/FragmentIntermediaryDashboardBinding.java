/*
 * Base type for the intermediary dashboard's data binding. It stores typed references to the
 * dashboard's image views, linear layouts, counters and labels, a guideline, an
 * approved-applications container and two nested bindings. Instances come from the data binding
 * library, which creates the concrete subclass and fills these fields through the protected
 * constructor. The overloads without a component supply DataBindingUtil's default component. They
 * hand off to the deprecated overloads, which pass the dashboard layout id to ViewDataBinding's
 * inflate or bind helpers.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

/**
 * Data binding base class for R.layout.fragment_intermediary_dashboard.
 * FragmentIntermediaryDashboardBindingImpl hands over its views with an id.
 */
public abstract class FragmentIntermediaryDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clApprovedApplications;

  @NonNull
  public final Guideline guideline;

  /**
   * Nested binding for the included header. Its type is IntermediaryDashboardHeaderBinding, not
   * the NonLoaneeApplicationHeaderBinding that the other screens here use.
   */
  @NonNull
  public final IntermediaryDashboardHeaderBinding header;

  @NonNull
  public final AppCompatImageView ivApproved;

  @NonNull
  public final AppCompatImageView ivDraft;

  @NonNull
  public final AppCompatImageView ivPaid;

  @NonNull
  public final AppCompatImageView ivRejected;

  @NonNull
  public final AppCompatImageView ivReverted;

  @NonNull
  public final LinearLayout llActivePos;

  @NonNull
  public final LinearLayout llApproved;

  /**
   * Despite its prefix, this is a nested LayoutCurrentSchemeBinding rather than a LinearLayout, so
   * its views are reached through that binding's fields.
   */
  @NonNull
  public final LayoutCurrentSchemeBinding llCurrentScheme;

  @NonNull
  public final LinearLayout llDraft;

  @NonNull
  public final LinearLayout llInactivePos;

  @NonNull
  public final LinearLayout llPaid;

  @NonNull
  public final LinearLayout llPendingPos;

  @NonNull
  public final LinearLayout llPremiumStats;

  @NonNull
  public final LinearLayout llRegisterPos;

  @NonNull
  public final LinearLayout llRejectedPaid;

  @NonNull
  public final LinearLayout llReverted;

  @NonNull
  public final TextViewPlus tvActivePos;

  @NonNull
  public final TextViewPlus tvActivePosCount;

  @NonNull
  public final TextViewPlus tvApprovedCount;

  @NonNull
  public final TextViewPlus tvDraftApplications;

  @NonNull
  public final TextViewPlus tvDraftApplicationsCount;

  @NonNull
  public final TextViewPlus tvDraftCount;

  @NonNull
  public final TextViewPlus tvInactivePos;

  @NonNull
  public final TextViewPlus tvInactivePosCount;

  @NonNull
  public final TextViewPlus tvPaidApplications;

  @NonNull
  public final TextViewPlus tvPaidApplicationsCount;

  @NonNull
  public final TextViewPlus tvPaidCount;

  @NonNull
  public final TextViewPlus tvPendingCount;

  @NonNull
  public final TextViewPlus tvPendingPos;

  @NonNull
  public final TextViewPlus tvPremiumCollected;

  @NonNull
  public final TextViewPlus tvPremiumCollectedAmount;

  @NonNull
  public final TextViewPlus tvRejectedCount;

  @NonNull
  public final TextViewPlus tvRevertedCount;

  @NonNull
  public final TextViewPlus tvTotalPos;

  @NonNull
  public final TextViewPlus tvTotalPosCount;

  /**
   * Protected, so only a subclass can call it. The first three arguments go unchanged to
   * ViewDataBinding. The view arguments are assigned as given, with no null checks of the kind the
   * ViewBinding classes' bind performs before construction.
   */
  protected FragmentIntermediaryDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clApprovedApplications, Guideline guideline,
      IntermediaryDashboardHeaderBinding header, AppCompatImageView ivApproved,
      AppCompatImageView ivDraft, AppCompatImageView ivPaid, AppCompatImageView ivRejected,
      AppCompatImageView ivReverted, LinearLayout llActivePos, LinearLayout llApproved,
      LayoutCurrentSchemeBinding llCurrentScheme, LinearLayout llDraft, LinearLayout llInactivePos,
      LinearLayout llPaid, LinearLayout llPendingPos, LinearLayout llPremiumStats,
      LinearLayout llRegisterPos, LinearLayout llRejectedPaid, LinearLayout llReverted,
      TextViewPlus tvActivePos, TextViewPlus tvActivePosCount, TextViewPlus tvApprovedCount,
      TextViewPlus tvDraftApplications, TextViewPlus tvDraftApplicationsCount,
      TextViewPlus tvDraftCount, TextViewPlus tvInactivePos, TextViewPlus tvInactivePosCount,
      TextViewPlus tvPaidApplications, TextViewPlus tvPaidApplicationsCount,
      TextViewPlus tvPaidCount, TextViewPlus tvPendingCount, TextViewPlus tvPendingPos,
      TextViewPlus tvPremiumCollected, TextViewPlus tvPremiumCollectedAmount,
      TextViewPlus tvRejectedCount, TextViewPlus tvRevertedCount, TextViewPlus tvTotalPos,
      TextViewPlus tvTotalPosCount) {
    // The superclass must be set up first, as Java requires, before any field of this class is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clApprovedApplications = clApprovedApplications;
    this.guideline = guideline;
    this.header = header;
    this.ivApproved = ivApproved;
    this.ivDraft = ivDraft;
    this.ivPaid = ivPaid;
    this.ivRejected = ivRejected;
    this.ivReverted = ivReverted;
    this.llActivePos = llActivePos;
    this.llApproved = llApproved;
    this.llCurrentScheme = llCurrentScheme;
    this.llDraft = llDraft;
    this.llInactivePos = llInactivePos;
    this.llPaid = llPaid;
    this.llPendingPos = llPendingPos;
    this.llPremiumStats = llPremiumStats;
    this.llRegisterPos = llRegisterPos;
    this.llRejectedPaid = llRejectedPaid;
    this.llReverted = llReverted;
    this.tvActivePos = tvActivePos;
    this.tvActivePosCount = tvActivePosCount;
    this.tvApprovedCount = tvApprovedCount;
    this.tvDraftApplications = tvDraftApplications;
    this.tvDraftApplicationsCount = tvDraftApplicationsCount;
    this.tvDraftCount = tvDraftCount;
    this.tvInactivePos = tvInactivePos;
    this.tvInactivePosCount = tvInactivePosCount;
    this.tvPaidApplications = tvPaidApplications;
    this.tvPaidApplicationsCount = tvPaidApplicationsCount;
    this.tvPaidCount = tvPaidCount;
    this.tvPendingCount = tvPendingCount;
    this.tvPendingPos = tvPendingPos;
    this.tvPremiumCollected = tvPremiumCollected;
    this.tvPremiumCollectedAmount = tvPremiumCollectedAmount;
    this.tvRejectedCount = tvRejectedCount;
    this.tvRevertedCount = tvRevertedCount;
    this.tvTotalPos = tvTotalPos;
    this.tvTotalPosCount = tvTotalPosCount;
  }

  @NonNull
  public static FragmentIntermediaryDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged. Unlike the ViewBinding classes, this class adds no
    // view by hand, and attaching is left to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntermediaryDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument returns the result already typed as this class. The component,
    // which may be null, is passed through unchanged, and the layout id is fixed to
    // fragment_intermediary_dashboard.
    return ViewDataBinding.<FragmentIntermediaryDashboardBinding>inflateInternal(inflater, R.layout.fragment_intermediary_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntermediaryDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with the default component. It ends in the overload below, which passes a
    // null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntermediaryDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned binding's root is not in any hierarchy until
    // the caller adds it.
    return ViewDataBinding.<FragmentIntermediaryDashboardBinding>inflateInternal(inflater, R.layout.fragment_intermediary_dashboard, null, false, component);
  }

  /**
   * Unlike inflate, this overload's return carries no NonNull annotation. It uses the default
   * component in the same way inflate does.
   */
  public static FragmentIntermediaryDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntermediaryDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast. The cast throws
    // ClassCastException if the binding created for this layout id is not of this class.
    return (FragmentIntermediaryDashboardBinding)bind(component, view, R.layout.fragment_intermediary_dashboard);
  }
}
