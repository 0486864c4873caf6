/*
 * Holds typed references to the views of the fragment_farmer_registration layout, so callers don't
 * have to look each one up by ID. Both inflate overloads inflate that layout and pass its root to
 * bind. bind looks up each required child by ID in a fixed order and binds the nested header
 * through NonLoaneeApplicationHeaderBinding. Only when every lookup succeeds does it build the
 * instance through the private constructor. If any lookup returns null, bind stops at that ID and
 * throws, naming its resource. The fields are final, so each instance reflects one inflated view
 * tree, and getRoot exposes the CoordinatorLayout at its top.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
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

public final class FragmentFarmerRegistrationBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; it is the same object bind received, cast to
   * CoordinatorLayout, so the layout's root element must be a CoordinatorLayout or a subclass.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field below is final and set once by the constructor from a successful lookup in
   * bind, so it is non-null for the life of the binding object.
   */
  @NonNull
  public final AutoCompleteTextViewPlus acCasteCategory;

  /**
   * Declared as AutoCompleteTextViewPlusFilterable, unlike acCasteCategory and acGender. If the
   * layout's widget type changes, this declaration and the matching local in bind must change with
   * it, or the lookup fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final AutoCompleteTextViewPlusFilterable acDistrict;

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

  /**
   * acState, acSubDistrict, acVillageTown and acDistrict share the filterable type, so code
   * handling them together can rely on that common type.
   */
  @NonNull
  public final AutoCompleteTextViewPlusFilterable acState;

  @NonNull
  public final AutoCompleteTextViewPlusFilterable acSubDistrict;

  @NonNull
  public final AutoCompleteTextViewPlusFilterable acVillageTown;

  /**
   * Bound as CheckBoxPlus; the element with ID cb_confirm in the layout must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final CheckBoxPlus cbConfirm;

  @NonNull
  public final EditTextPlus etAadhaarName;

  /**
   * Typed CardNumberEditText, not EditTextPlus like the other et fields. Code that treats all et
   * fields alike must allow for this different declared type.
   */
  @NonNull
  public final CardNumberEditText etAadhaarNumber;

  @NonNull
  public final EditTextPlus etAddress;

  @NonNull
  public final EditTextPlus etAge;

  @NonNull
  public final EditTextPlus etConfirmPassword;

  @NonNull
  public final EditTextPlus etMobileNumber;

  @NonNull
  public final EditTextPlus etName;

  @NonNull
  public final EditTextPlus etNomineeAge;

  @NonNull
  public final EditTextPlus etNomineeName;

  @NonNull
  public final EditTextPlus etPassword;

  @NonNull
  public final EditTextPlus etPinCode;

  @NonNull
  public final EditTextPlus etRelativeName;

  /**
   * Holds a nested binding object rather than a View, because bind wraps the view found under
   * R.id.header with NonLoaneeApplicationHeaderBinding.bind. Reach the header's own children
   * through this object.
   */
  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  /**
   * ivAadhaarVerify and ivMobileVerify are both AppCompatImageView and are found by separate IDs,
   * so each can change without affecting the other.
   */
  @NonNull
  public final AppCompatImageView ivAadhaarVerify;

  @NonNull
  public final AppCompatImageView ivMobileVerify;

  /**
   * Bound as LinearLayout, so the ll_nominee element must be a LinearLayout or a subclass;
   * otherwise the typed lookup in bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout llNominee;

  /**
   * Bound as NestedScrollView from the nested_scrollview ID. It is a separate child of the root,
   * not the root itself, which is the CoordinatorLayout.
   */
  @NonNull
  public final NestedScrollView nestedScrollview;

  /**
   * nomineeSubHeader, subHeader and subHeader2 are all ConstraintLayout. They are distinguished
   * only by ID, so renaming one ID in the layout must be matched in bind.
   */
  @NonNull
  public final ConstraintLayout nomineeSubHeader;

  @NonNull
  public final ConstraintLayout subHeader;

  @NonNull
  public final ConstraintLayout subHeader2;

  /**
   * Each til field has an ac or et field with the same suffix, for example tilAge and etAge. The
   * two are looked up separately by different IDs, so both IDs must exist for bind to succeed.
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
  public final TextInputLayoutPlus tilCasteCategory;

  @NonNull
  public final TextInputLayoutPlus tilConfirmPassword;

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
  public final TextInputLayoutPlus tilPassword;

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

  /**
   * The tv fields all share the TextViewPlus type; each has its own ID lookup in bind, so dropping
   * any one from the layout makes the whole bind fail.
   */
  @NonNull
  public final TextViewPlus tvAddNominee;

  @NonNull
  public final TextViewPlus tvMobileVerify;

  /**
   * tvNo1, tvNo2 and tvNo3 differ only by suffix and map to the IDs tv_no1, tv_no2 and tv_no3
   * respectively.
   */
  @NonNull
  public final TextViewPlus tvNo1;

  @NonNull
  public final TextViewPlus tvNo2;

  @NonNull
  public final TextViewPlus tvNo3;

  @NonNull
  public final TextViewPlus tvSaveNext;

  @NonNull
  public final TextViewPlus tvVerify;

  /**
   * Private, so bind is the only way to build an instance. Parameters are positional and many
   * share a type. For example, swapping tilPinCode and tilPassword in the call at the end of bind
   * would still compile and silently bind the wrong views.
   */
  private FragmentFarmerRegistrationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AutoCompleteTextViewPlus acCasteCategory,
      @NonNull AutoCompleteTextViewPlusFilterable acDistrict,
      @NonNull AutoCompleteTextViewPlus acFarmerCategory,
      @NonNull AutoCompleteTextViewPlus acFarmerType, @NonNull AutoCompleteTextViewPlus acGender,
      @NonNull AutoCompleteTextViewPlus acNomineeRelationType,
      @NonNull AutoCompleteTextViewPlus acRelationType,
      @NonNull AutoCompleteTextViewPlusFilterable acState,
      @NonNull AutoCompleteTextViewPlusFilterable acSubDistrict,
      @NonNull AutoCompleteTextViewPlusFilterable acVillageTown, @NonNull CheckBoxPlus cbConfirm,
      @NonNull EditTextPlus etAadhaarName, @NonNull CardNumberEditText etAadhaarNumber,
      @NonNull EditTextPlus etAddress, @NonNull EditTextPlus etAge,
      @NonNull EditTextPlus etConfirmPassword, @NonNull EditTextPlus etMobileNumber,
      @NonNull EditTextPlus etName, @NonNull EditTextPlus etNomineeAge,
      @NonNull EditTextPlus etNomineeName, @NonNull EditTextPlus etPassword,
      @NonNull EditTextPlus etPinCode, @NonNull EditTextPlus etRelativeName,
      @NonNull NonLoaneeApplicationHeaderBinding header, @NonNull AppCompatImageView ivAadhaarVerify,
      @NonNull AppCompatImageView ivMobileVerify, @NonNull LinearLayout llNominee,
      @NonNull NestedScrollView nestedScrollview, @NonNull ConstraintLayout nomineeSubHeader,
      @NonNull ConstraintLayout subHeader, @NonNull ConstraintLayout subHeader2,
      @NonNull TextInputLayoutPlus tilAadhaarName, @NonNull TextInputLayoutPlus tilAadhaarNumber,
      @NonNull TextInputLayoutPlus tilAddress, @NonNull TextInputLayoutPlus tilAge,
      @NonNull TextInputLayoutPlus tilCasteCategory,
      @NonNull TextInputLayoutPlus tilConfirmPassword, @NonNull TextInputLayoutPlus tilDistrict,
      @NonNull TextInputLayoutPlus tilFarmerCategory, @NonNull TextInputLayoutPlus tilFarmerType,
      @NonNull TextInputLayoutPlus tilGender, @NonNull TextInputLayoutPlus tilMobileNumber,
      @NonNull TextInputLayoutPlus tilName, @NonNull TextInputLayoutPlus tilNomineeAge,
      @NonNull TextInputLayoutPlus tilNomineeName,
      @NonNull TextInputLayoutPlus tilNomineeRelationType, @NonNull TextInputLayoutPlus tilPassword,
      @NonNull TextInputLayoutPlus tilPinCode, @NonNull TextInputLayoutPlus tilRelationType,
      @NonNull TextInputLayoutPlus tilRelativeName, @NonNull TextInputLayoutPlus tilState,
      @NonNull TextInputLayoutPlus tilSubDistrict, @NonNull TextInputLayoutPlus tilVillageTown,
      @NonNull TextViewPlus tvAddNominee, @NonNull TextViewPlus tvMobileVerify,
      @NonNull TextViewPlus tvNo1, @NonNull TextViewPlus tvNo2, @NonNull TextViewPlus tvNo3,
      @NonNull TextViewPlus tvSaveNext, @NonNull TextViewPlus tvVerify) {
    // Stores each argument without any null check; non-null values are guaranteed only because
    // bind breaks out before reaching the constructor when a lookup returns null.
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
    this.etConfirmPassword = etConfirmPassword;
    this.etMobileNumber = etMobileNumber;
    this.etName = etName;
    this.etNomineeAge = etNomineeAge;
    this.etNomineeName = etNomineeName;
    this.etPassword = etPassword;
    this.etPinCode = etPinCode;
    this.etRelativeName = etRelativeName;
    // Stores the already-bound header object, so the header's children were resolved before this
    // binding existed.
    this.header = header;
    this.ivAadhaarVerify = ivAadhaarVerify;
    this.ivMobileVerify = ivMobileVerify;
    this.llNominee = llNominee;
    this.nestedScrollview = nestedScrollview;
    this.nomineeSubHeader = nomineeSubHeader;
    this.subHeader = subHeader;
    this.subHeader2 = subHeader2;
    this.tilAadhaarName = tilAadhaarName;
    this.tilAadhaarNumber = tilAadhaarNumber;
    this.tilAddress = tilAddress;
    this.tilAge = tilAge;
    this.tilCasteCategory = tilCasteCategory;
    this.tilConfirmPassword = tilConfirmPassword;
    this.tilDistrict = tilDistrict;
    this.tilFarmerCategory = tilFarmerCategory;
    this.tilFarmerType = tilFarmerType;
    this.tilGender = tilGender;
    this.tilMobileNumber = tilMobileNumber;
    this.tilName = tilName;
    this.tilNomineeAge = tilNomineeAge;
    this.tilNomineeName = tilNomineeName;
    this.tilNomineeRelationType = tilNomineeRelationType;
    this.tilPassword = tilPassword;
    this.tilPinCode = tilPinCode;
    this.tilRelationType = tilRelationType;
    this.tilRelativeName = tilRelativeName;
    this.tilState = tilState;
    this.tilSubDistrict = tilSubDistrict;
    this.tilVillageTown = tilVillageTown;
    this.tvAddNominee = tvAddNominee;
    this.tvMobileVerify = tvMobileVerify;
    this.tvNo1 = tvNo1;
    this.tvNo2 = tvNo2;
    this.tvNo3 = tvNo3;
    this.tvSaveNext = tvSaveNext;
    // After this assignment no field changes again, since all are final.
    this.tvVerify = tvVerify;
  }

  /**
   * Satisfies ViewBinding with a covariant CoordinatorLayout return, so callers get the concrete
   * root type without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The result is the layout's own root, detached, and the XML
   * layout_ attributes on that root have no parent ViewGroup to generate LayoutParams from.
   */
  @NonNull
  public static FragmentFarmerRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the parent.addView
   * call below is made on it directly.
   */
  @NonNull
  public static FragmentFarmerRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the inflater returns the layout's root rather than the
    // parent. When parent is non-null it still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_farmer_registration, parent, false);
    // Attaching manually after inflation keeps the return value pointing at the layout root. For
    // example, with parent set and attachToParent true, root is added to parent, yet bind still
    // receives root, not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws only after root has already been
    // added to parent; the caller's parent then keeps that child.
    return bind(root);
  }

  /**
   * Resolves every required child in a fixed order and throws on the first one that is absent.
   * rootView must be a CoordinatorLayout; that cast is checked only after all lookups pass, so a
   * wrong root type shows up as a ClassCastException at the end, not as a missing-view error.
   */
  @NonNull
  public static FragmentFarmerRegistrationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed; the error message at the end reads it.
    int id;
    // Labeled block: each break missingId jumps past the return to the error path below, so the
    // method has exactly two exits, a full binding or an exception.
    missingId: {
      id = R.id.ac_caste_category;
      // findChildViewById searches beneath rootView. Its generic return type is inferred from the
      // local's declared type, so a view of an unrelated class under this ID raises a
      // ClassCastException here rather than taking the null path.
      AutoCompleteTextViewPlus acCasteCategory = ViewBindings.findChildViewById(rootView, id);
      // A null result means no child with this ID. The break skips every later lookup, so only
      // this first absent ID is reported.
      if (acCasteCategory == null) {
        break missingId;
      }

      id = R.id.ac_district;
      // Lookups follow field-name order, not layout order. For example, if both ac_gender and
      // tv_verify are absent, the exception names ac_gender, because it is tried first.
      AutoCompleteTextViewPlusFilterable acDistrict = ViewBindings.findChildViewById(rootView, id);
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
      AutoCompleteTextViewPlusFilterable acState = ViewBindings.findChildViewById(rootView, id);
      if (acState == null) {
        break missingId;
      }

      id = R.id.ac_sub_district;
      AutoCompleteTextViewPlusFilterable acSubDistrict = ViewBindings.findChildViewById(rootView, id);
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
      // The local is typed CardNumberEditText to match the field; it must agree with the
      // constructor parameter of the same position.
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

      id = R.id.et_confirm_password;
      EditTextPlus etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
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

      id = R.id.et_relative_name;
      EditTextPlus etRelativeName = ViewBindings.findChildViewById(rootView, id);
      if (etRelativeName == null) {
        break missingId;
      }

      // The header is fetched as a plain View because it is handed to another binding class rather
      // than stored directly.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind for the header's own children propagates straight
      // out of this method; it does not pass through missingId, so its message comes from that
      // class.
      NonLoaneeApplicationHeaderBinding headerBinding = NonLoaneeApplicationHeaderBinding.bind(header);

      // Lookups resume on rootView after the header, so the header's internal IDs do not influence
      // the remaining searches.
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

      id = R.id.ll_nominee;
      LinearLayout llNominee = ViewBindings.findChildViewById(rootView, id);
      if (llNominee == null) {
        break missingId;
      }

      // A lookup can find views nested inside other bound containers, such as children of
      // nested_scrollview, because the search is not limited to direct children of the root.
      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.nominee_sub_header;
      ConstraintLayout nomineeSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (nomineeSubHeader == null) {
        break missingId;
      }

      id = R.id.sub_header;
      ConstraintLayout subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.sub_header2;
      ConstraintLayout subHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (subHeader2 == null) {
        break missingId;
      }

      // The til lookups run after all ac and et lookups, so a missing et field is reported before
      // its paired til field even when both are absent.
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

      id = R.id.til_caste_category;
      TextInputLayoutPlus tilCasteCategory = ViewBindings.findChildViewById(rootView, id);
      if (tilCasteCategory == null) {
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

      // The tv lookups come last; a missing tv ID is reported only if every earlier ID was found.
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

      id = R.id.tv_no3;
      TextViewPlus tvNo3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNo3 == null) {
        break missingId;
      }

      id = R.id.tv_save_next;
      TextViewPlus tvSaveNext = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveNext == null) {
        break missingId;
      }

      // Last lookup; if tv_verify is found, every required view exists and control falls through
      // to the constructor call.
      id = R.id.tv_verify;
      TextViewPlus tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      // Casts rootView here, after the lookups. The argument order must match the private
      // constructor exactly, since a same-typed swap would go unnoticed by the compiler.
      return new FragmentFarmerRegistrationBinding((CoordinatorLayout) rootView, acCasteCategory,
          acDistrict, acFarmerCategory, acFarmerType, acGender, acNomineeRelationType,
          acRelationType, acState, acSubDistrict, acVillageTown, cbConfirm, etAadhaarName,
          etAadhaarNumber, etAddress, etAge, etConfirmPassword, etMobileNumber, etName,
          etNomineeAge, etNomineeName, etPassword, etPinCode, etRelativeName, headerBinding,
          ivAadhaarVerify, ivMobileVerify, llNominee, nestedScrollview, nomineeSubHeader,
          subHeader, subHeader2, tilAadhaarName, tilAadhaarNumber, tilAddress, tilAge,
          tilCasteCategory, tilConfirmPassword, tilDistrict, tilFarmerCategory, tilFarmerType,
          tilGender, tilMobileNumber, tilName, tilNomineeAge, tilNomineeName, tilNomineeRelationType,
          tilPassword, tilPinCode, tilRelationType, tilRelativeName, tilState, tilSubDistrict,
          tilVillageTown, tvAddNominee, tvMobileVerify, tvNo1, tvNo2, tvNo3, tvSaveNext, tvVerify);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName returns the
    // package:type/entry form, for example com.application.pmfby:id/ac_gender when ac_gender is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of inflate or bind are not forced to
    // handle it. The message carries the resource name rather than the raw integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
