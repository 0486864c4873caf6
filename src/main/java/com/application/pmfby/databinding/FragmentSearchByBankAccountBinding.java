/*
 * Gives typed, final references to every view of the bank-account search screen, whose root is a
 * CoordinatorLayout. Both inflate overloads inflate R.layout.fragment_search_by_bank_account
 * without attaching it, add it to the parent only when asked, then pass it to bind. bind resolves
 * each required id in a fixed order and wraps the two included sub-layouts in their own binding
 * objects. Only when every lookup succeeds does it call the private constructor; otherwise it
 * throws. A caller therefore gets either a binding whose fields are all set, or an exception, and
 * reaches the inflated tree through getRoot.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.AutoCompleteTextViewPlus;
import com.mitador.kotlin.views.AutoCompleteTextViewPlusFilterable;
import com.mitador.kotlin.views.EditTextPlus;
import com.mitador.kotlin.views.RadioButtonPlus;
import com.mitador.kotlin.views.TextInputLayoutPlus;
import com.mitador.kotlin.views.TextViewPlus;

public final class FragmentSearchByBankAccountBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is cast from the View handed to bind, so bind needs a
   * CoordinatorLayout at the top of the tree.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AutoCompleteTextViewPlus acAccountHolder;

  @NonNull
  public final AutoCompleteTextViewPlus acAccountType;

  @NonNull
  public final AutoCompleteTextViewPlusFilterable acBankName;

  @NonNull
  public final AutoCompleteTextViewPlusFilterable acBranchName;

  @NonNull
  public final AutoCompleteTextViewPlusFilterable acDistrict;

  @NonNull
  public final AutoCompleteTextViewPlus acNoOfAccount;

  @NonNull
  public final AutoCompleteTextViewPlusFilterable acState;

  @NonNull
  public final EditTextPlus etAccountNumber;

  @NonNull
  public final EditTextPlus etConfirmAccountNumber;

  @NonNull
  public final EditTextPlus etIfscCode;

  /**
   * Holds a nested binding object rather than a View, so the header's own children are reached
   * through this object's fields.
   */
  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  /**
   * Holds a nested binding object for the included farmer-details block, not the included View
   * itself.
   */
  @NonNull
  public final IncludeFarmerDetailBinding includeFarmerDetails;

  /**
   * Declared as TextViewPlus, so code using this field gets text-view methods, not image-view
   * ones.
   */
  @NonNull
  public final TextViewPlus ivSarthiLogo;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RadioButtonPlus rbIndividual;

  @NonNull
  public final RadioButtonPlus rbJoint;

  @NonNull
  public final RadioGroup rgAccountType;

  @NonNull
  public final RecyclerView rvPassbookImage;

  @NonNull
  public final ConstraintLayout subHeader;

  @NonNull
  public final TextInputLayoutPlus tilAccountHolder;

  @NonNull
  public final TextInputLayoutPlus tilAccountNumber;

  @NonNull
  public final TextInputLayoutPlus tilAccountType;

  @NonNull
  public final TextInputLayoutPlus tilBankName;

  @NonNull
  public final TextInputLayoutPlus tilBranchName;

  @NonNull
  public final TextInputLayoutPlus tilConfirmAccountNumber;

  @NonNull
  public final TextInputLayoutPlus tilDistrict;

  @NonNull
  public final TextInputLayoutPlus tilIfscCode;

  @NonNull
  public final TextInputLayoutPlus tilNoOfAccount;

  @NonNull
  public final TextInputLayoutPlus tilState;

  @NonNull
  public final TextViewPlus tvPassbook;

  @NonNull
  public final TextViewPlus tvSearchBank;

  @NonNull
  public final TextViewPlus tvVerifyNext;

  /**
   * Private, so instances come only from bind. It stores the references without null checks,
   * because bind has already rejected any missing view before calling it.
   */
  private FragmentSearchByBankAccountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AutoCompleteTextViewPlus acAccountHolder,
      @NonNull AutoCompleteTextViewPlus acAccountType,
      @NonNull AutoCompleteTextViewPlusFilterable acBankName,
      @NonNull AutoCompleteTextViewPlusFilterable acBranchName,
      @NonNull AutoCompleteTextViewPlusFilterable acDistrict,
      @NonNull AutoCompleteTextViewPlus acNoOfAccount,
      @NonNull AutoCompleteTextViewPlusFilterable acState, @NonNull EditTextPlus etAccountNumber,
      @NonNull EditTextPlus etConfirmAccountNumber, @NonNull EditTextPlus etIfscCode,
      @NonNull NonLoaneeApplicationHeaderBinding header,
      @NonNull IncludeFarmerDetailBinding includeFarmerDetails, @NonNull TextViewPlus ivSarthiLogo,
      @NonNull NestedScrollView nestedScrollview, @NonNull RadioButtonPlus rbIndividual,
      @NonNull RadioButtonPlus rbJoint, @NonNull RadioGroup rgAccountType,
      @NonNull RecyclerView rvPassbookImage, @NonNull ConstraintLayout subHeader,
      @NonNull TextInputLayoutPlus tilAccountHolder,
      @NonNull TextInputLayoutPlus tilAccountNumber, @NonNull TextInputLayoutPlus tilAccountType,
      @NonNull TextInputLayoutPlus tilBankName, @NonNull TextInputLayoutPlus tilBranchName,
      @NonNull TextInputLayoutPlus tilConfirmAccountNumber, @NonNull TextInputLayoutPlus tilDistrict,
      @NonNull TextInputLayoutPlus tilIfscCode, @NonNull TextInputLayoutPlus tilNoOfAccount,
      @NonNull TextInputLayoutPlus tilState, @NonNull TextViewPlus tvPassbook,
      @NonNull TextViewPlus tvSearchBank, @NonNull TextViewPlus tvVerifyNext) {
    this.rootView = rootView;
    this.acAccountHolder = acAccountHolder;
    this.acAccountType = acAccountType;
    this.acBankName = acBankName;
    this.acBranchName = acBranchName;
    this.acDistrict = acDistrict;
    this.acNoOfAccount = acNoOfAccount;
    this.acState = acState;
    this.etAccountNumber = etAccountNumber;
    this.etConfirmAccountNumber = etConfirmAccountNumber;
    this.etIfscCode = etIfscCode;
    this.header = header;
    this.includeFarmerDetails = includeFarmerDetails;
    this.ivSarthiLogo = ivSarthiLogo;
    this.nestedScrollview = nestedScrollview;
    this.rbIndividual = rbIndividual;
    this.rbJoint = rbJoint;
    this.rgAccountType = rgAccountType;
    this.rvPassbookImage = rvPassbookImage;
    this.subHeader = subHeader;
    this.tilAccountHolder = tilAccountHolder;
    this.tilAccountNumber = tilAccountNumber;
    this.tilAccountType = tilAccountType;
    this.tilBankName = tilBankName;
    this.tilBranchName = tilBranchName;
    this.tilConfirmAccountNumber = tilConfirmAccountNumber;
    this.tilDistrict = tilDistrict;
    this.tilIfscCode = tilIfscCode;
    this.tilNoOfAccount = tilNoOfAccount;
    this.tilState = tilState;
    this.tvPassbook = tvPassbook;
    this.tvSearchBank = tvSearchBank;
    this.tvVerifyNext = tvVerifyNext;
  }

  /**
   * Returns the same CoordinatorLayout object that bind received, not a copy or a new view.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching. With no parent, LayoutInflater cannot resolve the root's
   * layout parameters against a container, so the view gets its parameters only when something
   * later adds it.
   */
  @NonNull
  public static FragmentSearchByBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchByBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The returned view is then the layout's own root
    // rather than the parent, which is what bind must search from. A non-null parent still lets
    // LayoutInflater build matching layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_search_by_bank_account, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // All view lookups and the failure case happen in bind, so inflating and binding an existing
    // view behave the same.
    return bind(root);
  }

  /**
   * Resolves every field from rootView and returns a complete binding, or throws when any id is
   * absent. Views are checked in the order the fields are declared.
   */
  @NonNull
  public static FragmentSearchByBankAccountBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    // Lookups run top to bottom and stop at the first null. If several views are missing, only the
    // earliest in this sequence is reported.
    missingId: {
      id = R.id.ac_account_holder;
      // findChildViewById is generic, so the result is cast to the declared type here. A view of
      // another class under this id fails with ClassCastException, not with the missing-view
      // error.
      AutoCompleteTextViewPlus acAccountHolder = ViewBindings.findChildViewById(rootView, id);
      if (acAccountHolder == null) {
        break missingId;
      }

      id = R.id.ac_account_type;
      AutoCompleteTextViewPlus acAccountType = ViewBindings.findChildViewById(rootView, id);
      if (acAccountType == null) {
        break missingId;
      }

      id = R.id.ac_bank_name;
      AutoCompleteTextViewPlusFilterable acBankName = ViewBindings.findChildViewById(rootView, id);
      if (acBankName == null) {
        break missingId;
      }

      id = R.id.ac_branch_name;
      AutoCompleteTextViewPlusFilterable acBranchName = ViewBindings.findChildViewById(rootView, id);
      if (acBranchName == null) {
        break missingId;
      }

      id = R.id.ac_district;
      AutoCompleteTextViewPlusFilterable acDistrict = ViewBindings.findChildViewById(rootView, id);
      if (acDistrict == null) {
        break missingId;
      }

      id = R.id.ac_no_of_account;
      AutoCompleteTextViewPlus acNoOfAccount = ViewBindings.findChildViewById(rootView, id);
      if (acNoOfAccount == null) {
        break missingId;
      }

      id = R.id.ac_state;
      AutoCompleteTextViewPlusFilterable acState = ViewBindings.findChildViewById(rootView, id);
      if (acState == null) {
        break missingId;
      }

      id = R.id.et_account_number;
      EditTextPlus etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.et_confirm_account_number;
      EditTextPlus etConfirmAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmAccountNumber == null) {
        break missingId;
      }

      id = R.id.et_ifsc_code;
      EditTextPlus etIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (etIfscCode == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because only its presence is checked here. The next line builds
      // the nested binding from it, and that binding is what the field keeps.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      NonLoaneeApplicationHeaderBinding header = NonLoaneeApplicationHeaderBinding.bind(headerView);

      id = R.id.include_farmer_details;
      // Same pattern as the header. The found View keeps the field's name, so the nested binding
      // built from it is held in a separately named local before reaching the constructor.
      View includeFarmerDetails = ViewBindings.findChildViewById(rootView, id);
      if (includeFarmerDetails == null) {
        break missingId;
      }
      IncludeFarmerDetailBinding binding_includeFarmerDetails = IncludeFarmerDetailBinding.bind(includeFarmerDetails);

      id = R.id.iv_sarthi_logo;
      TextViewPlus ivSarthiLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSarthiLogo == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.rb_individual;
      RadioButtonPlus rbIndividual = ViewBindings.findChildViewById(rootView, id);
      if (rbIndividual == null) {
        break missingId;
      }

      id = R.id.rb_joint;
      RadioButtonPlus rbJoint = ViewBindings.findChildViewById(rootView, id);
      if (rbJoint == null) {
        break missingId;
      }

      id = R.id.rg_account_type;
      RadioGroup rgAccountType = ViewBindings.findChildViewById(rootView, id);
      if (rgAccountType == null) {
        break missingId;
      }

      id = R.id.rv_passbook_image;
      RecyclerView rvPassbookImage = ViewBindings.findChildViewById(rootView, id);
      if (rvPassbookImage == null) {
        break missingId;
      }

      id = R.id.sub_header;
      ConstraintLayout subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.til_account_holder;
      TextInputLayoutPlus tilAccountHolder = ViewBindings.findChildViewById(rootView, id);
      if (tilAccountHolder == null) {
        break missingId;
      }

      id = R.id.til_account_number;
      TextInputLayoutPlus tilAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilAccountNumber == null) {
        break missingId;
      }

      id = R.id.til_account_type;
      TextInputLayoutPlus tilAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tilAccountType == null) {
        break missingId;
      }

      id = R.id.til_bank_name;
      TextInputLayoutPlus tilBankName = ViewBindings.findChildViewById(rootView, id);
      if (tilBankName == null) {
        break missingId;
      }

      id = R.id.til_branch_name;
      TextInputLayoutPlus tilBranchName = ViewBindings.findChildViewById(rootView, id);
      if (tilBranchName == null) {
        break missingId;
      }

      id = R.id.til_confirm_account_number;
      TextInputLayoutPlus tilConfirmAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmAccountNumber == null) {
        break missingId;
      }

      id = R.id.til_district;
      TextInputLayoutPlus tilDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tilDistrict == null) {
        break missingId;
      }

      id = R.id.til_ifsc_code;
      TextInputLayoutPlus tilIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (tilIfscCode == null) {
        break missingId;
      }

      id = R.id.til_no_of_account;
      TextInputLayoutPlus tilNoOfAccount = ViewBindings.findChildViewById(rootView, id);
      if (tilNoOfAccount == null) {
        break missingId;
      }

      id = R.id.til_state;
      TextInputLayoutPlus tilState = ViewBindings.findChildViewById(rootView, id);
      if (tilState == null) {
        break missingId;
      }

      id = R.id.tv_passbook;
      TextViewPlus tvPassbook = ViewBindings.findChildViewById(rootView, id);
      if (tvPassbook == null) {
        break missingId;
      }

      id = R.id.tv_search_bank;
      TextViewPlus tvSearchBank = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBank == null) {
        break missingId;
      }

      id = R.id.tv_verify_next;
      TextViewPlus tvVerifyNext = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyNext == null) {
        break missingId;
      }

      // The cast of rootView to CoordinatorLayout happens only here, after every lookup has
      // passed. A tree with a different root type fails at this point with ClassCastException
      // instead of the missing-view exception.
      return new FragmentSearchByBankAccountBinding((CoordinatorLayout) rootView, acAccountHolder,
          acAccountType, acBankName, acBranchName, acDistrict, acNoOfAccount, acState,
          etAccountNumber, etConfirmAccountNumber, etIfscCode, header, binding_includeFarmerDetails,
          ivSarthiLogo, nestedScrollview, rbIndividual, rbJoint, rgAccountType, rvPassbookImage,
          subHeader, tilAccountHolder, tilAccountNumber, tilAccountType, tilBankName,
          tilBranchName, tilConfirmAccountNumber, tilDistrict, tilIfscCode, tilNoOfAccount,
          tilState, tvPassbook, tvSearchBank, tvVerifyNext);
    }
    // Turns the numeric id left by the last assignment into its "package:type/entry" resource
    // name. For example, if only the tv_verify_next lookup returned null, the name ends in
    // "id/tv_verify_next".
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces the problem as a NullPointerException whose message carries the resource name, so
    // the failing id can be read straight from the crash.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
