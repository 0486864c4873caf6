/*
 * Binds the fragment_person_detail form to final fields: ac_ AutoCompleteTextViewPlus views, et_
 * edit views, til_ TextInputLayoutPlus wrappers, iv_ image views, tv_ text views, and a nested
 * header binding. The inflate overloads inflate without attaching, optionally add the root to
 * parent, and hand it to bind. bind checks each id in alphabetical order and either returns an
 * instance with every field non-null or throws naming the first absent id. Nothing here reads or
 * writes the form's values; the instance only holds references set once in the private
 * constructor.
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
import com.mitador.kotlin.views.AutoCompleteTextViewPlus;
import com.mitador.kotlin.views.CardNumberEditText;
import com.mitador.kotlin.views.EditTextPlus;
import com.mitador.kotlin.views.TextInputLayoutPlus;
import com.mitador.kotlin.views.TextViewPlus;

/**
 * ViewBinding for R.layout.fragment_person_detail.
 */
public final class FragmentPersonDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each ac_ field is the AutoCompleteTextViewPlus under the id of the same words. For example,
   * acNomineeRelationType comes from R.id.ac_nominee_relation_type.
   */
  @NonNull
  public final AutoCompleteTextViewPlus acGender;

  @NonNull
  public final AutoCompleteTextViewPlus acNomineeRelationType;

  /**
   * Typed CardNumberEditText, while every other et_ field is EditTextPlus. bind looks it up as
   * CardNumberEditText, so another class under et_aadhaar_number throws ClassCastException at that
   * lookup.
   */
  @NonNull
  public final CardNumberEditText etAadhaarNumber;

  /**
   * Each et_ field is bound from the id of the same words in snake case. For example,
   * etHusbandFatherName comes from R.id.et_husband_father_name.
   */
  @NonNull
  public final EditTextPlus etDob;

  @NonNull
  public final EditTextPlus etFullName;

  @NonNull
  public final EditTextPlus etHusbandFatherName;

  @NonNull
  public final EditTextPlus etMobileNumber;

  @NonNull
  public final EditTextPlus etNomineeAadhaarNumber;

  @NonNull
  public final EditTextPlus etNomineeAge;

  @NonNull
  public final EditTextPlus etNomineeDob;

  @NonNull
  public final EditTextPlus etNomineeName;

  @NonNull
  public final EditTextPlus etRelativeName;

  /**
   * A binding object made by NonLoaneeApplicationHeaderBinding.bind from the view under
   * R.id.header; reach header sub-views through it.
   */
  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  @NonNull
  public final AppCompatImageView ivMobileVerify;

  @NonNull
  public final AppCompatImageView ivNomineeAadhaarVerify;

  /**
   * Each til_ field is looked up by its own id, separately from the et_ or ac_ field with matching
   * words. A returned binding therefore needs both ids present in the layout.
   */
  @NonNull
  public final TextInputLayoutPlus tilAadhaarNumber;

  @NonNull
  public final TextInputLayoutPlus tilDob;

  @NonNull
  public final TextInputLayoutPlus tilFullName;

  @NonNull
  public final TextInputLayoutPlus tilGender;

  @NonNull
  public final TextInputLayoutPlus tilHusbandFatherName;

  @NonNull
  public final TextInputLayoutPlus tilMobileNumber;

  @NonNull
  public final TextInputLayoutPlus tilNomineeAadhaarNumber;

  @NonNull
  public final TextInputLayoutPlus tilNomineeAge;

  @NonNull
  public final TextInputLayoutPlus tilNomineeDob;

  @NonNull
  public final TextInputLayoutPlus tilNomineeName;

  @NonNull
  public final TextInputLayoutPlus tilNomineeRelationType;

  /**
   * Each tv_ field is the TextViewPlus under the matching tv_ id. For example,
   * tvVerifyNomineeAadhaar comes from R.id.tv_verify_nominee_aadhaar.
   */
  @NonNull
  public final TextViewPlus tvInsuranceCompanyName;

  @NonNull
  public final TextViewPlus tvMobileVerify;

  @NonNull
  public final TextViewPlus tvPremiumToPayAmount;

  @NonNull
  public final TextViewPlus tvSaveNext;

  @NonNull
  public final TextViewPlus tvVerify;

  @NonNull
  public final TextViewPlus tvVerifyNomineeAadhaar;

  /**
   * Only bind calls this, after every lookup returned non-null. Arguments are positional: ten
   * EditTextPlus and eleven TextInputLayoutPlus parameters run in long same-typed stretches, so a
   * swap compiles but binds, say, tilDob to tilFullName's field. Keep this order matched to the
   * call at the end of bind.
   */
  private FragmentPersonDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextViewPlus acGender,
      @NonNull AutoCompleteTextViewPlus acNomineeRelationType,
      @NonNull CardNumberEditText etAadhaarNumber, @NonNull EditTextPlus etDob,
      @NonNull EditTextPlus etFullName, @NonNull EditTextPlus etHusbandFatherName,
      @NonNull EditTextPlus etMobileNumber, @NonNull EditTextPlus etNomineeAadhaarNumber,
      @NonNull EditTextPlus etNomineeAge, @NonNull EditTextPlus etNomineeDob,
      @NonNull EditTextPlus etNomineeName, @NonNull EditTextPlus etRelativeName,
      @NonNull NonLoaneeApplicationHeaderBinding header, @NonNull AppCompatImageView ivMobileVerify,
      @NonNull AppCompatImageView ivNomineeAadhaarVerify,
      @NonNull TextInputLayoutPlus tilAadhaarNumber, @NonNull TextInputLayoutPlus tilDob,
      @NonNull TextInputLayoutPlus tilFullName, @NonNull TextInputLayoutPlus tilGender,
      @NonNull TextInputLayoutPlus tilHusbandFatherName,
      @NonNull TextInputLayoutPlus tilMobileNumber,
      @NonNull TextInputLayoutPlus tilNomineeAadhaarNumber,
      @NonNull TextInputLayoutPlus tilNomineeAge, @NonNull TextInputLayoutPlus tilNomineeDob,
      @NonNull TextInputLayoutPlus tilNomineeName,
      @NonNull TextInputLayoutPlus tilNomineeRelationType,
      @NonNull TextViewPlus tvInsuranceCompanyName, @NonNull TextViewPlus tvMobileVerify,
      @NonNull TextViewPlus tvPremiumToPayAmount, @NonNull TextViewPlus tvSaveNext,
      @NonNull TextViewPlus tvVerify, @NonNull TextViewPlus tvVerifyNomineeAadhaar) {
    this.rootView = rootView;
    this.acGender = acGender;
    this.acNomineeRelationType = acNomineeRelationType;
    this.etAadhaarNumber = etAadhaarNumber;
    this.etDob = etDob;
    this.etFullName = etFullName;
    this.etHusbandFatherName = etHusbandFatherName;
    this.etMobileNumber = etMobileNumber;
    this.etNomineeAadhaarNumber = etNomineeAadhaarNumber;
    this.etNomineeAge = etNomineeAge;
    this.etNomineeDob = etNomineeDob;
    this.etNomineeName = etNomineeName;
    this.etRelativeName = etRelativeName;
    this.header = header;
    this.ivMobileVerify = ivMobileVerify;
    this.ivNomineeAadhaarVerify = ivNomineeAadhaarVerify;
    this.tilAadhaarNumber = tilAadhaarNumber;
    this.tilDob = tilDob;
    this.tilFullName = tilFullName;
    this.tilGender = tilGender;
    this.tilHusbandFatherName = tilHusbandFatherName;
    this.tilMobileNumber = tilMobileNumber;
    this.tilNomineeAadhaarNumber = tilNomineeAadhaarNumber;
    this.tilNomineeAge = tilNomineeAge;
    this.tilNomineeDob = tilNomineeDob;
    this.tilNomineeName = tilNomineeName;
    this.tilNomineeRelationType = tilNomineeRelationType;
    this.tvInsuranceCompanyName = tvInsuranceCompanyName;
    this.tvMobileVerify = tvMobileVerify;
    this.tvPremiumToPayAmount = tvPremiumToPayAmount;
    this.tvSaveNext = tvSaveNext;
    this.tvVerify = tvVerify;
    this.tvVerifyNomineeAadhaar = tvVerifyNomineeAadhaar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout bind received, which is the root of the whole form tree.
    return rootView;
  }

  @NonNull
  public static FragmentPersonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place the root in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout's own root; parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_person_detail, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Runs after attaching, so on a missing id the root is already in parent when the exception
    // leaves.
    return bind(root);
  }

  @NonNull
  public static FragmentPersonDetailBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so its last value survives a break and names the failed
    // lookup.
    int id;
    // Every break missingId skips the return and lands on the error lines after this block.
    missingId: {
      id = R.id.ac_gender;
      // findChildViewById returns null when no view beneath rootView has this id. The result is
      // cast to the assignment's type, so a view of another class throws ClassCastException
      // instead.
      AutoCompleteTextViewPlus acGender = ViewBindings.findChildViewById(rootView, id);
      if (acGender == null) {
        break missingId;
      }

      id = R.id.ac_nominee_relation_type;
      AutoCompleteTextViewPlus acNomineeRelationType = ViewBindings.findChildViewById(rootView, id);
      if (acNomineeRelationType == null) {
        break missingId;
      }

      id = R.id.et_aadhaar_number;
      CardNumberEditText etAadhaarNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAadhaarNumber == null) {
        break missingId;
      }

      id = R.id.et_dob;
      EditTextPlus etDob = ViewBindings.findChildViewById(rootView, id);
      if (etDob == null) {
        break missingId;
      }

      id = R.id.et_full_name;
      EditTextPlus etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.et_husband_father_name;
      EditTextPlus etHusbandFatherName = ViewBindings.findChildViewById(rootView, id);
      if (etHusbandFatherName == null) {
        break missingId;
      }

      id = R.id.et_mobile_number;
      EditTextPlus etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.et_nominee_aadhaar_number;
      EditTextPlus etNomineeAadhaarNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNomineeAadhaarNumber == null) {
        break missingId;
      }

      id = R.id.et_nominee_age;
      EditTextPlus etNomineeAge = ViewBindings.findChildViewById(rootView, id);
      if (etNomineeAge == null) {
        break missingId;
      }

      id = R.id.et_nominee_dob;
      EditTextPlus etNomineeDob = ViewBindings.findChildViewById(rootView, id);
      if (etNomineeDob == null) {
        break missingId;
      }

      id = R.id.et_nominee_name;
      EditTextPlus etNomineeName = ViewBindings.findChildViewById(rootView, id);
      if (etNomineeName == null) {
        break missingId;
      }

      id = R.id.et_relative_name;
      EditTextPlus etRelativeName = ViewBindings.findChildViewById(rootView, id);
      if (etRelativeName == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id, so header falls between et_relative_name and
      // iv_mobile_verify. If et_dob and til_dob are both absent, the message names only et_dob.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs here, before the iv_, til_ and tv_ checks, so any exception it raises
      // appears ahead of theirs.
      NonLoaneeApplicationHeaderBinding binding_header = NonLoaneeApplicationHeaderBinding.bind(header);

      id = R.id.iv_mobile_verify;
      AppCompatImageView ivMobileVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivMobileVerify == null) {
        break missingId;
      }

      id = R.id.iv_nominee_aadhaar_verify;
      AppCompatImageView ivNomineeAadhaarVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivNomineeAadhaarVerify == null) {
        break missingId;
      }

      id = R.id.til_aadhaar_number;
      TextInputLayoutPlus tilAadhaarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilAadhaarNumber == null) {
        break missingId;
      }

      id = R.id.til_dob;
      TextInputLayoutPlus tilDob = ViewBindings.findChildViewById(rootView, id);
      if (tilDob == null) {
        break missingId;
      }

      id = R.id.til_full_name;
      TextInputLayoutPlus tilFullName = ViewBindings.findChildViewById(rootView, id);
      if (tilFullName == null) {
        break missingId;
      }

      id = R.id.til_gender;
      TextInputLayoutPlus tilGender = ViewBindings.findChildViewById(rootView, id);
      if (tilGender == null) {
        break missingId;
      }

      id = R.id.til_husband_father_name;
      TextInputLayoutPlus tilHusbandFatherName = ViewBindings.findChildViewById(rootView, id);
      if (tilHusbandFatherName == null) {
        break missingId;
      }

      id = R.id.til_mobile_number;
      TextInputLayoutPlus tilMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilMobileNumber == null) {
        break missingId;
      }

      id = R.id.til_nominee_aadhaar_number;
      TextInputLayoutPlus tilNomineeAadhaarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilNomineeAadhaarNumber == null) {
        break missingId;
      }

      id = R.id.til_nominee_age;
      TextInputLayoutPlus tilNomineeAge = ViewBindings.findChildViewById(rootView, id);
      if (tilNomineeAge == null) {
        break missingId;
      }

      id = R.id.til_nominee_dob;
      TextInputLayoutPlus tilNomineeDob = ViewBindings.findChildViewById(rootView, id);
      if (tilNomineeDob == null) {
        break missingId;
      }

      id = R.id.til_nominee_name;
      TextInputLayoutPlus tilNomineeName = ViewBindings.findChildViewById(rootView, id);
      if (tilNomineeName == null) {
        break missingId;
      }

      id = R.id.til_nominee_relation_type;
      TextInputLayoutPlus tilNomineeRelationType = ViewBindings.findChildViewById(rootView, id);
      if (tilNomineeRelationType == null) {
        break missingId;
      }

      id = R.id.tv_insurance_company_name;
      TextViewPlus tvInsuranceCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_mobile_verify;
      TextViewPlus tvMobileVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileVerify == null) {
        break missingId;
      }

      id = R.id.tv_premium_to_pay_amount;
      TextViewPlus tvPremiumToPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumToPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_save_next;
      TextViewPlus tvSaveNext = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveNext == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextViewPlus tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      id = R.id.tv_verify_nominee_aadhaar;
      TextViewPlus tvVerifyNomineeAadhaar = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyNomineeAadhaar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout. The arguments
      // follow the constructor's parameter order exactly.
      return new FragmentPersonDetailBinding((ConstraintLayout) rootView, acGender,
          acNomineeRelationType, etAadhaarNumber, etDob, etFullName, etHusbandFatherName,
          etMobileNumber, etNomineeAadhaarNumber, etNomineeAge, etNomineeDob, etNomineeName,
          etRelativeName, binding_header, ivMobileVerify, ivNomineeAadhaarVerify, tilAadhaarNumber,
          tilDob, tilFullName, tilGender, tilHusbandFatherName, tilMobileNumber,
          tilNomineeAadhaarNumber, tilNomineeAge, tilNomineeDob, tilNomineeName,
          tilNomineeRelationType, tvInsuranceCompanyName, tvMobileVerify, tvPremiumToPayAmount,
          tvSaveNext, tvVerify, tvVerifyNomineeAadhaar);
    }
    // getResourceName renders the failing id as package:type/entry. For example, a missing
    // tv_verify_nominee_aadhaar yields a message ending in "id/tv_verify_nominee_aadhaar".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller holds either a complete binding or none
    // at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
