/*
 * Binds the fragment_past_complaints_fragments layout, a CoordinatorLayout root holding a
 * LinearLayout, a separator view and eight text views, to an object with one final field per view.
 * The two inflate overloads both inflate the layout detached and pass its root to bind. bind
 * checks ten ids one after another under that root, leaves a labelled block at the first one not
 * found and throws a NullPointerException naming it. If none is missing, it builds the binding
 * through the private constructor, so no field of a returned binding is null.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

public final class FragmentPastComplaintsFragmentsBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as CoordinatorLayout, matching the cast done in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout clCropDetails;

  @NonNull
  public final View separator1;

  @NonNull
  public final TextViewPlus tv;

  @NonNull
  public final TextViewPlus tvApplicationLevel;

  @NonNull
  public final TextViewPlus tvComments;

  @NonNull
  public final TextViewPlus tvComplaints;

  @NonNull
  public final TextViewPlus tvCompleteLevel;

  @NonNull
  public final TextViewPlus tvDate;

  @NonNull
  public final TextViewPlus tvPremiumRateAmount;

  @NonNull
  public final TextViewPlus tvSumInsured;

  /**
   * Only bind calls this, after each view has been checked, so the constructor just stores its
   * arguments.
   */
  private FragmentPastComplaintsFragmentsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout clCropDetails, @NonNull View separator1, @NonNull TextViewPlus tv,
      @NonNull TextViewPlus tvApplicationLevel, @NonNull TextViewPlus tvComments,
      @NonNull TextViewPlus tvComplaints, @NonNull TextViewPlus tvCompleteLevel,
      @NonNull TextViewPlus tvDate, @NonNull TextViewPlus tvPremiumRateAmount,
      @NonNull TextViewPlus tvSumInsured) {
    this.rootView = rootView;
    this.clCropDetails = clCropDetails;
    this.separator1 = separator1;
    this.tv = tv;
    this.tvApplicationLevel = tvApplicationLevel;
    this.tvComments = tvComments;
    this.tvComplaints = tvComplaints;
    this.tvCompleteLevel = tvCompleteLevel;
    this.tvDate = tvDate;
    this.tvPremiumRateAmount = tvPremiumRateAmount;
    this.tvSumInsured = tvSumInsured;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPastComplaintsFragmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPastComplaintsFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the root is added afterwards
    // through addView and bind still receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_past_complaints_fragments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPastComplaintsFragmentsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds that view's resource id when the block is left.
    int id;
    // id is reassigned before each search, so leaving the block early keeps the resource id of the
    // view that was not found; the code after the block relies on this.
    missingId: {
      id = R.id.cl_crop_details;
      LinearLayout clCropDetails = ViewBindings.findChildViewById(rootView, id);
      if (clCropDetails == null) {
        break missingId;
      }

      id = R.id.separator_1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.tv_;
      TextViewPlus tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_application_level;
      TextViewPlus tvApplicationLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationLevel == null) {
        break missingId;
      }

      id = R.id.tv_comments;
      TextViewPlus tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tv_complaints;
      TextViewPlus tvComplaints = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaints == null) {
        break missingId;
      }

      id = R.id.tv_complete_level;
      TextViewPlus tvCompleteLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteLevel == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextViewPlus tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_premium_rate_amount;
      TextViewPlus tvPremiumRateAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumRateAmount == null) {
        break missingId;
      }

      id = R.id.tv_sum_insured;
      TextViewPlus tvSumInsured = ViewBindings.findChildViewById(rootView, id);
      if (tvSumInsured == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the cast throws ClassCastException if the
      // given root is not a CoordinatorLayout.
      return new FragmentPastComplaintsFragmentsBinding((CoordinatorLayout) rootView, clCropDetails,
          separator1, tv, tvApplicationLevel, tvComments, tvComplaints, tvCompleteLevel, tvDate,
          tvPremiumRateAmount, tvSumInsured);
    }
    // getResourceName gives the full name in package:type/entry form, so the message points at the
    // exact view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
