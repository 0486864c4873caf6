/*
 * Binds the survey_item layout to thirty typed fields: a MaterialCardView root and twenty-nine
 * required child views. The children include a checkbox, ConstraintLayout and LinearLayout
 * containers, two image views, a nested MaterialCardView and many TextViewPlus labels. Both
 * inflate overloads inflate the layout and pass its root to bind, the only caller of the private
 * constructor. Bind looks up every child by id in a fixed order. The first absent id stops the
 * search and is reported in a NullPointerException, so a binding exists only when all twenty-nine
 * views were found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.google.android.material.card.MaterialCardView;
import com.mitador.kotlin.views.CheckBoxPlus;
import com.mitador.kotlin.views.TextViewPlus;

/**
 * ViewBinding for R.layout.survey_item.
 */
public final class SurveyItemBinding implements ViewBinding {
  /**
   * The card inflated as the layout's root; getRoot returns this object.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Found by lookup, like every field below. Its class is enforced by the typed assignment in
   * bind, so a view of another class under cb_select throws ClassCastException.
   */
  @NonNull
  public final CheckBoxPlus cbSelect;

  /**
   * Four ConstraintLayout children; bind requires each, so a layout missing any one of them cannot
   * be bound.
   */
  @NonNull
  public final ConstraintLayout clFarmerInfo;

  @NonNull
  public final ConstraintLayout clSurveyScheduleInfo;

  @NonNull
  public final ConstraintLayout clSurveyorInfo;

  @NonNull
  public final ConstraintLayout clWeatherEvent;

  /**
   * Two required AppCompatImageView children; like the others, they are set once in the
   * constructor and never replaced.
   */
  @NonNull
  public final AppCompatImageView ivClock;

  @NonNull
  public final AppCompatImageView ivEvent;

  /**
   * Three LinearLayout children, each required in the same way as the containers above.
   */
  @NonNull
  public final LinearLayout llRaisedOn;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final LinearLayout llTop;

  /**
   * A MaterialCardView distinct from rootView: the child lookup only searches below the root, so
   * this can never be the root card itself.
   */
  @NonNull
  public final MaterialCardView mcSurveyItem;

  /**
   * The TextViewPlus fields from here on are all required; a binding never holds a null in any of
   * them.
   */
  @NonNull
  public final TextViewPlus tvApplicationNo;

  @NonNull
  public final TextViewPlus tvApplicationStatus;

  /**
   * Separator views have their own ids and are looked up like the labels beside them; they cannot
   * be left out of the layout.
   */
  @NonNull
  public final TextViewPlus tvApplicationStatusSeparator;

  @NonNull
  public final TextViewPlus tvApplicationTime;

  @NonNull
  public final TextViewPlus tvCallFarmer;

  @NonNull
  public final TextViewPlus tvCallSurveyor;

  @NonNull
  public final TextViewPlus tvEventDateTime;

  @NonNull
  public final TextViewPlus tvEventType;

  @NonNull
  public final TextViewPlus tvFarmerAddress;

  @NonNull
  public final TextViewPlus tvFarmerName;

  @NonNull
  public final TextViewPlus tvIntimationId;

  @NonNull
  public final TextViewPlus tvRaisedOnDateTime;

  @NonNull
  public final TextViewPlus tvSurveyDate;

  @NonNull
  public final TextViewPlus tvSurveyStatus;

  @NonNull
  public final TextViewPlus tvSurveyStatusSeparator;

  @NonNull
  public final TextViewPlus tvSurveyTime;

  @NonNull
  public final TextViewPlus tvSurveyorContact;

  @NonNull
  public final TextViewPlus tvSurveyorName;

  /**
   * Takes the thirty views in the same order as the field list. Bind passes them by position, so
   * any reordering of parameters here must be matched at the call in bind.
   */
  private SurveyItemBinding(@NonNull MaterialCardView rootView, @NonNull CheckBoxPlus cbSelect,
      @NonNull ConstraintLayout clFarmerInfo, @NonNull ConstraintLayout clSurveyScheduleInfo,
      @NonNull ConstraintLayout clSurveyorInfo, @NonNull ConstraintLayout clWeatherEvent,
      @NonNull AppCompatImageView ivClock, @NonNull AppCompatImageView ivEvent,
      @NonNull LinearLayout llRaisedOn, @NonNull LinearLayout llTimer, @NonNull LinearLayout llTop,
      @NonNull MaterialCardView mcSurveyItem, @NonNull TextViewPlus tvApplicationNo,
      @NonNull TextViewPlus tvApplicationStatus, @NonNull TextViewPlus tvApplicationStatusSeparator,
      @NonNull TextViewPlus tvApplicationTime, @NonNull TextViewPlus tvCallFarmer,
      @NonNull TextViewPlus tvCallSurveyor, @NonNull TextViewPlus tvEventDateTime,
      @NonNull TextViewPlus tvEventType, @NonNull TextViewPlus tvFarmerAddress,
      @NonNull TextViewPlus tvFarmerName, @NonNull TextViewPlus tvIntimationId,
      @NonNull TextViewPlus tvRaisedOnDateTime, @NonNull TextViewPlus tvSurveyDate,
      @NonNull TextViewPlus tvSurveyStatus, @NonNull TextViewPlus tvSurveyStatusSeparator,
      @NonNull TextViewPlus tvSurveyTime, @NonNull TextViewPlus tvSurveyorContact,
      @NonNull TextViewPlus tvSurveyorName) {
    // Plain field assignment; the binding holds references to the views it was given and does not
    // create or copy them.
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.clFarmerInfo = clFarmerInfo;
    this.clSurveyScheduleInfo = clSurveyScheduleInfo;
    this.clSurveyorInfo = clSurveyorInfo;
    this.clWeatherEvent = clWeatherEvent;
    this.ivClock = ivClock;
    this.ivEvent = ivEvent;
    this.llRaisedOn = llRaisedOn;
    this.llTimer = llTimer;
    this.llTop = llTop;
    this.mcSurveyItem = mcSurveyItem;
    this.tvApplicationNo = tvApplicationNo;
    this.tvApplicationStatus = tvApplicationStatus;
    this.tvApplicationStatusSeparator = tvApplicationStatusSeparator;
    this.tvApplicationTime = tvApplicationTime;
    this.tvCallFarmer = tvCallFarmer;
    this.tvCallSurveyor = tvCallSurveyor;
    this.tvEventDateTime = tvEventDateTime;
    this.tvEventType = tvEventType;
    this.tvFarmerAddress = tvFarmerAddress;
    this.tvFarmerName = tvFarmerName;
    this.tvIntimationId = tvIntimationId;
    this.tvRaisedOnDateTime = tvRaisedOnDateTime;
    this.tvSurveyDate = tvSurveyDate;
    this.tvSurveyStatus = tvSurveyStatus;
    this.tvSurveyStatusSeparator = tvSurveyStatusSeparator;
    this.tvSurveyTime = tvSurveyTime;
    this.tvSurveyorContact = tvSurveyorContact;
    this.tvSurveyorName = tvSurveyorName;
  }

  /**
   * Returns the same card the binding was created from, for use as the item's root view.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the card itself even when a parent is given. When
    // attachToParent is true the view is added below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.survey_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyItemBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it holds the id of the view that was
    // not found.
    int id;
    // Every null check below breaks out of this labeled block, skipping the constructor call and
    // falling through to the exception.
    missingId: {
      id = R.id.cb_select;
      // Searches only the root's children and their subtrees, so the root card's own id is never
      // matched.
      CheckBoxPlus cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.cl_farmer_info;
      ConstraintLayout clFarmerInfo = ViewBindings.findChildViewById(rootView, id);
      if (clFarmerInfo == null) {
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

      id = R.id.ll_raised_on;
      LinearLayout llRaisedOn = ViewBindings.findChildViewById(rootView, id);
      if (llRaisedOn == null) {
        break missingId;
      }

      id = R.id.ll_timer;
      LinearLayout llTimer = ViewBindings.findChildViewById(rootView, id);
      if (llTimer == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // Reaching this lookup means the ten views above were all found.
      id = R.id.mc_survey_item;
      MaterialCardView mcSurveyItem = ViewBindings.findChildViewById(rootView, id);
      if (mcSurveyItem == null) {
        break missingId;
      }

      // The eighteen TextViewPlus lookups follow in the same pattern, and a miss in any of them is
      // reported by that view's own id.
      id = R.id.tv_application_no;
      TextViewPlus tvApplicationNo = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationNo == null) {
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

      id = R.id.tv_event_date_time;
      TextViewPlus tvEventDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDateTime == null) {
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

      id = R.id.tv_farmer_name;
      TextViewPlus tvFarmerName = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmerName == null) {
        break missingId;
      }

      id = R.id.tv_intimation_id;
      TextViewPlus tvIntimationId = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimationId == null) {
        break missingId;
      }

      // tv_raised_on_date_time is separate from ll_raised_on; both ids must be present, one as a
      // TextViewPlus and one as a LinearLayout.
      id = R.id.tv_raised_on_date_time;
      TextViewPlus tvRaisedOnDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRaisedOnDateTime == null) {
        break missingId;
      }

      id = R.id.tv_survey_date;
      TextViewPlus tvSurveyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyDate == null) {
        break missingId;
      }

      id = R.id.tv_survey_status;
      TextViewPlus tvSurveyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyStatus == null) {
        break missingId;
      }

      // The second separator, checked after tv_survey_status; a missing one is reported even if
      // everything before it was found.
      id = R.id.tv_survey_status_separator;
      TextViewPlus tvSurveyStatusSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyStatusSeparator == null) {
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

      // Last check: reaching the return below means all twenty-nine lookups succeeded.
      id = R.id.tv_surveyor_name;
      TextViewPlus tvSurveyorName = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyorName == null) {
        break missingId;
      }

      // Casting the root to MaterialCardView fails with ClassCastException if the layout's root is
      // another class.
      return new SurveyItemBinding((MaterialCardView) rootView, cbSelect, clFarmerInfo,
          clSurveyScheduleInfo, clSurveyorInfo, clWeatherEvent, ivClock, ivEvent, llRaisedOn,
          llTimer, llTop, mcSurveyItem, tvApplicationNo, tvApplicationStatus,
          tvApplicationStatusSeparator, tvApplicationTime, tvCallFarmer, tvCallSurveyor,
          tvEventDateTime, tvEventType, tvFarmerAddress, tvFarmerName, tvIntimationId,
          tvRaisedOnDateTime, tvSurveyDate, tvSurveyStatus, tvSurveyStatusSeparator, tvSurveyTime,
          tvSurveyorContact, tvSurveyorName);
    }
    // Example: a layout lacking only tv_event_type passes the first eighteen checks and breaks at
    // the nineteenth. id is then R.id.tv_event_type, and the message ends with its full resource
    // name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
