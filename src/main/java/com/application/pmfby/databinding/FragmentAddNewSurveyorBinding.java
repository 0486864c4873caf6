/*
 * Holds typed references to every view of the fragment_add_new_surveyor layout that the rest of
 * the app reads or updates. Callers create it through one of the inflate overloads, which build
 * the tree and pass it to bind, or by calling bind on a tree they already have. bind looks up each
 * child by id in a fixed order, wraps the included header in its own binding, and calls the
 * private constructor only when every lookup has succeeded. A missing view ends bind with a
 * NullPointerException carrying that view's resource name, so no half-filled instance is ever
 * returned.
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
 * ViewBinding for R.layout.fragment_add_new_surveyor.
 */
public final class FragmentAddNewSurveyorBinding implements ViewBinding {
  /**
   * Top of the bound tree; it is the view passed to bind, cast to ConstraintLayout, and is only
   * exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All public fields are final and assigned once in the constructor; since bind checks each
   * lookup for null first, none of them is null on a live instance.
   */
  @NonNull
  public final AutoCompleteTextViewPlus acDistrict;

  @NonNull
  public final AutoCompleteTextViewPlus acIntermediaryCode;

  @NonNull
  public final AutoCompleteTextViewPlus acIntermediaryIc;

  @NonNull
  public final AutoCompleteTextViewPlus acIntermediaryState;

  @NonNull
  public final AutoCompleteTextViewPlus acIntermediaryType;

  @NonNull
  public final AutoCompleteTextViewPlus acState;

  /**
   * The auto-complete fields all share one type, so the compiler cannot catch a swap between them;
   * the constructor argument order is the only thing tying each to its id.
   */
  @NonNull
  public final AutoCompleteTextViewPlus acTitle;

  /**
   * Typed as CardNumberEditText rather than EditTextPlus; the view under et_aadhaar_number must be
   * of that type, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final CardNumberEditText etAadhaarNumber;

  @NonNull
  public final EditTextPlus etConfirmPassword;

  @NonNull
  public final EditTextPlus etEmail;

  @NonNull
  public final EditTextPlus etEmployeeId;

  @NonNull
  public final EditTextPlus etIntermediaryLocation;

  @NonNull
  public final EditTextPlus etLandlineNumber;

  @NonNull
  public final EditTextPlus etMobileNumber;

  @NonNull
  public final EditTextPlus etName;

  @NonNull
  public final EditTextPlus etPassword;

  @NonNull
  public final EditTextPlus etPinCode;

  /**
   * A nested binding rather than a View, so the header's children are reached through its own
   * fields instead of a second lookup by id.
   */
  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  /**
   * Plain image views from AppCompat, looked up with that type; they sit beside the two
   * TextViewPlus views further down.
   */
  @NonNull
  public final AppCompatImageView ivAadhaarVerify;

  @NonNull
  public final AppCompatImageView ivMobileVerify;

  /**
   * Text input layouts are kept as fields separate from the edit texts and auto-complete views, so
   * callers can act on either the wrapper or the inner field.
   */
  @NonNull
  public final TextInputLayoutPlus tilAadhaarNumber;

  @NonNull
  public final TextInputLayoutPlus tilConfirmPassword;

  @NonNull
  public final TextInputLayoutPlus tilDistrict;

  @NonNull
  public final TextInputLayoutPlus tilEmail;

  @NonNull
  public final TextInputLayoutPlus tilEmployeeId;

  @NonNull
  public final TextInputLayoutPlus tilIntermediaryIc;

  @NonNull
  public final TextInputLayoutPlus tilIntermediaryLocation;

  @NonNull
  public final TextInputLayoutPlus tilIntermediaryState;

  @NonNull
  public final TextInputLayoutPlus tilLandlineNumber;

  @NonNull
  public final TextInputLayoutPlus tilMobileNumber;

  @NonNull
  public final TextInputLayoutPlus tilName;

  @NonNull
  public final TextInputLayoutPlus tilPassword;

  @NonNull
  public final TextInputLayoutPlus tilPinCode;

  @NonNull
  public final TextInputLayoutPlus tilState;

  @NonNull
  public final TextInputLayoutPlus tilSubIntermediaryCode;

  @NonNull
  public final TextInputLayoutPlus tilSubIntermediaryType;

  @NonNull
  public final TextInputLayoutPlus tilTitle;

  /**
   * These three text views are the last lookups in bind, so if one of them is missing every
   * earlier lookup has already succeeded.
   */
  @NonNull
  public final TextViewPlus tvAadhaarVerify;

  @NonNull
  public final TextViewPlus tvMobileVerify;

  @NonNull
  public final TextViewPlus tvSubmit;

  /**
   * Private, so an instance can only come from bind. Many parameters share EditTextPlus or
   * TextInputLayoutPlus, so a reordered argument list still compiles but wires fields to the wrong
   * views; keep it matched to the call in bind.
   */
  private FragmentAddNewSurveyorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextViewPlus acDistrict,
      @NonNull AutoCompleteTextViewPlus acIntermediaryCode,
      @NonNull AutoCompleteTextViewPlus acIntermediaryIc,
      @NonNull AutoCompleteTextViewPlus acIntermediaryState,
      @NonNull AutoCompleteTextViewPlus acIntermediaryType, @NonNull AutoCompleteTextViewPlus acState,
      @NonNull AutoCompleteTextViewPlus acTitle, @NonNull CardNumberEditText etAadhaarNumber,
      @NonNull EditTextPlus etConfirmPassword, @NonNull EditTextPlus etEmail,
      @NonNull EditTextPlus etEmployeeId, @NonNull EditTextPlus etIntermediaryLocation,
      @NonNull EditTextPlus etLandlineNumber, @NonNull EditTextPlus etMobileNumber,
      @NonNull EditTextPlus etName, @NonNull EditTextPlus etPassword,
      @NonNull EditTextPlus etPinCode, @NonNull NonLoaneeApplicationHeaderBinding header,
      @NonNull AppCompatImageView ivAadhaarVerify, @NonNull AppCompatImageView ivMobileVerify,
      @NonNull TextInputLayoutPlus tilAadhaarNumber,
      @NonNull TextInputLayoutPlus tilConfirmPassword, @NonNull TextInputLayoutPlus tilDistrict,
      @NonNull TextInputLayoutPlus tilEmail, @NonNull TextInputLayoutPlus tilEmployeeId,
      @NonNull TextInputLayoutPlus tilIntermediaryIc,
      @NonNull TextInputLayoutPlus tilIntermediaryLocation,
      @NonNull TextInputLayoutPlus tilIntermediaryState,
      @NonNull TextInputLayoutPlus tilLandlineNumber, @NonNull TextInputLayoutPlus tilMobileNumber,
      @NonNull TextInputLayoutPlus tilName, @NonNull TextInputLayoutPlus tilPassword,
      @NonNull TextInputLayoutPlus tilPinCode, @NonNull TextInputLayoutPlus tilState,
      @NonNull TextInputLayoutPlus tilSubIntermediaryCode,
      @NonNull TextInputLayoutPlus tilSubIntermediaryType, @NonNull TextInputLayoutPlus tilTitle,
      @NonNull TextViewPlus tvAadhaarVerify, @NonNull TextViewPlus tvMobileVerify,
      @NonNull TextViewPlus tvSubmit) {
    this.rootView = rootView;
    this.acDistrict = acDistrict;
    this.acIntermediaryCode = acIntermediaryCode;
    this.acIntermediaryIc = acIntermediaryIc;
    this.acIntermediaryState = acIntermediaryState;
    this.acIntermediaryType = acIntermediaryType;
    this.acState = acState;
    this.acTitle = acTitle;
    this.etAadhaarNumber = etAadhaarNumber;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etEmployeeId = etEmployeeId;
    this.etIntermediaryLocation = etIntermediaryLocation;
    this.etLandlineNumber = etLandlineNumber;
    this.etMobileNumber = etMobileNumber;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etPinCode = etPinCode;
    this.header = header;
    this.ivAadhaarVerify = ivAadhaarVerify;
    this.ivMobileVerify = ivMobileVerify;
    this.tilAadhaarNumber = tilAadhaarNumber;
    this.tilConfirmPassword = tilConfirmPassword;
    this.tilDistrict = tilDistrict;
    this.tilEmail = tilEmail;
    this.tilEmployeeId = tilEmployeeId;
    this.tilIntermediaryIc = tilIntermediaryIc;
    this.tilIntermediaryLocation = tilIntermediaryLocation;
    this.tilIntermediaryState = tilIntermediaryState;
    this.tilLandlineNumber = tilLandlineNumber;
    this.tilMobileNumber = tilMobileNumber;
    this.tilName = tilName;
    this.tilPassword = tilPassword;
    this.tilPinCode = tilPinCode;
    this.tilState = tilState;
    this.tilSubIntermediaryCode = tilSubIntermediaryCode;
    this.tilSubIntermediaryType = tilSubIntermediaryType;
    this.tilTitle = tilTitle;
    this.tvAadhaarVerify = tvAadhaarVerify;
    this.tvMobileVerify = tvMobileVerify;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Returns the same ConstraintLayout bind received, the view that contains every other field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddNewSurveyorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attaching, so the root
    // gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddNewSurveyorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater uses parent only to build layout params;
    // attaching, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_add_new_surveyor, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so the returned object refers to the same views now in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAddNewSurveyorBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when a break leaves the block it still holds the id that
    // returned null.
    int id;
    // Labeled block used as an early exit: each failed lookup breaks out, skipping the return, and
    // control reaches the throw below.
    missingId: {
      id = R.id.ac_district;
      // findChildViewById searches the views under rootView and returns null if none has the id;
      // the result is cast to the declared type at this assignment.
      AutoCompleteTextViewPlus acDistrict = ViewBindings.findChildViewById(rootView, id);
      if (acDistrict == null) {
        break missingId;
      }

      id = R.id.ac_intermediary_code;
      AutoCompleteTextViewPlus acIntermediaryCode = ViewBindings.findChildViewById(rootView, id);
      if (acIntermediaryCode == null) {
        break missingId;
      }

      id = R.id.ac_intermediary_ic;
      AutoCompleteTextViewPlus acIntermediaryIc = ViewBindings.findChildViewById(rootView, id);
      if (acIntermediaryIc == null) {
        break missingId;
      }

      id = R.id.ac_intermediary_state;
      AutoCompleteTextViewPlus acIntermediaryState = ViewBindings.findChildViewById(rootView, id);
      if (acIntermediaryState == null) {
        break missingId;
      }

      id = R.id.ac_intermediary_type;
      AutoCompleteTextViewPlus acIntermediaryType = ViewBindings.findChildViewById(rootView, id);
      if (acIntermediaryType == null) {
        break missingId;
      }

      id = R.id.ac_state;
      AutoCompleteTextViewPlus acState = ViewBindings.findChildViewById(rootView, id);
      if (acState == null) {
        break missingId;
      }

      id = R.id.ac_title;
      AutoCompleteTextViewPlus acTitle = ViewBindings.findChildViewById(rootView, id);
      if (acTitle == null) {
        break missingId;
      }

      // Unlike the other edit texts, this lookup expects CardNumberEditText, so the layout must
      // use that view type for this id.
      id = R.id.et_aadhaar_number;
      CardNumberEditText etAadhaarNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAadhaarNumber == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      EditTextPlus etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditTextPlus etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_employee_id;
      EditTextPlus etEmployeeId = ViewBindings.findChildViewById(rootView, id);
      if (etEmployeeId == null) {
        break missingId;
      }

      id = R.id.et_intermediary_location;
      EditTextPlus etIntermediaryLocation = ViewBindings.findChildViewById(rootView, id);
      if (etIntermediaryLocation == null) {
        break missingId;
      }

      id = R.id.et_landline_number;
      EditTextPlus etLandlineNumber = ViewBindings.findChildViewById(rootView, id);
      if (etLandlineNumber == null) {
        break missingId;
      }

      id = R.id.et_mobile_number;
      EditTextPlus etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditTextPlus etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditTextPlus etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_pin_code;
      EditTextPlus etPinCode = ViewBindings.findChildViewById(rootView, id);
      if (etPinCode == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is looked up as a plain View, since only bind on the nested binding needs it.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so bind on the nested binding always receives
      // a found view.
      NonLoaneeApplicationHeaderBinding binding_header = NonLoaneeApplicationHeaderBinding.bind(header);

      // Lookups continue after the header in the same pattern; each one can still abort the whole
      // bind.
      id = R.id.iv_aadhaar_verify;
      AppCompatImageView ivAadhaarVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivAadhaarVerify == null) {
        break missingId;
      }

      id = R.id.iv_mobile_verify;
      AppCompatImageView ivMobileVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivMobileVerify == null) {
        break missingId;
      }

      id = R.id.til_aadhaar_number;
      TextInputLayoutPlus tilAadhaarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilAadhaarNumber == null) {
        break missingId;
      }

      id = R.id.til_confirm_password;
      TextInputLayoutPlus tilConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmPassword == null) {
        break missingId;
      }

      id = R.id.til_district;
      TextInputLayoutPlus tilDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tilDistrict == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayoutPlus tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.til_employee_id;
      TextInputLayoutPlus tilEmployeeId = ViewBindings.findChildViewById(rootView, id);
      if (tilEmployeeId == null) {
        break missingId;
      }

      id = R.id.til_intermediary_ic;
      TextInputLayoutPlus tilIntermediaryIc = ViewBindings.findChildViewById(rootView, id);
      if (tilIntermediaryIc == null) {
        break missingId;
      }

      id = R.id.til_intermediary_location;
      TextInputLayoutPlus tilIntermediaryLocation = ViewBindings.findChildViewById(rootView, id);
      if (tilIntermediaryLocation == null) {
        break missingId;
      }

      id = R.id.til_intermediary_state;
      TextInputLayoutPlus tilIntermediaryState = ViewBindings.findChildViewById(rootView, id);
      if (tilIntermediaryState == null) {
        break missingId;
      }

      id = R.id.til_landline_number;
      TextInputLayoutPlus tilLandlineNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilLandlineNumber == null) {
        break missingId;
      }

      id = R.id.til_mobile_number;
      TextInputLayoutPlus tilMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilMobileNumber == null) {
        break missingId;
      }

      id = R.id.til_name;
      TextInputLayoutPlus tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayoutPlus tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.til_pin_code;
      TextInputLayoutPlus tilPinCode = ViewBindings.findChildViewById(rootView, id);
      if (tilPinCode == null) {
        break missingId;
      }

      id = R.id.til_state;
      TextInputLayoutPlus tilState = ViewBindings.findChildViewById(rootView, id);
      if (tilState == null) {
        break missingId;
      }

      id = R.id.til_sub_intermediary_code;
      TextInputLayoutPlus tilSubIntermediaryCode = ViewBindings.findChildViewById(rootView, id);
      if (tilSubIntermediaryCode == null) {
        break missingId;
      }

      id = R.id.til_sub_intermediary_type;
      TextInputLayoutPlus tilSubIntermediaryType = ViewBindings.findChildViewById(rootView, id);
      if (tilSubIntermediaryType == null) {
        break missingId;
      }

      id = R.id.til_title;
      TextInputLayoutPlus tilTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilTitle == null) {
        break missingId;
      }

      id = R.id.tv_aadhaar_verify;
      TextViewPlus tvAadhaarVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvAadhaarVerify == null) {
        break missingId;
      }

      id = R.id.tv_mobile_verify;
      TextViewPlus tvMobileVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileVerify == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextViewPlus tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast requires rootView to be a
      // ConstraintLayout; otherwise this throws ClassCastException.
      return new FragmentAddNewSurveyorBinding((ConstraintLayout) rootView, acDistrict,
          acIntermediaryCode, acIntermediaryIc, acIntermediaryState, acIntermediaryType, acState,
          acTitle, etAadhaarNumber, etConfirmPassword, etEmail, etEmployeeId,
          etIntermediaryLocation, etLandlineNumber, etMobileNumber, etName, etPassword, etPinCode,
          binding_header, ivAadhaarVerify, ivMobileVerify, tilAadhaarNumber, tilConfirmPassword,
          tilDistrict, tilEmail, tilEmployeeId, tilIntermediaryIc, tilIntermediaryLocation,
          tilIntermediaryState, tilLandlineNumber, tilMobileNumber, tilName, tilPassword,
          tilPinCode, tilState, tilSubIntermediaryCode, tilSubIntermediaryType, tilTitle,
          tvAadhaarVerify, tvMobileVerify, tvSubmit);
    }
    // Only the first missing id is reported: if ac_district and ac_title are both absent, the
    // first lookup breaks with id set to ac_district, so ac_title is never checked and the message
    // names ac_district alone.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended to the fixed prefix, so the
    // log shows which view id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
