/*
 * Collects the views of the survey-search layout into one object, so callers reach each one as a
 * field. inflate builds the layout detached, adds it to a parent if asked, and hands the root to
 * bind. bind performs 33 lookups in a fixed order: eight containers, the header, sixteen image
 * views, then eight text views. The first lookup that finds nothing ends the process with an
 * exception naming that id. Each of the eight search fields (Aadhaar number, account number,
 * application number, docket number, farmer name, mobile number, policy number, village name) owns
 * a container, a plain icon, a …Search icon and a text view.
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
 * ViewBinding for R.layout.activity_survey_search.
 */
public final class ActivitySurveySearchBinding implements ViewBinding {
  /**
   * Root passed to bind. It stays private, and getRoot is its only accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One container per search field, eight in all, each found through its cl_ id before anything
   * else in bind.
   */
  @NonNull
  public final ConstraintLayout clAadhaarNumber;

  @NonNull
  public final ConstraintLayout clAccountNumber;

  @NonNull
  public final ConstraintLayout clApplicationNo;

  @NonNull
  public final ConstraintLayout clDocketNo;

  @NonNull
  public final ConstraintLayout clFarmerName;

  @NonNull
  public final ConstraintLayout clMobileNo;

  @NonNull
  public final ConstraintLayout clPolicyNo;

  @NonNull
  public final ConstraintLayout clVillageName;

  /**
   * The header's own views sit behind this nested binding, not among this class's fields.
   */
  @NonNull
  public final HeaderSearchLayoutBinding header;

  /**
   * Each field has two AppCompatImageView fields, a plain one and a …Search one, and bind fails if
   * either half of a pair is absent.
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
  public final AppCompatImageView ivApplication;

  @NonNull
  public final AppCompatImageView ivApplicationSearch;

  @NonNull
  public final AppCompatImageView ivDocket;

  @NonNull
  public final AppCompatImageView ivDocketSearch;

  @NonNull
  public final AppCompatImageView ivFarmerName;

  @NonNull
  public final AppCompatImageView ivFarmerNameSearch;

  @NonNull
  public final AppCompatImageView ivMobile;

  @NonNull
  public final AppCompatImageView ivMobileSearch;

  @NonNull
  public final AppCompatImageView ivPolicy;

  @NonNull
  public final AppCompatImageView ivPolicySearch;

  /**
   * The village-name pair is looked up last among the image views, so it is reported only when all
   * earlier icons exist.
   */
  @NonNull
  public final AppCompatImageView ivVillageName;

  @NonNull
  public final AppCompatImageView ivVillageNameSearch;

  /**
   * The eight TextViewPlus fields come from the generic lookup, so a view that has a matching id
   * but a different class throws ClassCastException in bind rather than being stored.
   */
  @NonNull
  public final TextViewPlus tvAadhaarNo;

  @NonNull
  public final TextViewPlus tvAccountNo;

  @NonNull
  public final TextViewPlus tvApplicationNo;

  @NonNull
  public final TextViewPlus tvDocketNo;

  @NonNull
  public final TextViewPlus tvFarmerName;

  @NonNull
  public final TextViewPlus tvMobileNo;

  @NonNull
  public final TextViewPlus tvPolicyNo;

  @NonNull
  public final TextViewPlus tvVillageName;

  /**
   * The constructor is private and takes 34 arguments: the root, 8 containers, the header binding,
   * 16 image views and 8 text views. Only bind calls it, once every lookup has succeeded.
   */
  private ActivitySurveySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAadhaarNumber, @NonNull ConstraintLayout clAccountNumber,
      @NonNull ConstraintLayout clApplicationNo, @NonNull ConstraintLayout clDocketNo,
      @NonNull ConstraintLayout clFarmerName, @NonNull ConstraintLayout clMobileNo,
      @NonNull ConstraintLayout clPolicyNo, @NonNull ConstraintLayout clVillageName,
      @NonNull HeaderSearchLayoutBinding header, @NonNull AppCompatImageView ivAadhaar,
      @NonNull AppCompatImageView ivAadhaarSearch, @NonNull AppCompatImageView ivAccount,
      @NonNull AppCompatImageView ivAccountSearch, @NonNull AppCompatImageView ivApplication,
      @NonNull AppCompatImageView ivApplicationSearch, @NonNull AppCompatImageView ivDocket,
      @NonNull AppCompatImageView ivDocketSearch, @NonNull AppCompatImageView ivFarmerName,
      @NonNull AppCompatImageView ivFarmerNameSearch, @NonNull AppCompatImageView ivMobile,
      @NonNull AppCompatImageView ivMobileSearch, @NonNull AppCompatImageView ivPolicy,
      @NonNull AppCompatImageView ivPolicySearch, @NonNull AppCompatImageView ivVillageName,
      @NonNull AppCompatImageView ivVillageNameSearch, @NonNull TextViewPlus tvAadhaarNo,
      @NonNull TextViewPlus tvAccountNo, @NonNull TextViewPlus tvApplicationNo,
      @NonNull TextViewPlus tvDocketNo, @NonNull TextViewPlus tvFarmerName,
      @NonNull TextViewPlus tvMobileNo, @NonNull TextViewPlus tvPolicyNo,
      @NonNull TextViewPlus tvVillageName) {
    this.rootView = rootView;
    this.clAadhaarNumber = clAadhaarNumber;
    this.clAccountNumber = clAccountNumber;
    this.clApplicationNo = clApplicationNo;
    this.clDocketNo = clDocketNo;
    this.clFarmerName = clFarmerName;
    this.clMobileNo = clMobileNo;
    this.clPolicyNo = clPolicyNo;
    this.clVillageName = clVillageName;
    this.header = header;
    this.ivAadhaar = ivAadhaar;
    this.ivAadhaarSearch = ivAadhaarSearch;
    this.ivAccount = ivAccount;
    this.ivAccountSearch = ivAccountSearch;
    this.ivApplication = ivApplication;
    this.ivApplicationSearch = ivApplicationSearch;
    this.ivDocket = ivDocket;
    this.ivDocketSearch = ivDocketSearch;
    this.ivFarmerName = ivFarmerName;
    this.ivFarmerNameSearch = ivFarmerNameSearch;
    this.ivMobile = ivMobile;
    this.ivMobileSearch = ivMobileSearch;
    this.ivPolicy = ivPolicy;
    this.ivPolicySearch = ivPolicySearch;
    this.ivVillageName = ivVillageName;
    this.ivVillageNameSearch = ivVillageNameSearch;
    this.tvAadhaarNo = tvAadhaarNo;
    this.tvAccountNo = tvAccountNo;
    this.tvApplicationNo = tvApplicationNo;
    this.tvDocketNo = tvDocketNo;
    this.tvFarmerName = tvFarmerName;
    this.tvMobileNo = tvMobileNo;
    this.tvPolicyNo = tvPolicyNo;
    this.tvVillageName = tvVillageName;
  }

  /**
   * Hands back the root typed as ConstraintLayout, the same instance given to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so inflate returns the layout's own root instead of the
    // parent, and attaching is done afterwards with addView. Asking to attach with a null parent
    // fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_survey_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveySearchBinding bind(@NonNull View rootView) {
    // Each step assigns this before looking up its view, so a break leaves it holding exactly the
    // id that was missing.
    int id;
    // Breaking out of this labeled block is the only route to the error path. Falling through to
    // its return requires all 33 views to be present.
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

      id = R.id.cl_application_no;
      ConstraintLayout clApplicationNo = ViewBindings.findChildViewById(rootView, id);
      if (clApplicationNo == null) {
        break missingId;
      }

      id = R.id.cl_docket_no;
      ConstraintLayout clDocketNo = ViewBindings.findChildViewById(rootView, id);
      if (clDocketNo == null) {
        break missingId;
      }

      id = R.id.cl_farmer_name;
      ConstraintLayout clFarmerName = ViewBindings.findChildViewById(rootView, id);
      if (clFarmerName == null) {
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

      id = R.id.cl_village_name;
      ConstraintLayout clVillageName = ViewBindings.findChildViewById(rootView, id);
      if (clVillageName == null) {
        break missingId;
      }

      // The header is looked up after all eight containers, so a layout missing both the header
      // and cl_village_name reports cl_village_name.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Binding happens only after the header view itself is known to exist; the views inside it
      // are handled by HeaderSearchLayoutBinding, not by the checks here.
      HeaderSearchLayoutBinding binding_header = HeaderSearchLayoutBinding.bind(header);

      // Image views are checked before text views. If iv_docket and tv_aadhaar_no were both
      // missing, the message would name iv_docket.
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

      id = R.id.iv_application;
      AppCompatImageView ivApplication = ViewBindings.findChildViewById(rootView, id);
      if (ivApplication == null) {
        break missingId;
      }

      id = R.id.iv_application_search;
      AppCompatImageView ivApplicationSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivApplicationSearch == null) {
        break missingId;
      }

      id = R.id.iv_docket;
      AppCompatImageView ivDocket = ViewBindings.findChildViewById(rootView, id);
      if (ivDocket == null) {
        break missingId;
      }

      id = R.id.iv_docket_search;
      AppCompatImageView ivDocketSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivDocketSearch == null) {
        break missingId;
      }

      id = R.id.iv_farmer_name;
      AppCompatImageView ivFarmerName = ViewBindings.findChildViewById(rootView, id);
      if (ivFarmerName == null) {
        break missingId;
      }

      id = R.id.iv_farmer_name_search;
      AppCompatImageView ivFarmerNameSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivFarmerNameSearch == null) {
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

      id = R.id.iv_village_name;
      AppCompatImageView ivVillageName = ViewBindings.findChildViewById(rootView, id);
      if (ivVillageName == null) {
        break missingId;
      }

      id = R.id.iv_village_name_search;
      AppCompatImageView ivVillageNameSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivVillageNameSearch == null) {
        break missingId;
      }

      // Text views come last in the sequence, so a missing tv_ id is reported only when every
      // container, the header and every icon were found.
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

      id = R.id.tv_application_no;
      TextViewPlus tvApplicationNo = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationNo == null) {
        break missingId;
      }

      id = R.id.tv_docket_no;
      TextViewPlus tvDocketNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDocketNo == null) {
        break missingId;
      }

      id = R.id.tv_farmer_name;
      TextViewPlus tvFarmerName = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmerName == null) {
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

      // This is the final lookup. Passing it means the whole set is available for the constructor
      // call below.
      id = R.id.tv_village_name;
      TextViewPlus tvVillageName = ViewBindings.findChildViewById(rootView, id);
      if (tvVillageName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, and a different root type
      // throws ClassCastException here.
      return new ActivitySurveySearchBinding((ConstraintLayout) rootView, clAadhaarNumber,
          clAccountNumber, clApplicationNo, clDocketNo, clFarmerName, clMobileNo, clPolicyNo,
          clVillageName, binding_header, ivAadhaar, ivAadhaarSearch, ivAccount, ivAccountSearch,
          ivApplication, ivApplicationSearch, ivDocket, ivDocketSearch, ivFarmerName,
          ivFarmerNameSearch, ivMobile, ivMobileSearch, ivPolicy, ivPolicySearch, ivVillageName,
          ivVillageNameSearch, tvAadhaarNo, tvAccountNo, tvApplicationNo, tvDocketNo, tvFarmerName,
          tvMobileNo, tvPolicyNo, tvVillageName);
    }
    // getResourceName returns the package:type/entry form, ending for example in
    // id/tv_village_name, which makes the missing view identifiable from the exception alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
