/*
 * Binds the farmer-detail layout to typed references. inflate loads
 * R.layout.fragment_add_farmer_detail and hands its root to bind, which resolves each required
 * child by id and passes them all to the private constructor. The fields cover dropdowns, plain
 * and card-number text fields, their input layouts, a confirmation checkbox, verification icons
 * and texts, a nominee container, the scroll view and a nested header binding. Every field is
 * final and set once at construction. A layout lacking any listed id makes bind throw instead of
 * yielding a partial object, so callers can use every field without null checks.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.AutoCompleteTextViewPlus;
import com.mitador.kotlin.views.AutoCompleteTextViewPlusFilterable;
import com.mitador.kotlin.views.CardNumberEditText;
import com.mitador.kotlin.views.CheckBoxPlus;
import com.mitador.kotlin.views.EditTextPlus;
import com.mitador.kotlin.views.TextInputLayoutPlus;
import com.mitador.kotlin.views.TextViewPlus;

/**
 * ViewBinding for R.layout.fragment_add_farmer_detail.
 */
public final class FragmentAddFarmerDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Because bind casts it, the layout's root must be a
   * ConstraintLayout, or binding fails with a ClassCastException before any field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each dropdown field is cast in bind to its declared type, so the view under its ac_ id must be
   * that class or a subclass.
   */
  @NonNull
  public final AutoCompleteTextViewPlus acCasteCategory;

  @NonNull
  public final AutoCompleteTextViewPlus acDistrict;

  @NonNull
  public final AutoCompleteTextViewPlus acFarmerCategory;

  @NonNull
  public final AutoCompleteTextViewPlus acFarmerType;

  @NonNull
  public final AutoCompleteTextViewPlus acGender;

  @NonNull
  public final AutoCompleteTextViewPlus acNomineeRelationType;

  @NonNull
  public final AutoCompleteTextViewPlus acRelationType;

  @NonNull
  public final AutoCompleteTextViewPlus acState;

  @NonNull
  public final AutoCompleteTextViewPlus acSubDistrict;

  /**
   * The only dropdown here typed AutoCompleteTextViewPlusFilterable. The view under
   * ac_village_town must be of that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final AutoCompleteTextViewPlusFilterable acVillageTown;

  @NonNull
  public final CheckBoxPlus cbConfirm;

  @NonNull
  public final EditTextPlus etAadhaarName;

  /**
   * Declared as CardNumberEditText rather than EditTextPlus. Changing the widget class in the
   * layout also means changing this field, the constructor parameter and the local variable in
   * bind, all of which use this type.
   */
  @NonNull
  public final CardNumberEditText etAadhaarNumber;

  @NonNull
  public final EditTextPlus etAddress;

  @NonNull
  public final EditTextPlus etAge;

  @NonNull
  public final EditTextPlus etAgriStackFarmerId;

  @NonNull
  public final EditTextPlus etMobileNumber;

  @NonNull
  public final EditTextPlus etName;

  @NonNull
  public final EditTextPlus etNomineeAge;

  @NonNull
  public final EditTextPlus etNomineeName;

  @NonNull
  public final EditTextPlus etPinCode;

  @NonNull
  public final EditTextPlus etRelativeName;

  /**
   * A nested binding, not a View. Callers reach the header's own children through it, and its root
   * is the view found under R.id.header.
   */
  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  @NonNull
  public final AppCompatImageView ivAadhaarVerify;

  @NonNull
  public final AppCompatImageView ivMobileVerify;

  /**
   * Typed only as LinearLayout. Views inside it that have no field of their own must be found
   * through it by id.
   */
  @NonNull
  public final LinearLayout llNominee;

  @NonNull
  public final NestedScrollView nestedScrollview;

  /**
   * Each input layout is looked up by its own til_ id, separately from the field it wraps.
   * Removing one from the layout makes bind throw even if the wrapped field remains.
   */
  @NonNull
  public final TextInputLayoutPlus tilAadhaarName;

  @NonNull
  public final TextInputLayoutPlus tilAadhaarNumber;

  @NonNull
  public final TextInputLayoutPlus tilAddress;

  @NonNull
  public final TextInputLayoutPlus tilAge;

  @NonNull
  public final TextInputLayoutPlus tilAgriStackFarmerId;

  @NonNull
  public final TextInputLayoutPlus tilCasteCategory;

  @NonNull
  public final TextInputLayoutPlus tilDistrict;

  @NonNull
  public final TextInputLayoutPlus tilFarmerCategory;

  @NonNull
  public final TextInputLayoutPlus tilFarmerType;

  @NonNull
  public final TextInputLayoutPlus tilGender;

  @NonNull
  public final TextInputLayoutPlus tilMobileNumber;

  @NonNull
  public final TextInputLayoutPlus tilName;

  @NonNull
  public final TextInputLayoutPlus tilNomineeAge;

  @NonNull
  public final TextInputLayoutPlus tilNomineeName;

  @NonNull
  public final TextInputLayoutPlus tilNomineeRelationType;

  @NonNull
  public final TextInputLayoutPlus tilPinCode;

  @NonNull
  public final TextInputLayoutPlus tilRelationType;

  @NonNull
  public final TextInputLayoutPlus tilRelativeName;

  @NonNull
  public final TextInputLayoutPlus tilState;

  @NonNull
  public final TextInputLayoutPlus tilSubDistrict;

  @NonNull
  public final TextInputLayoutPlus tilVillageTown;

  @NonNull
  public final TextViewPlus tvAddNominee;

  @NonNull
  public final TextViewPlus tvMobileVerify;

  @NonNull
  public final TextViewPlus tvSaveNext;

  @NonNull
  public final TextViewPlus tvVerify;

  /**
   * Reachable only from bind. It puts each reference into the matching final field and validates
   * nothing, so the fields are non-null only because bind checks them first.
   */
  private FragmentAddFarmerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextViewPlus acCasteCategory,
      @NonNull AutoCompleteTextViewPlus acDistrict,
      @NonNull AutoCompleteTextViewPlus acFarmerCategory,
      @NonNull AutoCompleteTextViewPlus acFarmerType, @NonNull AutoCompleteTextViewPlus acGender,
      @NonNull AutoCompleteTextViewPlus acNomineeRelationType,
      @NonNull AutoCompleteTextViewPlus acRelationType, @NonNull AutoCompleteTextViewPlus acState,
      @NonNull AutoCompleteTextViewPlus acSubDistrict,
      @NonNull AutoCompleteTextViewPlusFilterable acVillageTown, @NonNull CheckBoxPlus cbConfirm,
      @NonNull EditTextPlus etAadhaarName, @NonNull CardNumberEditText etAadhaarNumber,
      @NonNull EditTextPlus etAddress, @NonNull EditTextPlus etAge,
      @NonNull EditTextPlus etAgriStackFarmerId, @NonNull EditTextPlus etMobileNumber,
      @NonNull EditTextPlus etName, @NonNull EditTextPlus etNomineeAge,
      @NonNull EditTextPlus etNomineeName, @NonNull EditTextPlus etPinCode,
      @NonNull EditTextPlus etRelativeName, @NonNull NonLoaneeApplicationHeaderBinding header,
      @NonNull AppCompatImageView ivAadhaarVerify, @NonNull AppCompatImageView ivMobileVerify,
      @NonNull LinearLayout llNominee, @NonNull NestedScrollView nestedScrollview,
      @NonNull TextInputLayoutPlus tilAadhaarName, @NonNull TextInputLayoutPlus tilAadhaarNumber,
      @NonNull TextInputLayoutPlus tilAddress, @NonNull TextInputLayoutPlus tilAge,
      @NonNull TextInputLayoutPlus tilAgriStackFarmerId,
      @NonNull TextInputLayoutPlus tilCasteCategory, @NonNull TextInputLayoutPlus tilDistrict,
      @NonNull TextInputLayoutPlus tilFarmerCategory, @NonNull TextInputLayoutPlus tilFarmerType,
      @NonNull TextInputLayoutPlus tilGender, @NonNull TextInputLayoutPlus tilMobileNumber,
      @NonNull TextInputLayoutPlus tilName, @NonNull TextInputLayoutPlus tilNomineeAge,
      @NonNull TextInputLayoutPlus tilNomineeName,
      @NonNull TextInputLayoutPlus tilNomineeRelationType, @NonNull TextInputLayoutPlus tilPinCode,
      @NonNull TextInputLayoutPlus tilRelationType, @NonNull TextInputLayoutPlus tilRelativeName,
      @NonNull TextInputLayoutPlus tilState, @NonNull TextInputLayoutPlus tilSubDistrict,
      @NonNull TextInputLayoutPlus tilVillageTown, @NonNull TextViewPlus tvAddNominee,
      @NonNull TextViewPlus tvMobileVerify, @NonNull TextViewPlus tvSaveNext,
      @NonNull TextViewPlus tvVerify) {
    // Plain reference assignments, so the fields point at the live views in the hierarchy, not at
    // copies.
    this.rootView = rootView;
    this.acCasteCategory = acCasteCategory;
    this.acDistrict = acDistrict;
    this.acFarmerCategory = acFarmerCategory;
    this.acFarmerType = acFarmerType;
    this.acGender = acGender;
    this.acNomineeRelationType = acNomineeRelationType;
    this.acRelationType = acRelationType;
    this.acState = acState;
    this.acSubDistrict = acSubDistrict;
    this.acVillageTown = acVillageTown;
    this.cbConfirm = cbConfirm;
    this.etAadhaarName = etAadhaarName;
    this.etAadhaarNumber = etAadhaarNumber;
    this.etAddress = etAddress;
    this.etAge = etAge;
    this.etAgriStackFarmerId = etAgriStackFarmerId;
    this.etMobileNumber = etMobileNumber;
    this.etName = etName;
    this.etNomineeAge = etNomineeAge;
    this.etNomineeName = etNomineeName;
    this.etPinCode = etPinCode;
    this.etRelativeName = etRelativeName;
    this.header = header;
    this.ivAadhaarVerify = ivAadhaarVerify;
    this.ivMobileVerify = ivMobileVerify;
    this.llNominee = llNominee;
    this.nestedScrollview = nestedScrollview;
    this.tilAadhaarName = tilAadhaarName;
    this.tilAadhaarNumber = tilAadhaarNumber;
    this.tilAddress = tilAddress;
    this.tilAge = tilAge;
    this.tilAgriStackFarmerId = tilAgriStackFarmerId;
    this.tilCasteCategory = tilCasteCategory;
    this.tilDistrict = tilDistrict;
    this.tilFarmerCategory = tilFarmerCategory;
    this.tilFarmerType = tilFarmerType;
    this.tilGender = tilGender;
    this.tilMobileNumber = tilMobileNumber;
    this.tilName = tilName;
    this.tilNomineeAge = tilNomineeAge;
    this.tilNomineeName = tilNomineeName;
    this.tilNomineeRelationType = tilNomineeRelationType;
    this.tilPinCode = tilPinCode;
    this.tilRelationType = tilRelationType;
    this.tilRelativeName = tilRelativeName;
    this.tilState = tilState;
    this.tilSubDistrict = tilSubDistrict;
    this.tilVillageTown = tilVillageTown;
    this.tvAddNominee = tvAddNominee;
    this.tvMobileVerify = tvMobileVerify;
    this.tvSaveNext = tvSaveNext;
    this.tvVerify = tvVerify;
  }

  /**
   * Returns the root handed to bind. For an instance made by inflate, that is the inflated layout
   * root, never the parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). The root gets no layout params from a parent and
   * is attached nowhere, so placing it is left to the caller.
   */
  @NonNull
  public static FragmentAddFarmerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddFarmerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, because with true the inflater would return parent and bind
    // would then search the parent instead of the layout root. A non-null parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.fragment_add_farmer_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. The root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attaching works the same way, because findChildViewById searches below root
    // wherever root sits.
    return bind(root);
  }

  /**
   * Resolves the required views below rootView in the listed order and builds the binding only if
   * none is absent. Usable on any view already inflated from this layout, not just one from
   * inflate.
   */
  @NonNull
  public static FragmentAddFarmerDetailBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error path can report which view was absent.
    int id;
    // Every failed lookup leaves this labeled block with break. Normal completion happens only
    // through the return at its end, so the code after the block runs only on failure.
    missingId: {
      id = R.id.ac_caste_category;
      // findChildViewById looks among rootView's descendants, excluding rootView itself, and
      // returns null when none matches. A match of an unexpected class throws ClassCastException
      // at this assignment, because the result is cast to the variable's type.
      AutoCompleteTextViewPlus acCasteCategory = ViewBindings.findChildViewById(rootView, id);
      if (acCasteCategory == null) {
        break missingId;
      }

      // Each step repeats the same find, null-check and break pattern. Adding a view means adding
      // a step here, a field, a constructor parameter, and an argument placed at the matching
      // position in the final constructor call.
      id = R.id.ac_district;
      AutoCompleteTextViewPlus acDistrict = ViewBindings.findChildViewById(rootView, id);
      if (acDistrict == null) {
        break missingId;
      }

      id = R.id.ac_farmer_category;
      AutoCompleteTextViewPlus acFarmerCategory = ViewBindings.findChildViewById(rootView, id);
      if (acFarmerCategory == null) {
        break missingId;
      }

      id = R.id.ac_farmer_type;
      AutoCompleteTextViewPlus acFarmerType = ViewBindings.findChildViewById(rootView, id);
      if (acFarmerType == null) {
        break missingId;
      }

      id = R.id.ac_gender;
      AutoCompleteTextViewPlus acGender = ViewBindings.findChildViewById(rootView, id);
      if (acGender == null) {
        break missingId;
      }

      id = R.id.ac_nominee_relation_type;
      AutoCompleteTextViewPlus acNomineeRelationType = ViewBindings.findChildViewById(rootView, id);
      if (acNomineeRelationType == null) {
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

      id = R.id.ac_sub_district;
      AutoCompleteTextViewPlus acSubDistrict = ViewBindings.findChildViewById(rootView, id);
      if (acSubDistrict == null) {
        break missingId;
      }

      id = R.id.ac_village_town;
      AutoCompleteTextViewPlusFilterable acVillageTown = ViewBindings.findChildViewById(rootView, id);
      if (acVillageTown == null) {
        break missingId;
      }

      id = R.id.cb_confirm;
      CheckBoxPlus cbConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cbConfirm == null) {
        break missingId;
      }

      id = R.id.et_aadhaar_name;
      EditTextPlus etAadhaarName = ViewBindings.findChildViewById(rootView, id);
      if (etAadhaarName == null) {
        break missingId;
      }

      id = R.id.et_aadhaar_number;
      CardNumberEditText etAadhaarNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAadhaarNumber == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditTextPlus etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_age;
      EditTextPlus etAge = ViewBindings.findChildViewById(rootView, id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.et_agri_stack_farmer_id;
      EditTextPlus etAgriStackFarmerId = ViewBindings.findChildViewById(rootView, id);
      if (etAgriStackFarmerId == null) {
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

      id = R.id.et_nominee_age;
      EditTextPlus etNomineeAge = ViewBindings.findChildViewById(rootView, id);
      if (etNomineeAge == null) {
        break missingId;
      }

      id = R.id.et_nominee_name;
      EditTextPlus etNomineeName = ViewBindings.findChildViewById(rootView, id);
      if (etNomineeName == null) {
        break missingId;
      }

      id = R.id.et_pin_code;
      EditTextPlus etPinCode = ViewBindings.findChildViewById(rootView, id);
      if (etPinCode == null) {
        break missingId;
      }

      id = R.id.et_relative_name;
      EditTextPlus etRelativeName = ViewBindings.findChildViewById(rootView, id);
      if (etRelativeName == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View and checked only for presence. Its inner views are resolved by
      // the header's own binding in the next step.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The constructor stores this wrapped binding, not the raw view, as the header field.
      NonLoaneeApplicationHeaderBinding binding_header = NonLoaneeApplicationHeaderBinding.bind(header);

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

      // Required like every other id here, even if the container is hidden at runtime. Visibility
      // does not affect findChildViewById, which matches by id only.
      id = R.id.ll_nominee;
      LinearLayout llNominee = ViewBindings.findChildViewById(rootView, id);
      if (llNominee == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.til_aadhaar_name;
      TextInputLayoutPlus tilAadhaarName = ViewBindings.findChildViewById(rootView, id);
      if (tilAadhaarName == null) {
        break missingId;
      }

      id = R.id.til_aadhaar_number;
      TextInputLayoutPlus tilAadhaarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilAadhaarNumber == null) {
        break missingId;
      }

      id = R.id.til_address;
      TextInputLayoutPlus tilAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilAddress == null) {
        break missingId;
      }

      id = R.id.til_age;
      TextInputLayoutPlus tilAge = ViewBindings.findChildViewById(rootView, id);
      if (tilAge == null) {
        break missingId;
      }

      id = R.id.til_agri_stack_farmer_id;
      TextInputLayoutPlus tilAgriStackFarmerId = ViewBindings.findChildViewById(rootView, id);
      if (tilAgriStackFarmerId == null) {
        break missingId;
      }

      id = R.id.til_caste_category;
      TextInputLayoutPlus tilCasteCategory = ViewBindings.findChildViewById(rootView, id);
      if (tilCasteCategory == null) {
        break missingId;
      }

      id = R.id.til_district;
      TextInputLayoutPlus tilDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tilDistrict == null) {
        break missingId;
      }

      id = R.id.til_farmer_category;
      TextInputLayoutPlus tilFarmerCategory = ViewBindings.findChildViewById(rootView, id);
      if (tilFarmerCategory == null) {
        break missingId;
      }

      id = R.id.til_farmer_type;
      TextInputLayoutPlus tilFarmerType = ViewBindings.findChildViewById(rootView, id);
      if (tilFarmerType == null) {
        break missingId;
      }

      id = R.id.til_gender;
      TextInputLayoutPlus tilGender = ViewBindings.findChildViewById(rootView, id);
      if (tilGender == null) {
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

      id = R.id.til_nominee_age;
      TextInputLayoutPlus tilNomineeAge = ViewBindings.findChildViewById(rootView, id);
      if (tilNomineeAge == null) {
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

      id = R.id.til_relative_name;
      TextInputLayoutPlus tilRelativeName = ViewBindings.findChildViewById(rootView, id);
      if (tilRelativeName == null) {
        break missingId;
      }

      id = R.id.til_state;
      TextInputLayoutPlus tilState = ViewBindings.findChildViewById(rootView, id);
      if (tilState == null) {
        break missingId;
      }

      id = R.id.til_sub_district;
      TextInputLayoutPlus tilSubDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tilSubDistrict == null) {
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

      id = R.id.tv_mobile_verify;
      TextViewPlus tvMobileVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileVerify == null) {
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

      // Runs only after all lookups succeed. The argument list must follow the constructor's
      // parameter order exactly. Many arguments share a type, such as tilNomineeName and
      // tilNomineeAge, so a swap would compile yet bind each field to the other's view.
      return new FragmentAddFarmerDetailBinding((ConstraintLayout) rootView, acCasteCategory,
          acDistrict, acFarmerCategory, acFarmerType, acGender, acNomineeRelationType,
          acRelationType, acState, acSubDistrict, acVillageTown, cbConfirm, etAadhaarName,
          etAadhaarNumber, etAddress, etAge, etAgriStackFarmerId, etMobileNumber, etName,
          etNomineeAge, etNomineeName, etPinCode, etRelativeName, binding_header, ivAadhaarVerify,
          ivMobileVerify, llNominee, nestedScrollview, tilAadhaarName, tilAadhaarNumber, tilAddress,
          tilAge, tilAgriStackFarmerId, tilCasteCategory, tilDistrict, tilFarmerCategory,
          tilFarmerType, tilGender, tilMobileNumber, tilName, tilNomineeAge, tilNomineeName,
          tilNomineeRelationType, tilPinCode, tilRelationType, tilRelativeName, tilState,
          tilSubDistrict, tilVillageTown, tvAddNominee, tvMobileVerify, tvSaveNext, tvVerify);
    }
    // Converts the failing id into its resource name, of the form package:id/entry. For example,
    // the name ends in id/tv_verify when only that last lookup found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning, so no instance ever exists with an absent view. Lookups stop at
    // the first miss, so only one id is reported even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
