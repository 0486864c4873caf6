/*
 * Binds the views of the fragment_add_crop_photo layout to typed final fields, so callers reach
 * them without repeated lookups. An instance comes either from one of the two inflate overloads,
 * which inflate the layout, or from bind applied to an already-inflated root. Both paths end in
 * bind. It resolves every child by id, wraps the two included layouts in their own binding
 * objects, then passes everything to the private constructor. All fields are final and set once,
 * and getRoot returns the CoordinatorLayout the tree hangs from. If any required child is absent,
 * no instance is built and bind throws instead.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds one reference per required view. Because bind refuses to build an instance when any lookup
 * fails, every field is non-null for the whole life of the object.
 */
public final class FragmentAddCropPhotoBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; its CoordinatorLayout type is enforced by the cast
   * in bind, not by the lookups.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clSurveyDetail;

  @NonNull
  public final DottedHorizonalLineBinding dottedLine;

  @NonNull
  public final SurveyFormHeaderBinding header;

  @NonNull
  public final AppCompatImageView ivSurveyImg;

  @NonNull
  public final LinearLayout llTakePicture;

  @NonNull
  public final MaterialCardView mcvPicture;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final Guideline surveyGuideline;

  @NonNull
  public final TextViewPlus tvBlock;

  @NonNull
  public final TextViewPlus tvBlockLbl;

  @NonNull
  public final TextViewPlus tvChange;

  @NonNull
  public final TextViewPlus tvDistrict;

  @NonNull
  public final TextViewPlus tvDistrictLbl;

  @NonNull
  public final TextViewPlus tvIntimationId;

  @NonNull
  public final TextViewPlus tvLatitude;

  @NonNull
  public final TextViewPlus tvLatitudeLbl;

  @NonNull
  public final TextViewPlus tvLongitude;

  @NonNull
  public final TextViewPlus tvLongitudeLbl;

  @NonNull
  public final TextViewPlus tvNoteLbl;

  @NonNull
  public final TextViewPlus tvPincode;

  @NonNull
  public final TextViewPlus tvPincodeLbl;

  @NonNull
  public final TextViewPlus tvSaveNext;

  @NonNull
  public final TextViewPlus tvState;

  @NonNull
  public final TextViewPlus tvStateLbl;

  @NonNull
  public final TextViewPlus tvSurveyDone;

  @NonNull
  public final TextViewPlus tvTakePicture;

  @NonNull
  public final TextViewPlus tvVillage;

  @NonNull
  public final TextViewPlus tvVillageLbl;

  @NonNull
  public final TextViewPlus tvWitnessName;

  @NonNull
  public final TextViewPlus tvWitnessNumber;

  /**
   * Private so instances come only from bind, after every argument has been found non-null. Most
   * parameters share the type TextViewPlus, so the argument order in bind must match this list
   * exactly. A swapped pair would still compile but wire a field to the wrong view.
   */
  private FragmentAddCropPhotoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clSurveyDetail, @NonNull DottedHorizonalLineBinding dottedLine,
      @NonNull SurveyFormHeaderBinding header, @NonNull AppCompatImageView ivSurveyImg,
      @NonNull LinearLayout llTakePicture, @NonNull MaterialCardView mcvPicture,
      @NonNull NestedScrollView nsv, @NonNull Guideline surveyGuideline,
      @NonNull TextViewPlus tvBlock, @NonNull TextViewPlus tvBlockLbl,
      @NonNull TextViewPlus tvChange, @NonNull TextViewPlus tvDistrict,
      @NonNull TextViewPlus tvDistrictLbl, @NonNull TextViewPlus tvIntimationId,
      @NonNull TextViewPlus tvLatitude, @NonNull TextViewPlus tvLatitudeLbl,
      @NonNull TextViewPlus tvLongitude, @NonNull TextViewPlus tvLongitudeLbl,
      @NonNull TextViewPlus tvNoteLbl, @NonNull TextViewPlus tvPincode,
      @NonNull TextViewPlus tvPincodeLbl, @NonNull TextViewPlus tvSaveNext,
      @NonNull TextViewPlus tvState, @NonNull TextViewPlus tvStateLbl,
      @NonNull TextViewPlus tvSurveyDone, @NonNull TextViewPlus tvTakePicture,
      @NonNull TextViewPlus tvVillage, @NonNull TextViewPlus tvVillageLbl,
      @NonNull TextViewPlus tvWitnessName, @NonNull TextViewPlus tvWitnessNumber) {
    this.rootView = rootView;
    this.clSurveyDetail = clSurveyDetail;
    this.dottedLine = dottedLine;
    this.header = header;
    this.ivSurveyImg = ivSurveyImg;
    this.llTakePicture = llTakePicture;
    this.mcvPicture = mcvPicture;
    this.nsv = nsv;
    this.surveyGuideline = surveyGuideline;
    this.tvBlock = tvBlock;
    this.tvBlockLbl = tvBlockLbl;
    this.tvChange = tvChange;
    this.tvDistrict = tvDistrict;
    this.tvDistrictLbl = tvDistrictLbl;
    this.tvIntimationId = tvIntimationId;
    this.tvLatitude = tvLatitude;
    this.tvLatitudeLbl = tvLatitudeLbl;
    this.tvLongitude = tvLongitude;
    this.tvLongitudeLbl = tvLongitudeLbl;
    this.tvNoteLbl = tvNoteLbl;
    this.tvPincode = tvPincode;
    this.tvPincodeLbl = tvPincodeLbl;
    this.tvSaveNext = tvSaveNext;
    this.tvState = tvState;
    this.tvStateLbl = tvStateLbl;
    this.tvSurveyDone = tvSurveyDone;
    this.tvTakePicture = tvTakePicture;
    this.tvVillage = tvVillage;
    this.tvVillageLbl = tvVillageLbl;
    this.tvWitnessName = tvWitnessName;
    this.tvWitnessNumber = tvWitnessNumber;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the caller must add getRoot()
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentAddCropPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCropPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than the parent. The parent is still passed so that LayoutInflater can generate the root's
    // layout params for that parent type.
    View root = inflater.inflate(R.layout.fragment_add_crop_photo, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from root, not from parent, so even after attaching, getRoot returns
    // the layout's CoordinatorLayout.
    return bind(root);
  }

  @NonNull
  public static FragmentAddCropPhotoBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one breaks out
    // of the block so its resource name can be reported.
    int id;
    // id is declared outside the labelled block so that, after a break, it still holds the id
    // whose lookup failed, for the error built below.
    missingId: {
      id = R.id.cl_survey_detail;
      ConstraintLayout clSurveyDetail = ViewBindings.findChildViewById(rootView, id);
      if (clSurveyDetail == null) {
        break missingId;
      }

      id = R.id.dotted_line;
      // Looked up as a plain View because it is the root of an included layout. It is converted to
      // a binding only after the null check, so the nested bind never receives null.
      View dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }
      // Bound at this point, before the later lookups, so any failure inside the nested bind
      // surfaces before the rest of this layout is checked.
      DottedHorizonalLineBinding binding_dottedLine = DottedHorizonalLineBinding.bind(dottedLine);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Same pattern as dottedLine: find the included root, check for null, then bind it into its
      // own binding type.
      SurveyFormHeaderBinding binding_header = SurveyFormHeaderBinding.bind(header);

      id = R.id.iv_survey_img;
      AppCompatImageView ivSurveyImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSurveyImg == null) {
        break missingId;
      }

      id = R.id.ll_take_picture;
      LinearLayout llTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (llTakePicture == null) {
        break missingId;
      }

      id = R.id.mcv_picture;
      MaterialCardView mcvPicture = ViewBindings.findChildViewById(rootView, id);
      if (mcvPicture == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.survey_guideline;
      Guideline surveyGuideline = ViewBindings.findChildViewById(rootView, id);
      if (surveyGuideline == null) {
        break missingId;
      }

      // Each TextViewPlus below is checked the same way. A missing label stops the build just as a
      // missing value view does, so the layout must keep both the value view and its _lbl partner
      // for block, district, latitude, longitude, pincode, state and village.
      id = R.id.tv_block;
      TextViewPlus tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tv_block_lbl;
      TextViewPlus tvBlockLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockLbl == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextViewPlus tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_district;
      TextViewPlus tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tv_district_lbl;
      TextViewPlus tvDistrictLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrictLbl == null) {
        break missingId;
      }

      id = R.id.tv_intimation_id;
      TextViewPlus tvIntimationId = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimationId == null) {
        break missingId;
      }

      id = R.id.tv_latitude;
      TextViewPlus tvLatitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLatitude == null) {
        break missingId;
      }

      id = R.id.tv_latitude_lbl;
      TextViewPlus tvLatitudeLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvLatitudeLbl == null) {
        break missingId;
      }

      id = R.id.tv_longitude;
      TextViewPlus tvLongitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLongitude == null) {
        break missingId;
      }

      id = R.id.tv_longitude_lbl;
      TextViewPlus tvLongitudeLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvLongitudeLbl == null) {
        break missingId;
      }

      id = R.id.tv_note_lbl;
      TextViewPlus tvNoteLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteLbl == null) {
        break missingId;
      }

      id = R.id.tv_pincode;
      TextViewPlus tvPincode = ViewBindings.findChildViewById(rootView, id);
      if (tvPincode == null) {
        break missingId;
      }

      id = R.id.tv_pincode_lbl;
      TextViewPlus tvPincodeLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvPincodeLbl == null) {
        break missingId;
      }

      id = R.id.tv_save_next;
      TextViewPlus tvSaveNext = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveNext == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextViewPlus tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_state_lbl;
      TextViewPlus tvStateLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvStateLbl == null) {
        break missingId;
      }

      id = R.id.tv_survey_done;
      TextViewPlus tvSurveyDone = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyDone == null) {
        break missingId;
      }

      id = R.id.tv_take_picture;
      TextViewPlus tvTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePicture == null) {
        break missingId;
      }

      id = R.id.tv_village;
      TextViewPlus tvVillage = ViewBindings.findChildViewById(rootView, id);
      if (tvVillage == null) {
        break missingId;
      }

      id = R.id.tv_village_lbl;
      TextViewPlus tvVillageLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvVillageLbl == null) {
        break missingId;
      }

      id = R.id.tv_witness_name;
      TextViewPlus tvWitnessName = ViewBindings.findChildViewById(rootView, id);
      if (tvWitnessName == null) {
        break missingId;
      }

      // This is the last lookup. Falling past its check means all of the fields' lookups
      // succeeded.
      id = R.id.tv_witness_number;
      TextViewPlus tvWitnessNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWitnessNumber == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast of rootView happens only here, so a root
      // that is not a CoordinatorLayout fails with ClassCastException after all children were
      // found, not with the missing-view error.
      return new FragmentAddCropPhotoBinding((CoordinatorLayout) rootView, clSurveyDetail,
          binding_dottedLine, binding_header, ivSurveyImg, llTakePicture, mcvPicture, nsv,
          surveyGuideline, tvBlock, tvBlockLbl, tvChange, tvDistrict, tvDistrictLbl,
          tvIntimationId, tvLatitude, tvLatitudeLbl, tvLongitude, tvLongitudeLbl, tvNoteLbl,
          tvPincode, tvPincodeLbl, tvSaveNext, tvState, tvStateLbl, tvSurveyDone, tvTakePicture,
          tvVillage, tvVillageLbl, tvWitnessName, tvWitnessNumber);
    }
    // Resolves the failed id to its full resource name in package:type/entry form. For example, if
    // tv_pincode is absent, the break follows the assignment of R.id.tv_pincode, and that entry
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers get either a fully populated binding or an
    // exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
