/*
 * Binds the views of the fragment_claim_intimation_event layout to typed final fields, so callers
 * reach each view without repeated lookups. Callers either use an inflate overload, which inflates
 * the layout and passes the result to bind, or call bind directly on an already inflated view.
 * bind looks up 23 child views by resource ID in a fixed order. It throws at the first one that is
 * absent, naming that ID, and builds the object only when all are found. The header field is
 * itself a binding, made by passing the found header view to
 * NonLoaneeApplicationHeaderBinding.bind.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.AutoCompleteTextViewPlusFilterable;
import com.mitador.kotlin.views.EditTextPlus;
import com.mitador.kotlin.views.TextInputLayoutPlus;
import com.mitador.kotlin.views.TextViewPlus;

/**
 * Every field is final and set once by the private constructor, so an instance never changes after
 * bind returns it.
 */
public final class FragmentClaimIntimationEventBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind casts the view it receives to this type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AutoCompleteTextViewPlusFilterable acEventData;

  @NonNull
  public final AutoCompleteTextViewPlusFilterable acStageData;

  @NonNull
  public final ConstraintLayout clCropEvent;

  @NonNull
  public final ConstraintLayout clCropStage;

  @NonNull
  public final ConstraintLayout clEventHeader;

  @NonNull
  public final ConstraintLayout clSeasonHeader;

  @NonNull
  public final EditTextPlus etEventDate;

  @NonNull
  public final EditTextPlus etEventHr;

  @NonNull
  public final EditTextPlus etEventMin;

  @NonNull
  public final EditTextPlus etHarvestedDate;

  /**
   * A nested binding for the header, not a plain view; the views inside the header are reached
   * through it.
   */
  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  @NonNull
  public final LinearLayout llHr;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextInputLayoutPlus tilEvent;

  @NonNull
  public final TextInputLayoutPlus tilEventDate;

  @NonNull
  public final TextInputLayoutPlus tilEventHr;

  @NonNull
  public final TextInputLayoutPlus tilEventMin;

  @NonNull
  public final TextInputLayoutPlus tilHarvestedDate;

  @NonNull
  public final TextInputLayoutPlus tilStage;

  @NonNull
  public final TextViewPlus tvNo1;

  @NonNull
  public final TextViewPlus tvNo2;

  @NonNull
  public final TextViewPlus tvPersonalId;

  @NonNull
  public final TextViewPlus tvSubmitNext;

  /**
   * Private, so instances come only from bind, which passes each argument only after checking that
   * it is non-null.
   */
  private FragmentClaimIntimationEventBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AutoCompleteTextViewPlusFilterable acEventData,
      @NonNull AutoCompleteTextViewPlusFilterable acStageData,
      @NonNull ConstraintLayout clCropEvent, @NonNull ConstraintLayout clCropStage,
      @NonNull ConstraintLayout clEventHeader, @NonNull ConstraintLayout clSeasonHeader,
      @NonNull EditTextPlus etEventDate, @NonNull EditTextPlus etEventHr,
      @NonNull EditTextPlus etEventMin, @NonNull EditTextPlus etHarvestedDate,
      @NonNull NonLoaneeApplicationHeaderBinding header, @NonNull LinearLayout llHr,
      @NonNull LinearLayout llMain, @NonNull TextInputLayoutPlus tilEvent,
      @NonNull TextInputLayoutPlus tilEventDate, @NonNull TextInputLayoutPlus tilEventHr,
      @NonNull TextInputLayoutPlus tilEventMin, @NonNull TextInputLayoutPlus tilHarvestedDate,
      @NonNull TextInputLayoutPlus tilStage, @NonNull TextViewPlus tvNo1,
      @NonNull TextViewPlus tvNo2, @NonNull TextViewPlus tvPersonalId,
      @NonNull TextViewPlus tvSubmitNext) {
    this.rootView = rootView;
    this.acEventData = acEventData;
    this.acStageData = acStageData;
    this.clCropEvent = clCropEvent;
    this.clCropStage = clCropStage;
    this.clEventHeader = clEventHeader;
    this.clSeasonHeader = clSeasonHeader;
    this.etEventDate = etEventDate;
    this.etEventHr = etEventHr;
    this.etEventMin = etEventMin;
    this.etHarvestedDate = etHarvestedDate;
    this.header = header;
    this.llHr = llHr;
    this.llMain = llMain;
    this.tilEvent = tilEvent;
    this.tilEventDate = tilEventDate;
    this.tilEventHr = tilEventHr;
    this.tilEventMin = tilEventMin;
    this.tilHarvestedDate = tilHarvestedDate;
    this.tilStage = tilStage;
    this.tvNo1 = tvNo1;
    this.tvNo2 = tvNo2;
    this.tvPersonalId = tvPersonalId;
    this.tvSubmitNext = tvSubmitNext;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClaimIntimationEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root element's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the view is added through
   * parent.addView. If it is false, parent may be null and only guides the inflation.
   */
  @NonNull
  public static FragmentClaimIntimationEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. With true the inflater would return the
    // parent rather than the inflated layout, and bind needs the layout.
    View root = inflater.inflate(R.layout.fragment_claim_intimation_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws while the root is already inside parent.
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout, or the cast in the final constructor call throws
   * ClassCastException. For example, if et_event_hr is absent, the lookups from ac_event_data
   * through et_event_date succeed. id then holds R.id.et_event_hr at the break, and the message
   * ends with that resource's name.
   */
  @NonNull
  public static FragmentClaimIntimationEventBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception below.
    int id;
    // Labelled block: any break skips the return and falls through to the throw, with id still
    // holding the ID that failed.
    missingId: {
      id = R.id.ac_event_data;
      AutoCompleteTextViewPlusFilterable acEventData = ViewBindings.findChildViewById(rootView, id);
      if (acEventData == null) {
        break missingId;
      }

      id = R.id.ac_stage_data;
      AutoCompleteTextViewPlusFilterable acStageData = ViewBindings.findChildViewById(rootView, id);
      if (acStageData == null) {
        break missingId;
      }

      id = R.id.cl_crop_event;
      ConstraintLayout clCropEvent = ViewBindings.findChildViewById(rootView, id);
      if (clCropEvent == null) {
        break missingId;
      }

      id = R.id.cl_crop_stage;
      ConstraintLayout clCropStage = ViewBindings.findChildViewById(rootView, id);
      if (clCropStage == null) {
        break missingId;
      }

      id = R.id.cl_event_header;
      ConstraintLayout clEventHeader = ViewBindings.findChildViewById(rootView, id);
      if (clEventHeader == null) {
        break missingId;
      }

      id = R.id.cl_season_header;
      ConstraintLayout clSeasonHeader = ViewBindings.findChildViewById(rootView, id);
      if (clSeasonHeader == null) {
        break missingId;
      }

      id = R.id.et_event_date;
      EditTextPlus etEventDate = ViewBindings.findChildViewById(rootView, id);
      if (etEventDate == null) {
        break missingId;
      }

      id = R.id.et_event_hr;
      EditTextPlus etEventHr = ViewBindings.findChildViewById(rootView, id);
      if (etEventHr == null) {
        break missingId;
      }

      id = R.id.et_event_min;
      EditTextPlus etEventMin = ViewBindings.findChildViewById(rootView, id);
      if (etEventMin == null) {
        break missingId;
      }

      id = R.id.et_harvested_date;
      EditTextPlus etHarvestedDate = ViewBindings.findChildViewById(rootView, id);
      if (etHarvestedDate == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a plain View and then handed to NonLoaneeApplicationHeaderBinding.bind to produce
      // the nested binding stored in header.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      NonLoaneeApplicationHeaderBinding binding_header = NonLoaneeApplicationHeaderBinding.bind(header);

      id = R.id.ll_hr;
      LinearLayout llHr = ViewBindings.findChildViewById(rootView, id);
      if (llHr == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.til_event;
      TextInputLayoutPlus tilEvent = ViewBindings.findChildViewById(rootView, id);
      if (tilEvent == null) {
        break missingId;
      }

      id = R.id.til_event_date;
      TextInputLayoutPlus tilEventDate = ViewBindings.findChildViewById(rootView, id);
      if (tilEventDate == null) {
        break missingId;
      }

      id = R.id.til_event_hr;
      TextInputLayoutPlus tilEventHr = ViewBindings.findChildViewById(rootView, id);
      if (tilEventHr == null) {
        break missingId;
      }

      id = R.id.til_event_min;
      TextInputLayoutPlus tilEventMin = ViewBindings.findChildViewById(rootView, id);
      if (tilEventMin == null) {
        break missingId;
      }

      id = R.id.til_harvested_date;
      TextInputLayoutPlus tilHarvestedDate = ViewBindings.findChildViewById(rootView, id);
      if (tilHarvestedDate == null) {
        break missingId;
      }

      id = R.id.til_stage;
      TextInputLayoutPlus tilStage = ViewBindings.findChildViewById(rootView, id);
      if (tilStage == null) {
        break missingId;
      }

      id = R.id.tv_no1;
      TextViewPlus tvNo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNo1 == null) {
        break missingId;
      }

      id = R.id.tv_no2;
      TextViewPlus tvNo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNo2 == null) {
        break missingId;
      }

      id = R.id.tv_personal_id;
      TextViewPlus tvPersonalId = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalId == null) {
        break missingId;
      }

      id = R.id.tv_submit_next;
      TextViewPlus tvSubmitNext = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitNext == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. Arguments must follow the constructor's
      // parameter order exactly, because many share a type and a swapped pair would still compile.
      return new FragmentClaimIntimationEventBinding((CoordinatorLayout) rootView, acEventData,
          acStageData, clCropEvent, clCropStage, clEventHeader, clSeasonHeader, etEventDate,
          etEventHr, etEventMin, etHarvestedDate, binding_header, llHr, llMain, tilEvent,
          tilEventDate, tilEventHr, tilEventMin, tilHarvestedDate, tilStage, tvNo1, tvNo2,
          tvPersonalId, tvSubmitNext);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; it throws
    // Resources.NotFoundException for an ID it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means no caller ever receives a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
