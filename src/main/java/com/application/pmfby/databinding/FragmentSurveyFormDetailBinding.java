/*
 * Gives a screen's code typed, non-null handles to the views of the fragment_survey_form_detail
 * layout, so they can be used without repeated id lookups. Either inflate overload builds the view
 * tree through LayoutInflater and hands its root to bind, and bind can also be called directly on
 * a tree that is already inflated. bind looks up each required child by resource id in a fixed
 * order and wraps the header and the dotted-line sub-views in their own binding objects. Only when
 * every lookup succeeds does it call the private constructor. The resulting object is immutable:
 * every field is final and set once, and getRoot returns the same root view that bind received.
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
 * Instances come only from bind, either directly or through the inflate overloads, because the
 * constructor is private; bind returns nothing until all lookups have passed, which is what keeps
 * every field pointing at a view that was actually found in the tree.
 */
public final class FragmentSurveyFormDetailBinding implements ViewBinding {
  /**
   * Root of the tree, typed as CoordinatorLayout because bind casts the given view to that class;
   * kept private and exposed only through getRoot, which satisfies the ViewBinding interface.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The six ConstraintLayout fields hold sections found by their ids; this class only stores them
   * and never changes their visibility or content, so any switching between them is left to the
   * caller.
   */
  @NonNull
  public final ConstraintLayout clCompleted;

  @NonNull
  public final ConstraintLayout clCrop;

  @NonNull
  public final ConstraintLayout clPending;

  @NonNull
  public final ConstraintLayout clScheduleMissedStatus;

  @NonNull
  public final ConstraintLayout clSurveyDetail;

  @NonNull
  public final ConstraintLayout clWeatherEvent;

  /**
   * Unlike most fields this is not a view but a nested DottedHorizonalLineBinding, built in bind
   * from the view found at R.id.dotted_divider_1; this class keeps no separate reference to that
   * view itself.
   */
  @NonNull
  public final DottedHorizonalLineBinding dottedDivider1;

  @NonNull
  public final DottedHorizonalLineBinding dottedDivider2;

  @NonNull
  public final DottedHorizonalLineBinding dottedDivider3;

  @NonNull
  public final DottedHorizonalLineBinding dottedDivider4;

  /**
   * Same kind of nested binding as the numbered dividers, built from the view at R.id.dotted_line.
   */
  @NonNull
  public final DottedHorizonalLineBinding dottedLine;

  /**
   * Image fields are stored exactly as found; this class sets no drawable, tint or listener on any
   * of them.
   */
  @NonNull
  public final AppCompatImageView eventImg;

  /**
   * Guidelines are bound like any other view, so removing one from the layout makes bind fail even
   * if no code ever reads this field.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline4;

  /**
   * Nested SurveyFormHeaderBinding built from the view at R.id.header; the header's own children
   * are reached through that object, not through fields declared here.
   */
  @NonNull
  public final SurveyFormHeaderBinding header;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivArrow1;

  @NonNull
  public final AppCompatImageView ivSurveyDone;

  @NonNull
  public final AppCompatImageView ivSurveyImg;

  @NonNull
  public final LinearLayout llSurveyDetail;

  @NonNull
  public final MaterialCardView mcPendingInfo;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * Typed as plain View, so bind accepts whatever view class carries R.id.separator, and only View
   * methods are available through this field.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final Guideline surveyGuideline;

  /**
   * The TextViewPlus fields from here on are looked up the same way and stored as found; this
   * class sets no text on any of them.
   */
  @NonNull
  public final TextViewPlus tvAffectedArea;

  @NonNull
  public final TextViewPlus tvAffectedAreaLbl;

  @NonNull
  public final TextViewPlus tvApplicationNo;

  @NonNull
  public final TextViewPlus tvApplicationNoLabel;

  @NonNull
  public final TextViewPlus tvAssignedSurveyor;

  @NonNull
  public final TextViewPlus tvAssignedSurveyorLbl;

  @NonNull
  public final TextViewPlus tvAssignedSurveyorNo;

  @NonNull
  public final TextViewPlus tvBlock;

  @NonNull
  public final TextViewPlus tvBlockLbl;

  @NonNull
  public final TextViewPlus tvCall;

  @NonNull
  public final TextViewPlus tvCallSurveyor;

  @NonNull
  public final TextViewPlus tvCompletedIntimationId;

  @NonNull
  public final TextViewPlus tvCompletedRaisedDate;

  @NonNull
  public final TextViewPlus tvCrop;

  @NonNull
  public final TextViewPlus tvCropLocation;

  @NonNull
  public final TextViewPlus tvCropLocationLbl;

  @NonNull
  public final TextViewPlus tvCropLoss;

  @NonNull
  public final TextViewPlus tvCropLossLbl;

  @NonNull
  public final TextViewPlus tvCropName;

  @NonNull
  public final TextViewPlus tvDistrict;

  @NonNull
  public final TextViewPlus tvDistrictLbl;

  @NonNull
  public final TextViewPlus tvEvent;

  @NonNull
  public final TextViewPlus tvEventDate;

  @NonNull
  public final TextViewPlus tvEventLbl;

  @NonNull
  public final TextViewPlus tvFarmerDetail;

  @NonNull
  public final TextViewPlus tvFarmerName;

  @NonNull
  public final TextViewPlus tvFarmerNumber;

  @NonNull
  public final TextViewPlus tvInsuredArea;

  @NonNull
  public final TextViewPlus tvInsuredAreaValue;

  @NonNull
  public final TextViewPlus tvIntimationId;

  @NonNull
  public final TextViewPlus tvKhasraLabel;

  @NonNull
  public final TextViewPlus tvKhasraNo;

  @NonNull
  public final TextViewPlus tvLoss;

  @NonNull
  public final TextViewPlus tvLossLbl;

  @NonNull
  public final TextViewPlus tvPincode;

  @NonNull
  public final TextViewPlus tvPincodeLbl;

  @NonNull
  public final TextViewPlus tvRaisedDate;

  @NonNull
  public final TextViewPlus tvRemark;

  @NonNull
  public final TextViewPlus tvRemarkLbl;

  @NonNull
  public final TextViewPlus tvReschedule;

  @NonNull
  public final TextViewPlus tvSaveNext;

  @NonNull
  public final TextViewPlus tvStartSurvey;

  @NonNull
  public final TextViewPlus tvState;

  @NonNull
  public final TextViewPlus tvStateLbl;

  @NonNull
  public final TextViewPlus tvSurveyCompleted;

  @NonNull
  public final TextViewPlus tvSurveyCompletedDate;

  @NonNull
  public final TextViewPlus tvSurveyDone;

  @NonNull
  public final TextViewPlus tvSurveyLabel;

  @NonNull
  public final TextViewPlus tvSurveyNo;

  @NonNull
  public final TextViewPlus tvSurveyStatus;

  @NonNull
  public final TextViewPlus tvTimeLeft;

  @NonNull
  public final TextViewPlus tvTotalDamage;

  @NonNull
  public final TextViewPlus tvTotalDamageLbl;

  @NonNull
  public final TextViewPlus tvVillage;

  @NonNull
  public final TextViewPlus tvVillageLbl;

  @NonNull
  public final TextViewPlus tvWitnessName;

  @NonNull
  public final TextViewPlus tvWitnessNumber;

  /**
   * Only assigns and does no checking, relying on bind to pass non-null arguments in exactly the
   * declared parameter order; the arguments are positional, so two neighbours of the same type
   * swapped in the call would still compile but point fields at the wrong views.
   */
  private FragmentSurveyFormDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clCompleted, @NonNull ConstraintLayout clCrop,
      @NonNull ConstraintLayout clPending, @NonNull ConstraintLayout clScheduleMissedStatus,
      @NonNull ConstraintLayout clSurveyDetail, @NonNull ConstraintLayout clWeatherEvent,
      @NonNull DottedHorizonalLineBinding dottedDivider1,
      @NonNull DottedHorizonalLineBinding dottedDivider2,
      @NonNull DottedHorizonalLineBinding dottedDivider3,
      @NonNull DottedHorizonalLineBinding dottedDivider4,
      @NonNull DottedHorizonalLineBinding dottedLine, @NonNull AppCompatImageView eventImg,
      @NonNull Guideline guideline, @NonNull Guideline guideline4,
      @NonNull SurveyFormHeaderBinding header, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivArrow1, @NonNull AppCompatImageView ivSurveyDone,
      @NonNull AppCompatImageView ivSurveyImg, @NonNull LinearLayout llSurveyDetail,
      @NonNull MaterialCardView mcPendingInfo, @NonNull NestedScrollView nsv,
      @NonNull View separator, @NonNull AppCompatImageView statusIcon,
      @NonNull Guideline surveyGuideline, @NonNull TextViewPlus tvAffectedArea,
      @NonNull TextViewPlus tvAffectedAreaLbl, @NonNull TextViewPlus tvApplicationNo,
      @NonNull TextViewPlus tvApplicationNoLabel, @NonNull TextViewPlus tvAssignedSurveyor,
      @NonNull TextViewPlus tvAssignedSurveyorLbl, @NonNull TextViewPlus tvAssignedSurveyorNo,
      @NonNull TextViewPlus tvBlock, @NonNull TextViewPlus tvBlockLbl, @NonNull TextViewPlus tvCall,
      @NonNull TextViewPlus tvCallSurveyor, @NonNull TextViewPlus tvCompletedIntimationId,
      @NonNull TextViewPlus tvCompletedRaisedDate, @NonNull TextViewPlus tvCrop,
      @NonNull TextViewPlus tvCropLocation, @NonNull TextViewPlus tvCropLocationLbl,
      @NonNull TextViewPlus tvCropLoss, @NonNull TextViewPlus tvCropLossLbl,
      @NonNull TextViewPlus tvCropName, @NonNull TextViewPlus tvDistrict,
      @NonNull TextViewPlus tvDistrictLbl, @NonNull TextViewPlus tvEvent,
      @NonNull TextViewPlus tvEventDate, @NonNull TextViewPlus tvEventLbl,
      @NonNull TextViewPlus tvFarmerDetail, @NonNull TextViewPlus tvFarmerName,
      @NonNull TextViewPlus tvFarmerNumber, @NonNull TextViewPlus tvInsuredArea,
      @NonNull TextViewPlus tvInsuredAreaValue, @NonNull TextViewPlus tvIntimationId,
      @NonNull TextViewPlus tvKhasraLabel, @NonNull TextViewPlus tvKhasraNo,
      @NonNull TextViewPlus tvLoss, @NonNull TextViewPlus tvLossLbl, @NonNull TextViewPlus tvPincode,
      @NonNull TextViewPlus tvPincodeLbl, @NonNull TextViewPlus tvRaisedDate,
      @NonNull TextViewPlus tvRemark, @NonNull TextViewPlus tvRemarkLbl,
      @NonNull TextViewPlus tvReschedule, @NonNull TextViewPlus tvSaveNext,
      @NonNull TextViewPlus tvStartSurvey, @NonNull TextViewPlus tvState,
      @NonNull TextViewPlus tvStateLbl, @NonNull TextViewPlus tvSurveyCompleted,
      @NonNull TextViewPlus tvSurveyCompletedDate, @NonNull TextViewPlus tvSurveyDone,
      @NonNull TextViewPlus tvSurveyLabel, @NonNull TextViewPlus tvSurveyNo,
      @NonNull TextViewPlus tvSurveyStatus, @NonNull TextViewPlus tvTimeLeft,
      @NonNull TextViewPlus tvTotalDamage, @NonNull TextViewPlus tvTotalDamageLbl,
      @NonNull TextViewPlus tvVillage, @NonNull TextViewPlus tvVillageLbl,
      @NonNull TextViewPlus tvWitnessName, @NonNull TextViewPlus tvWitnessNumber) {
    // Each assignment stores a reference into the tree under rootView, so holding this binding
    // keeps that whole tree reachable for as long as the binding is held.
    this.rootView = rootView;
    this.clCompleted = clCompleted;
    this.clCrop = clCrop;
    this.clPending = clPending;
    this.clScheduleMissedStatus = clScheduleMissedStatus;
    this.clSurveyDetail = clSurveyDetail;
    this.clWeatherEvent = clWeatherEvent;
    this.dottedDivider1 = dottedDivider1;
    this.dottedDivider2 = dottedDivider2;
    this.dottedDivider3 = dottedDivider3;
    this.dottedDivider4 = dottedDivider4;
    this.dottedLine = dottedLine;
    this.eventImg = eventImg;
    this.guideline = guideline;
    this.guideline4 = guideline4;
    // Stores the nested header binding object, not the header view found in bind.
    this.header = header;
    this.ivArrow = ivArrow;
    this.ivArrow1 = ivArrow1;
    this.ivSurveyDone = ivSurveyDone;
    this.ivSurveyImg = ivSurveyImg;
    this.llSurveyDetail = llSurveyDetail;
    this.mcPendingInfo = mcPendingInfo;
    this.nsv = nsv;
    this.separator = separator;
    this.statusIcon = statusIcon;
    this.surveyGuideline = surveyGuideline;
    this.tvAffectedArea = tvAffectedArea;
    this.tvAffectedAreaLbl = tvAffectedAreaLbl;
    this.tvApplicationNo = tvApplicationNo;
    this.tvApplicationNoLabel = tvApplicationNoLabel;
    this.tvAssignedSurveyor = tvAssignedSurveyor;
    this.tvAssignedSurveyorLbl = tvAssignedSurveyorLbl;
    this.tvAssignedSurveyorNo = tvAssignedSurveyorNo;
    this.tvBlock = tvBlock;
    this.tvBlockLbl = tvBlockLbl;
    this.tvCall = tvCall;
    this.tvCallSurveyor = tvCallSurveyor;
    this.tvCompletedIntimationId = tvCompletedIntimationId;
    this.tvCompletedRaisedDate = tvCompletedRaisedDate;
    this.tvCrop = tvCrop;
    this.tvCropLocation = tvCropLocation;
    this.tvCropLocationLbl = tvCropLocationLbl;
    this.tvCropLoss = tvCropLoss;
    this.tvCropLossLbl = tvCropLossLbl;
    this.tvCropName = tvCropName;
    this.tvDistrict = tvDistrict;
    this.tvDistrictLbl = tvDistrictLbl;
    this.tvEvent = tvEvent;
    this.tvEventDate = tvEventDate;
    this.tvEventLbl = tvEventLbl;
    this.tvFarmerDetail = tvFarmerDetail;
    this.tvFarmerName = tvFarmerName;
    this.tvFarmerNumber = tvFarmerNumber;
    this.tvInsuredArea = tvInsuredArea;
    this.tvInsuredAreaValue = tvInsuredAreaValue;
    this.tvIntimationId = tvIntimationId;
    this.tvKhasraLabel = tvKhasraLabel;
    this.tvKhasraNo = tvKhasraNo;
    this.tvLoss = tvLoss;
    this.tvLossLbl = tvLossLbl;
    this.tvPincode = tvPincode;
    this.tvPincodeLbl = tvPincodeLbl;
    this.tvRaisedDate = tvRaisedDate;
    this.tvRemark = tvRemark;
    this.tvRemarkLbl = tvRemarkLbl;
    this.tvReschedule = tvReschedule;
    this.tvSaveNext = tvSaveNext;
    this.tvStartSurvey = tvStartSurvey;
    this.tvState = tvState;
    this.tvStateLbl = tvStateLbl;
    this.tvSurveyCompleted = tvSurveyCompleted;
    this.tvSurveyCompletedDate = tvSurveyCompletedDate;
    this.tvSurveyDone = tvSurveyDone;
    this.tvSurveyLabel = tvSurveyLabel;
    this.tvSurveyNo = tvSurveyNo;
    this.tvSurveyStatus = tvSurveyStatus;
    this.tvTimeLeft = tvTimeLeft;
    this.tvTotalDamage = tvTotalDamage;
    this.tvTotalDamageLbl = tvTotalDamageLbl;
    this.tvVillage = tvVillage;
    this.tvVillageLbl = tvVillageLbl;
    this.tvWitnessName = tvWitnessName;
    this.tvWitnessNumber = tvWitnessNumber;
  }

  /**
   * Returns the same CoordinatorLayout that bind was given, not a copy, so a caller that adds it
   * to a container or reads its parent works on the live tree.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes get no parent to
   * produce layout parameters from; the caller must attach the root itself.
   */
  @NonNull
  public static FragmentSurveyFormDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so on this path the three-argument
    // form never reaches addView.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since parent.addView is
   * called directly and would throw NullPointerException on null. With a non-null parent and
   * false, the parent only supplies the root's layout parameters and nothing is added to it.
   */
  @NonNull
  public static FragmentSurveyFormDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachment is wanted, because inflating with
    // attachToRoot true returns the parent rather than the inflated root, and bind needs the root;
    // adding it by hand on the next step gives the same attachment while keeping the root
    // reference.
    View root = inflater.inflate(R.layout.fragment_survey_form_detail, parent, false);
    if (attachToParent) {
      // addView runs before bind, so if bind then fails on a missing view, the root is already
      // attached to parent when the exception propagates.
      parent.addView(root);
    }
    // All lookups and checks happen in bind; inflate adds nothing beyond creating the tree and
    // optionally attaching it.
    return bind(root);
  }

  /**
   * Works on any view, not only one produced by inflate, but that view must be a CoordinatorLayout
   * and must hold every required id among its descendants, since findChildViewById searches below
   * rootView. A missing id ends in a NullPointerException naming that id, and a root of another
   * type ends in a ClassCastException at the final cast.
   */
  @NonNull
  public static FragmentSurveyFormDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path with break; the
    // only normal exit from the block is the return at its end, so reaching the code after the
    // block always means a lookup returned null.
    missingId: {
      // Example: if cl_completed is found but cl_crop is not, id holds R.id.cl_crop when the break
      // runs, the exception message names that id, and none of the later views are looked up.
      id = R.id.cl_completed;
      // findChildViewById is generic, so the cast to ConstraintLayout takes place at this
      // assignment; a view with the right id but an incompatible class throws ClassCastException
      // here instead of taking the missing-id path.
      ConstraintLayout clCompleted = ViewBindings.findChildViewById(rootView, id);
      if (clCompleted == null) {
        break missingId;
      }

      id = R.id.cl_crop;
      ConstraintLayout clCrop = ViewBindings.findChildViewById(rootView, id);
      if (clCrop == null) {
        break missingId;
      }

      id = R.id.cl_pending;
      ConstraintLayout clPending = ViewBindings.findChildViewById(rootView, id);
      if (clPending == null) {
        break missingId;
      }

      id = R.id.cl_schedule_missed_status;
      ConstraintLayout clScheduleMissedStatus = ViewBindings.findChildViewById(rootView, id);
      if (clScheduleMissedStatus == null) {
        break missingId;
      }

      id = R.id.cl_survey_detail;
      ConstraintLayout clSurveyDetail = ViewBindings.findChildViewById(rootView, id);
      if (clSurveyDetail == null) {
        break missingId;
      }

      id = R.id.cl_weather_event;
      ConstraintLayout clWeatherEvent = ViewBindings.findChildViewById(rootView, id);
      if (clWeatherEvent == null) {
        break missingId;
      }

      // Sub-layouts are first found as plain Views, because only their root's id is used here; the
      // typed binding for the inner layout is created right after the null check.
      id = R.id.dotted_divider_1;
      View dottedDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (dottedDivider1 == null) {
        break missingId;
      }
      // The nested bind is called as soon as its root is found, before the remaining lookups here,
      // so any exception it raises about its own contents surfaces ahead of the checks for views
      // later in this list.
      DottedHorizonalLineBinding binddottedDivider1 = DottedHorizonalLineBinding.bind(dottedDivider1);

      id = R.id.dotted_divider_2;
      View dottedDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (dottedDivider2 == null) {
        break missingId;
      }
      DottedHorizonalLineBinding binddottedDivider2 = DottedHorizonalLineBinding.bind(dottedDivider2);

      id = R.id.dotted_divider_3;
      View dottedDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (dottedDivider3 == null) {
        break missingId;
      }
      DottedHorizonalLineBinding binddottedDivider3 = DottedHorizonalLineBinding.bind(dottedDivider3);

      id = R.id.dotted_divider_4;
      View dottedDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (dottedDivider4 == null) {
        break missingId;
      }
      DottedHorizonalLineBinding binddottedDivider4 = DottedHorizonalLineBinding.bind(dottedDivider4);

      id = R.id.dotted_line;
      View dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }
      DottedHorizonalLineBinding binddottedLine = DottedHorizonalLineBinding.bind(dottedLine);

      id = R.id.event_img;
      AppCompatImageView eventImg = ViewBindings.findChildViewById(rootView, id);
      if (eventImg == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline_4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      // Same two-step pattern as the dividers: find the header's root as a View, check it, then
      // wrap it.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Created immediately, like the divider bindings, so anything SurveyFormHeaderBinding.bind
      // rejects stops this method before the image and text lookups that follow.
      SurveyFormHeaderBinding bindheader = SurveyFormHeaderBinding.bind(header);

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_arrow_1;
      AppCompatImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_survey_done;
      AppCompatImageView ivSurveyDone = ViewBindings.findChildViewById(rootView, id);
      if (ivSurveyDone == null) {
        break missingId;
      }

      id = R.id.iv_survey_img;
      AppCompatImageView ivSurveyImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSurveyImg == null) {
        break missingId;
      }

      id = R.id.ll_survey_detail;
      LinearLayout llSurveyDetail = ViewBindings.findChildViewById(rootView, id);
      if (llSurveyDetail == null) {
        break missingId;
      }

      id = R.id.mc_pending_info;
      MaterialCardView mcPendingInfo = ViewBindings.findChildViewById(rootView, id);
      if (mcPendingInfo == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      // Requested as View, so no class check can fail for this id; only its absence stops bind
      // here.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.status_icon;
      AppCompatImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.survey_guideline;
      Guideline surveyGuideline = ViewBindings.findChildViewById(rootView, id);
      if (surveyGuideline == null) {
        break missingId;
      }

      // Lookups continue in the same fixed order as the constructor's parameters, which decides
      // which id is reported when several are absent: if both tv_crop and tv_village are missing,
      // the message names tv_crop, because its lookup comes first and the break skips the rest.
      id = R.id.tv_affected_area;
      TextViewPlus tvAffectedArea = ViewBindings.findChildViewById(rootView, id);
      if (tvAffectedArea == null) {
        break missingId;
      }

      id = R.id.tv_affected_area_lbl;
      TextViewPlus tvAffectedAreaLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvAffectedAreaLbl == null) {
        break missingId;
      }

      id = R.id.tv_application_no;
      TextViewPlus tvApplicationNo = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationNo == null) {
        break missingId;
      }

      id = R.id.tv_application_no_label;
      TextViewPlus tvApplicationNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationNoLabel == null) {
        break missingId;
      }

      id = R.id.tv_assigned_surveyor;
      TextViewPlus tvAssignedSurveyor = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignedSurveyor == null) {
        break missingId;
      }

      id = R.id.tv_assigned_surveyor_lbl;
      TextViewPlus tvAssignedSurveyorLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignedSurveyorLbl == null) {
        break missingId;
      }

      id = R.id.tv_assigned_surveyor_no;
      TextViewPlus tvAssignedSurveyorNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignedSurveyorNo == null) {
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

      id = R.id.tv_call;
      TextViewPlus tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_call_surveyor;
      TextViewPlus tvCallSurveyor = ViewBindings.findChildViewById(rootView, id);
      if (tvCallSurveyor == null) {
        break missingId;
      }

      id = R.id.tv_completed_intimation_id;
      TextViewPlus tvCompletedIntimationId = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedIntimationId == null) {
        break missingId;
      }

      id = R.id.tv_completed_raised_date;
      TextViewPlus tvCompletedRaisedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedRaisedDate == null) {
        break missingId;
      }

      id = R.id.tv_crop;
      TextViewPlus tvCrop = ViewBindings.findChildViewById(rootView, id);
      if (tvCrop == null) {
        break missingId;
      }

      id = R.id.tv_crop_location;
      TextViewPlus tvCropLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCropLocation == null) {
        break missingId;
      }

      id = R.id.tv_crop_location_lbl;
      TextViewPlus tvCropLocationLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvCropLocationLbl == null) {
        break missingId;
      }

      id = R.id.tv_crop_loss;
      TextViewPlus tvCropLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvCropLoss == null) {
        break missingId;
      }

      id = R.id.tv_crop_loss_lbl;
      TextViewPlus tvCropLossLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvCropLossLbl == null) {
        break missingId;
      }

      id = R.id.tv_crop_name;
      TextViewPlus tvCropName = ViewBindings.findChildViewById(rootView, id);
      if (tvCropName == null) {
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

      id = R.id.tv_event;
      TextViewPlus tvEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tv_event_date;
      TextViewPlus tvEventDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDate == null) {
        break missingId;
      }

      id = R.id.tv_event_lbl;
      TextViewPlus tvEventLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvEventLbl == null) {
        break missingId;
      }

      id = R.id.tv_farmer_detail;
      TextViewPlus tvFarmerDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmerDetail == null) {
        break missingId;
      }

      id = R.id.tv_farmer_name;
      TextViewPlus tvFarmerName = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmerName == null) {
        break missingId;
      }

      id = R.id.tv_farmer_number;
      TextViewPlus tvFarmerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmerNumber == null) {
        break missingId;
      }

      id = R.id.tv_insured_area;
      TextViewPlus tvInsuredArea = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuredArea == null) {
        break missingId;
      }

      id = R.id.tv_insured_area_value;
      TextViewPlus tvInsuredAreaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuredAreaValue == null) {
        break missingId;
      }

      id = R.id.tv_intimation_id;
      TextViewPlus tvIntimationId = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimationId == null) {
        break missingId;
      }

      id = R.id.tv_khasra_label;
      TextViewPlus tvKhasraLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvKhasraLabel == null) {
        break missingId;
      }

      id = R.id.tv_khasra_no;
      TextViewPlus tvKhasraNo = ViewBindings.findChildViewById(rootView, id);
      if (tvKhasraNo == null) {
        break missingId;
      }

      id = R.id.tv_loss;
      TextViewPlus tvLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvLoss == null) {
        break missingId;
      }

      id = R.id.tv_loss_lbl;
      TextViewPlus tvLossLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvLossLbl == null) {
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

      id = R.id.tv_raised_date;
      TextViewPlus tvRaisedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRaisedDate == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextViewPlus tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_lbl;
      TextViewPlus tvRemarkLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkLbl == null) {
        break missingId;
      }

      id = R.id.tv_reschedule;
      TextViewPlus tvReschedule = ViewBindings.findChildViewById(rootView, id);
      if (tvReschedule == null) {
        break missingId;
      }

      id = R.id.tv_save_next;
      TextViewPlus tvSaveNext = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveNext == null) {
        break missingId;
      }

      id = R.id.tv_start_survey;
      TextViewPlus tvStartSurvey = ViewBindings.findChildViewById(rootView, id);
      if (tvStartSurvey == null) {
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

      id = R.id.tv_survey_completed;
      TextViewPlus tvSurveyCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyCompleted == null) {
        break missingId;
      }

      id = R.id.tv_survey_completed_date;
      TextViewPlus tvSurveyCompletedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyCompletedDate == null) {
        break missingId;
      }

      id = R.id.tv_survey_done;
      TextViewPlus tvSurveyDone = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyDone == null) {
        break missingId;
      }

      id = R.id.tv_survey_label;
      TextViewPlus tvSurveyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyLabel == null) {
        break missingId;
      }

      id = R.id.tv_survey_no;
      TextViewPlus tvSurveyNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyNo == null) {
        break missingId;
      }

      id = R.id.tv_survey_status;
      TextViewPlus tvSurveyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyStatus == null) {
        break missingId;
      }

      id = R.id.tv_time_left;
      TextViewPlus tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      id = R.id.tv_total_damage;
      TextViewPlus tvTotalDamage = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDamage == null) {
        break missingId;
      }

      id = R.id.tv_total_damage_lbl;
      TextViewPlus tvTotalDamageLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDamageLbl == null) {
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

      // Last required lookup; once it passes, every id has been found, and the only check left is
      // the cast of rootView in the return below.
      id = R.id.tv_witness_number;
      TextViewPlus tvWitnessNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWitnessNumber == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameters position by position, with the five divider
      // bindings and the header binding passed in place of their raw views. The cast of rootView
      // happens here, after all lookups, so a root of the wrong class is reported only when every
      // child id was found.
      return new FragmentSurveyFormDetailBinding((CoordinatorLayout) rootView, clCompleted, clCrop,
          clPending, clScheduleMissedStatus, clSurveyDetail, clWeatherEvent, binddottedDivider1,
          binddottedDivider2, binddottedDivider3, binddottedDivider4, binddottedLine, eventImg,
          guideline, guideline4, bindheader, ivArrow, ivArrow1, ivSurveyDone, ivSurveyImg,
          llSurveyDetail, mcPendingInfo, nsv, separator, statusIcon, surveyGuideline, tvAffectedArea,
          tvAffectedAreaLbl, tvApplicationNo, tvApplicationNoLabel, tvAssignedSurveyor,
          tvAssignedSurveyorLbl, tvAssignedSurveyorNo, tvBlock, tvBlockLbl, tvCall, tvCallSurveyor,
          tvCompletedIntimationId, tvCompletedRaisedDate, tvCrop, tvCropLocation, tvCropLocationLbl,
          tvCropLoss, tvCropLossLbl, tvCropName, tvDistrict, tvDistrictLbl, tvEvent, tvEventDate,
          tvEventLbl, tvFarmerDetail, tvFarmerName, tvFarmerNumber, tvInsuredArea,
          tvInsuredAreaValue, tvIntimationId, tvKhasraLabel, tvKhasraNo, tvLoss, tvLossLbl, tvPincode,
          tvPincodeLbl, tvRaisedDate, tvRemark, tvRemarkLbl, tvReschedule, tvSaveNext, tvStartSurvey,
          tvState, tvStateLbl, tvSurveyCompleted, tvSurveyCompletedDate, tvSurveyDone, tvSurveyLabel,
          tvSurveyNo, tvSurveyStatus, tvTimeLeft, tvTotalDamage, tvTotalDamageLbl, tvVillage,
          tvVillageLbl, tvWitnessName, tvWitnessNumber);
    }
    // Reached only through a break, with id still holding the id of the failed lookup;
    // getResourceName turns it into its package:type/entry name, so the message identifies the
    // layout element rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and of both inflate overloads never
    // receive a partly filled binding; the exception leaves inflate after any attachment to parent
    // that already happened there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
