/*
 * Gives typed access to the views of the fragment_survey_schedule layout, using the same path from
 * inflate to bind. bind checks ten ids in order and wraps the header view in a
 * NonLoaneeApplicationHeaderBinding. If an id cannot be found, it throws an error naming the first
 * one that failed. The private constructor runs only after every lookup has succeeded, and the
 * root is cast to CoordinatorLayout.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

public final class FragmentSurveyScheduleBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clSeasonHeader;

  @NonNull
  public final ConstraintLayout clStateHeader;

  /**
   * A nested binding built from the view with id header, so the header's children are reached
   * through it and not as fields of this class.
   */
  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final TextViewPlus tvDate;

  @NonNull
  public final TextViewPlus tvNo1;

  @NonNull
  public final TextViewPlus tvNo2;

  @NonNull
  public final TextViewPlus tvNoOfSelected;

  @NonNull
  public final TextViewPlus tvSubmitNext;

  /**
   * The arguments are positional, and six of them are TextViewPlus, so reordering them would
   * compile but attach the wrong views to the fields.
   */
  private FragmentSurveyScheduleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clSeasonHeader, @NonNull ConstraintLayout clStateHeader,
      @NonNull NonLoaneeApplicationHeaderBinding header, @NonNull RecyclerView rvDate,
      @NonNull RecyclerView rvTime, @NonNull TextViewPlus tvDate, @NonNull TextViewPlus tvNo1,
      @NonNull TextViewPlus tvNo2, @NonNull TextViewPlus tvNoOfSelected,
      @NonNull TextViewPlus tvSubmitNext) {
    this.rootView = rootView;
    this.clSeasonHeader = clSeasonHeader;
    this.clStateHeader = clStateHeader;
    this.header = header;
    this.rvDate = rvDate;
    this.rvTime = rvTime;
    this.tvDate = tvDate;
    this.tvNo1 = tvNo1;
    this.tvNo2 = tvNo2;
    this.tvNoOfSelected = tvNoOfSelected;
    this.tvSubmitNext = tvSubmitNext;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attaching is left false so that adding
    // happens below and bind always gets this root.
    View root = inflater.inflate(R.layout.fragment_survey_schedule, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException before
      // any lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyScheduleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks here with id still set, so the code after the block can name the
    // missing view.
    missingId: {
      id = R.id.cl_season_header;
      ConstraintLayout clSeasonHeader = ViewBindings.findChildViewById(rootView, id);
      if (clSeasonHeader == null) {
        break missingId;
      }

      id = R.id.cl_state_header;
      ConstraintLayout clStateHeader = ViewBindings.findChildViewById(rootView, id);
      if (clStateHeader == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Built as soon as the header view is found; anything it throws leaves bind directly, not
      // through the missing-id message.
      NonLoaneeApplicationHeaderBinding headerBinding = NonLoaneeApplicationHeaderBinding.bind(header);

      id = R.id.rv_date;
      RecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.rv_time;
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextViewPlus tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_no_1;
      TextViewPlus tvNo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNo1 == null) {
        break missingId;
      }

      id = R.id.tv_no_2;
      TextViewPlus tvNo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNo2 == null) {
        break missingId;
      }

      id = R.id.tv_no_of_selected;
      TextViewPlus tvNoOfSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfSelected == null) {
        break missingId;
      }

      id = R.id.tv_submit_next;
      TextViewPlus tvSubmitNext = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitNext == null) {
        break missingId;
      }

      // The cast requires the passed root itself to be a CoordinatorLayout, which no lookup above
      // checks.
      return new FragmentSurveyScheduleBinding((CoordinatorLayout) rootView, clSeasonHeader,
          clStateHeader, headerBinding, rvDate, rvTime, tvDate, tvNo1, tvNo2, tvNoOfSelected,
          tvSubmitNext);
    }
    // Turns the stored id into its full resource name, such as com.application.pmfby:id/rv_time
    // when that lookup failed, and reports only the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
