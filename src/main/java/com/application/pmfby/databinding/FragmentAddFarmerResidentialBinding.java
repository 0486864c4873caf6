/*
 * Holds typed references to the views of the fragment_add_farmer_residential layout so callers can
 * use them without repeated id lookups. Either inflate overload builds the view tree and passes it
 * to bind, which finds each required child by id, wraps the included header in its own binding,
 * and hands everything to the private constructor. If any child is missing, bind throws a
 * NullPointerException naming the first id that failed, so an instance exists only when every view
 * was found. The fields are final and set once, so they stay tied to the tree returned by getRoot.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.AutoCompleteTextViewPlus;
import com.mitador.kotlin.views.AutoCompleteTextViewPlusFilterable;
import com.mitador.kotlin.views.EditTextPlus;
import com.mitador.kotlin.views.TextInputLayoutPlus;
import com.mitador.kotlin.views.TextViewPlus;

/**
 * ViewBinding for R.layout.fragment_add_farmer_residential.
 */
public final class FragmentAddFarmerResidentialBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and reached through getRoot; it is the same object that
   * was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is non-null once an instance exists, because bind builds one only after
   * every lookup has returned a view.
   */
  @NonNull
  public final AutoCompleteTextViewPlus acDistrict;

  @NonNull
  public final AutoCompleteTextViewPlus acState;

  @NonNull
  public final AutoCompleteTextViewPlus acSubDistrict;

  /**
   * Typed as the filterable auto-complete view, unlike the other three auto-complete fields, so
   * code needing that subtype can use it without a cast.
   */
  @NonNull
  public final AutoCompleteTextViewPlusFilterable acVillageTown;

  @NonNull
  public final EditTextPlus etAddress;

  @NonNull
  public final EditTextPlus etPinCode;

  /**
   * Holds a nested binding rather than a raw view, so children of the included header are reached
   * through that binding's own fields.
   */
  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  @NonNull
  public final TextInputLayoutPlus tilAddress;

  @NonNull
  public final TextInputLayoutPlus tilDistrict;

  @NonNull
  public final TextInputLayoutPlus tilPinCode;

  @NonNull
  public final TextInputLayoutPlus tilState;

  @NonNull
  public final TextInputLayoutPlus tilSubDistrict;

  @NonNull
  public final TextInputLayoutPlus tilVillageTown;

  @NonNull
  public final TextViewPlus tvSaveNext;

  /**
   * Only bind calls this, after all lookups succeed. Several parameters share a type, so arguments
   * in the wrong order would still compile but attach fields to the wrong views; keep the order
   * matched to the call in bind.
   */
  private FragmentAddFarmerResidentialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextViewPlus acDistrict, @NonNull AutoCompleteTextViewPlus acState,
      @NonNull AutoCompleteTextViewPlus acSubDistrict,
      @NonNull AutoCompleteTextViewPlusFilterable acVillageTown, @NonNull EditTextPlus etAddress,
      @NonNull EditTextPlus etPinCode, @NonNull NonLoaneeApplicationHeaderBinding header,
      @NonNull TextInputLayoutPlus tilAddress, @NonNull TextInputLayoutPlus tilDistrict,
      @NonNull TextInputLayoutPlus tilPinCode, @NonNull TextInputLayoutPlus tilState,
      @NonNull TextInputLayoutPlus tilSubDistrict, @NonNull TextInputLayoutPlus tilVillageTown,
      @NonNull TextViewPlus tvSaveNext) {
    this.rootView = rootView;
    this.acDistrict = acDistrict;
    this.acState = acState;
    this.acSubDistrict = acSubDistrict;
    this.acVillageTown = acVillageTown;
    this.etAddress = etAddress;
    this.etPinCode = etPinCode;
    this.header = header;
    this.tilAddress = tilAddress;
    this.tilDistrict = tilDistrict;
    this.tilPinCode = tilPinCode;
    this.tilState = tilState;
    this.tilSubDistrict = tilSubDistrict;
    this.tilVillageTown = tilVillageTown;
    this.tvSaveNext = tvSaveNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddFarmerResidentialBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root is neither attached nor given
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddFarmerResidentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to LayoutInflater with attach set to false so it can build layout params
    // from it while the tree stays detached; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_add_farmer_residential, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddFarmerResidentialBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id of the lookup that
    // failed.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw after
    // it.
    missingId: {
      id = R.id.ac_district;
      // findChildViewById searches the views under rootView and returns null when none has the id;
      // its generic result is cast to the declared type, so a view of another type fails here with
      // ClassCastException.
      AutoCompleteTextViewPlus acDistrict = ViewBindings.findChildViewById(rootView, id);
      if (acDistrict == null) {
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

      id = R.id.et_address;
      EditTextPlus etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_pin_code;
      EditTextPlus etPinCode = ViewBindings.findChildViewById(rootView, id);
      if (etPinCode == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      NonLoaneeApplicationHeaderBinding binding_header = NonLoaneeApplicationHeaderBinding.bind(header);

      id = R.id.til_address;
      TextInputLayoutPlus tilAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilAddress == null) {
        break missingId;
      }

      id = R.id.til_district;
      TextInputLayoutPlus tilDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tilDistrict == null) {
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

      id = R.id.tv_save_next;
      TextViewPlus tvSaveNext = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveNext == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentAddFarmerResidentialBinding((ConstraintLayout) rootView, acDistrict,
          acState, acSubDistrict, acVillageTown, etAddress, etPinCode, binding_header, tilAddress,
          tilDistrict, tilPinCode, tilState, tilSubDistrict, tilVillageTown, tvSaveNext);
    }
    // Reached only through a break. Lookups run in the listed order, so only the first missing id
    // is reported: if ac_district is found but ac_state is not, id still equals the ac_state id
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
