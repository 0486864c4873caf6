/*
 * Binds the views of the claim-intimation submission layout to typed final fields so callers reach
 * them without repeated lookups. Callers either use inflate, which builds the tree from
 * R.layout.fragment_submit_claim_intimation and hands it to bind, or call bind directly on a tree
 * they inflated themselves. bind looks up each required child by ID in a fixed order and wraps the
 * header child in its own binding. Only when every lookup succeeds does it build the object
 * through the private constructor. The first ID not found ends the walk with a
 * NullPointerException naming that resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.EditTextPlus;
import com.mitador.kotlin.views.TextInputLayoutPlus;
import com.mitador.kotlin.views.TextViewPlus;

/**
 * Holds one reference per required child of the layout, plus the root; every reference is final
 * and set once, when bind builds the object.
 */
public final class FragmentSubmitClaimIntimationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot as the CoordinatorLayout
   * type that bind casts it to.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clSeasonHeader;

  @NonNull
  public final ConstraintLayout clSeasonHeader1;

  @NonNull
  public final EditTextPlus etAccidentDate;

  @NonNull
  public final EditTextPlus etAdmissionDate;

  @NonNull
  public final EditTextPlus etBillAmount;

  @NonNull
  public final EditTextPlus etDischargeDate;

  @NonNull
  public final EditTextPlus etHospitalAddress;

  @NonNull
  public final EditTextPlus etHospitalName;

  /**
   * Holds the nested binding built from the included header view rather than the raw View, so the
   * header's own fields are reached through this object.
   */
  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextInputLayoutPlus tilAccidentDate;

  @NonNull
  public final TextInputLayoutPlus tilAdmissionDate;

  @NonNull
  public final TextInputLayoutPlus tilBill;

  @NonNull
  public final TextInputLayoutPlus tilDischargeDate;

  @NonNull
  public final TextInputLayoutPlus tilHospitalAddress;

  @NonNull
  public final TextInputLayoutPlus tilHospitalName;

  @NonNull
  public final TextViewPlus tvNo1;

  @NonNull
  public final TextViewPlus tvNo2;

  @NonNull
  public final TextViewPlus tvPersonalId;

  @NonNull
  public final TextViewPlus tvSkip;

  @NonNull
  public final TextViewPlus tvSubmitNext;

  /**
   * Private so the only path to an instance is bind, which passes a non-null reference for every
   * argument after checking each lookup.
   */
  private FragmentSubmitClaimIntimationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clSeasonHeader, @NonNull ConstraintLayout clSeasonHeader1,
      @NonNull EditTextPlus etAccidentDate, @NonNull EditTextPlus etAdmissionDate,
      @NonNull EditTextPlus etBillAmount, @NonNull EditTextPlus etDischargeDate,
      @NonNull EditTextPlus etHospitalAddress, @NonNull EditTextPlus etHospitalName,
      @NonNull NonLoaneeApplicationHeaderBinding header, @NonNull LinearLayout llMain,
      @NonNull TextInputLayoutPlus tilAccidentDate, @NonNull TextInputLayoutPlus tilAdmissionDate,
      @NonNull TextInputLayoutPlus tilBill, @NonNull TextInputLayoutPlus tilDischargeDate,
      @NonNull TextInputLayoutPlus tilHospitalAddress, @NonNull TextInputLayoutPlus tilHospitalName,
      @NonNull TextViewPlus tvNo1, @NonNull TextViewPlus tvNo2, @NonNull TextViewPlus tvPersonalId,
      @NonNull TextViewPlus tvSkip, @NonNull TextViewPlus tvSubmitNext) {
    this.rootView = rootView;
    this.clSeasonHeader = clSeasonHeader;
    this.clSeasonHeader1 = clSeasonHeader1;
    this.etAccidentDate = etAccidentDate;
    this.etAdmissionDate = etAdmissionDate;
    this.etBillAmount = etBillAmount;
    this.etDischargeDate = etDischargeDate;
    this.etHospitalAddress = etHospitalAddress;
    this.etHospitalName = etHospitalName;
    this.header = header;
    this.llMain = llMain;
    this.tilAccidentDate = tilAccidentDate;
    this.tilAdmissionDate = tilAdmissionDate;
    this.tilBill = tilBill;
    this.tilDischargeDate = tilDischargeDate;
    this.tilHospitalAddress = tilHospitalAddress;
    this.tilHospitalName = tilHospitalName;
    this.tvNo1 = tvNo1;
    this.tvNo2 = tvNo2;
    this.tvPersonalId = tvPersonalId;
    this.tvSkip = tvSkip;
    this.tvSubmitNext = tvSubmitNext;
  }

  /**
   * Returns the stored root; a caller that used inflate gets the very view that was passed to
   * bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container and the tree is left detached.
   */
  @NonNull
  public static FragmentSubmitClaimIntimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmitClaimIntimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when the caller asks to attach, so the inflater only uses
    // parent to build layout parameters and the attach step below stays under this method's
    // control.
    View root = inflater.inflate(R.layout.fragment_submit_claim_intimation, parent, false);
    // When attachToParent is true, parent must be non-null; the root is added as the last child of
    // parent before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child throws here after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSubmitClaimIntimationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the ID of the
    // lookup that failed, and the code after the block can report it.
    int id;
    // Each break leaves this block at the first child not found, skipping the remaining lookups
    // and the constructor call; reaching the return means every child was found.
    missingId: {
      // Lookups run in this fixed order, so when several children are missing only the first in
      // this sequence is reported; findChildViewById searches the descendants of rootView and
      // returns null when none has the ID.
      id = R.id.cl_season_header;
      ConstraintLayout clSeasonHeader = ViewBindings.findChildViewById(rootView, id);
      if (clSeasonHeader == null) {
        break missingId;
      }

      id = R.id.cl_season_header1;
      ConstraintLayout clSeasonHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (clSeasonHeader1 == null) {
        break missingId;
      }

      id = R.id.et_accident_date;
      EditTextPlus etAccidentDate = ViewBindings.findChildViewById(rootView, id);
      if (etAccidentDate == null) {
        break missingId;
      }

      id = R.id.et_admission_date;
      EditTextPlus etAdmissionDate = ViewBindings.findChildViewById(rootView, id);
      if (etAdmissionDate == null) {
        break missingId;
      }

      id = R.id.et_bill_amount;
      EditTextPlus etBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (etBillAmount == null) {
        break missingId;
      }

      id = R.id.et_discharge_date;
      EditTextPlus etDischargeDate = ViewBindings.findChildViewById(rootView, id);
      if (etDischargeDate == null) {
        break missingId;
      }

      id = R.id.et_hospital_address;
      EditTextPlus etHospitalAddress = ViewBindings.findChildViewById(rootView, id);
      if (etHospitalAddress == null) {
        break missingId;
      }

      id = R.id.et_hospital_name;
      EditTextPlus etHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (etHospitalName == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because the header has its own binding class; only its presence
      // is checked here.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Wraps the header subtree in NonLoaneeApplicationHeaderBinding; this runs before the
      // remaining lookups, so it happens even when a later child turns out to be missing.
      NonLoaneeApplicationHeaderBinding headerBinding = NonLoaneeApplicationHeaderBinding.bind(header);

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.til_accident_date;
      TextInputLayoutPlus tilAccidentDate = ViewBindings.findChildViewById(rootView, id);
      if (tilAccidentDate == null) {
        break missingId;
      }

      id = R.id.til_admission_date;
      TextInputLayoutPlus tilAdmissionDate = ViewBindings.findChildViewById(rootView, id);
      if (tilAdmissionDate == null) {
        break missingId;
      }

      id = R.id.til_bill;
      TextInputLayoutPlus tilBill = ViewBindings.findChildViewById(rootView, id);
      if (tilBill == null) {
        break missingId;
      }

      id = R.id.til_discharge_date;
      TextInputLayoutPlus tilDischargeDate = ViewBindings.findChildViewById(rootView, id);
      if (tilDischargeDate == null) {
        break missingId;
      }

      id = R.id.til_hospital_address;
      TextInputLayoutPlus tilHospitalAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilHospitalAddress == null) {
        break missingId;
      }

      id = R.id.til_hospital_name;
      TextInputLayoutPlus tilHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (tilHospitalName == null) {
        break missingId;
      }

      id = R.id.tv_no1;
      TextViewPlus tvNo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNo1 == null) {
        break missingId;
      }

      id = R.id.tv_no2;
      TextViewPlus tvNo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNo2 == null) {
        break missingId;
      }

      id = R.id.tv_personal_id;
      TextViewPlus tvPersonalId = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalId == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextViewPlus tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_submit_next;
      TextViewPlus tvSubmitNext = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitNext == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast requires the root view itself
      // to be a CoordinatorLayout and otherwise throws ClassCastException.
      return new FragmentSubmitClaimIntimationBinding((CoordinatorLayout) rootView, clSeasonHeader,
          clSeasonHeader1, etAccidentDate, etAdmissionDate, etBillAmount, etDischargeDate,
          etHospitalAddress, etHospitalName, headerBinding, llMain, tilAccidentDate,
          tilAdmissionDate, tilBill, tilDischargeDate, tilHospitalAddress, tilHospitalName, tvNo1,
          tvNo2, tvPersonalId, tvSkip, tvSubmitNext);
    }
    // Converts the numeric ID left by the failed lookup into its full resource name, in
    // package:type/entry form, so the message names the layout child.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with NullPointerException instead of returning a partly filled binding, so callers
    // never see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
