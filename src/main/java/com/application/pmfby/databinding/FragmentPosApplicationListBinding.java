/*
 * Binds the fragment_pos_application_list layout: two ConstraintLayouts, two MaterialCardViews and
 * a RecyclerView found by id under a ConstraintLayout root. inflate builds the tree and hands it
 * to bind, which checks each child in a fixed order. It either returns a binding that holds all
 * five views or throws, naming the first id that is missing.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.google.android.material.card.MaterialCardView;

/**
 * ViewBinding for R.layout.fragment_pos_application_list.
 */
public final class FragmentPosApplicationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ConstraintLayout clSort;

  @NonNull
  public final MaterialCardView cvFilter;

  @NonNull
  public final MaterialCardView cvSort;

  @NonNull
  public final RecyclerView rvPolicy;

  /**
   * Reached only from bind after all five lookups succeeded, so every public field is non-null.
   */
  private FragmentPosApplicationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFilter, @NonNull ConstraintLayout clSort,
      @NonNull MaterialCardView cvFilter, @NonNull MaterialCardView cvSort,
      @NonNull RecyclerView rvPolicy) {
    this.rootView = rootView;
    this.clFilter = clFilter;
    this.clSort = clSort;
    this.cvFilter = cvFilter;
    this.cvSort = cvSort;
    this.rvPolicy = rvPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPosApplicationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, leaving placement of the returned root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPosApplicationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the inflated root, not the parent, is returned and bound; the parent
    // only gives layout parameters.
    View root = inflater.inflate(R.layout.fragment_pos_application_list, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPosApplicationListBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the return to the error path. The order is cl_filter, cl_sort,
    // cv_filter, cv_sort, rv_policy, so if both cv_sort and rv_policy are missing, the message
    // names cv_sort.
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

      id = R.id.rv_policy;
      RecyclerView rvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rvPolicy == null) {
        break missingId;
      }

      // Requires the root itself to be a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new FragmentPosApplicationListBinding((ConstraintLayout) rootView, clFilter, clSort,
          cvFilter, cvSort, rvPolicy);
    }
    // id still holds the failed lookup, which is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
