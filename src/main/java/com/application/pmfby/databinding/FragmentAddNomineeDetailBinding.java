/*
 * Wraps the inflated nominee-detail layout and exposes each of its input, label and action views
 * as a final field. Callers obtain an instance through one of the two inflate overloads or
 * directly through bind. Both inflate overloads end in bind, which looks up every required view by
 * id in a fixed order. If any view is absent, bind stops at that first gap and throws with the
 * id's resource name, so a returned binding never holds a null view. The header field wraps an
 * included layout through its own binding class rather than a raw view.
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
import com.mitador.kotlin.views.EditTextPlus;
import com.mitador.kotlin.views.TextInputLayoutPlus;
import com.mitador.kotlin.views.TextViewPlus;

/**
 * Holds direct references to the layout's views so callers skip repeated findViewById lookups;
 * instances are immutable after construction.
 */
public final class FragmentAddNomineeDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast to CoordinatorLayout in bind, so the layout's root must be
   * that type or the cast fails.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AutoCompleteTextViewPlus acDistrict;

  @NonNull
  public final AutoCompleteTextViewPlus acNomineeRelationType;

  @NonNull
  public final AutoCompleteTextViewPlus acState;

  @NonNull
  public final AutoCompleteTextViewPlus acSubDistrict;

  @NonNull
  public final AutoCompleteTextViewPlus acVillageTown;

  @NonNull
  public final EditTextPlus etAddress;

  @NonNull
  public final EditTextPlus etNomineeAge;

  @NonNull
  public final EditTextPlus etNomineeName;

  @NonNull
  public final EditTextPlus etPinCode;

  @NonNull
  public final EditTextPlus etRelativeName;

  /**
   * Nested binding for the included header layout, built by NonLoaneeApplicationHeaderBinding.bind
   * on the view with id header.
   */
  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final ConstraintLayout subHeader;

  @NonNull
  public final TextInputLayoutPlus tilAddress;

  @NonNull
  public final TextInputLayoutPlus tilDistrict;

  @NonNull
  public final TextInputLayoutPlus tilNomineeAge;

  @NonNull
  public final TextInputLayoutPlus tilNomineeName;

  @NonNull
  public final TextInputLayoutPlus tilNomineeRelationType;

  @NonNull
  public final TextInputLayoutPlus tilPinCode;

  @NonNull
  public final TextInputLayoutPlus tilRelativeName;

  @NonNull
  public final TextInputLayoutPlus tilState;

  @NonNull
  public final TextInputLayoutPlus tilSubDistrict;

  @NonNull
  public final TextInputLayoutPlus tilVillageTown;

  @NonNull
  public final TextViewPlus tvAddLater;

  @NonNull
  public final TextViewPlus tvSaveNext;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only non-null views
   * here.
   */
  private FragmentAddNomineeDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AutoCompleteTextViewPlus acDistrict,
      @NonNull AutoCompleteTextViewPlus acNomineeRelationType,
      @NonNull AutoCompleteTextViewPlus acState,
      @NonNull AutoCompleteTextViewPlus acSubDistrict,
      @NonNull AutoCompleteTextViewPlus acVillageTown, @NonNull EditTextPlus etAddress,
      @NonNull EditTextPlus etNomineeAge, @NonNull EditTextPlus etNomineeName,
      @NonNull EditTextPlus etPinCode, @NonNull EditTextPlus etRelativeName,
      @NonNull NonLoaneeApplicationHeaderBinding header, @NonNull NestedScrollView nestedScrollview,
      @NonNull ConstraintLayout subHeader, @NonNull TextInputLayoutPlus tilAddress,
      @NonNull TextInputLayoutPlus tilDistrict, @NonNull TextInputLayoutPlus tilNomineeAge,
      @NonNull TextInputLayoutPlus tilNomineeName,
      @NonNull TextInputLayoutPlus tilNomineeRelationType, @NonNull TextInputLayoutPlus tilPinCode,
      @NonNull TextInputLayoutPlus tilRelativeName, @NonNull TextInputLayoutPlus tilState,
      @NonNull TextInputLayoutPlus tilSubDistrict, @NonNull TextInputLayoutPlus tilVillageTown,
      @NonNull TextViewPlus tvAddLater, @NonNull TextViewPlus tvSaveNext) {
    this.rootView = rootView;
    this.acDistrict = acDistrict;
    this.acNomineeRelationType = acNomineeRelationType;
    this.acState = acState;
    this.acSubDistrict = acSubDistrict;
    this.acVillageTown = acVillageTown;
    this.etAddress = etAddress;
    this.etNomineeAge = etNomineeAge;
    this.etNomineeName = etNomineeName;
    this.etPinCode = etPinCode;
    this.etRelativeName = etRelativeName;
    this.header = header;
    this.nestedScrollview = nestedScrollview;
    this.subHeader = subHeader;
    this.tilAddress = tilAddress;
    this.tilDistrict = tilDistrict;
    this.tilNomineeAge = tilNomineeAge;
    this.tilNomineeName = tilNomineeName;
    this.tilNomineeRelationType = tilNomineeRelationType;
    this.tilPinCode = tilPinCode;
    this.tilRelativeName = tilRelativeName;
    this.tilState = tilState;
    this.tilSubDistrict = tilSubDistrict;
    this.tilVillageTown = tilVillageTown;
    this.tvAddLater = tvAddLater;
    this.tvSaveNext = tvSaveNext;
  }

  /**
   * Returns the same root view that was handed to bind, satisfying the ViewBinding contract used
   * by fragments to supply their content view.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout params from the root element are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static FragmentAddNomineeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly without a null check.
   */
  @NonNull
  public static FragmentAddNomineeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs to search; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_add_nominee_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure to find a required view surfaces from here as the NullPointerException thrown by
    // bind.
    return bind(root);
  }

  /**
   * Resolves each required child id in turn; the variable id always holds the id being tried, so
   * after a failed lookup it names the missing view for the error message.
   */
  @NonNull
  public static FragmentAddNomineeDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup jumps past the return to the code after this block, letting one throw
    // site report whichever id was missing first.
    missingId: {
      id = R.id.ac_district;
      // ViewBindings.findChildViewById returns null when no child carries this id, which triggers
      // the break below.
      AutoCompleteTextViewPlus acDistrict = ViewBindings.findChildViewById(rootView, id);
      if (acDistrict == null) {
        break missingId;
      }

      id = R.id.ac_nominee_relation_type;
      AutoCompleteTextViewPlus acNomineeRelationType = ViewBindings.findChildViewById(rootView, id);
      if (acNomineeRelationType == null) {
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
      AutoCompleteTextViewPlus acVillageTown = ViewBindings.findChildViewById(rootView, id);
      if (acVillageTown == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditTextPlus etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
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
      // Fetched as a plain View because the include's root type belongs to the header binding,
      // which then finds its own children.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // If the header's own children are missing, its bind throws from here, before later ids such
      // as nested_scrollview are checked.
      NonLoaneeApplicationHeaderBinding binding_header = NonLoaneeApplicationHeaderBinding.bind(header);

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

      id = R.id.tv_add_later;
      TextViewPlus tvAddLater = ViewBindings.findChildViewById(rootView, id);
      if (tvAddLater == null) {
        break missingId;
      }

      id = R.id.tv_save_next;
      TextViewPlus tvSaveNext = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveNext == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed; the cast assumes the passed root is
      // the layout's CoordinatorLayout.
      return new FragmentAddNomineeDetailBinding((CoordinatorLayout) rootView, acDistrict,
          acNomineeRelationType, acState, acSubDistrict, acVillageTown, etAddress, etNomineeAge,
          etNomineeName, etPinCode, etRelativeName, binding_header, nestedScrollview, subHeader,
          tilAddress, tilDistrict, tilNomineeAge, tilNomineeName, tilNomineeRelationType, tilPinCode,
          tilRelativeName, tilState, tilSubDistrict, tilVillageTown, tvAddLater, tvSaveNext);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name, for example
    // the entry for til_pin_code when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so the failure matches the type a null view access would have
    // produced, but with the missing id named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
