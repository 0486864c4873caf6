/*
 * Binds the fragment_farmer_bank_details layout, exposing 27 required child views, one of them the
 * included header binding, plus the private ConstraintLayout root. Input widgets come in three
 * kinds: seven ac_ autocomplete fields, three et_ EditTextPlus fields, and ten til_
 * TextInputLayoutPlus wrappers, next to two RadioGroups, a NestedScrollView, a RecyclerView and
 * two TextViewPlus labels. Both inflate overloads end in bind, which looks up every id in
 * alphabetical order of name and stops at the first that is absent. A successful bind guarantees
 * all fields are non-null; nothing in this class changes them afterwards.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.AutoCompleteTextViewPlus;
import com.mitador.kotlin.views.AutoCompleteTextViewPlusFilterable;
import com.mitador.kotlin.views.CheckBoxPlus;
import com.mitador.kotlin.views.EditTextPlus;
import com.mitador.kotlin.views.TextInputLayoutPlus;
import com.mitador.kotlin.views.TextViewPlus;

/**
 * ViewBinding for R.layout.fragment_farmer_bank_details.
 */
public final class FragmentFarmerBankDetailsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns the same ConstraintLayout that bind
   * cast from its argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextViewPlus acAccountHolder;

  @NonNull
  public final AutoCompleteTextViewPlus acAccountType;

  /**
   * acBankName and acBranchName have the distinct type AutoCompleteTextViewPlusFilterable, unlike
   * the other five ac_ fields, so the views under those ids in the layout must be of that type or
   * bind throws ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextViewPlusFilterable acBankName;

  @NonNull
  public final AutoCompleteTextViewPlusFilterable acBranchName;

  @NonNull
  public final AutoCompleteTextViewPlus acDistrict;

  @NonNull
  public final AutoCompleteTextViewPlus acNoOfAccount;

  @NonNull
  public final AutoCompleteTextViewPlus acState;

  /**
   * etAccountNumber and etConfirmAccountNumber are two separate views; the binding holds both but
   * does not compare their contents.
   */
  @NonNull
  public final EditTextPlus etAccountNumber;

  @NonNull
  public final EditTextPlus etConfirmAccountNumber;

  @NonNull
  public final EditTextPlus etIfscCode;

  /**
   * Holds the nested binding for the included header, not the header View itself.
   */
  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  @NonNull
  public final NestedScrollView nestedScrollview;

  /**
   * Both RadioGroups are required; a view with visibility GONE still counts as present, and only a
   * view absent from the tree fails the lookup.
   */
  @NonNull
  public final RadioGroup rgAccountType;

  @NonNull
  public final RadioGroup rgLoaneeAccountType;

  @NonNull
  public final RecyclerView rvPassbookImage;

  /**
   * The ten til_ fields are looked up on their own ids; the binding records no link between a
   * wrapper and the ac_ or et_ field it may contain.
   */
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
  public final TextViewPlus tvSaveNext;

  @NonNull
  public final TextViewPlus tvSearchBank;

  /**
   * Parameters follow the same alphabetical order as the lookups in bind. Neighbouring arguments
   * of one type, such as the ten TextInputLayoutPlus ones, would compile if swapped and silently
   * cross the fields, so keep this order in step with the call below.
   */
  private FragmentFarmerBankDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextViewPlus acAccountHolder,
      @NonNull AutoCompleteTextViewPlus acAccountType,
      @NonNull AutoCompleteTextViewPlusFilterable acBankName,
      @NonNull AutoCompleteTextViewPlusFilterable acBranchName,
      @NonNull AutoCompleteTextViewPlus acDistrict, @NonNull AutoCompleteTextViewPlus acNoOfAccount,
      @NonNull AutoCompleteTextViewPlus acState, @NonNull EditTextPlus etAccountNumber,
      @NonNull EditTextPlus etConfirmAccountNumber, @NonNull EditTextPlus etIfscCode,
      @NonNull NonLoaneeApplicationHeaderBinding header, @NonNull NestedScrollView nestedScrollview,
      @NonNull RadioGroup rgAccountType, @NonNull RadioGroup rgLoaneeAccountType,
      @NonNull RecyclerView rvPassbookImage, @NonNull TextInputLayoutPlus tilAccountHolder,
      @NonNull TextInputLayoutPlus tilAccountNumber, @NonNull TextInputLayoutPlus tilAccountType,
      @NonNull TextInputLayoutPlus tilBankName, @NonNull TextInputLayoutPlus tilBranchName,
      @NonNull TextInputLayoutPlus tilConfirmAccountNumber,
      @NonNull TextInputLayoutPlus tilDistrict, @NonNull TextInputLayoutPlus tilIfscCode,
      @NonNull TextInputLayoutPlus tilNoOfAccount, @NonNull TextInputLayoutPlus tilState,
      @NonNull TextViewPlus tvSaveNext, @NonNull TextViewPlus tvSearchBank) {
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
    this.nestedScrollview = nestedScrollview;
    this.rgAccountType = rgAccountType;
    this.rgLoaneeAccountType = rgLoaneeAccountType;
    this.rvPassbookImage = rvPassbookImage;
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
    this.tvSaveNext = tvSaveNext;
    this.tvSearchBank = tvSearchBank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static FragmentFarmerBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFarmerBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false: the parent, when given, only shapes layout params, and
    // the optional attach happens in the next step.
    View root = inflater.inflate(R.layout.fragment_farmer_bank_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFarmerBankDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup below breaks out of this labeled block with id still set to that
    // lookup's id, which the code after the block reports.
    missingId: {
      id = R.id.ac_account_holder;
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
      // The declared variable type decides the cast, so a plain AutoCompleteTextViewPlus under
      // ac_bank_name throws ClassCastException here rather than returning null.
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
      AutoCompleteTextViewPlus acDistrict = ViewBindings.findChildViewById(rootView, id);
      if (acDistrict == null) {
        break missingId;
      }

      id = R.id.ac_no_of_account;
      AutoCompleteTextViewPlus acNoOfAccount = ViewBindings.findChildViewById(rootView, id);
      if (acNoOfAccount == null) {
        break missingId;
      }

      id = R.id.ac_state;
      AutoCompleteTextViewPlus acState = ViewBindings.findChildViewById(rootView, id);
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
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The included header is bound between et_ifsc_code and nested_scrollview, so an exception
      // from the nested bind surfaces before any later id is checked.
      NonLoaneeApplicationHeaderBinding binding_header = NonLoaneeApplicationHeaderBinding.bind(header);

      id = R.id.nested_scrollview;
      // Held as NestedScrollView; a view of another scrolling class under this id fails the cast.
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.rg_account_type;
      RadioGroup rgAccountType = ViewBindings.findChildViewById(rootView, id);
      if (rgAccountType == null) {
        break missingId;
      }

      id = R.id.rg_loanee_account_type;
      // Looked up after rg_account_type; if both groups are missing, only rg_account_type is
      // named.
      RadioGroup rgLoaneeAccountType = ViewBindings.findChildViewById(rootView, id);
      if (rgLoaneeAccountType == null) {
        break missingId;
      }

      id = R.id.rv_passbook_image;
      RecyclerView rvPassbookImage = ViewBindings.findChildViewById(rootView, id);
      if (rvPassbookImage == null) {
        break missingId;
      }

      id = R.id.til_account_holder;
      // The til_ lookups run after rv_passbook_image because the ids are ordered alphabetically,
      // not by where the views sit in the layout.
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

      id = R.id.tv_save_next;
      TextViewPlus tvSaveNext = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveNext == null) {
        break missingId;
      }

      id = R.id.tv_search_bank;
      // tv_search_bank is checked last; it is named in the error only when all 26 earlier lookups
      // succeeded.
      TextViewPlus tvSearchBank = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBank == null) {
        break missingId;
      }

      // Reached only when all 27 child lookups succeeded; the root cast throws ClassCastException
      // if the view given to bind is not a ConstraintLayout.
      return new FragmentFarmerBankDetailsBinding((ConstraintLayout) rootView, acAccountHolder,
          acAccountType, acBankName, acBranchName, acDistrict, acNoOfAccount, acState,
          etAccountNumber, etConfirmAccountNumber, etIfscCode, binding_header, nestedScrollview,
          rgAccountType, rgLoaneeAccountType, rvPassbookImage, tilAccountHolder, tilAccountNumber,
          tilAccountType, tilBankName, tilBranchName, tilConfirmAccountNumber, tilDistrict,
          tilIfscCode, tilNoOfAccount, tilState, tvSaveNext, tvSearchBank);
    }
    // Example: if both et_ifsc_code and tv_search_bank are missing, the break happens at
    // et_ifsc_code, so the message ends in package:id/et_ifsc_code and the second gap shows only
    // after the first is fixed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
