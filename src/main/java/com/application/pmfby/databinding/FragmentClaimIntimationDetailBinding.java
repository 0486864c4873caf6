/*
 * Holds typed references to the views of the fragment_claim_intimation_detail layout, so callers
 * reach each view as a field instead of searching the tree themselves. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up every required child by id, wraps
 * three included sub-layouts in their own binding classes, and passes everything to the private
 * constructor. An object is built only when every lookup succeeds; otherwise bind throws a
 * NullPointerException naming the first id it could not find, so no instance carries a null field.
 * Every field is final and getRoot returns the CoordinatorLayout at the top of the tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.CheckBoxPlus;
import com.mitador.kotlin.views.TextViewPlus;
import com.google.android.material.card.MaterialCardView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Meets the ViewBinding contract by returning the stored CoordinatorLayout from getRoot. Instances
 * come only from the static bind and inflate methods, because the constructor is private.
 */
public final class FragmentClaimIntimationDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is CoordinatorLayout because bind
   * casts the view it receives to that class before passing it to the constructor.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each field name is its view id in camel case: cb_select becomes cbSelect, iv_arrow_1 becomes
   * ivArrow1 and dotted_divider_3 becomes dottedDivider3. Renaming an id in the XML therefore
   * means renaming the field, the constructor parameter and the lookup in bind together.
   */
  @NonNull
  public final CheckBoxPlus cbSelect;

  @NonNull
  public final ConstraintLayout clCompleted;

  @NonNull
  public final ConstraintLayout clCrop;

  @NonNull
  public final ConstraintLayout clFarmerInfo;

  /**
   * This is not the object getRoot returns. bind finds it by searching beneath the root view, so
   * it is always a descendant of the CoordinatorLayout held in rootView.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clScheduleMissedStatus;

  @NonNull
  public final ConstraintLayout clSurveyData;

  @NonNull
  public final ConstraintLayout clSurveyDetail;

  @NonNull
  public final ConstraintLayout clSurveyScheduleInfo;

  @NonNull
  public final ConstraintLayout clSurveyorInfo;

  @NonNull
  public final ConstraintLayout clWeatherEvent;

  /**
   * Holds a DottedHorizonalLineBinding rather than a view. bind finds the included view by id and
   * wraps it with that class's bind, so the included layout's contents are reached through this
   * object.
   */
  @NonNull
  public final DottedHorizonalLineBinding dottedDivider3;

  /**
   * A separate DottedHorizonalLineBinding from dottedDivider3, built from a different included
   * view with its own id.
   */
  @NonNull
  public final DottedHorizonalLineBinding dottedLine;

  /**
   * Guideline views draw nothing but are still required here like any other view, so removing one
   * from the XML makes bind throw for its id.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  /**
   * Wrapped in LoginHeaderBinding the same way the dotted lines are wrapped, so the header's inner
   * views are reached through that binding and not through fields of this class.
   */
  @NonNull
  public final LoginHeaderBinding header;

  /**
   * A ScrollingPagerIndicator from the ru.tinkoff library. Nothing in this class attaches it to a
   * pager or list, so that step is left to whoever uses the binding.
   */
  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivArrow1;

  @NonNull
  public final AppCompatImageView ivEvent;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivSurveyDone;

  @NonNull
  public final AppCompatImageView ivSurveyImg;

  @NonNull
  public final LinearLayout llBankDetails;

  @NonNull
  public final LinearLayout llCallSupport;

  @NonNull
  public final LinearLayout llEvent;

  @NonNull
  public final LinearLayout llEventDate;

  @NonNull
  public final LinearLayout llIntimation;

  @NonNull
  public final LinearLayout llRaisOn;

  @NonNull
  public final LinearLayout llSurveyDetail;

  @NonNull
  public final MaterialCardView mcSurveyItem;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * Comes out of bind with only what the layout XML sets on it. This class sets no adapter or
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView rvImages;

  /**
   * Typed as plain View, so its lookup can fail only on a missing id, never on a type mismatch.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separatorHeader;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final Guideline surveyGuideline;

  /**
   * All fields, including the TextViewPlus run that starts here, are sorted by name. bind looks
   * them up and the constructor takes them in that same order, which keeps the three lists easy to
   * compare when one changes.
   */
  @NonNull
  public final TextViewPlus tvAccountLabel;

  @NonNull
  public final TextViewPlus tvAccountNumber;

  @NonNull
  public final TextViewPlus tvAffectedArea;

  @NonNull
  public final TextViewPlus tvAffectedAreaLbl;

  @NonNull
  public final TextViewPlus tvApplicationNo;

  @NonNull
  public final TextViewPlus tvApplicationNoLabel;

  @NonNull
  public final TextViewPlus tvBankDetail;

  @NonNull
  public final TextViewPlus tvBankDistrict;

  @NonNull
  public final TextViewPlus tvBankDistrictLabel;

  @NonNull
  public final TextViewPlus tvBankName;

  @NonNull
  public final TextViewPlus tvBankNameLabel;

  @NonNull
  public final TextViewPlus tvBankState;

  @NonNull
  public final TextViewPlus tvBankStateLabel;

  @NonNull
  public final TextViewPlus tvBranchName;

  @NonNull
  public final TextViewPlus tvBranchNameLabel;

  @NonNull
  public final TextViewPlus tvCall;

  @NonNull
  public final TextViewPlus tvCallFarmer;

  @NonNull
  public final TextViewPlus tvCallSurveyor;

  @NonNull
  public final TextViewPlus tvCategory;

  @NonNull
  public final TextViewPlus tvCategoryLabel;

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
  public final TextViewPlus tvDescription;

  @NonNull
  public final TextViewPlus tvDistrict;

  @NonNull
  public final TextViewPlus tvDistrictLbl;

  @NonNull
  public final TextViewPlus tvEvent;

  @NonNull
  public final TextViewPlus tvEventDateTime;

  @NonNull
  public final TextViewPlus tvEventOn;

  @NonNull
  public final TextViewPlus tvEventType;

  @NonNull
  public final TextViewPlus tvFarmerAddress;

  @NonNull
  public final TextViewPlus tvFarmerDetail;

  @NonNull
  public final TextViewPlus tvFarmerName;

  @NonNull
  public final TextViewPlus tvFarmerNumber;

  @NonNull
  public final TextViewPlus tvIfscCode;

  @NonNull
  public final TextViewPlus tvIfscLabel;

  @NonNull
  public final TextViewPlus tvInsuredArea;

  @NonNull
  public final TextViewPlus tvInsuredAreaValue;

  @NonNull
  public final TextViewPlus tvIntimation;

  @NonNull
  public final TextViewPlus tvIntimationId;

  @NonNull
  public final TextViewPlus tvKhasraLabel;

  @NonNull
  public final TextViewPlus tvKhasraNo;

  @NonNull
  public final TextViewPlus tvMissedSurveyDate;

  @NonNull
  public final TextViewPlus tvMissedSurveyTime;

  @NonNull
  public final TextViewPlus tvPolicyHolderName;

  @NonNull
  public final TextViewPlus tvRaisOn;

  @NonNull
  public final TextViewPlus tvRaisedOnDateTime;

  @NonNull
  public final TextViewPlus tvRemark;

  @NonNull
  public final TextViewPlus tvRemarkLbl;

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
  public final TextViewPlus tvSurveyorContact;

  @NonNull
  public final TextViewPlus tvSurveyorInfo;

  @NonNull
  public final TextViewPlus tvSurveyorName;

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
   * Private, so bind is the only caller. Most parameters share the type TextViewPlus, so swapping
   * two arguments in bind's call would still compile while silently wiring each field to the
   * other's view.
   */
  private FragmentClaimIntimationDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CheckBoxPlus cbSelect, @NonNull ConstraintLayout clCompleted,
      @NonNull ConstraintLayout clCrop, @NonNull ConstraintLayout clFarmerInfo,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clScheduleMissedStatus,
      @NonNull ConstraintLayout clSurveyData, @NonNull ConstraintLayout clSurveyDetail,
      @NonNull ConstraintLayout clSurveyScheduleInfo, @NonNull ConstraintLayout clSurveyorInfo,
      @NonNull ConstraintLayout clWeatherEvent, @NonNull DottedHorizonalLineBinding dottedDivider3,
      @NonNull DottedHorizonalLineBinding dottedLine, @NonNull Guideline guideline,
      @NonNull Guideline guideline1, @NonNull LoginHeaderBinding header,
      @NonNull ScrollingPagerIndicator indicator, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivArrow1, @NonNull AppCompatImageView ivEvent,
      @NonNull AppCompatImageView ivNext, @NonNull AppCompatImageView ivSurveyDone,
      @NonNull AppCompatImageView ivSurveyImg, @NonNull LinearLayout llBankDetails,
      @NonNull LinearLayout llCallSupport, @NonNull LinearLayout llEvent,
      @NonNull LinearLayout llEventDate, @NonNull LinearLayout llIntimation,
      @NonNull LinearLayout llRaisOn, @NonNull LinearLayout llSurveyDetail,
      @NonNull MaterialCardView mcSurveyItem, @NonNull NestedScrollView nsv,
      @NonNull RecyclerView rvImages, @NonNull View separator, @NonNull View separator1,
      @NonNull View separatorHeader, @NonNull AppCompatImageView statusIcon,
      @NonNull Guideline surveyGuideline, @NonNull TextViewPlus tvAccountLabel,
      @NonNull TextViewPlus tvAccountNumber, @NonNull TextViewPlus tvAffectedArea,
      @NonNull TextViewPlus tvAffectedAreaLbl, @NonNull TextViewPlus tvApplicationNo,
      @NonNull TextViewPlus tvApplicationNoLabel, @NonNull TextViewPlus tvBankDetail,
      @NonNull TextViewPlus tvBankDistrict, @NonNull TextViewPlus tvBankDistrictLabel,
      @NonNull TextViewPlus tvBankName, @NonNull TextViewPlus tvBankNameLabel,
      @NonNull TextViewPlus tvBankState, @NonNull TextViewPlus tvBankStateLabel,
      @NonNull TextViewPlus tvBranchName, @NonNull TextViewPlus tvBranchNameLabel,
      @NonNull TextViewPlus tvCall, @NonNull TextViewPlus tvCallFarmer,
      @NonNull TextViewPlus tvCallSurveyor, @NonNull TextViewPlus tvCategory,
      @NonNull TextViewPlus tvCategoryLabel, @NonNull TextViewPlus tvCrop,
      @NonNull TextViewPlus tvCropLocation, @NonNull TextViewPlus tvCropLocationLbl,
      @NonNull TextViewPlus tvCropLoss, @NonNull TextViewPlus tvCropLossLbl,
      @NonNull TextViewPlus tvCropName, @NonNull TextViewPlus tvDescription,
      @NonNull TextViewPlus tvDistrict, @NonNull TextViewPlus tvDistrictLbl,
      @NonNull TextViewPlus tvEvent, @NonNull TextViewPlus tvEventDateTime,
      @NonNull TextViewPlus tvEventOn, @NonNull TextViewPlus tvEventType,
      @NonNull TextViewPlus tvFarmerAddress, @NonNull TextViewPlus tvFarmerDetail,
      @NonNull TextViewPlus tvFarmerName, @NonNull TextViewPlus tvFarmerNumber,
      @NonNull TextViewPlus tvIfscCode, @NonNull TextViewPlus tvIfscLabel,
      @NonNull TextViewPlus tvInsuredArea, @NonNull TextViewPlus tvInsuredAreaValue,
      @NonNull TextViewPlus tvIntimation, @NonNull TextViewPlus tvIntimationId,
      @NonNull TextViewPlus tvKhasraLabel, @NonNull TextViewPlus tvKhasraNo,
      @NonNull TextViewPlus tvMissedSurveyDate, @NonNull TextViewPlus tvMissedSurveyTime,
      @NonNull TextViewPlus tvPolicyHolderName, @NonNull TextViewPlus tvRaisOn,
      @NonNull TextViewPlus tvRaisedOnDateTime, @NonNull TextViewPlus tvRemark,
      @NonNull TextViewPlus tvRemarkLbl, @NonNull TextViewPlus tvState,
      @NonNull TextViewPlus tvStateLbl, @NonNull TextViewPlus tvSurveyCompleted,
      @NonNull TextViewPlus tvSurveyCompletedDate, @NonNull TextViewPlus tvSurveyDone,
      @NonNull TextViewPlus tvSurveyLabel, @NonNull TextViewPlus tvSurveyNo,
      @NonNull TextViewPlus tvSurveyStatus, @NonNull TextViewPlus tvSurveyorContact,
      @NonNull TextViewPlus tvSurveyorInfo, @NonNull TextViewPlus tvSurveyorName,
      @NonNull TextViewPlus tvTotalDamage, @NonNull TextViewPlus tvTotalDamageLbl,
      @NonNull TextViewPlus tvVillage, @NonNull TextViewPlus tvVillageLbl,
      @NonNull TextViewPlus tvWitnessName, @NonNull TextViewPlus tvWitnessNumber) {
    // Plain assignment with no checks. The non-null guarantee on every field comes from bind
    // having rejected each null before it makes this call.
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.clCompleted = clCompleted;
    this.clCrop = clCrop;
    this.clFarmerInfo = clFarmerInfo;
    this.clRoot = clRoot;
    this.clScheduleMissedStatus = clScheduleMissedStatus;
    this.clSurveyData = clSurveyData;
    this.clSurveyDetail = clSurveyDetail;
    this.clSurveyScheduleInfo = clSurveyScheduleInfo;
    this.clSurveyorInfo = clSurveyorInfo;
    this.clWeatherEvent = clWeatherEvent;
    this.dottedDivider3 = dottedDivider3;
    this.dottedLine = dottedLine;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.header = header;
    this.indicator = indicator;
    this.ivArrow = ivArrow;
    this.ivArrow1 = ivArrow1;
    this.ivEvent = ivEvent;
    this.ivNext = ivNext;
    this.ivSurveyDone = ivSurveyDone;
    this.ivSurveyImg = ivSurveyImg;
    this.llBankDetails = llBankDetails;
    this.llCallSupport = llCallSupport;
    this.llEvent = llEvent;
    this.llEventDate = llEventDate;
    this.llIntimation = llIntimation;
    this.llRaisOn = llRaisOn;
    this.llSurveyDetail = llSurveyDetail;
    this.mcSurveyItem = mcSurveyItem;
    this.nsv = nsv;
    this.rvImages = rvImages;
    this.separator = separator;
    this.separator1 = separator1;
    this.separatorHeader = separatorHeader;
    this.statusIcon = statusIcon;
    this.surveyGuideline = surveyGuideline;
    this.tvAccountLabel = tvAccountLabel;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAffectedArea = tvAffectedArea;
    this.tvAffectedAreaLbl = tvAffectedAreaLbl;
    this.tvApplicationNo = tvApplicationNo;
    this.tvApplicationNoLabel = tvApplicationNoLabel;
    this.tvBankDetail = tvBankDetail;
    this.tvBankDistrict = tvBankDistrict;
    this.tvBankDistrictLabel = tvBankDistrictLabel;
    this.tvBankName = tvBankName;
    this.tvBankNameLabel = tvBankNameLabel;
    this.tvBankState = tvBankState;
    this.tvBankStateLabel = tvBankStateLabel;
    this.tvBranchName = tvBranchName;
    this.tvBranchNameLabel = tvBranchNameLabel;
    this.tvCall = tvCall;
    this.tvCallFarmer = tvCallFarmer;
    this.tvCallSurveyor = tvCallSurveyor;
    this.tvCategory = tvCategory;
    this.tvCategoryLabel = tvCategoryLabel;
    this.tvCrop = tvCrop;
    this.tvCropLocation = tvCropLocation;
    this.tvCropLocationLbl = tvCropLocationLbl;
    this.tvCropLoss = tvCropLoss;
    this.tvCropLossLbl = tvCropLossLbl;
    this.tvCropName = tvCropName;
    this.tvDescription = tvDescription;
    this.tvDistrict = tvDistrict;
    this.tvDistrictLbl = tvDistrictLbl;
    this.tvEvent = tvEvent;
    this.tvEventDateTime = tvEventDateTime;
    this.tvEventOn = tvEventOn;
    this.tvEventType = tvEventType;
    this.tvFarmerAddress = tvFarmerAddress;
    this.tvFarmerDetail = tvFarmerDetail;
    this.tvFarmerName = tvFarmerName;
    this.tvFarmerNumber = tvFarmerNumber;
    this.tvIfscCode = tvIfscCode;
    this.tvIfscLabel = tvIfscLabel;
    this.tvInsuredArea = tvInsuredArea;
    this.tvInsuredAreaValue = tvInsuredAreaValue;
    this.tvIntimation = tvIntimation;
    this.tvIntimationId = tvIntimationId;
    this.tvKhasraLabel = tvKhasraLabel;
    this.tvKhasraNo = tvKhasraNo;
    this.tvMissedSurveyDate = tvMissedSurveyDate;
    this.tvMissedSurveyTime = tvMissedSurveyTime;
    this.tvPolicyHolderName = tvPolicyHolderName;
    this.tvRaisOn = tvRaisOn;
    this.tvRaisedOnDateTime = tvRaisedOnDateTime;
    this.tvRemark = tvRemark;
    this.tvRemarkLbl = tvRemarkLbl;
    this.tvState = tvState;
    this.tvStateLbl = tvStateLbl;
    this.tvSurveyCompleted = tvSurveyCompleted;
    this.tvSurveyCompletedDate = tvSurveyCompletedDate;
    this.tvSurveyDone = tvSurveyDone;
    this.tvSurveyLabel = tvSurveyLabel;
    this.tvSurveyNo = tvSurveyNo;
    this.tvSurveyStatus = tvSurveyStatus;
    this.tvSurveyorContact = tvSurveyorContact;
    this.tvSurveyorInfo = tvSurveyorInfo;
    this.tvSurveyorName = tvSurveyorName;
    this.tvTotalDamage = tvTotalDamage;
    this.tvTotalDamageLbl = tvTotalDamageLbl;
    this.tvVillage = tvVillage;
    this.tvVillageLbl = tvVillageLbl;
    this.tvWitnessName = tvWitnessName;
    this.tvWitnessNumber = tvWitnessNumber;
  }

  /**
   * Returns the same CoordinatorLayout on every call, the one bind received. For an object from
   * inflate, this root is already attached to parent only when attachToParent was true.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment. With a null parent, LayoutInflater builds
   * no layout params from the root tag's layout_ attributes, so the container the root is later
   * added to supplies them.
   */
  @NonNull
  public static FragmentClaimIntimationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false. This is fine for the three-argument form because, with attachToParent
    // false, the null parent is never used for addView.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it. parent may be null only when
   * attachToParent is false, since a true flag leads straight to parent.addView.
   */
  @NonNull
  public static FragmentClaimIntimationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, even when attaching is wanted, so it returns the layout's
    // own root rather than parent, which is the view bind needs. When parent is non-null, the
    // inflater still sets layout params generated by parent from the root tag's XML attributes.
    View root = inflater.inflate(R.layout.fragment_claim_intimation_detail, parent, false);
    if (attachToParent) {
      // addView keeps the layout params the inflater set above, so the root's XML sizing applies
      // inside parent.
      parent.addView(root);
    }
    // bind runs after the optional attach. If a required view is missing, the exception is thrown
    // after the tree has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree of this layout, not just one from inflate. It searches beneath rootView
   * for each id, checks each match's type by assignment, and constructs the binding only when
   * every lookup has found a view. rootView itself is never searched, so the required views must
   * be its descendants.
   */
  @NonNull
  public static FragmentClaimIntimationDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block
    // with its id, which is then reported in the exception below.
    int id;
    // The block ends in a return, so control only reaches the code after it through one of the
    // breaks. That makes the lines after the block a pure error path.
    missingId: {
      // id is set before each lookup, so after a break it holds the id of the view that was not
      // found rather than the one before it.
      id = R.id.cb_select;
      // ViewBindings.findChildViewById returns null when rootView is not a ViewGroup. A
      // non-ViewGroup argument therefore fails at this first lookup, and the error names
      // cb_select. With a ViewGroup, it asks each child in turn for the id and returns the first
      // match.
      CheckBoxPlus cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      // The declared type sets the type check: the generic result is cast to ConstraintLayout on
      // assignment. A view with this id but of another class therefore throws ClassCastException
      // here instead of taking the missing-id path.
      id = R.id.cl_completed;
      ConstraintLayout clCompleted = ViewBindings.findChildViewById(rootView, id);
      if (clCompleted == null) {
        break missingId;
      }

      id = R.id.cl_crop;
      ConstraintLayout clCrop = ViewBindings.findChildViewById(rootView, id);
      if (clCrop == null) {
        break missingId;
      }

      id = R.id.cl_farmer_info;
      ConstraintLayout clFarmerInfo = ViewBindings.findChildViewById(rootView, id);
      if (clFarmerInfo == null) {
        break missingId;
      }

      // cl_root is searched for beneath rootView like every other id, so the view passed in can
      // never match it. If only the layout's root tag carried this id, the lookup would return
      // null and bind would break out here.
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.cl_schedule_missed_status;
      ConstraintLayout clScheduleMissedStatus = ViewBindings.findChildViewById(rootView, id);
      if (clScheduleMissedStatus == null) {
        break missingId;
      }

      id = R.id.cl_survey_data;
      ConstraintLayout clSurveyData = ViewBindings.findChildViewById(rootView, id);
      if (clSurveyData == null) {
        break missingId;
      }

      id = R.id.cl_survey_detail;
      ConstraintLayout clSurveyDetail = ViewBindings.findChildViewById(rootView, id);
      if (clSurveyDetail == null) {
        break missingId;
      }

      id = R.id.cl_survey_schedule_info;
      ConstraintLayout clSurveyScheduleInfo = ViewBindings.findChildViewById(rootView, id);
      if (clSurveyScheduleInfo == null) {
        break missingId;
      }

      id = R.id.cl_surveyor_info;
      ConstraintLayout clSurveyorInfo = ViewBindings.findChildViewById(rootView, id);
      if (clSurveyorInfo == null) {
        break missingId;
      }

      id = R.id.cl_weather_event;
      ConstraintLayout clWeatherEvent = ViewBindings.findChildViewById(rootView, id);
      if (clWeatherEvent == null) {
        break missingId;
      }

      // The include is looked up as a plain View, so no cast can fail at this line whatever class
      // the included layout's root has.
      id = R.id.dotted_divider_3;
      View dottedDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (dottedDivider3 == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested bind always gets a real view.
      // The field stores this wrapper, not the view found above.
      DottedHorizonalLineBinding binddottedDivider3 = DottedHorizonalLineBinding.bind(dottedDivider3);

      id = R.id.dotted_line;
      View dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }
      // Same pattern as dotted_divider_3, producing a second DottedHorizonalLineBinding so the two
      // included lines stay separate objects.
      DottedHorizonalLineBinding binddottedLine = DottedHorizonalLineBinding.bind(dottedLine);

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header include is wrapped the same way, in LoginHeaderBinding. After this line the
      // header view is reachable from the binding only through bindheader.
      LoginHeaderBinding bindheader = LoginHeaderBinding.bind(header);

      // Cast to the library's ScrollingPagerIndicator on assignment, so swapping the XML tag for
      // another indicator class makes this line throw ClassCastException.
      id = R.id.indicator;
      ScrollingPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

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

      id = R.id.iv_event;
      AppCompatImageView ivEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivEvent == null) {
        break missingId;
      }

      id = R.id.iv_next;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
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

      id = R.id.ll_bank_details;
      LinearLayout llBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (llBankDetails == null) {
        break missingId;
      }

      // This resource id is R.id.llCallSupport, written in camel case unlike the snake-case ids
      // around it. The XML must spell it exactly that way for the lookup to succeed.
      id = R.id.llCallSupport;
      LinearLayout llCallSupport = ViewBindings.findChildViewById(rootView, id);
      if (llCallSupport == null) {
        break missingId;
      }

      id = R.id.ll_event;
      LinearLayout llEvent = ViewBindings.findChildViewById(rootView, id);
      if (llEvent == null) {
        break missingId;
      }

      id = R.id.ll_event_date;
      LinearLayout llEventDate = ViewBindings.findChildViewById(rootView, id);
      if (llEventDate == null) {
        break missingId;
      }

      id = R.id.ll_intimation;
      LinearLayout llIntimation = ViewBindings.findChildViewById(rootView, id);
      if (llIntimation == null) {
        break missingId;
      }

      id = R.id.ll_rais_on;
      LinearLayout llRaisOn = ViewBindings.findChildViewById(rootView, id);
      if (llRaisOn == null) {
        break missingId;
      }

      id = R.id.ll_survey_detail;
      LinearLayout llSurveyDetail = ViewBindings.findChildViewById(rootView, id);
      if (llSurveyDetail == null) {
        break missingId;
      }

      id = R.id.mc_survey_item;
      MaterialCardView mcSurveyItem = ViewBindings.findChildViewById(rootView, id);
      if (mcSurveyItem == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      // Declared as View, so any view class carrying this id passes. If two views share an id, the
      // search returns the first one it reaches and the other is never bound; that holds for every
      // lookup here.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator_1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator_header;
      View separatorHeader = ViewBindings.findChildViewById(rootView, id);
      if (separatorHeader == null) {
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

      // From here on every lookup is a TextViewPlus, in the same name order as the fields. A new
      // text view needs a field, a constructor parameter and a lookup at the matching position in
      // each list.
      id = R.id.tv_account_label;
      TextViewPlus tvAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLabel == null) {
        break missingId;
      }

      id = R.id.tv_account_number;
      TextViewPlus tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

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

      id = R.id.tv_bank_detail;
      TextViewPlus tvBankDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBankDetail == null) {
        break missingId;
      }

      id = R.id.tv_bank_district;
      TextViewPlus tvBankDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvBankDistrict == null) {
        break missingId;
      }

      id = R.id.tv_bank_district_label;
      TextViewPlus tvBankDistrictLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBankDistrictLabel == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextViewPlus tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bank_name_label;
      TextViewPlus tvBankNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_bank_state;
      TextViewPlus tvBankState = ViewBindings.findChildViewById(rootView, id);
      if (tvBankState == null) {
        break missingId;
      }

      id = R.id.tv_bank_state_label;
      TextViewPlus tvBankStateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBankStateLabel == null) {
        break missingId;
      }

      id = R.id.tv_branch_name;
      TextViewPlus tvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchName == null) {
        break missingId;
      }

      id = R.id.tv_branch_name_label;
      TextViewPlus tvBranchNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextViewPlus tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_call_farmer;
      TextViewPlus tvCallFarmer = ViewBindings.findChildViewById(rootView, id);
      if (tvCallFarmer == null) {
        break missingId;
      }

      id = R.id.tv_call_surveyor;
      TextViewPlus tvCallSurveyor = ViewBindings.findChildViewById(rootView, id);
      if (tvCallSurveyor == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextViewPlus tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_category_label;
      TextViewPlus tvCategoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryLabel == null) {
        break missingId;
      }

      id = R.id.tv_crop;
      TextViewPlus tvCrop = ViewBindings.findChildViewById(rootView, id);
      if (tvCrop == null) {
        break missingId;
      }

      // Each lookup walks the tree again from the root's children, so bind does one full search
      // per field. It runs once per binding, and callers afterwards read the fields without
      // searching.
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

      id = R.id.tv_description;
      TextViewPlus tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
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

      id = R.id.tv_event_date_time;
      TextViewPlus tvEventDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDateTime == null) {
        break missingId;
      }

      id = R.id.tv_event_on;
      TextViewPlus tvEventOn = ViewBindings.findChildViewById(rootView, id);
      if (tvEventOn == null) {
        break missingId;
      }

      id = R.id.tv_event_type;
      TextViewPlus tvEventType = ViewBindings.findChildViewById(rootView, id);
      if (tvEventType == null) {
        break missingId;
      }

      id = R.id.tv_farmer_address;
      TextViewPlus tvFarmerAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmerAddress == null) {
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

      id = R.id.tv_ifsc_code;
      TextViewPlus tvIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (tvIfscCode == null) {
        break missingId;
      }

      id = R.id.tv_ifsc_label;
      TextViewPlus tvIfscLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIfscLabel == null) {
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

      id = R.id.tv_intimation;
      TextViewPlus tvIntimation = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimation == null) {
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

      id = R.id.tv_missed_survey_date;
      TextViewPlus tvMissedSurveyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMissedSurveyDate == null) {
        break missingId;
      }

      id = R.id.tv_missed_survey_time;
      TextViewPlus tvMissedSurveyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMissedSurveyTime == null) {
        break missingId;
      }

      id = R.id.tv_policy_holder_name;
      TextViewPlus tvPolicyHolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyHolderName == null) {
        break missingId;
      }

      id = R.id.tv_rais_on;
      TextViewPlus tvRaisOn = ViewBindings.findChildViewById(rootView, id);
      if (tvRaisOn == null) {
        break missingId;
      }

      id = R.id.tv_raised_on_date_time;
      TextViewPlus tvRaisedOnDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRaisedOnDateTime == null) {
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

      id = R.id.tv_surveyor_contact;
      TextViewPlus tvSurveyorContact = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyorContact == null) {
        break missingId;
      }

      id = R.id.tv_surveyor_info;
      TextViewPlus tvSurveyorInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyorInfo == null) {
        break missingId;
      }

      id = R.id.tv_surveyor_name;
      TextViewPlus tvSurveyorName = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyorName == null) {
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

      // This is the last lookup. Passing it means every required view was found, and only then is
      // the binding constructed.
      id = R.id.tv_witness_number;
      TextViewPlus tvWitnessNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWitnessNumber == null) {
        break missingId;
      }

      // rootView is cast to CoordinatorLayout only here, after all lookups. A tree whose children
      // all match but whose root is another ViewGroup gets through every lookup and then throws
      // ClassCastException on this line.
      return new FragmentClaimIntimationDetailBinding((CoordinatorLayout) rootView, cbSelect,
          clCompleted, clCrop, clFarmerInfo, clRoot, clScheduleMissedStatus, clSurveyData,
          clSurveyDetail, clSurveyScheduleInfo, clSurveyorInfo, clWeatherEvent, binddottedDivider3,
          binddottedLine, guideline, guideline1, bindheader, indicator, ivArrow, ivArrow1, ivEvent,
          ivNext, ivSurveyDone, ivSurveyImg, llBankDetails, llCallSupport, llEvent, llEventDate,
          llIntimation, llRaisOn, llSurveyDetail, mcSurveyItem, nsv, rvImages, separator,
          separator1, separatorHeader, statusIcon, surveyGuideline, tvAccountLabel, tvAccountNumber,
          tvAffectedArea, tvAffectedAreaLbl, tvApplicationNo, tvApplicationNoLabel, tvBankDetail,
          tvBankDistrict, tvBankDistrictLabel, tvBankName, tvBankNameLabel, tvBankState,
          tvBankStateLabel, tvBranchName, tvBranchNameLabel, tvCall, tvCallFarmer, tvCallSurveyor,
          tvCategory, tvCategoryLabel, tvCrop, tvCropLocation, tvCropLocationLbl, tvCropLoss,
          tvCropLossLbl, tvCropName, tvDescription, tvDistrict, tvDistrictLbl, tvEvent,
          tvEventDateTime, tvEventOn, tvEventType, tvFarmerAddress, tvFarmerDetail, tvFarmerName,
          tvFarmerNumber, tvIfscCode, tvIfscLabel, tvInsuredArea, tvInsuredAreaValue, tvIntimation,
          tvIntimationId, tvKhasraLabel, tvKhasraNo, tvMissedSurveyDate, tvMissedSurveyTime,
          tvPolicyHolderName, tvRaisOn, tvRaisedOnDateTime, tvRemark, tvRemarkLbl, tvState,
          tvStateLbl, tvSurveyCompleted, tvSurveyCompletedDate, tvSurveyDone, tvSurveyLabel,
          tvSurveyNo, tvSurveyStatus, tvSurveyorContact, tvSurveyorInfo, tvSurveyorName,
          tvTotalDamage, tvTotalDamageLbl, tvVillage, tvVillageLbl, tvWitnessName, tvWitnessNumber);
    }
    // Reached only through a break. getResourceName uses the resources of the view being bound to
    // turn the int id back into its package:type/entry name; for example, if the final lookup
    // failed, the name ends in id/tv_witness_number.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the message. Only the first missing id is reported, so if
    // several views are absent they surface one per run as each is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
