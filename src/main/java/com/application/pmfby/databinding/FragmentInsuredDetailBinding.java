/*
 * Gives typed access to the insured person's detail form: four auto-complete fields, four edit
 * texts, eight TextInputLayoutPlus wrappers, an Aadhaar verify image, three text actions and a
 * nested header binding, all under one ConstraintLayout root. Both inflate overloads inflate the
 * fragment_insured_detail layout and pass its root to bind. bind resolves the 21 child lookups in
 * a fixed order and calls the private constructor only if none returns null. If one is missing,
 * bind throws with the resource name of the first missing id. Every field is therefore non-null
 * for the life of the object.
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
import com.mitador.kotlin.views.AutoCompleteTextViewPlusFilterable;
import com.mitador.kotlin.views.CardNumberEditText;
import com.mitador.kotlin.views.EditTextPlus;
import com.mitador.kotlin.views.TextInputLayoutPlus;
import com.mitador.kotlin.views.TextViewPlus;

/**
 * ViewBinding for R.layout.fragment_insured_detail.
 */
public final class FragmentInsuredDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot, which returns the same instance
   * each time.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextViewPlus acDistrict;

  @NonNull
  public final AutoCompleteTextViewPlus acRelationType;

  @NonNull
  public final AutoCompleteTextViewPlus acState;

  /**
   * Declared as the Filterable variant, unlike the other three auto-complete fields, so the view
   * under ac_village_town must be of that class for bind to succeed.
   */
  @NonNull
  public final AutoCompleteTextViewPlusFilterable acVillageTown;

  @NonNull
  public final CardNumberEditText etAadhaarNumber;

  @NonNull
  public final EditTextPlus etDob;

  @NonNull
  public final EditTextPlus etFullName;

  @NonNull
  public final EditTextPlus etPinCode;

  /**
   * Nested binding wrapping the view with id header. Its children are reached as fields of this
   * object, not through findViewById on the root.
   */
  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  @NonNull
  public final AppCompatImageView ivAadhaarVerify;

  @NonNull
  public final TextInputLayoutPlus tilAadhaarNumber;

  @NonNull
  public final TextInputLayoutPlus tilDistrict;

  @NonNull
  public final TextInputLayoutPlus tilDob;

  @NonNull
  public final TextInputLayoutPlus tilFullName;

  @NonNull
  public final TextInputLayoutPlus tilPinCode;

  @NonNull
  public final TextInputLayoutPlus tilRelationType;

  @NonNull
  public final TextInputLayoutPlus tilState;

  @NonNull
  public final TextInputLayoutPlus tilVillageTown;

  @NonNull
  public final TextViewPlus tvAddNominee;

  @NonNull
  public final TextViewPlus tvSaveNext;

  @NonNull
  public final TextViewPlus tvVerify;

  /**
   * Private, and the class is final, so only bind creates instances. Each argument comes from a
   * lookup that already passed its null check.
   */
  private FragmentInsuredDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextViewPlus acDistrict,
      @NonNull AutoCompleteTextViewPlus acRelationType, @NonNull AutoCompleteTextViewPlus acState,
      @NonNull AutoCompleteTextViewPlusFilterable acVillageTown,
      @NonNull CardNumberEditText etAadhaarNumber, @NonNull EditTextPlus etDob,
      @NonNull EditTextPlus etFullName, @NonNull EditTextPlus etPinCode,
      @NonNull NonLoaneeApplicationHeaderBinding header,
      @NonNull AppCompatImageView ivAadhaarVerify, @NonNull TextInputLayoutPlus tilAadhaarNumber,
      @NonNull TextInputLayoutPlus tilDistrict, @NonNull TextInputLayoutPlus tilDob,
      @NonNull TextInputLayoutPlus tilFullName, @NonNull TextInputLayoutPlus tilPinCode,
      @NonNull TextInputLayoutPlus tilRelationType, @NonNull TextInputLayoutPlus tilState,
      @NonNull TextInputLayoutPlus tilVillageTown, @NonNull TextViewPlus tvAddNominee,
      @NonNull TextViewPlus tvSaveNext, @NonNull TextViewPlus tvVerify) {
    this.rootView = rootView;
    this.acDistrict = acDistrict;
    this.acRelationType = acRelationType;
    this.acState = acState;
    this.acVillageTown = acVillageTown;
    this.etAadhaarNumber = etAadhaarNumber;
    this.etDob = etDob;
    this.etFullName = etFullName;
    this.etPinCode = etPinCode;
    this.header = header;
    this.ivAadhaarVerify = ivAadhaarVerify;
    this.tilAadhaarNumber = tilAadhaarNumber;
    this.tilDistrict = tilDistrict;
    this.tilDob = tilDob;
    this.tilFullName = tilFullName;
    this.tilPinCode = tilPinCode;
    this.tilRelationType = tilRelationType;
    this.tilState = tilState;
    this.tilVillageTown = tilVillageTown;
    this.tvAddNominee = tvAddNominee;
    this.tvSaveNext = tvSaveNext;
    this.tvVerify = tvVerify;
  }

  /**
   * Returns the ConstraintLayout that bind received. This is the view to place in a container or
   * return as the screen's content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuredDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: null parent and no attach, so the caller is responsible
    // for adding the root view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuredDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater's return value as this layout's root rather than the
    // parent. The parent is passed only so the root receives layout params of the parent's type.
    View root = inflater.inflate(R.layout.fragment_insured_detail, parent, false);
    // Attaching happens here by hand. A true flag with a null parent fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuredDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks out of it, skipping the return, and control falls
    // through to the throw below. The id variable carries the failing id out of the block.
    missingId: {
      id = R.id.ac_district;
      AutoCompleteTextViewPlus acDistrict = ViewBindings.findChildViewById(rootView, id);
      if (acDistrict == null) {
        break missingId;
      }

      id = R.id.ac_relation_type;
      AutoCompleteTextViewPlus acRelationType = ViewBindings.findChildViewById(rootView, id);
      if (acRelationType == null) {
        break missingId;
      }

      id = R.id.ac_state;
      AutoCompleteTextViewPlus acState = ViewBindings.findChildViewById(rootView, id);
      if (acState == null) {
        break missingId;
      }

      id = R.id.ac_village_town;
      // findChildViewById is generic, so the type check happens at this assignment. A view with
      // the right id but the wrong class throws ClassCastException instead of reaching the
      // missing-id path.
      AutoCompleteTextViewPlusFilterable acVillageTown = ViewBindings.findChildViewById(rootView, id);
      if (acVillageTown == null) {
        break missingId;
      }

      id = R.id.et_aadhaar_number;
      // Same as every other lookup: a null result breaks out of the block with id still set to
      // et_aadhaar_number.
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

      id = R.id.et_pin_code;
      EditTextPlus etPinCode = ViewBindings.findChildViewById(rootView, id);
      if (etPinCode == null) {
        break missingId;
      }

      id = R.id.header;
      // The header view itself must exist before it can be wrapped. Only the null check guards it;
      // what lies inside the included layout is left to the nested bind.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      NonLoaneeApplicationHeaderBinding binding_header = NonLoaneeApplicationHeaderBinding.bind(header);

      id = R.id.iv_aadhaar_verify;
      AppCompatImageView ivAadhaarVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivAadhaarVerify == null) {
        break missingId;
      }

      id = R.id.til_aadhaar_number;
      TextInputLayoutPlus tilAadhaarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilAadhaarNumber == null) {
        break missingId;
      }

      id = R.id.til_district;
      TextInputLayoutPlus tilDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tilDistrict == null) {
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

      id = R.id.til_pin_code;
      TextInputLayoutPlus tilPinCode = ViewBindings.findChildViewById(rootView, id);
      if (tilPinCode == null) {
        break missingId;
      }

      id = R.id.til_relation_type;
      TextInputLayoutPlus tilRelationType = ViewBindings.findChildViewById(rootView, id);
      if (tilRelationType == null) {
        break missingId;
      }

      id = R.id.til_state;
      TextInputLayoutPlus tilState = ViewBindings.findChildViewById(rootView, id);
      if (tilState == null) {
        break missingId;
      }

      id = R.id.til_village_town;
      TextInputLayoutPlus tilVillageTown = ViewBindings.findChildViewById(rootView, id);
      if (tilVillageTown == null) {
        break missingId;
      }

      id = R.id.tv_add_nominee;
      TextViewPlus tvAddNominee = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNominee == null) {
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

      // Casting the root means bind only accepts a ConstraintLayout root. The argument order must
      // match the constructor's parameter list exactly, because several neighbouring parameters
      // share a type and a swap would still compile.
      return new FragmentInsuredDetailBinding((ConstraintLayout) rootView, acDistrict,
          acRelationType, acState, acVillageTown, etAadhaarNumber, etDob, etFullName, etPinCode,
          binding_header, ivAadhaarVerify, tilAadhaarNumber, tilDistrict, tilDob, tilFullName,
          tilPinCode, tilRelationType, tilState, tilVillageTown, tvAddNominee, tvSaveNext,
          tvVerify);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    // Example: with et_dob absent and the earlier ids present, the message names id/et_dob, and
    // et_full_name and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
