/*
 * Holds typed references to the views of the fragment_bank_based_complaint layout, whose root is a
 * CoordinatorLayout, so callers use fields instead of repeated id lookups. inflate builds the
 * layout and forwards the tree to bind; bind can also be called directly on a tree that is already
 * inflated. bind looks up each required id in a fixed order and turns the two included layouts
 * into nested binding objects. It constructs the instance only when all lookups succeed; otherwise
 * it throws and names the first id it could not find. Every field is final, so an instance is tied
 * to one view tree.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.AutoCompleteTextViewPlus;
import com.mitador.kotlin.views.AutoCompleteTextViewPlusFilterable;
import com.mitador.kotlin.views.EditTextPlus;
import com.mitador.kotlin.views.TextInputLayoutPlus;
import com.mitador.kotlin.views.TextViewPlus;

public final class FragmentBankBasedComplaintBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AutoCompleteTextViewPlus acAccountType;

  /**
   * Typed as the filterable auto-complete variant, unlike acAccountType; bind assigns the found
   * view to this type, so the layout must declare a matching class under this id.
   */
  @NonNull
  public final AutoCompleteTextViewPlusFilterable acBankName;

  @NonNull
  public final AutoCompleteTextViewPlusFilterable acBranchName;

  @NonNull
  public final AutoCompleteTextViewPlusFilterable acDistrict;

  @NonNull
  public final AutoCompleteTextViewPlusFilterable acState;

  @NonNull
  public final EditTextPlus etAccountNumber;

  @NonNull
  public final EditTextPlus etIfscCode;

  /**
   * A nested binding for the included header layout, not a View; reach the views inside the
   * include through its fields.
   */
  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  /**
   * Nested binding built from the view under R.id.include_farmer_details; any view missing inside
   * that include makes the whole bind call fail.
   */
  @NonNull
  public final IncludeFarmerDetailBinding includeFarmerDetails;

  @NonNull
  public final NestedScrollView nestedScrollview;

  /**
   * A ConstraintLayout found somewhere beneath the CoordinatorLayout root; the search in bind is
   * not limited to direct children.
   */
  @NonNull
  public final ConstraintLayout subHeader;

  @NonNull
  public final TextInputLayoutPlus tilAccountNumber;

  @NonNull
  public final TextInputLayoutPlus tilAccountType;

  @NonNull
  public final TextInputLayoutPlus tilBankName;

  @NonNull
  public final TextInputLayoutPlus tilBranchName;

  @NonNull
  public final TextInputLayoutPlus tilDistrict;

  @NonNull
  public final TextInputLayoutPlus tilIfscCode;

  @NonNull
  public final TextInputLayoutPlus tilState;

  @NonNull
  public final TextViewPlus tvSearchBank;

  @NonNull
  public final TextViewPlus tvVerifyNext;

  /**
   * Private so that only bind can create instances, after it has confirmed every argument exists;
   * no validation happens here.
   */
  private FragmentBankBasedComplaintBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AutoCompleteTextViewPlus acAccountType,
      @NonNull AutoCompleteTextViewPlusFilterable acBankName,
      @NonNull AutoCompleteTextViewPlusFilterable acBranchName,
      @NonNull AutoCompleteTextViewPlusFilterable acDistrict,
      @NonNull AutoCompleteTextViewPlusFilterable acState, @NonNull EditTextPlus etAccountNumber,
      @NonNull EditTextPlus etIfscCode, @NonNull NonLoaneeApplicationHeaderBinding header,
      @NonNull IncludeFarmerDetailBinding includeFarmerDetails,
      @NonNull NestedScrollView nestedScrollview, @NonNull ConstraintLayout subHeader,
      @NonNull TextInputLayoutPlus tilAccountNumber, @NonNull TextInputLayoutPlus tilAccountType,
      @NonNull TextInputLayoutPlus tilBankName, @NonNull TextInputLayoutPlus tilBranchName,
      @NonNull TextInputLayoutPlus tilDistrict, @NonNull TextInputLayoutPlus tilIfscCode,
      @NonNull TextInputLayoutPlus tilState, @NonNull TextViewPlus tvSearchBank,
      @NonNull TextViewPlus tvVerifyNext) {
    this.rootView = rootView;
    this.acAccountType = acAccountType;
    this.acBankName = acBankName;
    this.acBranchName = acBranchName;
    this.acDistrict = acDistrict;
    this.acState = acState;
    this.etAccountNumber = etAccountNumber;
    this.etIfscCode = etIfscCode;
    this.header = header;
    this.includeFarmerDetails = includeFarmerDetails;
    this.nestedScrollview = nestedScrollview;
    this.subHeader = subHeader;
    this.tilAccountNumber = tilAccountNumber;
    this.tilAccountType = tilAccountType;
    this.tilBankName = tilBankName;
    this.tilBranchName = tilBranchName;
    this.tilDistrict = tilDistrict;
    this.tilIfscCode = tilIfscCode;
    this.tilState = tilState;
    this.tvSearchBank = tvSearchBank;
    this.tvVerifyNext = tvVerifyNext;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankBasedComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankBasedComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root, not the
    // parent. The parent still supplies layout params for the root, and the optional attach is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_bank_based_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankBasedComplaintBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A null from any lookup breaks out of this labeled block, skipping the constructor and
    // reaching the throw after it. Only the first missing id in this alphabetical order is
    // reported; if both et_ifsc_code and tv_search_bank are absent, the message names
    // et_ifsc_code.
    missingId: {
      id = R.id.ac_account_type;
      // findChildViewById walks the children of rootView and their subtrees, returning null rather
      // than throwing when nothing matches.
      AutoCompleteTextViewPlus acAccountType = ViewBindings.findChildViewById(rootView, id);
      if (acAccountType == null) {
        break missingId;
      }

      id = R.id.ac_bank_name;
      // The lookup's return type is inferred from this declaration, so a view of a different class
      // under this id fails with ClassCastException at the assignment instead of yielding null.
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

      id = R.id.et_ifsc_code;
      EditTextPlus etIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (etIfscCode == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a plain View because only the include's root is needed; the nested bind call next
      // validates the views inside it.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // May throw for views missing inside the header include, ending this bind call before later
      // ids are checked.
      NonLoaneeApplicationHeaderBinding binding_header = NonLoaneeApplicationHeaderBinding.bind(header);

      id = R.id.include_farmer_details;
      View includeFarmerDetails = ViewBindings.findChildViewById(rootView, id);
      if (includeFarmerDetails == null) {
        break missingId;
      }
      IncludeFarmerDetailBinding binding_includeFarmerDetails = IncludeFarmerDetailBinding.bind(includeFarmerDetails);

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.sub_header;
      ConstraintLayout subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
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

      id = R.id.til_state;
      TextInputLayoutPlus tilState = ViewBindings.findChildViewById(rootView, id);
      if (tilState == null) {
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

      // Reached only when every lookup above returned non-null. The cast of rootView fails with
      // ClassCastException if the layout's root is not a CoordinatorLayout.
      return new FragmentBankBasedComplaintBinding((CoordinatorLayout) rootView, acAccountType,
          acBankName, acBranchName, acDistrict, acState, etAccountNumber, etIfscCode,
          binding_header, binding_includeFarmerDetails, nestedScrollview, subHeader,
          tilAccountNumber, tilAccountType, tilBankName, tilBranchName, tilDistrict, tilIfscCode,
          tilState, tvSearchBank, tvVerifyNext);
    }
    // getResourceName returns the id as package:type/entry, so the message identifies the exact
    // view, for example one ending in id/tv_verify_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
