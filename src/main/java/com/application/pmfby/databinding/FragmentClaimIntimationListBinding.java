/*
 * Binds the views of the fragment_claim_intimation_list layout to final fields under a
 * CoordinatorLayout root: filter and sort cards, a RecyclerView, text views and a nested header
 * binding. inflate inflates the layout, attaches it to a parent if asked, and then calls bind.
 * bind looks up each child by ID in order and throws on the first one that is absent, naming it.
 * Only a complete set of views reaches the private constructor, so every field of a returned
 * instance is non-null.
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

public final class FragmentClaimIntimationListBinding implements ViewBinding {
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

  /**
   * A nested binding for the header rather than a plain view, built from the view found under
   * R.id.header.
   */
  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  @NonNull
  public final LinearLayout llFilterContainer;

  @NonNull
  public final LinearLayout llInitiateClaim;

  /**
   * Bound as the RecyclerView itself; nothing is attached to it here.
   */
  @NonNull
  public final RecyclerView rvPolicy;

  @NonNull
  public final TextViewPlus tvFilter;

  @NonNull
  public final TextViewPlus tvSort;

  @NonNull
  public final TextViewPlus tvStateWise;

  @NonNull
  public final TextViewPlus tvSubmitNext;

  private FragmentClaimIntimationListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clFilter, @NonNull ConstraintLayout clSort,
      @NonNull MaterialCardView cvFilter, @NonNull MaterialCardView cvSort,
      @NonNull NonLoaneeApplicationHeaderBinding header, @NonNull LinearLayout llFilterContainer,
      @NonNull LinearLayout llInitiateClaim, @NonNull RecyclerView rvPolicy,
      @NonNull TextViewPlus tvFilter, @NonNull TextViewPlus tvSort, @NonNull TextViewPlus tvStateWise,
      @NonNull TextViewPlus tvSubmitNext) {
    this.rootView = rootView;
    this.clFilter = clFilter;
    this.clSort = clSort;
    this.cvFilter = cvFilter;
    this.cvSort = cvSort;
    this.header = header;
    this.llFilterContainer = llFilterContainer;
    this.llInitiateClaim = llInitiateClaim;
    this.rvPolicy = rvPolicy;
    this.tvFilter = tvFilter;
    this.tvSort = tvSort;
    this.tvStateWise = tvStateWise;
    this.tvSubmitNext = tvSubmitNext;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClaimIntimationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimIntimationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout itself; attaching happens by hand, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_claim_intimation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout, or the cast in the constructor call throws
   * ClassCastException. Lookups stop at the first missing view, so the views after it are never
   * searched.
   */
  @NonNull
  public static FragmentClaimIntimationListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception below.
    int id;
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

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Converts the found header view into its own binding before the remaining lookups continue.
      NonLoaneeApplicationHeaderBinding binding_header = NonLoaneeApplicationHeaderBinding.bind(header);

      id = R.id.ll_filter_container;
      LinearLayout llFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFilterContainer == null) {
        break missingId;
      }

      // This resource name is camel case, unlike the others, so the layout must keep the ID
      // spelled llInitiateClaim for this lookup to find it.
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

      id = R.id.tv_submit_next;
      TextViewPlus tvSubmitNext = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitNext == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. Several arguments share a type, so the order must
      // match the constructor's parameters, or views land in the wrong fields without a compile
      // error.
      return new FragmentClaimIntimationListBinding((CoordinatorLayout) rootView, clFilter, clSort,
          cvFilter, cvSort, binding_header, llFilterContainer, llInitiateClaim, rvPolicy, tvFilter,
          tvSort, tvStateWise, tvSubmitNext);
    }
    // Resolves the ID that broke the block into its resource name, so the message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
