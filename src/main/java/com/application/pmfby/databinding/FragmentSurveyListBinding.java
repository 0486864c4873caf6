/*
 * Gives typed access to every view that the fragment_survey_list layout needs. Both inflate paths
 * build the view tree and pass its root to bind. bind looks up each required id under that root in
 * a fixed order and stops at the first one it cannot find, throwing an error that names that id.
 * The private constructor runs only after every lookup has succeeded, so each instance has all of
 * its fields filled and its root cast to CoordinatorLayout.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.AutoCompleteTextViewPlus;
import com.mitador.kotlin.views.TextInputLayoutPlus;
import com.mitador.kotlin.views.TextViewPlus;
import com.google.android.material.card.MaterialCardView;

/**
 * Only bind creates instances, either directly or through inflate, because the constructor is
 * private. Every field is final and set once, so a binding keeps pointing at the same views for as
 * long as it lives.
 */
public final class FragmentSurveyListBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot. It is the view that was passed to bind, not
   * one of that view's children.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AutoCompleteTextViewPlus acBlock;

  @NonNull
  public final AppCompatImageView cbSelectAll;

  @NonNull
  public final ConstraintLayout clActions;

  @NonNull
  public final ConstraintLayout clAssignActions;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ConstraintLayout clScheduleActions;

  @NonNull
  public final ConstraintLayout clSort;

  @NonNull
  public final MaterialCardView cvFilter;

  @NonNull
  public final MaterialCardView cvSort;

  /**
   * Both guidelines are required views, so removing either one from the layout makes bind fail
   * even if no code ever reads these fields.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  /**
   * Holds a nested LoginHeaderBinding built from the view with id header, not the raw view, so the
   * header's own children are reached through this object.
   */
  @NonNull
  public final LoginHeaderBinding header;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final AppCompatImageView ivSort;

  @NonNull
  public final LinearLayout llFilterContainer;

  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final RecyclerView rvSurvey;

  /**
   * Declared as a plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextInputLayoutPlus tilBlock;

  @NonNull
  public final TextViewPlus tvAssign;

  @NonNull
  public final TextViewPlus tvCancel;

  @NonNull
  public final TextViewPlus tvCancelSchedule;

  @NonNull
  public final TextViewPlus tvFilter;

  @NonNull
  public final TextViewPlus tvSchedule;

  @NonNull
  public final TextViewPlus tvSelectMultiple;

  @NonNull
  public final TextViewPlus tvSort;

  @NonNull
  public final TextViewPlus tvStateWise;

  @NonNull
  public final TextViewPlus tvSurveyDate;

  /**
   * Receives views that bind has already found and checked. The arguments are positional and many
   * share a type, so swapping two ConstraintLayout or TextViewPlus arguments would still compile
   * but would bind the wrong views.
   */
  private FragmentSurveyListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AutoCompleteTextViewPlus acBlock, @NonNull AppCompatImageView cbSelectAll,
      @NonNull ConstraintLayout clActions, @NonNull ConstraintLayout clAssignActions,
      @NonNull ConstraintLayout clFilter, @NonNull ConstraintLayout clScheduleActions,
      @NonNull ConstraintLayout clSort, @NonNull MaterialCardView cvFilter,
      @NonNull MaterialCardView cvSort, @NonNull Guideline guideline, @NonNull Guideline guideline1,
      @NonNull LoginHeaderBinding header, @NonNull AppCompatImageView ivFilter,
      @NonNull AppCompatImageView ivSort, @NonNull LinearLayout llFilterContainer,
      @NonNull RecyclerView rvFilters, @NonNull RecyclerView rvSurvey, @NonNull View separator,
      @NonNull TextInputLayoutPlus tilBlock, @NonNull TextViewPlus tvAssign,
      @NonNull TextViewPlus tvCancel, @NonNull TextViewPlus tvCancelSchedule,
      @NonNull TextViewPlus tvFilter, @NonNull TextViewPlus tvSchedule,
      @NonNull TextViewPlus tvSelectMultiple, @NonNull TextViewPlus tvSort,
      @NonNull TextViewPlus tvStateWise, @NonNull TextViewPlus tvSurveyDate) {
    this.rootView = rootView;
    this.acBlock = acBlock;
    this.cbSelectAll = cbSelectAll;
    this.clActions = clActions;
    this.clAssignActions = clAssignActions;
    this.clFilter = clFilter;
    this.clScheduleActions = clScheduleActions;
    this.clSort = clSort;
    this.cvFilter = cvFilter;
    this.cvSort = cvSort;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.header = header;
    this.ivFilter = ivFilter;
    this.ivSort = ivSort;
    this.llFilterContainer = llFilterContainer;
    this.rvFilters = rvFilters;
    this.rvSurvey = rvSurvey;
    this.separator = separator;
    this.tilBlock = tilBlock;
    this.tvAssign = tvAssign;
    this.tvCancel = tvCancel;
    this.tvCancelSchedule = tvCancelSchedule;
    this.tvFilter = tvFilter;
    this.tvSchedule = tvSchedule;
    this.tvSelectMultiple = tvSelectMultiple;
    this.tvSort = tvSort;
    this.tvStateWise = tvStateWise;
    this.tvSurveyDate = tvSurveyDate;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Meets the ViewBinding contract by returning the CoordinatorLayout stored at construction,
    // the same object on every call.
    return rootView;
  }

  @NonNull
  public static FragmentSurveyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until someone
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // always false here. The root is added below instead, so bind always receives the inflated
    // root itself.
    View root = inflater.inflate(R.layout.fragment_survey_list, parent, false);
    if (attachToParent) {
      // parent is marked nullable, but if attachToParent is true and parent is null, this line
      // throws NullPointerException before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id still holding the
    // resource it was looking for. Normal flow never falls out of the block, because it ends in a
    // return.
    missingId: {
      id = R.id.ac_block;
      // findChildViewById searches under the root and returns a generic type, so the cast happens
      // on assignment. A view that has this id but a different type fails with ClassCastException,
      // not with the missing-view message.
      AutoCompleteTextViewPlus acBlock = ViewBindings.findChildViewById(rootView, id);
      if (acBlock == null) {
        break missingId;
      }

      id = R.id.cb_select_all;
      AppCompatImageView cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.cl_actions;
      ConstraintLayout clActions = ViewBindings.findChildViewById(rootView, id);
      if (clActions == null) {
        break missingId;
      }

      id = R.id.cl_assign_actions;
      ConstraintLayout clAssignActions = ViewBindings.findChildViewById(rootView, id);
      if (clAssignActions == null) {
        break missingId;
      }

      id = R.id.cl_filter;
      ConstraintLayout clFilter = ViewBindings.findChildViewById(rootView, id);
      if (clFilter == null) {
        break missingId;
      }

      id = R.id.cl_schedule_actions;
      ConstraintLayout clScheduleActions = ViewBindings.findChildViewById(rootView, id);
      if (clScheduleActions == null) {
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

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline_1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs as soon as the header view is found, before the remaining lookups. Anything thrown
      // from it leaves bind directly, not through the missing-id message below.
      LoginHeaderBinding headerBinding = LoginHeaderBinding.bind(header);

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

      id = R.id.rv_filters;
      RecyclerView rvFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvFilters == null) {
        break missingId;
      }

      id = R.id.rv_survey;
      RecyclerView rvSurvey = ViewBindings.findChildViewById(rootView, id);
      if (rvSurvey == null) {
        break missingId;
      }

      // Looked up as a plain View, so a view of any type with this id passes the check.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.til_block;
      TextInputLayoutPlus tilBlock = ViewBindings.findChildViewById(rootView, id);
      if (tilBlock == null) {
        break missingId;
      }

      id = R.id.tv_assign;
      TextViewPlus tvAssign = ViewBindings.findChildViewById(rootView, id);
      if (tvAssign == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextViewPlus tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cancel_schedule;
      TextViewPlus tvCancelSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSchedule == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextViewPlus tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_schedule;
      TextViewPlus tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tv_select_multiple;
      TextViewPlus tvSelectMultiple = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMultiple == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextViewPlus tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_state_wise;
      TextViewPlus tvStateWise = ViewBindings.findChildViewById(rootView, id);
      if (tvStateWise == null) {
        break missingId;
      }

      id = R.id.tv_survey_date;
      TextViewPlus tvSurveyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyDate == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. No lookup checks the type of the root
      // itself, so a root that is not a CoordinatorLayout fails here with ClassCastException.
      return new FragmentSurveyListBinding((CoordinatorLayout) rootView, acBlock, cbSelectAll,
          clActions, clAssignActions, clFilter, clScheduleActions, clSort, cvFilter, cvSort,
          guideline, guideline1, headerBinding, ivFilter, ivSort, llFilterContainer, rvFilters,
          rvSurvey, separator, tilBlock, tvAssign, tvCancel, tvCancelSchedule, tvFilter, tvSchedule,
          tvSelectMultiple, tvSort, tvStateWise, tvSurveyDate);
    }
    // Labels and local variables live in separate namespaces, so this String can reuse the name
    // missingId. getResourceName returns the full name, for example
    // com.application.pmfby:id/tv_sort when the tv_sort lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, so fixing it may expose another missing view on the
    // next run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
