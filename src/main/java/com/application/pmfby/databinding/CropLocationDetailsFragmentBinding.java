/*
 * Holds typed references to the views of the crop location details layout so callers do not repeat
 * id lookups. Both inflate overloads inflate that layout and pass its root to bind. bind looks up
 * each required child by id in a fixed order, wraps the included header through its own binding
 * class and builds the immutable holder. If any lookup fails, bind stops at the first missing id
 * and throws a NullPointerException naming that resource, so a partly filled binding is never
 * returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.AutoCompleteTextViewPlus;
import com.mitador.kotlin.views.EditTextPlus;
import com.mitador.kotlin.views.TextInputLayoutPlus;
import com.mitador.kotlin.views.TextViewPlus;

/**
 * Every field is final and set once by the private constructor, and bind is the only code that
 * creates instances, so a holder always has all views present.
 */
public final class CropLocationDetailsFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type is CoordinatorLayout because bind casts the
   * inflated root to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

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

  @NonNull
  public final ConstraintLayout clNote;

  @NonNull
  public final EditTextPlus etKhasraNo;

  @NonNull
  public final EditTextPlus etSurveyNo;

  /**
   * Not a view but a nested binding built over the child with id header, so its own fields reach
   * into that included layout.
   */
  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  @NonNull
  public final AppCompatImageView ivErrorIcon;

  @NonNull
  public final LinearLayout llDataSelection;

  @NonNull
  public final ConstraintLayout schemeHeader;

  @NonNull
  public final ConstraintLayout subHeader;

  @NonNull
  public final TextInputLayoutPlus tilBlock;

  @NonNull
  public final TextInputLayoutPlus tilDistrict;

  @NonNull
  public final TextInputLayoutPlus tilGramPanchayat;

  @NonNull
  public final TextInputLayoutPlus tilKhasraNo;

  @NonNull
  public final TextInputLayoutPlus tilState;

  @NonNull
  public final TextInputLayoutPlus tilSubDistrict;

  @NonNull
  public final TextInputLayoutPlus tilSurveyNo;

  @NonNull
  public final TextInputLayoutPlus tilVillage;

  @NonNull
  public final TextViewPlus tvChangeScheme;

  @NonNull
  public final TextViewPlus tvNo2;

  @NonNull
  public final TextViewPlus tvSaveNext;

  @NonNull
  public final TextViewPlus tvSchemeName;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   * The parameter order must match the call in bind exactly, because many parameters share a type
   * and a swapped pair of same-typed views would still compile.
   */
  private CropLocationDetailsFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AutoCompleteTextViewPlus acBlock, @NonNull AutoCompleteTextViewPlus acDistrict,
      @NonNull AutoCompleteTextViewPlus acGramPanchayat, @NonNull AutoCompleteTextViewPlus acState,
      @NonNull AutoCompleteTextViewPlus acSubDistrict, @NonNull AutoCompleteTextViewPlus acVillage,
      @NonNull ConstraintLayout clNote, @NonNull EditTextPlus etKhasraNo,
      @NonNull EditTextPlus etSurveyNo, @NonNull NonLoaneeApplicationHeaderBinding header,
      @NonNull AppCompatImageView ivErrorIcon, @NonNull LinearLayout llDataSelection,
      @NonNull ConstraintLayout schemeHeader, @NonNull ConstraintLayout subHeader,
      @NonNull TextInputLayoutPlus tilBlock, @NonNull TextInputLayoutPlus tilDistrict,
      @NonNull TextInputLayoutPlus tilGramPanchayat, @NonNull TextInputLayoutPlus tilKhasraNo,
      @NonNull TextInputLayoutPlus tilState, @NonNull TextInputLayoutPlus tilSubDistrict,
      @NonNull TextInputLayoutPlus tilSurveyNo, @NonNull TextInputLayoutPlus tilVillage,
      @NonNull TextViewPlus tvChangeScheme, @NonNull TextViewPlus tvNo2,
      @NonNull TextViewPlus tvSaveNext, @NonNull TextViewPlus tvSchemeName) {
    this.rootView = rootView;
    this.acBlock = acBlock;
    this.acDistrict = acDistrict;
    this.acGramPanchayat = acGramPanchayat;
    this.acState = acState;
    this.acSubDistrict = acSubDistrict;
    this.acVillage = acVillage;
    this.clNote = clNote;
    this.etKhasraNo = etKhasraNo;
    this.etSurveyNo = etSurveyNo;
    this.header = header;
    this.ivErrorIcon = ivErrorIcon;
    this.llDataSelection = llDataSelection;
    this.schemeHeader = schemeHeader;
    this.subHeader = subHeader;
    this.tilBlock = tilBlock;
    this.tilDistrict = tilDistrict;
    this.tilGramPanchayat = tilGramPanchayat;
    this.tilKhasraNo = tilKhasraNo;
    this.tilState = tilState;
    this.tilSubDistrict = tilSubDistrict;
    this.tilSurveyNo = tilSurveyNo;
    this.tilVillage = tilVillage;
    this.tvChangeScheme = tvChangeScheme;
    this.tvNo2 = tvNo2;
    this.tvSaveNext = tvSaveNext;
    this.tvSchemeName = tvSchemeName;
  }

  /**
   * Satisfies ViewBinding by returning the CoordinatorLayout that bind received, which is the top
   * of the inflated hierarchy.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params are not resolved
   * against any container and the caller must add the view itself.
   */
  @NonNull
  public static CropLocationDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced for addView;
   * when it is false, parent only supplies layout params during inflation.
   */
  @NonNull
  public static CropLocationDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here and attachment is done separately, because LayoutInflater.inflate
    // returns the parent rather than the layout root when attaching, and bind needs the layout
    // root.
    View root = inflater.inflate(R.layout.crop_location_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a layout missing an id fails here even though its view
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Can also wrap a view inflated elsewhere, as long as its root is a CoordinatorLayout and every
   * id below is present in it.
   */
  @NonNull
  public static CropLocationDetailsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // Lookups run in a fixed order and stop at the first failure, so only one id is reported when
    // several are missing. For example, if both ac_state and ac_block are absent, ac_block is
    // checked first and is the one named.
    missingId: {
      id = R.id.ac_block;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself.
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

      id = R.id.cl_note;
      ConstraintLayout clNote = ViewBindings.findChildViewById(rootView, id);
      if (clNote == null) {
        break missingId;
      }

      id = R.id.et_khasra_no;
      EditTextPlus etKhasraNo = ViewBindings.findChildViewById(rootView, id);
      if (etKhasraNo == null) {
        break missingId;
      }

      id = R.id.et_survey_no;
      EditTextPlus etSurveyNo = ViewBindings.findChildViewById(rootView, id);
      if (etSurveyNo == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View because it is the root of an included layout. It is handed to the
      // header binding only after the null check.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so any failure inside the nested bind propagates
      // unchanged out of this method.
      NonLoaneeApplicationHeaderBinding binding_header = NonLoaneeApplicationHeaderBinding.bind(header);

      id = R.id.iv_error_icon;
      AppCompatImageView ivErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorIcon == null) {
        break missingId;
      }

      id = R.id.ll_data_selection;
      LinearLayout llDataSelection = ViewBindings.findChildViewById(rootView, id);
      if (llDataSelection == null) {
        break missingId;
      }

      id = R.id.scheme_header;
      ConstraintLayout schemeHeader = ViewBindings.findChildViewById(rootView, id);
      if (schemeHeader == null) {
        break missingId;
      }

      id = R.id.sub_header;
      ConstraintLayout subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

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

      id = R.id.til_khasra_no;
      TextInputLayoutPlus tilKhasraNo = ViewBindings.findChildViewById(rootView, id);
      if (tilKhasraNo == null) {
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

      id = R.id.til_survey_no;
      TextInputLayoutPlus tilSurveyNo = ViewBindings.findChildViewById(rootView, id);
      if (tilSurveyNo == null) {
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

      id = R.id.tv_no_2;
      TextViewPlus tvNo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNo2 == null) {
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

      // The cast requires the layout's top element to be a CoordinatorLayout. A root of another
      // type throws ClassCastException here, after every child lookup has passed.
      return new CropLocationDetailsFragmentBinding((CoordinatorLayout) rootView, acBlock,
          acDistrict, acGramPanchayat, acState, acSubDistrict, acVillage, clNote, etKhasraNo,
          etSurveyNo, binding_header, ivErrorIcon, llDataSelection, schemeHeader, subHeader,
          tilBlock, tilDistrict, tilGramPanchayat, tilKhasraNo, tilState, tilSubDistrict,
          tilSurveyNo, tilVillage, tvChangeScheme, tvNo2, tvSaveNext, tvSchemeName);
    }
    // Reached only through a break, so id still holds the value assigned just before it, the first
    // id not found. getResourceName turns that int into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, and the exception is
    // unchecked, so callers need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
