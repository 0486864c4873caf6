/*
 * Binds R.layout.fragment_farmer_intimations_list to typed references: inflate builds the view
 * tree, bind looks up six required child views by id in a fixed order, and the private constructor
 * stores them in final fields. No included layout is wrapped here, so guestUserView stays a plain
 * View. The first missing id stops binding with a NullPointerException that names the resource.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.google.android.material.card.MaterialCardView;

/**
 * ViewBinding for R.layout.fragment_farmer_intimations_list.
 */
public final class FragmentFarmerIntimationsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ConstraintLayout clSort;

  @NonNull
  public final MaterialCardView cvSort;

  @NonNull
  public final View guestUserView;

  @NonNull
  public final LinearLayout llInitiateClaim;

  @NonNull
  public final RecyclerView rvPolicy;

  private FragmentFarmerIntimationsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFilter, @NonNull ConstraintLayout clSort,
      @NonNull MaterialCardView cvSort, @NonNull View guestUserView,
      @NonNull LinearLayout llInitiateClaim, @NonNull RecyclerView rvPolicy) {
    this.rootView = rootView;
    this.clFilter = clFilter;
    this.clSort = clSort;
    this.cvSort = cvSort;
    this.guestUserView = guestUserView;
    this.llInitiateClaim = llInitiateClaim;
    this.rvPolicy = rvPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFarmerIntimationsListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and gives its layout_ attributes no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFarmerIntimationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. addView runs only when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_farmer_intimations_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFarmerIntimationsListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so a break leaves it on the first absent view. If
    // cl_filter and cl_sort exist but cv_sort does not, id ends as R.id.cv_sort and the three
    // later lookups are skipped.
    missingId: {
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

      id = R.id.cv_sort;
      MaterialCardView cvSort = ViewBindings.findChildViewById(rootView, id);
      if (cvSort == null) {
        break missingId;
      }

      id = R.id.guest_user_view;
      View guestUserView = ViewBindings.findChildViewById(rootView, id);
      if (guestUserView == null) {
        break missingId;
      }

      id = R.id.llInitiateClaim;
      LinearLayout llInitiateClaim = ViewBindings.findChildViewById(rootView, id);
      if (llInitiateClaim == null) {
        break missingId;
      }

      id = R.id.rv_policy;
      RecyclerView rvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rvPolicy == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the top of the layout; another root type throws
      // ClassCastException.
      return new FragmentFarmerIntimationsListBinding((ConstraintLayout) rootView, clFilter, clSort,
          cvSort, guestUserView, llInitiateClaim, rvPolicy);
    }
    // Reached only by a break; the message carries the package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
