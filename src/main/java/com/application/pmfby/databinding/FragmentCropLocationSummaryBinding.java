/*
 * Holds typed references to the views of the fragment_crop_location_summary layout, so callers can
 * reach them without looking each one up. inflate builds the view tree from that layout and hands
 * it to bind. bind finds each required child by id in a fixed order and wraps the two included
 * sub-layouts in their own binding objects. Only then does it call the private constructor, so
 * every field of a returned instance is non-null. A missing view stops the lookup and becomes a
 * NullPointerException that names that view's resource id.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;
import com.google.android.material.card.MaterialCardView;

/**
 * Every field is final and set once by the private constructor, so an instance never changes after
 * bind returns it.
 */
public final class FragmentCropLocationSummaryBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the passed root to it; binding a root of any
   * other type fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clCropDetail;

  @NonNull
  public final ConstraintLayout clSurveyDetail;

  /**
   * Holds the binding of the included dotted-line sub-layout rather than its raw view; that
   * binding's own fields were resolved by DottedHorizonalLineBinding.bind during this class's
   * bind.
   */
  @NonNull
  public final DottedHorizonalLineBinding dottedLine;

  /**
   * Also a nested binding: the included header view was passed to SurveyFormHeaderBinding.bind, so
   * its inner views are reached through this object.
   */
  @NonNull
  public final SurveyFormHeaderBinding header;

  @NonNull
  public final AppCompatImageView ivMapImg;

  @NonNull
  public final MaterialCardView mcvPicture;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final Guideline surveyGuideline;

  @NonNull
  public final Guideline surveyGuideline1;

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
  public final TextViewPlus tvLocationAccuracy;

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
  public final TextViewPlus tvVillage;

  @NonNull
  public final TextViewPlus tvVillageLbl;

  /**
   * Private so that instances come only from bind, after bind has checked each argument for null;
   * it stores the references as given and checks nothing again.
   */
  private FragmentCropLocationSummaryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clCropDetail, @NonNull ConstraintLayout clSurveyDetail,
      @NonNull DottedHorizonalLineBinding dottedLine, @NonNull SurveyFormHeaderBinding header,
      @NonNull AppCompatImageView ivMapImg, @NonNull MaterialCardView mcvPicture,
      @NonNull NestedScrollView nsv, @NonNull Guideline surveyGuideline,
      @NonNull Guideline surveyGuideline1, @NonNull TextViewPlus tvBlock,
      @NonNull TextViewPlus tvBlockLbl, @NonNull TextViewPlus tvChange,
      @NonNull TextViewPlus tvDistrict, @NonNull TextViewPlus tvDistrictLbl,
      @NonNull TextViewPlus tvIntimationId, @NonNull TextViewPlus tvLatitude,
      @NonNull TextViewPlus tvLatitudeLbl, @NonNull TextViewPlus tvLocationAccuracy,
      @NonNull TextViewPlus tvLongitude, @NonNull TextViewPlus tvLongitudeLbl,
      @NonNull TextViewPlus tvNoteLbl, @NonNull TextViewPlus tvPincode,
      @NonNull TextViewPlus tvPincodeLbl, @NonNull TextViewPlus tvSaveNext,
      @NonNull TextViewPlus tvState, @NonNull TextViewPlus tvStateLbl,
      @NonNull TextViewPlus tvVillage, @NonNull TextViewPlus tvVillageLbl) {
    this.rootView = rootView;
    this.clCropDetail = clCropDetail;
    this.clSurveyDetail = clSurveyDetail;
    this.dottedLine = dottedLine;
    this.header = header;
    this.ivMapImg = ivMapImg;
    this.mcvPicture = mcvPicture;
    this.nsv = nsv;
    this.surveyGuideline = surveyGuideline;
    this.surveyGuideline1 = surveyGuideline1;
    this.tvBlock = tvBlock;
    this.tvBlockLbl = tvBlockLbl;
    this.tvChange = tvChange;
    this.tvDistrict = tvDistrict;
    this.tvDistrictLbl = tvDistrictLbl;
    this.tvIntimationId = tvIntimationId;
    this.tvLatitude = tvLatitude;
    this.tvLatitudeLbl = tvLatitudeLbl;
    this.tvLocationAccuracy = tvLocationAccuracy;
    this.tvLongitude = tvLongitude;
    this.tvLongitudeLbl = tvLongitudeLbl;
    this.tvNoteLbl = tvNoteLbl;
    this.tvPincode = tvPincode;
    this.tvPincodeLbl = tvPincodeLbl;
    this.tvSaveNext = tvSaveNext;
    this.tvState = tvState;
    this.tvStateLbl = tvStateLbl;
    this.tvVillage = tvVillage;
    this.tvVillageLbl = tvVillageLbl;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root view that was passed to bind; the binding never re-inflates or
    // replaces it.
    return rootView;
  }

  @NonNull
  public static FragmentCropLocationSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropLocationSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attach is
    // false so the call returns the layout's own root rather than the parent; attaching happens
    // below only when asked.
    View root = inflater.inflate(R.layout.fragment_crop_location_summary, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so a missing view can be reported while the root
    // already sits inside parent.
    return bind(root);
  }

  /**
   * Looks up the views in the listed order and returns a binding only if every one is found; any
   * absence ends in the throw after the labelled block. For example, if tv_change is missing, the
   * lookups from cl_crop_detail through tv_block_lbl succeed, id is left as R.id.tv_change, and
   * the message names that entry.
   */
  @NonNull
  public static FragmentCropLocationSummaryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.cl_crop_detail;
      ConstraintLayout clCropDetail = ViewBindings.findChildViewById(rootView, id);
      if (clCropDetail == null) {
        break missingId;
      }

      id = R.id.cl_survey_detail;
      ConstraintLayout clSurveyDetail = ViewBindings.findChildViewById(rootView, id);
      if (clSurveyDetail == null) {
        break missingId;
      }

      id = R.id.dotted_line;
      View dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }
      // Binding the included layout here means that a view missing inside it throws from
      // DottedHorizonalLineBinding.bind, not from the checks in this method.
      DottedHorizonalLineBinding binding_dottedLine = DottedHorizonalLineBinding.bind(dottedLine);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Same as the dotted line: views missing inside the header layout are reported by
      // SurveyFormHeaderBinding.bind.
      SurveyFormHeaderBinding binding_header = SurveyFormHeaderBinding.bind(header);

      id = R.id.iv_map_img;
      AppCompatImageView ivMapImg = ViewBindings.findChildViewById(rootView, id);
      if (ivMapImg == null) {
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

      id = R.id.survey_guideline_1;
      Guideline surveyGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (surveyGuideline1 == null) {
        break missingId;
      }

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

      id = R.id.tv_location_accuracy;
      TextViewPlus tvLocationAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationAccuracy == null) {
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

      // Reached only when all lookups have succeeded; the cast to CoordinatorLayout is the last
      // point where binding can fail.
      return new FragmentCropLocationSummaryBinding((CoordinatorLayout) rootView, clCropDetail,
          clSurveyDetail, binding_dottedLine, binding_header, ivMapImg, mcvPicture, nsv,
          surveyGuideline, surveyGuideline1, tvBlock, tvBlockLbl, tvChange, tvDistrict, tvDistrictLbl,
          tvIntimationId, tvLatitude, tvLatitudeLbl, tvLocationAccuracy, tvLongitude, tvLongitudeLbl,
          tvNoteLbl, tvPincode, tvPincodeLbl, tvSaveNext, tvState, tvStateLbl, tvVillage,
          tvVillageLbl);
    }
    // getResourceName returns the id in package:type/entry form, so the message ends in something
    // like id/tv_change rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
