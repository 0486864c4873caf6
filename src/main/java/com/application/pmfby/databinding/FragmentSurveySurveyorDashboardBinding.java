/*
 * Holds typed references to the views of the fragment_survey_surveyor_dashboard layout, so callers
 * can reach each view without looking it up by id. The static inflate and bind methods are the
 * entry points. Each one resolves a binding component, which is the default one unless a component
 * is passed in. It then hands the layout id to the data-binding runtime, which builds the concrete
 * subclass and calls the constructor here. The constructor only stores what it is given, so every
 * field is fixed once the binding is built. Two fields, header and llCurrentScheme, hold bindings
 * of nested layouts rather than views, and those bindings give access to their own views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;
import com.google.android.material.card.MaterialCardView;

/**
 * This class is abstract because the data-binding runtime creates a subclass that pulls the views
 * out of the inflated tree. Callers only use this type and its static factories.
 */
public abstract class FragmentSurveySurveyorDashboardBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat btnSwitch;

  @NonNull
  public final ConstraintLayout clAddNewSurveyor;

  @NonNull
  public final ConstraintLayout clApprovedSurvey;

  @NonNull
  public final ConstraintLayout clCompletedSurvey;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ConstraintLayout clMissedSurvey;

  @NonNull
  public final ConstraintLayout clScheduledSurveys;

  @NonNull
  public final ConstraintLayout clUnscheduledSurveys;

  @NonNull
  public final ConstraintLayout clWallet;

  @NonNull
  public final MaterialCardView cvFilter;

  /**
   * Guidelines are invisible anchors inside a ConstraintLayout. Moving one at runtime moves every
   * view constrained to it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  /**
   * This is the binding of the included header layout. The header's own views are reached through
   * its fields and are not listed here.
   */
  @NonNull
  public final SurveyDashboardHeaderBinding header;

  @NonNull
  public final AppCompatImageView ivApprovedSurvey;

  @NonNull
  public final AppCompatImageView ivBusinessCenter;

  @NonNull
  public final AppCompatImageView ivCompletedSurvey;

  @NonNull
  public final AppCompatImageView ivMissedSurvey;

  @NonNull
  public final AppCompatImageView ivNewSurveyor;

  @NonNull
  public final AppCompatImageView ivScheduledSurveys;

  @NonNull
  public final AppCompatImageView ivUnscheduledSurveys;

  @NonNull
  public final LinearLayout llAddNewSurveyor;

  @NonNull
  public final LinearLayout llApprovedSurvey;

  @NonNull
  public final LinearLayout llCompletedSurvey;

  /**
   * This field holds a nested binding object for an included layout, not a plain view. Use its
   * fields to reach that layout's views.
   */
  @NonNull
  public final LayoutCurrentSchemeSurveyBinding llCurrentScheme;

  @NonNull
  public final LinearLayout llMissedSurvey;

  @NonNull
  public final LinearLayout llPremiumStats;

  @NonNull
  public final LinearLayout llScheduledSurveys;

  @NonNull
  public final LinearLayout llUnscheduledSurveys;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final NestedScrollView nsvPosDashboard;

  @NonNull
  public final RecyclerView rvCompanyWallet;

  @NonNull
  public final RecyclerView rvSurvey;

  @NonNull
  public final TextViewPlus todaysSurvey;

  @NonNull
  public final TextViewPlus tvApprovedSurveyCount;

  @NonNull
  public final TextViewPlus tvBusinessCenter;

  @NonNull
  public final TextViewPlus tvCompletedSummaryCount;

  @NonNull
  public final TextViewPlus tvCompletedSurvey;

  @NonNull
  public final TextViewPlus tvCompletedSurveyCount;

  @NonNull
  public final TextViewPlus tvFilter;

  @NonNull
  public final TextViewPlus tvMissedSurveyCount;

  @NonNull
  public final TextViewPlus tvNewSurveyorCount;

  @NonNull
  public final TextViewPlus tvPendingSurvey;

  @NonNull
  public final TextViewPlus tvPendingSurveyCount;

  @NonNull
  public final TextViewPlus tvScheduledSurveysCount;

  @NonNull
  public final TextViewPlus tvSearchApplication;

  @NonNull
  public final TextViewPlus tvSurveyors;

  @NonNull
  public final TextViewPlus tvSurveyorsCount;

  @NonNull
  public final TextViewPlus tvTotalSurvey;

  @NonNull
  public final TextViewPlus tvTotalSurveyCount;

  @NonNull
  public final TextViewPlus tvUnscheduledSurveysCount;

  /**
   * The concrete subclass calls this with views it has already extracted from the inflated tree.
   * Arguments are matched by position only. Swapping two views of the same type would still
   * compile but would silently store the wrong view in each field.
   */
  public FragmentSurveySurveyorDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat btnSwitch, ConstraintLayout clAddNewSurveyor,
      ConstraintLayout clApprovedSurvey, ConstraintLayout clCompletedSurvey,
      ConstraintLayout clFilter, ConstraintLayout clMissedSurvey,
      ConstraintLayout clScheduledSurveys, ConstraintLayout clUnscheduledSurveys,
      ConstraintLayout clWallet, MaterialCardView cvFilter, Guideline guideline,
      Guideline guideline1, SurveyDashboardHeaderBinding header, AppCompatImageView ivApprovedSurvey,
      AppCompatImageView ivBusinessCenter, AppCompatImageView ivCompletedSurvey,
      AppCompatImageView ivMissedSurvey, AppCompatImageView ivNewSurveyor,
      AppCompatImageView ivScheduledSurveys, AppCompatImageView ivUnscheduledSurveys,
      LinearLayout llAddNewSurveyor, LinearLayout llApprovedSurvey,
      LinearLayout llCompletedSurvey, LayoutCurrentSchemeSurveyBinding llCurrentScheme,
      LinearLayout llMissedSurvey, LinearLayout llPremiumStats, LinearLayout llScheduledSurveys,
      LinearLayout llUnscheduledSurveys, LinearLayout llWallet, NestedScrollView nsvPosDashboard,
      RecyclerView rvCompanyWallet, RecyclerView rvSurvey, TextViewPlus todaysSurvey,
      TextViewPlus tvApprovedSurveyCount, TextViewPlus tvBusinessCenter,
      TextViewPlus tvCompletedSummaryCount, TextViewPlus tvCompletedSurvey,
      TextViewPlus tvCompletedSurveyCount, TextViewPlus tvFilter, TextViewPlus tvMissedSurveyCount,
      TextViewPlus tvNewSurveyorCount, TextViewPlus tvPendingSurvey,
      TextViewPlus tvPendingSurveyCount, TextViewPlus tvScheduledSurveysCount,
      TextViewPlus tvSearchApplication, TextViewPlus tvSurveyors, TextViewPlus tvSurveyorsCount,
      TextViewPlus tvTotalSurvey, TextViewPlus tvTotalSurveyCount,
      TextViewPlus tvUnscheduledSurveysCount) {
    // Passes the component, the root and the count of observed local fields to the base class. The
    // base class uses that count to size its storage for field listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSwitch = btnSwitch;
    this.clAddNewSurveyor = clAddNewSurveyor;
    this.clApprovedSurvey = clApprovedSurvey;
    this.clCompletedSurvey = clCompletedSurvey;
    this.clFilter = clFilter;
    this.clMissedSurvey = clMissedSurvey;
    this.clScheduledSurveys = clScheduledSurveys;
    this.clUnscheduledSurveys = clUnscheduledSurveys;
    this.clWallet = clWallet;
    this.cvFilter = cvFilter;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.header = header;
    this.ivApprovedSurvey = ivApprovedSurvey;
    this.ivBusinessCenter = ivBusinessCenter;
    this.ivCompletedSurvey = ivCompletedSurvey;
    this.ivMissedSurvey = ivMissedSurvey;
    this.ivNewSurveyor = ivNewSurveyor;
    this.ivScheduledSurveys = ivScheduledSurveys;
    this.ivUnscheduledSurveys = ivUnscheduledSurveys;
    this.llAddNewSurveyor = llAddNewSurveyor;
    this.llApprovedSurvey = llApprovedSurvey;
    this.llCompletedSurvey = llCompletedSurvey;
    this.llCurrentScheme = llCurrentScheme;
    this.llMissedSurvey = llMissedSurvey;
    this.llPremiumStats = llPremiumStats;
    this.llScheduledSurveys = llScheduledSurveys;
    this.llUnscheduledSurveys = llUnscheduledSurveys;
    this.llWallet = llWallet;
    this.nsvPosDashboard = nsvPosDashboard;
    this.rvCompanyWallet = rvCompanyWallet;
    this.rvSurvey = rvSurvey;
    this.todaysSurvey = todaysSurvey;
    this.tvApprovedSurveyCount = tvApprovedSurveyCount;
    this.tvBusinessCenter = tvBusinessCenter;
    this.tvCompletedSummaryCount = tvCompletedSummaryCount;
    this.tvCompletedSurvey = tvCompletedSurvey;
    this.tvCompletedSurveyCount = tvCompletedSurveyCount;
    this.tvFilter = tvFilter;
    this.tvMissedSurveyCount = tvMissedSurveyCount;
    this.tvNewSurveyorCount = tvNewSurveyorCount;
    this.tvPendingSurvey = tvPendingSurvey;
    this.tvPendingSurveyCount = tvPendingSurveyCount;
    this.tvScheduledSurveysCount = tvScheduledSurveysCount;
    this.tvSearchApplication = tvSearchApplication;
    this.tvSurveyors = tvSurveyors;
    this.tvSurveyorsCount = tvSurveyorsCount;
    this.tvTotalSurvey = tvTotalSurvey;
    this.tvTotalSurveyCount = tvTotalSurveyCount;
    this.tvUnscheduledSurveysCount = tvUnscheduledSurveysCount;
  }

  /**
   * Binds an already inflated view using the component DataBindingUtil currently holds as its
   * default. That default is null unless one has been set.
   */
  public static FragmentSurveySurveyorDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSurveySurveyorDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params, and the caller must add the
    // returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSurveySurveyorDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime matches the view against this layout id and returns the binding built for it.
    // The cast depends on the runtime returning a binding for this layout.
    return (FragmentSurveySurveyorDashboardBinding)bind(component, view, R.layout.fragment_survey_surveyor_dashboard);
  }

  @Deprecated
  @NonNull
  public static FragmentSurveySurveyorDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and then binds the result, so the returned object
    // already holds every view listed above.
    return ViewDataBinding.<FragmentSurveySurveyorDashboardBinding>inflateInternal(inflater, R.layout.fragment_survey_surveyor_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSurveySurveyorDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no layout params from a parent until it is
    // attached somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSurveySurveyorDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves the same as the four-argument form called with a null root and attachToRoot set to
    // false.
    return ViewDataBinding.<FragmentSurveySurveyorDashboardBinding>inflateInternal(inflater, R.layout.fragment_survey_surveyor_dashboard, null, false, component);
  }
}
