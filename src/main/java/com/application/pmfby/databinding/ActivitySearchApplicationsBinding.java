/*
 * Gives typed, direct access to the views of the search-applications layout, so callers use fields
 * instead of repeated lookups. inflate creates the layout without attaching it, adds it to the
 * given parent on request, and passes the root to bind. bind looks up each required view under
 * that root in a fixed order. It either builds the binding or throws, naming the first view it
 * could not find. Each of the four search fields (Aadhaar number, account number, mobile number,
 * policy number) contributes a container, two image views and a text view, and the header is
 * wrapped in its own HeaderSearchLayoutBinding.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

/**
 * ViewBinding for R.layout.activity_search_applications.
 */
public final class ActivitySearchApplicationsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Containers for the four search fields, found through the cl_ ids in bind.
   */
  @NonNull
  public final ConstraintLayout clAadhaarNumber;

  @NonNull
  public final ConstraintLayout clAccountNumber;

  @NonNull
  public final ConstraintLayout clMobileNo;

  @NonNull
  public final ConstraintLayout clPolicyNo;

  /**
   * Binding for the header view, so the header's own views are reached through header rather than
   * through this class.
   */
  @NonNull
  public final HeaderSearchLayoutBinding header;

  /**
   * Image views come in pairs per field, a plain one and a …Search one, and bind requires both of
   * each pair.
   */
  @NonNull
  public final AppCompatImageView ivAadhaar;

  @NonNull
  public final AppCompatImageView ivAadhaarSearch;

  @NonNull
  public final AppCompatImageView ivAccount;

  @NonNull
  public final AppCompatImageView ivAccountSearch;

  @NonNull
  public final AppCompatImageView ivMobile;

  @NonNull
  public final AppCompatImageView ivMobileSearch;

  @NonNull
  public final AppCompatImageView ivPolicy;

  @NonNull
  public final AppCompatImageView ivPolicySearch;

  /**
   * The text views arrive through the generic lookup, so a view with the right id but a class
   * other than TextViewPlus fails with a ClassCastException inside bind.
   */
  @NonNull
  public final TextViewPlus tvAadhaarNo;

  @NonNull
  public final TextViewPlus tvAccountNo;

  @NonNull
  public final TextViewPlus tvMobileNo;

  @NonNull
  public final TextViewPlus tvPolicyNo;

  /**
   * The constructor is private, so instances come only from bind, after all 17 lookups have
   * returned non-null views.
   */
  private ActivitySearchApplicationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAadhaarNumber, @NonNull ConstraintLayout clAccountNumber,
      @NonNull ConstraintLayout clMobileNo, @NonNull ConstraintLayout clPolicyNo,
      @NonNull HeaderSearchLayoutBinding header, @NonNull AppCompatImageView ivAadhaar,
      @NonNull AppCompatImageView ivAadhaarSearch, @NonNull AppCompatImageView ivAccount,
      @NonNull AppCompatImageView ivAccountSearch, @NonNull AppCompatImageView ivMobile,
      @NonNull AppCompatImageView ivMobileSearch, @NonNull AppCompatImageView ivPolicy,
      @NonNull AppCompatImageView ivPolicySearch, @NonNull TextViewPlus tvAadhaarNo,
      @NonNull TextViewPlus tvAccountNo, @NonNull TextViewPlus tvMobileNo,
      @NonNull TextViewPlus tvPolicyNo) {
    this.rootView = rootView;
    this.clAadhaarNumber = clAadhaarNumber;
    this.clAccountNumber = clAccountNumber;
    this.clMobileNo = clMobileNo;
    this.clPolicyNo = clPolicyNo;
    this.header = header;
    this.ivAadhaar = ivAadhaar;
    this.ivAadhaarSearch = ivAadhaarSearch;
    this.ivAccount = ivAccount;
    this.ivAccountSearch = ivAccountSearch;
    this.ivMobile = ivMobile;
    this.ivMobileSearch = ivMobileSearch;
    this.ivPolicy = ivPolicy;
    this.ivPolicySearch = ivPolicySearch;
    this.tvAadhaarNo = tvAadhaarNo;
    this.tvAccountNo = tvAccountNo;
    this.tvMobileNo = tvMobileNo;
    this.tvPolicyNo = tvPolicyNo;
  }

  /**
   * Returns the same object that was passed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchApplicationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated without a parent's layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchApplicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the layout's own
    // root rather than the parent, and then adds it by hand. With attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_applications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchApplicationsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a break it still holds the id that was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path after it, and only a complete
    // set of views reaches the return inside.
    missingId: {
      id = R.id.cl_aadhaar_number;
      ConstraintLayout clAadhaarNumber = ViewBindings.findChildViewById(rootView, id);
      if (clAadhaarNumber == null) {
        break missingId;
      }

      id = R.id.cl_account_number;
      ConstraintLayout clAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (clAccountNumber == null) {
        break missingId;
      }

      id = R.id.cl_mobile_no;
      ConstraintLayout clMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (clMobileNo == null) {
        break missingId;
      }

      id = R.id.cl_policy_no;
      ConstraintLayout clPolicyNo = ViewBindings.findChildViewById(rootView, id);
      if (clPolicyNo == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is found as a plain View and only then bound, so a missing header stops bind
      // before any of its inner views are looked at.
      HeaderSearchLayoutBinding binding_header = HeaderSearchLayoutBinding.bind(header);

      id = R.id.iv_aadhaar;
      AppCompatImageView ivAadhaar = ViewBindings.findChildViewById(rootView, id);
      if (ivAadhaar == null) {
        break missingId;
      }

      id = R.id.iv_aadhaar_search;
      AppCompatImageView ivAadhaarSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivAadhaarSearch == null) {
        break missingId;
      }

      id = R.id.iv_account;
      AppCompatImageView ivAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivAccount == null) {
        break missingId;
      }

      id = R.id.iv_account_search;
      AppCompatImageView ivAccountSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountSearch == null) {
        break missingId;
      }

      id = R.id.iv_mobile;
      AppCompatImageView ivMobile = ViewBindings.findChildViewById(rootView, id);
      if (ivMobile == null) {
        break missingId;
      }

      id = R.id.iv_mobile_search;
      AppCompatImageView ivMobileSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivMobileSearch == null) {
        break missingId;
      }

      id = R.id.iv_policy;
      AppCompatImageView ivPolicy = ViewBindings.findChildViewById(rootView, id);
      if (ivPolicy == null) {
        break missingId;
      }

      id = R.id.iv_policy_search;
      AppCompatImageView ivPolicySearch = ViewBindings.findChildViewById(rootView, id);
      if (ivPolicySearch == null) {
        break missingId;
      }

      id = R.id.tv_aadhaar_no;
      TextViewPlus tvAadhaarNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAadhaarNo == null) {
        break missingId;
      }

      id = R.id.tv_account_no;
      TextViewPlus tvAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNo == null) {
        break missingId;
      }

      id = R.id.tv_mobile_no;
      TextViewPlus tvMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNo == null) {
        break missingId;
      }

      id = R.id.tv_policy_no;
      TextViewPlus tvPolicyNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyNo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySearchApplicationsBinding((ConstraintLayout) rootView, clAadhaarNumber,
          clAccountNumber, clMobileNo, clPolicyNo, binding_header, ivAadhaar, ivAadhaarSearch,
          ivAccount, ivAccountSearch, ivMobile, ivMobileSearch, ivPolicy, ivPolicySearch,
          tvAadhaarNo, tvAccountNo, tvMobileNo, tvPolicyNo);
    }
    // getResourceName yields the package:type/entry form, ending for example in id/iv_policy, so
    // the message names the exact id. If cl_mobile_no and tv_policy_no were both absent, only
    // cl_mobile_no would be reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
