/*
 * Holds typed references to the views of the survey dashboard layout, so a fragment can reach each
 * card, counter, icon and list without looking views up by id. The static inflate methods create
 * the view tree from R.layout.fragment_survey_dashboard, and the bind methods attach to a tree
 * that already exists; both paths end in the data binding library, which builds the concrete
 * subclass. That subclass resolves the views once and hands them to the constructor here, which
 * stores them in final fields, so the references stay fixed for the life of the binding. Two
 * included layouts are exposed as their own binding objects rather than as plain views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract so that inflate and bind can return this type while the data binding library supplies
 * the subclass that maps the layout's views onto these fields.
 */
public abstract class FragmentSurveyDashboardBinding extends ViewDataBinding {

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
    public final ConstraintLayout clSurveyor;
    @NonNull
    public final ConstraintLayout clUnassignedSurveys;
    @NonNull
    public final ConstraintLayout clUnscheduledSurveys;
    @NonNull
    public final MaterialCardView cvFilter;
    /**
     * The two guidelines only serve as constraint anchors; they draw nothing and carry no text, so
     * code rarely needs them.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final Guideline guideline1;
    /**
     * Binding of an included header layout; its inner views are reached through this object, not
     * through fields of this class.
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
    public final AppCompatImageView ivUnassignedSurveys;
    @NonNull
    public final AppCompatImageView ivUnscheduledSurveys;
    @NonNull
    public final LinearLayout llActivePos;
    @NonNull
    public final LinearLayout llAddNewSurveyor;
    @NonNull
    public final LinearLayout llApprovedSurvey;
    @NonNull
    public final LinearLayout llCompletedSurvey;
    /**
     * Despite the ll prefix this is the binding of an included layout, not a LinearLayout, so its
     * inner views hang off this object.
     */
    @NonNull
    public final LayoutCurrentSchemeSurveyBinding llCurrentScheme;
    @NonNull
    public final LinearLayout llInactivePos;
    @NonNull
    public final LinearLayout llMissedSurvey;
    @NonNull
    public final LinearLayout llPendingPos;
    @NonNull
    public final LinearLayout llPremiumStats;
    @NonNull
    public final LinearLayout llUnassignedSurveys;
    @NonNull
    public final LinearLayout llUnscheduledSurveys;
    @NonNull
    public final LinearLayout llWallet;
    @NonNull
    public final NestedScrollView nsvPosDashboard;
    /**
     * List of wallet entries; nothing in this class sets an adapter or layout manager, so the
     * owning code has to attach both before anything shows.
     */
    @NonNull
    public final RecyclerView rvCompanyWallet;
    @NonNull
    public final TextViewPlus tvActivePos;
    @NonNull
    public final TextViewPlus tvActivePosCount;
    @NonNull
    public final TextViewPlus tvApprovedSurveyCount;
    @NonNull
    public final TextViewPlus tvBusinessCenter;
    /**
     * This is a different view from tvCompletedSurveyCount; the names differ by one letter and the
     * subclass fills them from different slots (19 and 52), so check which one a count belongs in
     * before writing to it.
     */
    @NonNull
    public final TextViewPlus tvCompleteSurveyCount;
    @NonNull
    public final TextViewPlus tvCompletedSurvey;
    @NonNull
    public final TextViewPlus tvCompletedSurveyCount;
    @NonNull
    public final TextViewPlus tvFilter;
    @NonNull
    public final TextViewPlus tvInactivePos;
    @NonNull
    public final TextViewPlus tvInactivePosCount;
    @NonNull
    public final TextViewPlus tvMissedSurveyCount;
    @NonNull
    public final TextViewPlus tvNewSurveyorCount;
    @NonNull
    public final TextViewPlus tvPendingCount;
    @NonNull
    public final TextViewPlus tvPendingPos;
    @NonNull
    public final TextViewPlus tvPendingSurvey;
    @NonNull
    public final TextViewPlus tvPendingSurveyCount;
    @NonNull
    public final TextViewPlus tvSearchApplication;
    @NonNull
    public final TextViewPlus tvSurveyors;
    @NonNull
    public final TextViewPlus tvSurveyorsCount;
    @NonNull
    public final TextViewPlus tvTotalPos;
    @NonNull
    public final TextViewPlus tvTotalPosCount;
    @NonNull
    public final TextViewPlus tvTotalSurvey;
    @NonNull
    public final TextViewPlus tvTotalSurveyCount;
    @NonNull
    public final TextViewPlus tvUnassignedSurvey;
    /**
     * Likewise distinct from tvUnassignedSurveysCount: this one is filled from slot 15, next to
     * tvUnassignedSurvey, and the other from slot 44, next to clUnassignedSurveys.
     */
    @NonNull
    public final TextViewPlus tvUnassignedSurveyCount;
    @NonNull
    public final TextViewPlus tvUnassignedSurveysCount;
    @NonNull
    public final TextViewPlus tvUnscheduledSurveysCount;

    /**
     * Receives every view already resolved; the parameter order must match the order in which the
     * subclass passes its array entries, because many parameters share a type and a swap would
     * still compile but wire a field to the wrong view.
     */
    public FragmentSurveyDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clAddNewSurveyor, ConstraintLayout clApprovedSurvey,
            ConstraintLayout clCompletedSurvey, ConstraintLayout clFilter, ConstraintLayout clMissedSurvey,
            ConstraintLayout clSurveyor, ConstraintLayout clUnassignedSurveys,
            ConstraintLayout clUnscheduledSurveys, MaterialCardView cvFilter, Guideline guideline,
            Guideline guideline1, SurveyDashboardHeaderBinding header, AppCompatImageView ivApprovedSurvey,
            AppCompatImageView ivBusinessCenter, AppCompatImageView ivCompletedSurvey,
            AppCompatImageView ivMissedSurvey, AppCompatImageView ivNewSurveyor,
            AppCompatImageView ivUnassignedSurveys, AppCompatImageView ivUnscheduledSurveys,
            LinearLayout llActivePos, LinearLayout llAddNewSurveyor, LinearLayout llApprovedSurvey,
            LinearLayout llCompletedSurvey, LayoutCurrentSchemeSurveyBinding llCurrentScheme,
            LinearLayout llInactivePos, LinearLayout llMissedSurvey, LinearLayout llPendingPos,
            LinearLayout llPremiumStats, LinearLayout llUnassignedSurveys,
            LinearLayout llUnscheduledSurveys, LinearLayout llWallet, NestedScrollView nsvPosDashboard,
            RecyclerView rvCompanyWallet, TextViewPlus tvActivePos, TextViewPlus tvActivePosCount,
            TextViewPlus tvApprovedSurveyCount, TextViewPlus tvBusinessCenter,
            TextViewPlus tvCompleteSurveyCount, TextViewPlus tvCompletedSurvey,
            TextViewPlus tvCompletedSurveyCount, TextViewPlus tvFilter, TextViewPlus tvInactivePos,
            TextViewPlus tvInactivePosCount, TextViewPlus tvMissedSurveyCount,
            TextViewPlus tvNewSurveyorCount, TextViewPlus tvPendingCount, TextViewPlus tvPendingPos,
            TextViewPlus tvPendingSurvey, TextViewPlus tvPendingSurveyCount,
            TextViewPlus tvSearchApplication, TextViewPlus tvSurveyors, TextViewPlus tvSurveyorsCount,
            TextViewPlus tvTotalPos, TextViewPlus tvTotalPosCount, TextViewPlus tvTotalSurvey,
            TextViewPlus tvTotalSurveyCount, TextViewPlus tvUnassignedSurvey,
            TextViewPlus tvUnassignedSurveyCount, TextViewPlus tvUnassignedSurveysCount,
            TextViewPlus tvUnscheduledSurveysCount) {
        // The base class records the component, root view and number of observed fields before any
        // field is set; the subclass passes 0 for that number.
        super(_bindingComponent, _root, _localFieldCount);
        this.clAddNewSurveyor = clAddNewSurveyor;
        this.clApprovedSurvey = clApprovedSurvey;
        this.clCompletedSurvey = clCompletedSurvey;
        this.clFilter = clFilter;
        this.clMissedSurvey = clMissedSurvey;
        this.clSurveyor = clSurveyor;
        this.clUnassignedSurveys = clUnassignedSurveys;
        this.clUnscheduledSurveys = clUnscheduledSurveys;
        this.cvFilter = cvFilter;
        this.guideline = guideline;
        this.guideline1 = guideline1;
        this.header = header;
        this.ivApprovedSurvey = ivApprovedSurvey;
        this.ivBusinessCenter = ivBusinessCenter;
        this.ivCompletedSurvey = ivCompletedSurvey;
        this.ivMissedSurvey = ivMissedSurvey;
        this.ivNewSurveyor = ivNewSurveyor;
        this.ivUnassignedSurveys = ivUnassignedSurveys;
        this.ivUnscheduledSurveys = ivUnscheduledSurveys;
        this.llActivePos = llActivePos;
        this.llAddNewSurveyor = llAddNewSurveyor;
        this.llApprovedSurvey = llApprovedSurvey;
        this.llCompletedSurvey = llCompletedSurvey;
        this.llCurrentScheme = llCurrentScheme;
        this.llInactivePos = llInactivePos;
        this.llMissedSurvey = llMissedSurvey;
        this.llPendingPos = llPendingPos;
        this.llPremiumStats = llPremiumStats;
        this.llUnassignedSurveys = llUnassignedSurveys;
        this.llUnscheduledSurveys = llUnscheduledSurveys;
        this.llWallet = llWallet;
        this.nsvPosDashboard = nsvPosDashboard;
        this.rvCompanyWallet = rvCompanyWallet;
        this.tvActivePos = tvActivePos;
        this.tvActivePosCount = tvActivePosCount;
        this.tvApprovedSurveyCount = tvApprovedSurveyCount;
        this.tvBusinessCenter = tvBusinessCenter;
        this.tvCompleteSurveyCount = tvCompleteSurveyCount;
        this.tvCompletedSurvey = tvCompletedSurvey;
        this.tvCompletedSurveyCount = tvCompletedSurveyCount;
        this.tvFilter = tvFilter;
        this.tvInactivePos = tvInactivePos;
        this.tvInactivePosCount = tvInactivePosCount;
        this.tvMissedSurveyCount = tvMissedSurveyCount;
        this.tvNewSurveyorCount = tvNewSurveyorCount;
        this.tvPendingCount = tvPendingCount;
        this.tvPendingPos = tvPendingPos;
        this.tvPendingSurvey = tvPendingSurvey;
        this.tvPendingSurveyCount = tvPendingSurveyCount;
        this.tvSearchApplication = tvSearchApplication;
        this.tvSurveyors = tvSurveyors;
        this.tvSurveyorsCount = tvSurveyorsCount;
        this.tvTotalPos = tvTotalPos;
        this.tvTotalPosCount = tvTotalPosCount;
        this.tvTotalSurvey = tvTotalSurvey;
        this.tvTotalSurveyCount = tvTotalSurveyCount;
        this.tvUnassignedSurvey = tvUnassignedSurvey;
        this.tvUnassignedSurveyCount = tvUnassignedSurveyCount;
        this.tvUnassignedSurveysCount = tvUnassignedSurveysCount;
        this.tvUnscheduledSurveysCount = tvUnscheduledSurveysCount;
    }

    /**
     * Inflates with the default component; when attachToRoot is false, root only supplies layout
     * parameters and the caller must add the returned root view itself.
     */
    @NonNull
    public static FragmentSurveyDashboardBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
     * parent until the caller adds it somewhere.
     */
    @NonNull
    public static FragmentSurveyDashboardBinding inflate(@NonNull
    LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the one-argument form but with an explicit component; it passes a null parent and
     * false for attachment.
     */
    @NonNull
    @Deprecated
    public static FragmentSurveyDashboardBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    Object component) {
        return ViewDataBinding.<FragmentSurveyDashboardBinding>inflateInternal(inflater, R.layout.fragment_survey_dashboard, null, false, component);
    }

    /**
     * The end point of the inflate paths that take a parent: it inflates fragment_survey_dashboard
     * and lets the library build and return the binding for that layout.
     */
    @NonNull
    @Deprecated
    public static FragmentSurveyDashboardBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup root, boolean attachToRoot, @Nullable
    Object component) {
        return ViewDataBinding.<FragmentSurveyDashboardBinding>inflateInternal(inflater, R.layout.fragment_survey_dashboard, root, attachToRoot, component);
    }

    /**
     * Attaches to a view tree that was inflated elsewhere, using the default component.
     */
    public static FragmentSurveyDashboardBinding bind(@NonNull
    View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the layout id so the library can create or reuse the binding for
     * fragment_survey_dashboard; the view must come from that layout for the cast to this type to
     * hold.
     */
    @Deprecated
    public static FragmentSurveyDashboardBinding bind(@NonNull
    View view, @Nullable
    Object component) {
        return (FragmentSurveyDashboardBinding) bind(component, view, R.layout.fragment_survey_dashboard);
    }
}
