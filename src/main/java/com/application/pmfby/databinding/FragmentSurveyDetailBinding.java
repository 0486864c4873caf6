/*
 * Binds the views of the R.layout.fragment_survey_detail layout to typed, final fields, so callers
 * can reach them without their own findViewById calls. Control flows from either inflate overload,
 * which turns the layout resource into a view tree, into bind. bind looks up each required child
 * by resource id, stops at the first one that is absent, and otherwise passes all of them to the
 * private constructor. Three children are wrapped in their own binding classes instead of being
 * stored as plain views. The root of the tree must be a CoordinatorLayout, and getRoot returns
 * that same root object.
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
 * The class is final and its only constructor is private, so an instance exists only after bind
 * has found every child it asks for. A caller holding one can therefore read any public field
 * without a null check, and the fields never change after construction.
 */
public final class FragmentSurveyDetailBinding implements ViewBinding {
  /**
   * The view that bind received, stored with its static type narrowed to CoordinatorLayout.
   * getRoot returns it, and unlike every other field it is never looked up by id; it is the
   * starting point of all the lookups.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Bound from R.id.cb_select. Because the field is typed CheckBoxPlus, the view carrying that id
   * in the layout has to be an instance of that class. Otherwise the assignment in bind fails with
   * a ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final CheckBoxPlus cbSelect;

  /**
   * From here to clWeatherEvent, each ConstraintLayout field comes from the R.id.cl_ id with the
   * same words in snake case. For example, clCompanyCta comes from R.id.cl_company_cta, and a
   * layout id rename must be followed by the matching lookup line in bind.
   */
  @NonNull
  public final ConstraintLayout clCompanyCta;

  @NonNull
  public final ConstraintLayout clCompleted;

  @NonNull
  public final ConstraintLayout clCrop;

  @NonNull
  public final ConstraintLayout clFarmerInfo;

  /**
   * clRoot is an ordinary child found by R.id.cl_root. It is not the root of the tree, which is
   * the CoordinatorLayout held in rootView.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clScheduleMissedStatus;

  @NonNull
  public final ConstraintLayout clSignedDocumentPending;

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
   * Holds the object produced by DottedHorizonalLineBinding.bind on the view found at
   * R.id.dotted_divider_3, not that view itself. Code that needs the included view's own children
   * goes through this binding.
   */
  @NonNull
  public final DottedHorizonalLineBinding dottedDivider3;

  /**
   * Built the same way as dottedDivider3 but from R.id.dotted_line. The two fields share a binding
   * type yet wrap two separate views, each with its own instance.
   */
  @NonNull
  public final DottedHorizonalLineBinding dottedLine;

  /**
   * Comes from R.id.guideline. guideline4 below comes from R.id.guideline_4, because a trailing
   * digit in a field name corresponds to an underscore-separated suffix in the id.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline4;

  /**
   * Wraps the view at R.id.header in a LoginHeaderBinding, the same pattern as the two dotted-line
   * fields, so the field type is that binding and not a View.
   */
  @NonNull
  public final LoginHeaderBinding header;

  /**
   * A ScrollingPagerIndicator from the imported pager indicator library, bound from
   * R.id.indicator. bind only finds it and attaches it to nothing.
   */
  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * A separate view from ivArrow, bound from R.id.iv_arrow_1. The two must keep distinct ids; if
   * the layout gave both the same id, each lookup would return the same first match.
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
   * The LinearLayout fields down to llTimer follow the ll_ id pattern. The spelling is carried
   * over exactly, so llRaisOn comes from R.id.ll_rais_on.
   */
  @NonNull
  public final LinearLayout llActions;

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
   * Two card fields use the prefix mc and one uses mcv. Each prefix is copied from its id:
   * R.id.mc_signed_document_item, R.id.mc_survey_item and R.id.mcv_officer_detail.
   */
  @NonNull
  public final MaterialCardView mcSignedDocumentItem;

  @NonNull
  public final MaterialCardView mcSurveyItem;

  @NonNull
  public final MaterialCardView mcvOfficerDetail;

  /**
   * Bound from R.id.nsv. Like every field here, it is only a reference; bind sets no scroll
   * position or listener on it.
   */
  @NonNull
  public final NestedScrollView nsv;

  /**
   * The two RecyclerView fields are only found by bind, which sets nothing on them. Any adapter or
   * layout manager comes from the code that uses this binding or from the layout itself.
   */
  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final RecyclerView rvSignedDocumentPending;

  /**
   * The separator fields are typed as plain View. The lookup therefore accepts any view class at
   * these ids and imposes no cast constraint beyond View.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separatorHeader;

  @NonNull
  public final View signedDocumentSeparator;

  /**
   * statusIcon and statusIconSignedDocumentPending are AppCompatImageView like the iv fields, even
   * though their names lack the iv prefix. They come from R.id.status_icon and
   * R.id.status_icon_signed_document_pending.
   */
  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final AppCompatImageView statusIconSignedDocumentPending;

  /**
   * The third Guideline field, bound from R.id.survey_guideline and checked after the separators,
   * not next to the other two guidelines.
   */
  @NonNull
  public final Guideline surveyGuideline;

  /**
   * From here to the end of the fields, every field is a TextViewPlus taken from the tv_ id in
   * snake case. Many come in pairs where one name ends in Lbl or Label. For example,
   * tvAffectedArea comes from R.id.tv_affected_area and tvAffectedAreaLbl from
   * R.id.tv_affected_area_lbl.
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
   * Unlike the separator fields, this separator is typed TextViewPlus. The view at
   * R.id.tv_application_status_separator therefore has to be that text view class, or bind fails
   * with a cast error.
   */
  @NonNull
  public final TextViewPlus tvApplicationStatusSeparator;

  @NonNull
  public final TextViewPlus tvApplicationTime;

  @NonNull
  public final TextViewPlus tvAssignedSurveyor;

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
  public final TextViewPlus tvDescriptionSignedDocumentPending;

  @NonNull
  public final TextViewPlus tvDistrict;

  @NonNull
  public final TextViewPlus tvDistrictLbl;

  @NonNull
  public final TextViewPlus tvDocumentPending;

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

  @NonNull
  public final TextViewPlus tvKhasraLabel;

  /**
   * tvKhasraNo and tvKhasraLabel keep the id spelling as it stands, from R.id.tv_khasra_no and
   * R.id.tv_khasra_label.
   */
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

  @NonNull
  public final TextViewPlus tvRaisOn;

  @NonNull
  public final TextViewPlus tvRaisOnDateTime;

  @NonNull
  public final TextViewPlus tvRemark;

  @NonNull
  public final TextViewPlus tvRemarkLbl;

  @NonNull
  public final TextViewPlus tvReschedule;

  /**
   * Bound from R.id.tv_reschedule_1. tvStartSurvey1 likewise comes from R.id.tv_start_survey_1,
   * separate from tvStartSurvey.
   */
  @NonNull
  public final TextViewPlus tvReschedule1;

  @NonNull
  public final TextViewPlus tvSchedule;

  @NonNull
  public final TextViewPlus tvStartSurvey;

  @NonNull
  public final TextViewPlus tvStartSurvey1;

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

  /**
   * The spelling Seperator matches R.id.tv_survey_date_seperator. Correcting only the field name
   * would still compile, but correcting only the id would break the R.id reference in bind.
   */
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
  public final TextViewPlus tvUploadSignedDocument;

  @NonNull
  public final TextViewPlus tvVillage;

  @NonNull
  public final TextViewPlus tvVillageLbl;

  @NonNull
  public final TextViewPlus tvWitnessName;

  @NonNull
  public final TextViewPlus tvWitnessNumber;

  private FragmentSurveyDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CheckBoxPlus cbSelect, @NonNull ConstraintLayout clCompanyCta,
      @NonNull ConstraintLayout clCompleted, @NonNull ConstraintLayout clCrop,
      @NonNull ConstraintLayout clFarmerInfo, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout clScheduleMissedStatus,
      @NonNull ConstraintLayout clSignedDocumentPending, @NonNull ConstraintLayout clSurveyData,
      @NonNull ConstraintLayout clSurveyDetail, @NonNull ConstraintLayout clSurveyScheduleInfo,
      @NonNull ConstraintLayout clSurveyorInfo, @NonNull ConstraintLayout clWeatherEvent,
      @NonNull DottedHorizonalLineBinding dottedDivider3,
      @NonNull DottedHorizonalLineBinding dottedLine, @NonNull Guideline guideline,
      @NonNull Guideline guideline4, @NonNull LoginHeaderBinding header,
      @NonNull ScrollingPagerIndicator indicator, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivArrow1, @NonNull AppCompatImageView ivClock,
      @NonNull AppCompatImageView ivEvent, @NonNull AppCompatImageView ivNext,
      @NonNull AppCompatImageView ivSurveyDone, @NonNull AppCompatImageView ivSurveyImg,
      @NonNull LinearLayout llActions, @NonNull LinearLayout llEvent,
      @NonNull LinearLayout llEventDate, @NonNull LinearLayout llIntimation,
      @NonNull LinearLayout llRaisOn, @NonNull LinearLayout llSurveyDetail,
      @NonNull LinearLayout llTimer, @NonNull MaterialCardView mcSignedDocumentItem,
      @NonNull MaterialCardView mcSurveyItem, @NonNull MaterialCardView mcvOfficerDetail,
      @NonNull NestedScrollView nsv, @NonNull RecyclerView rvImages,
      @NonNull RecyclerView rvSignedDocumentPending, @NonNull View separator,
      @NonNull View separator1, @NonNull View separatorHeader,
      @NonNull View signedDocumentSeparator, @NonNull AppCompatImageView statusIcon,
      @NonNull AppCompatImageView statusIconSignedDocumentPending,
      @NonNull Guideline surveyGuideline, @NonNull TextViewPlus tvAffectedArea,
      @NonNull TextViewPlus tvAffectedAreaLbl, @NonNull TextViewPlus tvApplicationNo,
      @NonNull TextViewPlus tvApplicationNoLabel, @NonNull TextViewPlus tvApplicationStatus,
      @NonNull TextViewPlus tvApplicationStatusSeparator,
      @NonNull TextViewPlus tvApplicationTime, @NonNull TextViewPlus tvAssignedSurveyor,
      @NonNull TextViewPlus tvCall, @NonNull TextViewPlus tvCallFarmer,
      @NonNull TextViewPlus tvCallOfficer, @NonNull TextViewPlus tvCallSurveyor,
      @NonNull TextViewPlus tvCrop, @NonNull TextViewPlus tvCropLocation,
      @NonNull TextViewPlus tvCropLocationLbl, @NonNull TextViewPlus tvCropLoss,
      @NonNull TextViewPlus tvCropLossLbl, @NonNull TextViewPlus tvCropName,
      @NonNull TextViewPlus tvDescription,
      @NonNull TextViewPlus tvDescriptionSignedDocumentPending,
      @NonNull TextViewPlus tvDistrict, @NonNull TextViewPlus tvDistrictLbl,
      @NonNull TextViewPlus tvDocumentPending, @NonNull TextViewPlus tvEvent,
      @NonNull TextViewPlus tvEventDateTime, @NonNull TextViewPlus tvEventOn,
      @NonNull TextViewPlus tvEventType, @NonNull TextViewPlus tvFarmerAddress,
      @NonNull TextViewPlus tvFarmerDetail, @NonNull TextViewPlus tvFarmerName,
      @NonNull TextViewPlus tvFarmerNumber, @NonNull TextViewPlus tvInsuredArea,
      @NonNull TextViewPlus tvInsuredAreaValue, @NonNull TextViewPlus tvIntimation,
      @NonNull TextViewPlus tvIntimationId, @NonNull TextViewPlus tvKhasraLabel,
      @NonNull TextViewPlus tvKhasraNo, @NonNull TextViewPlus tvMissedSurveyDate,
      @NonNull TextViewPlus tvMissedSurveyTime, @NonNull TextViewPlus tvOfficerDetail,
      @NonNull TextViewPlus tvOfficerName, @NonNull TextViewPlus tvOfficerNumber,
      @NonNull TextViewPlus tvPolicyHolderName, @NonNull TextViewPlus tvRaisOn,
      @NonNull TextViewPlus tvRaisOnDateTime, @NonNull TextViewPlus tvRemark,
      @NonNull TextViewPlus tvRemarkLbl, @NonNull TextViewPlus tvReschedule,
      @NonNull TextViewPlus tvReschedule1, @NonNull TextViewPlus tvSchedule,
      @NonNull TextViewPlus tvStartSurvey, @NonNull TextViewPlus tvStartSurvey1,
      @NonNull TextViewPlus tvState, @NonNull TextViewPlus tvStateLbl,
      @NonNull TextViewPlus tvSurveyCompleted, @NonNull TextViewPlus tvSurveyCompletedDate,
      @NonNull TextViewPlus tvSurveyDate, @NonNull TextViewPlus tvSurveyDateSeperator,
      @NonNull TextViewPlus tvSurveyDone, @NonNull TextViewPlus tvSurveyLabel,
      @NonNull TextViewPlus tvSurveyNo, @NonNull TextViewPlus tvSurveyStatus,
      @NonNull TextViewPlus tvSurveyStatusSeperator, @NonNull TextViewPlus tvSurveyTime,
      @NonNull TextViewPlus tvSurveyorContact, @NonNull TextViewPlus tvSurveyorInfo,
      @NonNull TextViewPlus tvSurveyorName, @NonNull TextViewPlus tvTotalDamage,
      @NonNull TextViewPlus tvTotalDamageLbl, @NonNull TextViewPlus tvUploadSignedDocument,
      @NonNull TextViewPlus tvVillage, @NonNull TextViewPlus tvVillageLbl,
      @NonNull TextViewPlus tvWitnessName, @NonNull TextViewPlus tvWitnessNumber) {
    // Each parameter is stored in the field of the same name. The order here has no effect, but
    // the parameter order above must line up with the argument order in bind.
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.clCompanyCta = clCompanyCta;
    this.clCompleted = clCompleted;
    this.clCrop = clCrop;
    this.clFarmerInfo = clFarmerInfo;
    this.clRoot = clRoot;
    this.clScheduleMissedStatus = clScheduleMissedStatus;
    this.clSignedDocumentPending = clSignedDocumentPending;
    this.clSurveyData = clSurveyData;
    this.clSurveyDetail = clSurveyDetail;
    this.clSurveyScheduleInfo = clSurveyScheduleInfo;
    this.clSurveyorInfo = clSurveyorInfo;
    this.clWeatherEvent = clWeatherEvent;
    // These three fields receive binding objects built in bind, not raw views, so their types
    // differ from what findChildViewById returned for their ids.
    this.dottedDivider3 = dottedDivider3;
    this.dottedLine = dottedLine;
    this.guideline = guideline;
    this.guideline4 = guideline4;
    // header is stored as a LoginHeaderBinding. The raw header view stays reachable only through
    // that binding.
    this.header = header;
    this.indicator = indicator;
    this.ivArrow = ivArrow;
    this.ivArrow1 = ivArrow1;
    this.ivClock = ivClock;
    this.ivEvent = ivEvent;
    this.ivNext = ivNext;
    this.ivSurveyDone = ivSurveyDone;
    this.ivSurveyImg = ivSurveyImg;
    this.llActions = llActions;
    this.llEvent = llEvent;
    this.llEventDate = llEventDate;
    this.llIntimation = llIntimation;
    this.llRaisOn = llRaisOn;
    this.llSurveyDetail = llSurveyDetail;
    this.llTimer = llTimer;
    this.mcSignedDocumentItem = mcSignedDocumentItem;
    this.mcSurveyItem = mcSurveyItem;
    this.mcvOfficerDetail = mcvOfficerDetail;
    this.nsv = nsv;
    this.rvImages = rvImages;
    this.rvSignedDocumentPending = rvSignedDocumentPending;
    this.separator = separator;
    this.separator1 = separator1;
    this.separatorHeader = separatorHeader;
    this.signedDocumentSeparator = signedDocumentSeparator;
    this.statusIcon = statusIcon;
    this.statusIconSignedDocumentPending = statusIconSignedDocumentPending;
    this.surveyGuideline = surveyGuideline;
    this.tvAffectedArea = tvAffectedArea;
    this.tvAffectedAreaLbl = tvAffectedAreaLbl;
    this.tvApplicationNo = tvApplicationNo;
    this.tvApplicationNoLabel = tvApplicationNoLabel;
    this.tvApplicationStatus = tvApplicationStatus;
    this.tvApplicationStatusSeparator = tvApplicationStatusSeparator;
    this.tvApplicationTime = tvApplicationTime;
    this.tvAssignedSurveyor = tvAssignedSurveyor;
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
    this.tvDescriptionSignedDocumentPending = tvDescriptionSignedDocumentPending;
    this.tvDistrict = tvDistrict;
    this.tvDistrictLbl = tvDistrictLbl;
    this.tvDocumentPending = tvDocumentPending;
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
    this.tvReschedule = tvReschedule;
    this.tvReschedule1 = tvReschedule1;
    this.tvSchedule = tvSchedule;
    this.tvStartSurvey = tvStartSurvey;
    this.tvStartSurvey1 = tvStartSurvey1;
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
    this.tvUploadSignedDocument = tvUploadSignedDocument;
    this.tvVillage = tvVillage;
    this.tvVillageLbl = tvVillageLbl;
    this.tvWitnessName = tvWitnessName;
    this.tvWitnessNumber = tvWitnessNumber;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the object passed to bind, not a lookup. After inflate it is the freshly inflated
    // root, and after a direct bind call it is exactly the caller's view.
    return rootView;
  }

  @NonNull
  public static FragmentSurveyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false. The root is created without a parent view
    // group and is never added to one here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, even when attaching is requested. A non-null
    // parent is still passed because LayoutInflater uses it to build fitting layout params for the
    // root. Attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.fragment_survey_detail, parent, false);
    // When attachToParent is true, parent must not be null; with a null parent, the addView call
    // throws a NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached. Because addView happens first, a
    // missing child detected by bind leaves the root already added to parent when the exception
    // propagates.
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so that its resource name can be reported.
    int id;
    // id is declared outside this labeled block so its last value can still be read after a break.
    // Each step assigns id before its lookup, so at the moment of a break it always holds the id
    // of the view that was not found. Lookups go in a fixed order, and later ones are skipped once
    // one fails.
    missingId: {
      // The first lookup. If R.id.cb_select is absent, the exception names cb_select, and no other
      // id is checked, even if several more are missing.
      id = R.id.cb_select;
      // findChildViewById returns null when no view under rootView has the id. The generic return
      // type is cast to the declared variable type here, so a view of the wrong class surfaces as
      // a ClassCastException, not a null.
      CheckBoxPlus cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.cl_company_cta;
      ConstraintLayout clCompanyCta = ViewBindings.findChildViewById(rootView, id);
      if (clCompanyCta == null) {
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

      // Worked example of the failure path: if every id up to R.id.cl_survey_data exists but
      // R.id.cl_schedule_missed_status does not, id holds R.id.cl_schedule_missed_status when the
      // break runs. The thrown message names that id, and the later ConstraintLayout ids are never
      // looked up.
      id = R.id.cl_schedule_missed_status;
      ConstraintLayout clScheduleMissedStatus = ViewBindings.findChildViewById(rootView, id);
      if (clScheduleMissedStatus == null) {
        break missingId;
      }

      id = R.id.cl_signed_document_pending;
      ConstraintLayout clSignedDocumentPending = ViewBindings.findChildViewById(rootView, id);
      if (clSignedDocumentPending == null) {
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

      id = R.id.dotted_divider_3;
      // Stored first as a plain View, since the class of an included layout's root is decided by
      // that layout. It is then wrapped by the nested binding on the next lines.
      View dottedDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (dottedDivider3 == null) {
        break missingId;
      }
      // The nested bind runs before any later id is looked up. Whatever it throws is not caught
      // here, so it leaves bind with its own message, not the missing-view message below.
      DottedHorizonalLineBinding binding_dottedDivider3 = DottedHorizonalLineBinding.bind(dottedDivider3);

      id = R.id.dotted_line;
      View dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }
      // A second, independent DottedHorizonalLineBinding over the view at R.id.dotted_line. The
      // same failure rule as for dotted_divider_3 applies.
      DottedHorizonalLineBinding binding_dottedLine = DottedHorizonalLineBinding.bind(dottedLine);

      id = R.id.guideline;
      // Guideline is a View subclass, so it is found and null-checked like any other child, even
      // though it takes part in layout only as a constraint anchor.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline_4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Wraps the header view the same way as the dotted lines. Only the resulting
      // LoginHeaderBinding is passed to the constructor; the raw header variable is not.
      LoginHeaderBinding binding_header = LoginHeaderBinding.bind(header);

      id = R.id.indicator;
      // The indicator's class comes from an external library, so the layout must use that exact
      // class at R.id.indicator for the cast on this assignment to succeed.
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

      id = R.id.ll_actions;
      // The LinearLayout lookups run in the same order as the fields. Their relative order matters
      // only for which id is reported when more than one is missing.
      LinearLayout llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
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

      id = R.id.mc_signed_document_item;
      // Card views are looked up in alphabetical order of their ids, like the rest. A missing
      // mc_survey_item is therefore reported only if mc_signed_document_item was found.
      MaterialCardView mcSignedDocumentItem = ViewBindings.findChildViewById(rootView, id);
      if (mcSignedDocumentItem == null) {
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
      // Both RecyclerView ids are required. A layout variant that leaves out either one makes bind
      // throw instead of returning a partial binding.
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.rv_signed_document_pending;
      RecyclerView rvSignedDocumentPending = ViewBindings.findChildViewById(rootView, id);
      if (rvSignedDocumentPending == null) {
        break missingId;
      }

      id = R.id.separator;
      // Typed as View, so this lookup can fail only by returning null. No cast error is possible
      // here.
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

      id = R.id.signed_document_separator;
      View signedDocumentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (signedDocumentSeparator == null) {
        break missingId;
      }

      id = R.id.status_icon;
      // From here the lookups leave the iv and ll groups, but the same set-id, find, null-check,
      // break sequence repeats for every remaining child.
      AppCompatImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.status_icon_signed_document_pending;
      AppCompatImageView statusIconSignedDocumentPending = ViewBindings.findChildViewById(rootView, id);
      if (statusIconSignedDocumentPending == null) {
        break missingId;
      }

      id = R.id.survey_guideline;
      Guideline surveyGuideline = ViewBindings.findChildViewById(rootView, id);
      if (surveyGuideline == null) {
        break missingId;
      }

      id = R.id.tv_affected_area;
      // Start of the TextViewPlus lookups. Each one is cast to TextViewPlus on assignment, so a
      // plain TextView at any of these ids produces a ClassCastException, not the missing-view
      // message.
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

      id = R.id.tv_assigned_surveyor;
      TextViewPlus tvAssignedSurveyor = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignedSurveyor == null) {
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

      id = R.id.tv_description_signed_document_pending;
      // Worked example: if only R.id.tv_description_signed_document_pending is absent, id equals
      // that value at the break. The message then ends in that id's resource name, in the usual
      // form of package, colon, id, slash, tv_description_signed_document_pending.
      TextViewPlus tvDescriptionSignedDocumentPending = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionSignedDocumentPending == null) {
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

      id = R.id.tv_document_pending;
      TextViewPlus tvDocumentPending = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentPending == null) {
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
      // The lookups are independent: a found view is not checked against any other. If the layout
      // reuses an id, each lookup simply returns the first match.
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
      // The id spelling is carried into the field name unchanged. R.id.tv_rais_on gives tvRaisOn,
      // and R.id.tv_rais_on_date_time gives tvRaisOnDateTime.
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

      id = R.id.tv_reschedule;
      TextViewPlus tvReschedule = ViewBindings.findChildViewById(rootView, id);
      if (tvReschedule == null) {
        break missingId;
      }

      id = R.id.tv_reschedule_1;
      TextViewPlus tvReschedule1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReschedule1 == null) {
        break missingId;
      }

      id = R.id.tv_schedule;
      TextViewPlus tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tv_start_survey;
      TextViewPlus tvStartSurvey = ViewBindings.findChildViewById(rootView, id);
      if (tvStartSurvey == null) {
        break missingId;
      }

      id = R.id.tv_start_survey_1;
      TextViewPlus tvStartSurvey1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStartSurvey1 == null) {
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

      id = R.id.tv_survey_date_seperator;
      // Resolved by its exact resource name, so the misspelling in the id must stay consistent
      // between the layout and this line, or the build reference fails.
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

      id = R.id.tv_upload_signed_document;
      TextViewPlus tvUploadSignedDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadSignedDocument == null) {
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

      id = R.id.tv_witness_number;
      // The last lookup. Reaching the return below means every earlier null check passed, so all
      // constructor arguments are non-null.
      TextViewPlus tvWitnessNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWitnessNumber == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only after every child was found. A root of another
      // class throws a ClassCastException here, not the missing-view exception, and only after all
      // the lookups have run.
      return new FragmentSurveyDetailBinding((CoordinatorLayout) rootView, cbSelect, clCompanyCta,
          clCompleted, clCrop, clFarmerInfo, clRoot, clScheduleMissedStatus, clSignedDocumentPending,
          clSurveyData, clSurveyDetail, clSurveyScheduleInfo, clSurveyorInfo, clWeatherEvent,
          binding_dottedDivider3, binding_dottedLine, guideline, guideline4, binding_header,
          indicator, ivArrow, ivArrow1, ivClock, ivEvent, ivNext, ivSurveyDone, ivSurveyImg,
          llActions, llEvent, llEventDate, llIntimation, llRaisOn, llSurveyDetail, llTimer,
          mcSignedDocumentItem, mcSurveyItem, mcvOfficerDetail, nsv, rvImages,
          rvSignedDocumentPending, separator, separator1, separatorHeader, signedDocumentSeparator,
          statusIcon, statusIconSignedDocumentPending, surveyGuideline, tvAffectedArea,
          tvAffectedAreaLbl, tvApplicationNo, tvApplicationNoLabel, tvApplicationStatus,
          tvApplicationStatusSeparator, tvApplicationTime, tvAssignedSurveyor, tvCall,
          tvCallFarmer, tvCallOfficer, tvCallSurveyor, tvCrop, tvCropLocation, tvCropLocationLbl,
          tvCropLoss, tvCropLossLbl, tvCropName, tvDescription, tvDescriptionSignedDocumentPending,
          tvDistrict, tvDistrictLbl, tvDocumentPending, tvEvent, tvEventDateTime, tvEventOn,
          tvEventType, tvFarmerAddress, tvFarmerDetail, tvFarmerName, tvFarmerNumber, tvInsuredArea,
          tvInsuredAreaValue, tvIntimation, tvIntimationId, tvKhasraLabel, tvKhasraNo,
          tvMissedSurveyDate, tvMissedSurveyTime, tvOfficerDetail, tvOfficerName, tvOfficerNumber,
          tvPolicyHolderName, tvRaisOn, tvRaisOnDateTime, tvRemark, tvRemarkLbl, tvReschedule,
          tvReschedule1, tvSchedule, tvStartSurvey, tvStartSurvey1, tvState, tvStateLbl,
          tvSurveyCompleted, tvSurveyCompletedDate, tvSurveyDate, tvSurveyDateSeperator,
          tvSurveyDone, tvSurveyLabel, tvSurveyNo, tvSurveyStatus, tvSurveyStatusSeperator,
          tvSurveyTime, tvSurveyorContact, tvSurveyorInfo, tvSurveyorName, tvTotalDamage,
          tvTotalDamageLbl, tvUploadSignedDocument, tvVillage, tvVillageLbl, tvWitnessName,
          tvWitnessNumber);
    }
    // Reached only through a break, because the successful path returns inside the block.
    // getResourceName maps the int id back to its full package, type and entry name, read from the
    // resources of the view that was being bound.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resource name, for example
    // ending in id/cb_select when the first lookup failed. A caller that wants to handle a layout
    // mismatch must catch this exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
