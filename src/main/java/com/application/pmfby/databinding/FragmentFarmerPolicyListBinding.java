/*
 * Binds the farmer policy list layout, with its filter and sort controls, to typed fields. inflate
 * loads the layout, optionally attaches it to a parent, and passes the root to bind. bind resolves
 * eleven required views in a fixed order; two of them are wrapped in nested bindings, the header
 * in a NonLoaneeApplicationHeaderBinding and helpLayout in a
 * LayoutInitiateNewClaimContactSupportBinding. The first view not found stops the lookup and is
 * reported by resource name through a NullPointerException. A returned instance holds only
 * non-null references, and its root must be a CoordinatorLayout.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;
import com.google.android.material.card.MaterialCardView;

public final class FragmentFarmerPolicyListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ConstraintLayout clSort;

  @NonNull
  public final MaterialCardView cvFilter;

  @NonNull
  public final MaterialCardView cvSort;

  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  @NonNull
  public final LayoutInitiateNewClaimContactSupportBinding helpLayout;

  @NonNull
  public final LinearLayout llFilterContainer;

  @NonNull
  public final RecyclerView rvPolicy;

  @NonNull
  public final TextViewPlus tvFilter;

  @NonNull
  public final TextViewPlus tvSort;

  @NonNull
  public final TextViewPlus tvStateWise;

  /**
   * Private, so only bind builds instances, and only after all eleven lookups succeed.
   */
  private FragmentFarmerPolicyListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clFilter, @NonNull ConstraintLayout clSort,
      @NonNull MaterialCardView cvFilter, @NonNull MaterialCardView cvSort,
      @NonNull NonLoaneeApplicationHeaderBinding header,
      @NonNull LayoutInitiateNewClaimContactSupportBinding helpLayout,
      @NonNull LinearLayout llFilterContainer, @NonNull RecyclerView rvPolicy,
      @NonNull TextViewPlus tvFilter, @NonNull TextViewPlus tvSort,
      @NonNull TextViewPlus tvStateWise) {
    this.rootView = rootView;
    this.clFilter = clFilter;
    this.clSort = clSort;
    this.cvFilter = cvFilter;
    this.cvSort = cvSort;
    this.header = header;
    this.helpLayout = helpLayout;
    this.llFilterContainer = llFilterContainer;
    this.rvPolicy = rvPolicy;
    this.tvFilter = tvFilter;
    this.tvSort = tvSort;
    this.tvStateWise = tvStateWise;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFarmerPolicyListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFarmerPolicyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself, which bind then
    // searches.
    View root = inflater.inflate(R.layout.fragment_farmer_policy_list, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFarmerPolicyListBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so after a break it identifies exactly which view was missing.
    int id;
    // Every break exits this block, skipping the return and reaching the exception.
    missingId: {
      // Lookup order decides which missing view is reported: if cl_filter and tv_sort were both
      // absent, only cl_filter would be named, because it is checked first.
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

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind does its own lookups here and may throw for a view missing inside the
      // header.
      NonLoaneeApplicationHeaderBinding binding_header = NonLoaneeApplicationHeaderBinding.bind(header);

      id = R.id.helpLayout;
      View helpLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpLayout == null) {
        break missingId;
      }
      // Like the header, this nested bind can throw for a view missing inside the help layout.
      LayoutInitiateNewClaimContactSupportBinding binding_helpLayout = LayoutInitiateNewClaimContactSupportBinding.bind(helpLayout);

      id = R.id.ll_filter_container;
      LinearLayout llFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFilterContainer == null) {
        break missingId;
      }

      id = R.id.rv_policy;
      RecyclerView rvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextViewPlus tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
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

      // The cast throws a ClassCastException if the layout root is not a CoordinatorLayout; the
      // nested bindings are passed in place of their raw views.
      return new FragmentFarmerPolicyListBinding((CoordinatorLayout) rootView, clFilter, clSort,
          cvFilter, cvSort, binding_header, binding_helpLayout, llFilterContainer, rvPolicy,
          tvFilter, tvSort, tvStateWise);
    }
    // getResourceName returns the full name, so a missing rv_policy gives a message ending in
    // "com.application.pmfby:id/rv_policy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
