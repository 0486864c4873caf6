/*
 * Holds typed references to every required view of the location_and_crop_detail_fragment layout.
 * These cover the autocomplete location and crop inputs, their TextInputLayoutPlus wrappers, the
 * area, khasra and survey number edit fields, the farmer detail labels and the action texts.
 * inflate builds the view tree and passes its root to bind. bind checks the views one by one in
 * field order and either returns a fully populated instance or throws, naming the first ID it
 * could not find. The header field is itself a nested binding, so
 * NonLoaneeApplicationHeaderBinding.bind resolves that part during the same pass.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.AutoCompleteTextViewPlus;
import com.mitador.kotlin.views.EditTextPlus;
import com.mitador.kotlin.views.TextInputLayoutPlus;
import com.mitador.kotlin.views.TextViewPlus;

public final class LocationAndCropDetailFragmentBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; typed as the CoordinatorLayout that bind casts the root to.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Seven autocomplete fields, one per location level plus crop, each paired by name with a til
   * wrapper below. Both sides of a pair are looked up on their own, so removing either one from
   * the layout makes bind throw.
   */
  @NonNull
  public final AutoCompleteTextViewPlus acBlock;

  @NonNull
  public final AutoCompleteTextViewPlus acCrop;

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
  public final ConstraintLayout clDetails;

  @NonNull
  public final ConstraintLayout clFarmerDetails;

  /**
   * Declared as a plain View, so only View members are available on it without a cast.
   */
  @NonNull
  public final View dottedLine;

  /**
   * etArea, etKhasraNo and etSurveyNo pair by name with tilArea, tilKhasraNo and tilSurveyNo. bind
   * checks each edit field and its wrapper separately.
   */
  @NonNull
  public final EditTextPlus etArea;

  @NonNull
  public final EditTextPlus etKhasraNo;

  @NonNull
  public final EditTextPlus etSurveyNo;

  /**
   * A Guideline is checked like any other view, so it must keep its ID in the layout even though
   * it only positions its siblings.
   */
  @NonNull
  public final Guideline guideDivider;

  /**
   * Holds the binding returned by NonLoaneeApplicationHeaderBinding.bind for the view with ID
   * header, not that view itself; the included views are reached through this binding's own
   * fields.
   */
  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  @NonNull
  public final AppCompatImageView ivChevron;

  @NonNull
  public final ConstraintLayout schemeHeader;

  @NonNull
  public final ConstraintLayout subHeader;

  /**
   * Ten wrapper layouts, one for each of the seven autocomplete fields and the three edit fields.
   */
  @NonNull
  public final TextInputLayoutPlus tilArea;

  @NonNull
  public final TextInputLayoutPlus tilBlock;

  @NonNull
  public final TextInputLayoutPlus tilCrop;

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

  /**
   * tvAadhaar, tvFarmerMobile and tvFarmerName each have a Title companion, and both members of
   * every pair must be present in the layout.
   */
  @NonNull
  public final TextViewPlus tvAadhaar;

  @NonNull
  public final TextViewPlus tvAadhaarTitle;

  @NonNull
  public final TextViewPlus tvChangeScheme;

  @NonNull
  public final TextViewPlus tvFarmerMobile;

  @NonNull
  public final TextViewPlus tvFarmerMobileTitle;

  @NonNull
  public final TextViewPlus tvFarmerName;

  @NonNull
  public final TextViewPlus tvFarmerNameTitle;

  @NonNull
  public final TextViewPlus tvNo2;

  @NonNull
  public final TextViewPlus tvSaveNext;

  @NonNull
  public final TextViewPlus tvSchemeName;

  @NonNull
  public final TextViewPlus tvViewFarmerDetail;

  /**
   * Takes the root plus 39 views and one nested binding, in field order. Many arguments share a
   * type, so two swapped arguments in the call from bind would still compile but bind the wrong
   * views.
   */
  private LocationAndCropDetailFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AutoCompleteTextViewPlus acBlock, @NonNull AutoCompleteTextViewPlus acCrop,
      @NonNull AutoCompleteTextViewPlus acDistrict,
      @NonNull AutoCompleteTextViewPlus acGramPanchayat, @NonNull AutoCompleteTextViewPlus acState,
      @NonNull AutoCompleteTextViewPlus acSubDistrict, @NonNull AutoCompleteTextViewPlus acVillage,
      @NonNull ConstraintLayout clDetails, @NonNull ConstraintLayout clFarmerDetails,
      @NonNull View dottedLine, @NonNull EditTextPlus etArea, @NonNull EditTextPlus etKhasraNo,
      @NonNull EditTextPlus etSurveyNo, @NonNull Guideline guideDivider,
      @NonNull NonLoaneeApplicationHeaderBinding header, @NonNull AppCompatImageView ivChevron,
      @NonNull ConstraintLayout schemeHeader, @NonNull ConstraintLayout subHeader,
      @NonNull TextInputLayoutPlus tilArea, @NonNull TextInputLayoutPlus tilBlock,
      @NonNull TextInputLayoutPlus tilCrop, @NonNull TextInputLayoutPlus tilDistrict,
      @NonNull TextInputLayoutPlus tilGramPanchayat, @NonNull TextInputLayoutPlus tilKhasraNo,
      @NonNull TextInputLayoutPlus tilState, @NonNull TextInputLayoutPlus tilSubDistrict,
      @NonNull TextInputLayoutPlus tilSurveyNo, @NonNull TextInputLayoutPlus tilVillage,
      @NonNull TextViewPlus tvAadhaar, @NonNull TextViewPlus tvAadhaarTitle,
      @NonNull TextViewPlus tvChangeScheme, @NonNull TextViewPlus tvFarmerMobile,
      @NonNull TextViewPlus tvFarmerMobileTitle, @NonNull TextViewPlus tvFarmerName,
      @NonNull TextViewPlus tvFarmerNameTitle, @NonNull TextViewPlus tvNo2,
      @NonNull TextViewPlus tvSaveNext, @NonNull TextViewPlus tvSchemeName,
      @NonNull TextViewPlus tvViewFarmerDetail) {
    this.rootView = rootView;
    this.acBlock = acBlock;
    this.acCrop = acCrop;
    this.acDistrict = acDistrict;
    this.acGramPanchayat = acGramPanchayat;
    this.acState = acState;
    this.acSubDistrict = acSubDistrict;
    this.acVillage = acVillage;
    this.clDetails = clDetails;
    this.clFarmerDetails = clFarmerDetails;
    this.dottedLine = dottedLine;
    this.etArea = etArea;
    this.etKhasraNo = etKhasraNo;
    this.etSurveyNo = etSurveyNo;
    this.guideDivider = guideDivider;
    this.header = header;
    this.ivChevron = ivChevron;
    this.schemeHeader = schemeHeader;
    this.subHeader = subHeader;
    this.tilArea = tilArea;
    this.tilBlock = tilBlock;
    this.tilCrop = tilCrop;
    this.tilDistrict = tilDistrict;
    this.tilGramPanchayat = tilGramPanchayat;
    this.tilKhasraNo = tilKhasraNo;
    this.tilState = tilState;
    this.tilSubDistrict = tilSubDistrict;
    this.tilSurveyNo = tilSurveyNo;
    this.tilVillage = tilVillage;
    this.tvAadhaar = tvAadhaar;
    this.tvAadhaarTitle = tvAadhaarTitle;
    this.tvChangeScheme = tvChangeScheme;
    this.tvFarmerMobile = tvFarmerMobile;
    this.tvFarmerMobileTitle = tvFarmerMobileTitle;
    this.tvFarmerName = tvFarmerName;
    this.tvFarmerNameTitle = tvFarmerNameTitle;
    this.tvNo2 = tvNo2;
    this.tvSaveNext = tvSaveNext;
    this.tvSchemeName = tvSchemeName;
    this.tvViewFarmerDetail = tvViewFarmerDetail;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate with no parent and attachToParent false, so the root gets no layout params
   * from a parent and the caller must attach it.
   */
  @NonNull
  public static LocationAndCropDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationAndCropDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToRoot false, the inflater uses parent only for layout params and
    // returns the inflated root itself, which bind needs.
    View root = inflater.inflate(R.layout.location_and_crop_detail_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationAndCropDetailFragmentBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it holds the ID that failed.
    int id;
    // The labeled block gives every failed lookup one exit to the shared throw below.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first one reached
      // is reported. For example, if ac_crop and til_crop are both absent, the message names
      // ac_crop.
      id = R.id.ac_block;
      AutoCompleteTextViewPlus acBlock = ViewBindings.findChildViewById(rootView, id);
      if (acBlock == null) {
        break missingId;
      }

      id = R.id.ac_crop;
      AutoCompleteTextViewPlus acCrop = ViewBindings.findChildViewById(rootView, id);
      if (acCrop == null) {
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

      id = R.id.cl_details;
      ConstraintLayout clDetails = ViewBindings.findChildViewById(rootView, id);
      if (clDetails == null) {
        break missingId;
      }

      id = R.id.cl_farmer_details;
      ConstraintLayout clFarmerDetails = ViewBindings.findChildViewById(rootView, id);
      if (clFarmerDetails == null) {
        break missingId;
      }

      id = R.id.dotted_line;
      View dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.et_area;
      EditTextPlus etArea = ViewBindings.findChildViewById(rootView, id);
      if (etArea == null) {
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

      id = R.id.guide_divider;
      Guideline guideDivider = ViewBindings.findChildViewById(rootView, id);
      if (guideDivider == null) {
        break missingId;
      }

      id = R.id.header;
      // The included header is first found as a plain View, so a missing include is reported as
      // header in the same way as any other missing view.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs at this point, so any exception it throws leaves this method before
      // iv_chevron and the remaining IDs are checked.
      NonLoaneeApplicationHeaderBinding bindingHeader = NonLoaneeApplicationHeaderBinding.bind(header);

      id = R.id.iv_chevron;
      AppCompatImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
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

      id = R.id.til_area;
      TextInputLayoutPlus tilArea = ViewBindings.findChildViewById(rootView, id);
      if (tilArea == null) {
        break missingId;
      }

      id = R.id.til_block;
      TextInputLayoutPlus tilBlock = ViewBindings.findChildViewById(rootView, id);
      if (tilBlock == null) {
        break missingId;
      }

      id = R.id.til_crop;
      TextInputLayoutPlus tilCrop = ViewBindings.findChildViewById(rootView, id);
      if (tilCrop == null) {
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

      // The IDs tvAadhaar, tvAadhaarTitle, tvFarmerMobile, tvFarmerMobileTitle, tvFarmerName and
      // tvFarmerNameTitle are camelCase, unlike the snake_case IDs around them. R.id is referenced
      // by these exact names, so renaming one in the layout alone stops this method from
      // compiling.
      id = R.id.tvAadhaar;
      TextViewPlus tvAadhaar = ViewBindings.findChildViewById(rootView, id);
      if (tvAadhaar == null) {
        break missingId;
      }

      id = R.id.tvAadhaarTitle;
      TextViewPlus tvAadhaarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAadhaarTitle == null) {
        break missingId;
      }

      id = R.id.tv_change_scheme;
      TextViewPlus tvChangeScheme = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeScheme == null) {
        break missingId;
      }

      id = R.id.tvFarmerMobile;
      TextViewPlus tvFarmerMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmerMobile == null) {
        break missingId;
      }

      id = R.id.tvFarmerMobileTitle;
      TextViewPlus tvFarmerMobileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmerMobileTitle == null) {
        break missingId;
      }

      id = R.id.tvFarmerName;
      TextViewPlus tvFarmerName = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmerName == null) {
        break missingId;
      }

      id = R.id.tvFarmerNameTitle;
      TextViewPlus tvFarmerNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmerNameTitle == null) {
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

      // This is the last lookup: reaching the return below means all 39 views and the header
      // binding were found.
      id = R.id.tv_view_farmer_detail;
      TextViewPlus tvViewFarmerDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvViewFarmerDetail == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with bindingHeader in place of the raw header
      // view. The cast throws ClassCastException if the passed root is not a CoordinatorLayout.
      return new LocationAndCropDetailFragmentBinding((CoordinatorLayout) rootView, acBlock, acCrop,
          acDistrict, acGramPanchayat, acState, acSubDistrict, acVillage, clDetails, clFarmerDetails,
          dottedLine, etArea, etKhasraNo, etSurveyNo, guideDivider, bindingHeader, ivChevron,
          schemeHeader, subHeader, tilArea, tilBlock, tilCrop, tilDistrict, tilGramPanchayat,
          tilKhasraNo, tilState, tilSubDistrict, tilSurveyNo, tilVillage, tvAadhaar, tvAadhaarTitle,
          tvChangeScheme, tvFarmerMobile, tvFarmerMobileTitle, tvFarmerName, tvFarmerNameTitle,
          tvNo2, tvSaveNext, tvSchemeName, tvViewFarmerDetail);
    }
    // getResourceName turns the failing integer ID into its full name, for example
    // package:id/til_village, so the message names the layout entry that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying that name, so callers that catch
    // it can read which ID was missing from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
