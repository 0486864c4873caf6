/*
 * Holds typed references to the views of the crop location layout, so callers use fields instead
 * of repeated id lookups. Both inflate methods build the layout root and end in bind; bind can
 * also be called directly on a view that was inflated elsewhere. bind finds every required view
 * under the root and wraps the included header in its own binding. It passes all of them to the
 * private constructor, and getRoot later returns the root for the caller to place on screen.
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
import com.mitador.kotlin.views.TextInputLayoutPlus;
import com.mitador.kotlin.views.TextViewPlus;

/**
 * ViewBinding for R.layout.fragment_add_crop_location_detail.
 */
public final class FragmentAddCropLocationDetailBinding implements ViewBinding {
  /**
   * The top-level view of the layout, kept private and exposed only through getRoot. bind casts
   * the root it receives to ConstraintLayout, so the layout's root element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each ac field has a til field with the same suffix. bind looks the two up independently by id,
   * so nothing in this class checks that one is nested inside the other.
   */
  @NonNull
  public final AutoCompleteTextViewPlus acBlock;

  @NonNull
  public final AutoCompleteTextViewPlus acDistrict;

  @NonNull
  public final AutoCompleteTextViewPlus acGramPanchayat;

  @NonNull
  public final AutoCompleteTextViewPlus acState;

  @NonNull
  public final AutoCompleteTextViewPlus acSubDistrict;

  @NonNull
  public final AutoCompleteTextViewPlus acVillage;

  /**
   * Not the raw included view: bind hands the view with id header to
   * NonLoaneeApplicationHeaderBinding.bind and stores that result, so the header's inner views are
   * reached through this nested binding.
   */
  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  @NonNull
  public final TextInputLayoutPlus tilBlock;

  @NonNull
  public final TextInputLayoutPlus tilDistrict;

  @NonNull
  public final TextInputLayoutPlus tilGramPanchayat;

  @NonNull
  public final TextInputLayoutPlus tilState;

  @NonNull
  public final TextInputLayoutPlus tilSubDistrict;

  @NonNull
  public final TextInputLayoutPlus tilVillage;

  @NonNull
  public final TextViewPlus tvChangeScheme;

  @NonNull
  public final TextViewPlus tvSaveNext;

  @NonNull
  public final TextViewPlus tvSchemeName;

  /**
   * Private, so instances come only from bind, which has already rejected any null lookup before
   * calling it; the constructor just stores the references.
   */
  private FragmentAddCropLocationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextViewPlus acBlock, @NonNull AutoCompleteTextViewPlus acDistrict,
      @NonNull AutoCompleteTextViewPlus acGramPanchayat, @NonNull AutoCompleteTextViewPlus acState,
      @NonNull AutoCompleteTextViewPlus acSubDistrict, @NonNull AutoCompleteTextViewPlus acVillage,
      @NonNull NonLoaneeApplicationHeaderBinding header, @NonNull TextInputLayoutPlus tilBlock,
      @NonNull TextInputLayoutPlus tilDistrict, @NonNull TextInputLayoutPlus tilGramPanchayat,
      @NonNull TextInputLayoutPlus tilState, @NonNull TextInputLayoutPlus tilSubDistrict,
      @NonNull TextInputLayoutPlus tilVillage, @NonNull TextViewPlus tvChangeScheme,
      @NonNull TextViewPlus tvSaveNext, @NonNull TextViewPlus tvSchemeName) {
    this.rootView = rootView;
    this.acBlock = acBlock;
    this.acDistrict = acDistrict;
    this.acGramPanchayat = acGramPanchayat;
    this.acState = acState;
    this.acSubDistrict = acSubDistrict;
    this.acVillage = acVillage;
    this.header = header;
    this.tilBlock = tilBlock;
    this.tilDistrict = tilDistrict;
    this.tilGramPanchayat = tilGramPanchayat;
    this.tilState = tilState;
    this.tilSubDistrict = tilSubDistrict;
    this.tilVillage = tilVillage;
    this.tvChangeScheme = tvChangeScheme;
    this.tvSaveNext = tvSaveNext;
    this.tvSchemeName = tvSchemeName;
  }

  /**
   * Returns the exact view that bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes from the XML are not resolved against
   * any container; use the three-argument form when the parent is known.
   */
  @NonNull
  public static FragmentAddCropLocationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCropLocationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so the inflater returns the layout root itself rather than the
    // parent; the parent, if given, is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_add_crop_location_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. The view is added before bind runs, so if bind then throws, the view
    // stays attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCropLocationDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Every null lookup breaks out of this labeled block to the exception below; only the path
    // where every view is found returns from inside it. Views are checked in this fixed order, so
    // if both ac_block and ac_district are absent, only ac_block is reported.
    missingId: {
      id = R.id.ac_block;
      AutoCompleteTextViewPlus acBlock = ViewBindings.findChildViewById(rootView, id);
      if (acBlock == null) {
        break missingId;
      }

      id = R.id.ac_district;
      AutoCompleteTextViewPlus acDistrict = ViewBindings.findChildViewById(rootView, id);
      if (acDistrict == null) {
        break missingId;
      }

      id = R.id.ac_gram_panchayat;
      AutoCompleteTextViewPlus acGramPanchayat = ViewBindings.findChildViewById(rootView, id);
      if (acGramPanchayat == null) {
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

      id = R.id.ac_village;
      AutoCompleteTextViewPlus acVillage = ViewBindings.findChildViewById(rootView, id);
      if (acVillage == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View, because the field keeps a binding built from it rather than the
      // view itself.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      NonLoaneeApplicationHeaderBinding binding_header = NonLoaneeApplicationHeaderBinding.bind(header);

      id = R.id.til_block;
      TextInputLayoutPlus tilBlock = ViewBindings.findChildViewById(rootView, id);
      if (tilBlock == null) {
        break missingId;
      }

      id = R.id.til_district;
      TextInputLayoutPlus tilDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tilDistrict == null) {
        break missingId;
      }

      id = R.id.til_gram_panchayat;
      TextInputLayoutPlus tilGramPanchayat = ViewBindings.findChildViewById(rootView, id);
      if (tilGramPanchayat == null) {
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

      id = R.id.til_village;
      TextInputLayoutPlus tilVillage = ViewBindings.findChildViewById(rootView, id);
      if (tilVillage == null) {
        break missingId;
      }

      id = R.id.tv_change_scheme;
      TextViewPlus tvChangeScheme = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeScheme == null) {
        break missingId;
      }

      id = R.id.tv_save_next;
      TextViewPlus tvSaveNext = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveNext == null) {
        break missingId;
      }

      id = R.id.tv_scheme_name;
      TextViewPlus tvSchemeName = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeName == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentAddCropLocationDetailBinding((ConstraintLayout) rootView, acBlock,
          acDistrict, acGramPanchayat, acState, acSubDistrict, acVillage, binding_header, tilBlock,
          tilDistrict, tilGramPanchayat, tilState, tilSubDistrict, tilVillage, tvChangeScheme,
          tvSaveNext, tvSchemeName);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message. The
    // exception type is NullPointerException, although the cause is a view missing from the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
