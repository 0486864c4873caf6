/*
 * Wraps the view tree of the fragment_intimation_survey_detail layout in one object whose final
 * fields point at its child views, so callers reach each view through a field instead of looking
 * it up by ID. The two inflate methods build the tree from the layout resource and pass its top
 * view to bind. bind can also be called on a tree that already exists. bind looks up each listed
 * child by its R.id in a fixed order and wraps three included sub-layouts in their own binding
 * classes. It then either returns an instance with every field set, through the private
 * constructor, or throws a NullPointerException naming the first ID it could not find.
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

public final class FragmentIntimationSurveyDetailBinding implements ViewBinding {
  /**
   * The top view that bind received, cast to CoordinatorLayout. It is private and reachable only
   * through getRoot, unlike the child views, which are public fields.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Like every public field below, this is set once in the constructor and points at the live view
   * found under the root. Changes made through it show directly in that tree; this object holds no
   * separate copy of view state.
   */
  @NonNull
  public final CheckBoxPlus cbSelect;

  /**
   * Each ConstraintLayout field from here through clWeatherEvent comes from a lookup of the
   * same-named snake_case ID in bind, for example cl_completed to clCompleted. The field names
   * follow the ID names, so renaming one means renaming the other.
   */
  @NonNull
  public final ConstraintLayout clCompleted;

  @NonNull
  public final ConstraintLayout clCrop;

  @NonNull
  public final ConstraintLayout clFarmerInfo;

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
   * This holds a nested binding, not a view. bind found a plain View at R.id.dotted_divider_3 and
   * passed it to DottedHorizonalLineBinding.bind. The included layout's own children are therefore
   * reached through this object's fields.
   */
  @NonNull
  public final DottedHorizonalLineBinding dottedDivider3;

  /**
   * This is a second, separate DottedHorizonalLineBinding, built from the view at
   * R.id.dotted_line. It shares no instance with dottedDivider3, even though both come from the
   * same binding class.
   */
  @NonNull
  public final DottedHorizonalLineBinding dottedLine;

  /**
   * This is a ConstraintLayout Guideline. It is kept as a field only because it carries an ID in
   * the layout; bind requires it to be present like every other view.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * This is a nested LoginHeaderBinding built from the view found at R.id.header. Views inside
   * that header are reached as header.<field>, not as fields of this class.
   */
  @NonNull
  public final LoginHeaderBinding header;

  /**
   * This pager indicator is found by R.id.indicator like the others. Nothing in this class links
   * it to rvImages or any other view; any such link has to be made by the code that uses the
   * binding.
   */
  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * The trailing digit comes from the ID iv_arrow_1. The underscore before the number is dropped
   * when the ID becomes a field name, so this field and ivArrow are two distinct views.
   */
  @NonNull
  public final AppCompatImageView ivArrow1;

  @NonNull
  public final AppCompatImageView ivClock;

  @NonNull
  public final AppCompatImageView ivEvent;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivSurveyDone;

  @NonNull
  public final AppCompatImageView ivSurveyImg;

  /**
   * This ID is already written in camelCase (R.id.llCallSupport), unlike the snake_case IDs around
   * it. bind looks it up by exactly that name, so the field name matches it unchanged.
   */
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
  public final LinearLayout llTimer;

  /**
   * Two MaterialCardView fields follow, with different prefixes (mc and mcv). Each prefix is taken
   * as it stands from its ID, mc_survey_item and mcv_officer_detail.
   */
  @NonNull
  public final MaterialCardView mcSurveyItem;

  @NonNull
  public final MaterialCardView mcvOfficerDetail;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * Only the reference is held here. Nothing in this class sets an adapter or layout manager on
   * this RecyclerView, so the using code must do that before it shows any items.
   */
  @NonNull
  public final RecyclerView rvImages;

  /**
   * The three separator fields are typed as plain View, so only the View API is available on them
   * without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separatorHeader;

  @NonNull
  public final AppCompatImageView statusIcon;

  /**
   * This is a second Guideline, separate from guideline, found at R.id.survey_guideline.
   */
  @NonNull
  public final Guideline surveyGuideline;

  /**
   * The TextViewPlus fields from here to the end of the list run in alphabetical order of their
   * IDs, the same order in which bind looks them up and passes them to the constructor.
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
  public final TextViewPlus tvApplicationStatus;

  /**
   * The name uses "Separator" here but "Seperator" in tvSurveyDateSeperator and
   * tvSurveyStatusSeperator. Each field keeps its ID's spelling exactly, because bind resolves the
   * views by those R.id names.
   */
  @NonNull
  public final TextViewPlus tvApplicationStatusSeparator;

  @NonNull
  public final TextViewPlus tvApplicationTime;

  @NonNull
  public final TextViewPlus tvCall;

  @NonNull
  public final TextViewPlus tvCallFarmer;

  @NonNull
  public final TextViewPlus tvCallOfficer;

  @NonNull
  public final TextViewPlus tvCallSurveyor;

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
  public final TextViewPlus tvInsuredArea;

  @NonNull
  public final TextViewPlus tvInsuredAreaValue;

  @NonNull
  public final TextViewPlus tvIntimation;

  @NonNull
  public final TextViewPlus tvIntimationId;

  /**
   * Some label fields end in "Label" (tvKhasraLabel, tvApplicationNoLabel) and others in "Lbl".
   * Both forms mirror their IDs, so the suffix alone gives no reliable way to tell which
   * convention a given ID used.
   */
  @NonNull
  public final TextViewPlus tvKhasraLabel;

  @NonNull
  public final TextViewPlus tvKhasraNo;

  @NonNull
  public final TextViewPlus tvMissedSurveyDate;

  @NonNull
  public final TextViewPlus tvMissedSurveyTime;

  @NonNull
  public final TextViewPlus tvOfficerDetail;

  @NonNull
  public final TextViewPlus tvOfficerName;

  @NonNull
  public final TextViewPlus tvOfficerNumber;

  @NonNull
  public final TextViewPlus tvPolicyHolderName;

  /**
   * tvRaisOn and tvRaisOnDateTime keep the spelling of their IDs tv_rais_on and
   * tv_rais_on_date_time, as llRaisOn does.
   */
  @NonNull
  public final TextViewPlus tvRaisOn;

  @NonNull
  public final TextViewPlus tvRaisOnDateTime;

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
  public final TextViewPlus tvSurveyDate;

  @NonNull
  public final TextViewPlus tvSurveyDateSeperator;

  @NonNull
  public final TextViewPlus tvSurveyDone;

  @NonNull
  public final TextViewPlus tvSurveyLabel;

  @NonNull
  public final TextViewPlus tvSurveyNo;

  @NonNull
  public final TextViewPlus tvSurveyStatus;

  @NonNull
  public final TextViewPlus tvSurveyStatusSeperator;

  @NonNull
  public final TextViewPlus tvSurveyTime;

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

  /**
   * This is the last field in lookup order. If bind reaches its check and finds the view, every
   * required view is present and the instance is built.
   */
  @NonNull
  public final TextViewPlus tvWitnessNumber;

  /**
   * This constructor is private, so bind is the only way to create an instance. Every argument has
   * already passed a null check there. Many parameters share the type TextViewPlus, so passing two
   * of them in swapped order would still compile but wire a field to the wrong view. The argument
   * list in bind must follow this parameter order exactly.
   */
  private FragmentIntimationSurveyDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CheckBoxPlus cbSelect, @NonNull ConstraintLayout clCompleted,
      @NonNull ConstraintLayout clCrop, @NonNull ConstraintLayout clFarmerInfo,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clScheduleMissedStatus,
      @NonNull ConstraintLayout clSurveyData, @NonNull ConstraintLayout clSurveyDetail,
      @NonNull ConstraintLayout clSurveyScheduleInfo, @NonNull ConstraintLayout clSurveyorInfo,
      @NonNull ConstraintLayout clWeatherEvent, @NonNull DottedHorizonalLineBinding dottedDivider3,
      @NonNull DottedHorizonalLineBinding dottedLine, @NonNull Guideline guideline,
      @NonNull LoginHeaderBinding header, @NonNull ScrollingPagerIndicator indicator,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivArrow1,
      @NonNull AppCompatImageView ivClock, @NonNull AppCompatImageView ivEvent,
      @NonNull AppCompatImageView ivNext, @NonNull AppCompatImageView ivSurveyDone,
      @NonNull AppCompatImageView ivSurveyImg, @NonNull LinearLayout llCallSupport,
      @NonNull LinearLayout llEvent, @NonNull LinearLayout llEventDate,
      @NonNull LinearLayout llIntimation, @NonNull LinearLayout llRaisOn,
      @NonNull LinearLayout llSurveyDetail, @NonNull LinearLayout llTimer,
      @NonNull MaterialCardView mcSurveyItem, @NonNull MaterialCardView mcvOfficerDetail,
      @NonNull NestedScrollView nsv, @NonNull RecyclerView rvImages, @NonNull View separator,
      @NonNull View separator1, @NonNull View separatorHeader,
      @NonNull AppCompatImageView statusIcon, @NonNull Guideline surveyGuideline,
      @NonNull TextViewPlus tvAffectedArea, @NonNull TextViewPlus tvAffectedAreaLbl,
      @NonNull TextViewPlus tvApplicationNo, @NonNull TextViewPlus tvApplicationNoLabel,
      @NonNull TextViewPlus tvApplicationStatus,
      @NonNull TextViewPlus tvApplicationStatusSeparator,
      @NonNull TextViewPlus tvApplicationTime, @NonNull TextViewPlus tvCall,
      @NonNull TextViewPlus tvCallFarmer, @NonNull TextViewPlus tvCallOfficer,
      @NonNull TextViewPlus tvCallSurveyor, @NonNull TextViewPlus tvCrop,
      @NonNull TextViewPlus tvCropLocation, @NonNull TextViewPlus tvCropLocationLbl,
      @NonNull TextViewPlus tvCropLoss, @NonNull TextViewPlus tvCropLossLbl,
      @NonNull TextViewPlus tvCropName, @NonNull TextViewPlus tvDescription,
      @NonNull TextViewPlus tvDistrict, @NonNull TextViewPlus tvDistrictLbl,
      @NonNull TextViewPlus tvEvent, @NonNull TextViewPlus tvEventDateTime,
      @NonNull TextViewPlus tvEventOn, @NonNull TextViewPlus tvEventType,
      @NonNull TextViewPlus tvFarmerAddress, @NonNull TextViewPlus tvFarmerDetail,
      @NonNull TextViewPlus tvFarmerName, @NonNull TextViewPlus tvFarmerNumber,
      @NonNull TextViewPlus tvInsuredArea, @NonNull TextViewPlus tvInsuredAreaValue,
      @NonNull TextViewPlus tvIntimation, @NonNull TextViewPlus tvIntimationId,
      @NonNull TextViewPlus tvKhasraLabel, @NonNull TextViewPlus tvKhasraNo,
      @NonNull TextViewPlus tvMissedSurveyDate, @NonNull TextViewPlus tvMissedSurveyTime,
      @NonNull TextViewPlus tvOfficerDetail, @NonNull TextViewPlus tvOfficerName,
      @NonNull TextViewPlus tvOfficerNumber, @NonNull TextViewPlus tvPolicyHolderName,
      @NonNull TextViewPlus tvRaisOn, @NonNull TextViewPlus tvRaisOnDateTime,
      @NonNull TextViewPlus tvRemark, @NonNull TextViewPlus tvRemarkLbl,
      @NonNull TextViewPlus tvState, @NonNull TextViewPlus tvStateLbl,
      @NonNull TextViewPlus tvSurveyCompleted, @NonNull TextViewPlus tvSurveyCompletedDate,
      @NonNull TextViewPlus tvSurveyDate, @NonNull TextViewPlus tvSurveyDateSeperator,
      @NonNull TextViewPlus tvSurveyDone, @NonNull TextViewPlus tvSurveyLabel,
      @NonNull TextViewPlus tvSurveyNo, @NonNull TextViewPlus tvSurveyStatus,
      @NonNull TextViewPlus tvSurveyStatusSeperator, @NonNull TextViewPlus tvSurveyTime,
      @NonNull TextViewPlus tvSurveyorContact, @NonNull TextViewPlus tvSurveyorInfo,
      @NonNull TextViewPlus tvSurveyorName, @NonNull TextViewPlus tvTotalDamage,
      @NonNull TextViewPlus tvTotalDamageLbl, @NonNull TextViewPlus tvVillage,
      @NonNull TextViewPlus tvVillageLbl, @NonNull TextViewPlus tvWitnessName,
      @NonNull TextViewPlus tvWitnessNumber) {
    // The fields are final and assigned only here, so an instance stays bound to one view tree for
    // its whole life. To bind a new tree, call bind again.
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
    // These fields store the nested binding objects made in bind, not the raw included views. The
    // included root view stays reachable through each nested binding's getRoot.
    this.dottedDivider3 = dottedDivider3;
    this.dottedLine = dottedLine;
    this.guideline = guideline;
    // The header binding is stored whole, so any view inside the included header layout is reached
    // through it.
    this.header = header;
    this.indicator = indicator;
    this.ivArrow = ivArrow;
    this.ivArrow1 = ivArrow1;
    this.ivClock = ivClock;
    this.ivEvent = ivEvent;
    this.ivNext = ivNext;
    this.ivSurveyDone = ivSurveyDone;
    this.ivSurveyImg = ivSurveyImg;
    this.llCallSupport = llCallSupport;
    this.llEvent = llEvent;
    this.llEventDate = llEventDate;
    this.llIntimation = llIntimation;
    this.llRaisOn = llRaisOn;
    this.llSurveyDetail = llSurveyDetail;
    this.llTimer = llTimer;
    this.mcSurveyItem = mcSurveyItem;
    this.mcvOfficerDetail = mcvOfficerDetail;
    this.nsv = nsv;
    this.rvImages = rvImages;
    this.separator = separator;
    this.separator1 = separator1;
    this.separatorHeader = separatorHeader;
    this.statusIcon = statusIcon;
    this.surveyGuideline = surveyGuideline;
    this.tvAffectedArea = tvAffectedArea;
    this.tvAffectedAreaLbl = tvAffectedAreaLbl;
    this.tvApplicationNo = tvApplicationNo;
    this.tvApplicationNoLabel = tvApplicationNoLabel;
    this.tvApplicationStatus = tvApplicationStatus;
    this.tvApplicationStatusSeparator = tvApplicationStatusSeparator;
    this.tvApplicationTime = tvApplicationTime;
    this.tvCall = tvCall;
    this.tvCallFarmer = tvCallFarmer;
    this.tvCallOfficer = tvCallOfficer;
    this.tvCallSurveyor = tvCallSurveyor;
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
    this.tvInsuredArea = tvInsuredArea;
    this.tvInsuredAreaValue = tvInsuredAreaValue;
    this.tvIntimation = tvIntimation;
    this.tvIntimationId = tvIntimationId;
    this.tvKhasraLabel = tvKhasraLabel;
    this.tvKhasraNo = tvKhasraNo;
    this.tvMissedSurveyDate = tvMissedSurveyDate;
    this.tvMissedSurveyTime = tvMissedSurveyTime;
    this.tvOfficerDetail = tvOfficerDetail;
    this.tvOfficerName = tvOfficerName;
    this.tvOfficerNumber = tvOfficerNumber;
    this.tvPolicyHolderName = tvPolicyHolderName;
    this.tvRaisOn = tvRaisOn;
    this.tvRaisOnDateTime = tvRaisOnDateTime;
    this.tvRemark = tvRemark;
    this.tvRemarkLbl = tvRemarkLbl;
    this.tvState = tvState;
    this.tvStateLbl = tvStateLbl;
    this.tvSurveyCompleted = tvSurveyCompleted;
    this.tvSurveyCompletedDate = tvSurveyCompletedDate;
    this.tvSurveyDate = tvSurveyDate;
    this.tvSurveyDateSeperator = tvSurveyDateSeperator;
    this.tvSurveyDone = tvSurveyDone;
    this.tvSurveyLabel = tvSurveyLabel;
    this.tvSurveyNo = tvSurveyNo;
    this.tvSurveyStatus = tvSurveyStatus;
    this.tvSurveyStatusSeperator = tvSurveyStatusSeperator;
    this.tvSurveyTime = tvSurveyTime;
    this.tvSurveyorContact = tvSurveyorContact;
    this.tvSurveyorInfo = tvSurveyorInfo;
    this.tvSurveyorName = tvSurveyorName;
    this.tvTotalDamage = tvTotalDamage;
    this.tvTotalDamageLbl = tvTotalDamageLbl;
    this.tvVillage = tvVillage;
    this.tvVillageLbl = tvVillageLbl;
    this.tvWitnessName = tvWitnessName;
    // This is the final assignment. After it, each public field refers to a non-null view or
    // nested binding.
    this.tvWitnessNumber = tvWitnessNumber;
  }

  /**
   * This narrows the View return type of ViewBinding.getRoot to CoordinatorLayout, so callers get
   * the concrete type without a cast. It returns the same view that was handed to bind, which for
   * the inflate methods is the layout's own top view.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new tree is not attached anywhere. With a null parent,
   * LayoutInflater cannot build layout params for the root, so the root's own layout_ attributes
   * are not applied until the caller adds it to a container.
   */
  @NonNull
  public static FragmentIntimationSurveyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. When attachToParent is false, parent serves only to supply layout params to the
   * inflated root.
   */
  @NonNull
  public static FragmentIntimationSurveyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot set to false. With true, LayoutInflater
    // would return the parent instead of the layout's top view, and bind would then look up IDs
    // and cast the wrong view. Passing parent here still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_intimation_survey_detail, parent, false);
    // Attaching is done by hand after inflation. That way root stays the layout's own top view,
    // whichever value attachToParent has.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw. A layout that lacks a required ID therefore fails here,
    // at inflate time, rather than later when a field is used.
    return bind(root);
  }

  /**
   * rootView must itself be a CoordinatorLayout, or the cast at the return throws
   * ClassCastException. Every listed ID must also be found beneath it, or a NullPointerException
   * is thrown. No partially filled binding is ever returned. findChildViewById searches the
   * descendants of rootView for each ID.
   */
  @NonNull
  public static FragmentIntimationSurveyDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // A labeled block replaces a per-view exception. Every check jumps to the same single error
    // path after the block, and a successful run returns from inside the block, so that path is
    // reached only on a failure.
    missingId: {
      // Example: if rootView holds cb_select and cl_completed but not cl_crop, the first two
      // checks pass. Then id is set to R.id.cl_crop, the lookup returns null, and the break leaves
      // id at that value, so the error names cl_crop. Assigning id before each lookup is what
      // keeps the reported ID matched to the view that failed.
      id = R.id.cb_select;
      CheckBoxPlus cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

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

      // An included layout is looked up as a plain View, because its field type is a binding class
      // rather than a view class.
      id = R.id.dotted_divider_3;
      View dottedDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (dottedDivider3 == null) {
        break missingId;
      }
      // This wraps the found view in its own binding, so the included layout's children are
      // resolved here, during this bind, and not on first use.
      DottedHorizonalLineBinding binddottedDivider3 = DottedHorizonalLineBinding.bind(dottedDivider3);

      id = R.id.dotted_line;
      View dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }
      // The same wrapping is applied to the second include, which makes a distinct
      // DottedHorizonalLineBinding for R.id.dotted_line.
      DottedHorizonalLineBinding binddottedLine = DottedHorizonalLineBinding.bind(dottedLine);

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.header;
      // The header view is fetched as a plain View for the same reason: only its
      // LoginHeaderBinding wrapper is stored.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested binding is built as soon as the header view is found, before the remaining
      // lookups run. It is discarded with everything else if a later ID is missing.
      LoginHeaderBinding bindheader = LoginHeaderBinding.bind(header);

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

      id = R.id.iv_clock;
      AppCompatImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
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

      // This is looked up by the camelCase ID name, unlike the snake_case IDs around it.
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

      id = R.id.ll_timer;
      LinearLayout llTimer = ViewBindings.findChildViewById(rootView, id);
      if (llTimer == null) {
        break missingId;
      }

      id = R.id.mc_survey_item;
      MaterialCardView mcSurveyItem = ViewBindings.findChildViewById(rootView, id);
      if (mcSurveyItem == null) {
        break missingId;
      }

      id = R.id.mcv_officer_detail;
      MaterialCardView mcvOfficerDetail = ViewBindings.findChildViewById(rootView, id);
      if (mcvOfficerDetail == null) {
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

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The ID separator_1 maps to the field separator1 by dropping the underscore. R.id.separator
      // is a separate view looked up just above.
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

      id = R.id.tv_application_status;
      TextViewPlus tvApplicationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationStatus == null) {
        break missingId;
      }

      id = R.id.tv_application_status_separator;
      TextViewPlus tvApplicationStatusSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationStatusSeparator == null) {
        break missingId;
      }

      id = R.id.tv_application_time;
      TextViewPlus tvApplicationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationTime == null) {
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

      id = R.id.tv_call_officer;
      TextViewPlus tvCallOfficer = ViewBindings.findChildViewById(rootView, id);
      if (tvCallOfficer == null) {
        break missingId;
      }

      id = R.id.tv_call_surveyor;
      TextViewPlus tvCallSurveyor = ViewBindings.findChildViewById(rootView, id);
      if (tvCallSurveyor == null) {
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

      id = R.id.tv_officer_detail;
      TextViewPlus tvOfficerDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficerDetail == null) {
        break missingId;
      }

      id = R.id.tv_officer_name;
      TextViewPlus tvOfficerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficerName == null) {
        break missingId;
      }

      id = R.id.tv_officer_number;
      TextViewPlus tvOfficerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficerNumber == null) {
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

      id = R.id.tv_rais_on_date_time;
      TextViewPlus tvRaisOnDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRaisOnDateTime == null) {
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

      id = R.id.tv_survey_date;
      TextViewPlus tvSurveyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyDate == null) {
        break missingId;
      }

      // This lookup uses the ID spelled with "seperator", so a view carrying a differently spelled
      // ID would not satisfy it.
      id = R.id.tv_survey_date_seperator;
      TextViewPlus tvSurveyDateSeperator = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyDateSeperator == null) {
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

      id = R.id.tv_survey_status_seperator;
      TextViewPlus tvSurveyStatusSeperator = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyStatusSeperator == null) {
        break missingId;
      }

      id = R.id.tv_survey_time;
      TextViewPlus tvSurveyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyTime == null) {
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

      // This is the last check. Any miss up to here leaves the block with id set to the failing
      // view's ID.
      id = R.id.tv_witness_number;
      TextViewPlus tvWitnessNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWitnessNumber == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only after all lookups succeed. A root of another
      // type therefore passes every child check and then fails with ClassCastException here. The
      // argument order must match the constructor's parameter list one for one.
      return new FragmentIntimationSurveyDetailBinding((CoordinatorLayout) rootView, cbSelect,
          clCompleted, clCrop, clFarmerInfo, clRoot, clScheduleMissedStatus, clSurveyData,
          clSurveyDetail, clSurveyScheduleInfo, clSurveyorInfo, clWeatherEvent, binddottedDivider3,
          binddottedLine, guideline, bindheader, indicator, ivArrow, ivArrow1, ivClock, ivEvent,
          ivNext, ivSurveyDone, ivSurveyImg, llCallSupport, llEvent, llEventDate, llIntimation,
          llRaisOn, llSurveyDetail, llTimer, mcSurveyItem, mcvOfficerDetail, nsv, rvImages,
          separator, separator1, separatorHeader, statusIcon, surveyGuideline, tvAffectedArea,
          tvAffectedAreaLbl, tvApplicationNo, tvApplicationNoLabel, tvApplicationStatus,
          tvApplicationStatusSeparator, tvApplicationTime, tvCall, tvCallFarmer, tvCallOfficer,
          tvCallSurveyor, tvCrop, tvCropLocation, tvCropLocationLbl, tvCropLoss, tvCropLossLbl,
          tvCropName, tvDescription, tvDistrict, tvDistrictLbl, tvEvent, tvEventDateTime, tvEventOn,
          tvEventType, tvFarmerAddress, tvFarmerDetail, tvFarmerName, tvFarmerNumber, tvInsuredArea,
          tvInsuredAreaValue, tvIntimation, tvIntimationId, tvKhasraLabel, tvKhasraNo,
          tvMissedSurveyDate, tvMissedSurveyTime, tvOfficerDetail, tvOfficerName, tvOfficerNumber,
          tvPolicyHolderName, tvRaisOn, tvRaisOnDateTime, tvRemark, tvRemarkLbl, tvState, tvStateLbl,
          tvSurveyCompleted, tvSurveyCompletedDate, tvSurveyDate, tvSurveyDateSeperator, tvSurveyDone,
          tvSurveyLabel, tvSurveyNo, tvSurveyStatus, tvSurveyStatusSeperator, tvSurveyTime,
          tvSurveyorContact, tvSurveyorInfo, tvSurveyorName, tvTotalDamage, tvTotalDamageLbl,
          tvVillage, tvVillageLbl, tvWitnessName, tvWitnessNumber);
    }
    // Control reaches this line only after a break, so id holds a real resource ID from the R
    // class. getResourceName turns it into a readable name of the form package:id/entry, for
    // example ending in id/cl_crop in the trace above.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // binding with missing views. The message names only the first missing ID in lookup order,
    // even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
