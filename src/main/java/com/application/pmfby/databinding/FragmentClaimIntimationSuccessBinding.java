/*
 * Binds five child views of the fragment_claim_intimation_success layout to final fields under a
 * CoordinatorLayout root, one of them a nested header binding. inflate attaches the inflated root
 * to a parent if asked and then calls bind. bind finds each view by ID and throws
 * NullPointerException naming the first one missing.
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

public final class FragmentClaimIntimationSuccessBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextViewPlus tvComplainRefNo;

  @NonNull
  public final TextViewPlus tvDateTime;

  @NonNull
  public final TextViewPlus tvFarmerShare;

  private FragmentClaimIntimationSuccessBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NonLoaneeApplicationHeaderBinding header, @NonNull LinearLayout llMain,
      @NonNull TextViewPlus tvComplainRefNo, @NonNull TextViewPlus tvDateTime,
      @NonNull TextViewPlus tvFarmerShare) {
    this.rootView = rootView;
    this.header = header;
    this.llMain = llMain;
    this.tvComplainRefNo = tvComplainRefNo;
    this.tvDateTime = tvDateTime;
    this.tvFarmerShare = tvFarmerShare;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClaimIntimationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimIntimationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflated layout, not the parent, is returned; the manual addView below
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_claim_intimation_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout, or the cast in the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentClaimIntimationSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception below.
    int id;
    missingId: {
      // Searched first, so if the header is absent, id is R.id.header when the block is left and
      // no other view is looked up.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      NonLoaneeApplicationHeaderBinding binding_header = NonLoaneeApplicationHeaderBinding.bind(header);

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tv_complain_ref_no;
      TextViewPlus tvComplainRefNo = ViewBindings.findChildViewById(rootView, id);
      if (tvComplainRefNo == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextViewPlus tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_farmer_share;
      TextViewPlus tvFarmerShare = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmerShare == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed.
      return new FragmentClaimIntimationSuccessBinding((CoordinatorLayout) rootView,
          binding_header, llMain, tvComplainRefNo, tvDateTime, tvFarmerShare);
    }
    // id still holds the ID of the lookup that broke the block, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
