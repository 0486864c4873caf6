/*
 * Binds the views of the fragment_farmer_claim_intimation_event layout to typed final fields, so
 * callers can reach them without repeating view lookups. An instance comes from either inflate
 * overload, which inflates the layout and passes its root to bind, or from calling bind directly
 * on a root View the caller already holds. bind looks up every required child by resource ID and
 * wraps the header child in its own nested binding. Only after all lookups succeed does it call
 * the private constructor, so a built instance never holds a null view; if any child is absent, a
 * NullPointerException is thrown instead.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.AutoCompleteTextViewPlus;
import com.mitador.kotlin.views.EditTextPlus;
import com.mitador.kotlin.views.TextInputLayoutPlus;
import com.mitador.kotlin.views.TextViewPlus;

/**
 * Holds one reference per required child plus the root. Every field is final and is set only by
 * the private constructor, so a binding keeps the views found when bind ran and is never
 * re-pointed later.
 */
public final class FragmentFarmerClaimIntimationEventBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. It is the same object that was passed to bind, after the
   * cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditTextPlus acEventComment;

  /**
   * findChildViewById is generic, so the declared type at each lookup in bind becomes a cast. A
   * view with a matching ID but a different class fails there with a ClassCastException rather
   * than producing a null field.
   */
  @NonNull
  public final AutoCompleteTextViewPlus acEventData;

  @NonNull
  public final AutoCompleteTextViewPlus acLossLevel;

  @NonNull
  public final AutoCompleteTextViewPlus acOtherEventData;

  @NonNull
  public final AutoCompleteTextViewPlus acStageData;

  @NonNull
  public final TextViewPlus addImage;

  /**
   * The ConstraintLayout and LinearLayout fields are container views. They are stored so callers
   * can act on a whole group at once, not only on the inner fields.
   */
  @NonNull
  public final ConstraintLayout clCropEvent;

  @NonNull
  public final ConstraintLayout clCropStage;

  @NonNull
  public final ConstraintLayout clEventHeader;

  @NonNull
  public final ConstraintLayout clSeasonHeader;

  @NonNull
  public final TextViewPlus comment;

  @NonNull
  public final EditTextPlus etCropLoss;

  @NonNull
  public final EditTextPlus etEventDate;

  @NonNull
  public final EditTextPlus etEventTime;

  @NonNull
  public final EditTextPlus etHarvestedDate;

  /**
   * Holds a nested binding object rather than the raw header View. Callers reach the header's own
   * children through this field's members.
   */
  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  @NonNull
  public final LinearLayout llAddImage;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Only the RecyclerView itself is bound here. Nothing in this class sets an adapter or layout
   * manager, so the caller must supply both before it shows items.
   */
  @NonNull
  public final RecyclerView rvImage1;

  /**
   * Each TextInputLayoutPlus wrapper is found by its own ID, separately from the edit field inside
   * it. A layout that drops a wrapper fails in bind even if the inner field is still present.
   */
  @NonNull
  public final TextInputLayoutPlus tilComment;

  @NonNull
  public final TextInputLayoutPlus tilCropLoss;

  @NonNull
  public final TextInputLayoutPlus tilEvent;

  @NonNull
  public final TextInputLayoutPlus tilEventDate;

  @NonNull
  public final TextInputLayoutPlus tilEventTime;

  @NonNull
  public final TextInputLayoutPlus tilHarvestedDate;

  @NonNull
  public final TextInputLayoutPlus tilLossLevel;

  @NonNull
  public final TextInputLayoutPlus tilOtherEvent;

  @NonNull
  public final TextInputLayoutPlus tilStage;

  @NonNull
  public final TextViewPlus tvApplicationId;

  @NonNull
  public final TextViewPlus tvNo1;

  @NonNull
  public final TextViewPlus tvNo2;

  @NonNull
  public final TextViewPlus tvSubmit;

  /**
   * Only bind calls this constructor. Several neighbouring parameters share a type, so swapping
   * two of them at the call in bind would still compile and would silently bind the wrong views.
   */
  private FragmentFarmerClaimIntimationEventBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditTextPlus acEventComment, @NonNull AutoCompleteTextViewPlus acEventData,
      @NonNull AutoCompleteTextViewPlus acLossLevel,
      @NonNull AutoCompleteTextViewPlus acOtherEventData,
      @NonNull AutoCompleteTextViewPlus acStageData, @NonNull TextViewPlus addImage,
      @NonNull ConstraintLayout clCropEvent, @NonNull ConstraintLayout clCropStage,
      @NonNull ConstraintLayout clEventHeader, @NonNull ConstraintLayout clSeasonHeader,
      @NonNull TextViewPlus comment, @NonNull EditTextPlus etCropLoss,
      @NonNull EditTextPlus etEventDate, @NonNull EditTextPlus etEventTime,
      @NonNull EditTextPlus etHarvestedDate,
      @NonNull NonLoaneeApplicationHeaderBinding header, @NonNull LinearLayout llAddImage,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llMain, @NonNull RecyclerView rvImage1,
      @NonNull TextInputLayoutPlus tilComment, @NonNull TextInputLayoutPlus tilCropLoss,
      @NonNull TextInputLayoutPlus tilEvent, @NonNull TextInputLayoutPlus tilEventDate,
      @NonNull TextInputLayoutPlus tilEventTime, @NonNull TextInputLayoutPlus tilHarvestedDate,
      @NonNull TextInputLayoutPlus tilLossLevel, @NonNull TextInputLayoutPlus tilOtherEvent,
      @NonNull TextInputLayoutPlus tilStage, @NonNull TextViewPlus tvApplicationId,
      @NonNull TextViewPlus tvNo1, @NonNull TextViewPlus tvNo2, @NonNull TextViewPlus tvSubmit) {
    this.rootView = rootView;
    this.acEventComment = acEventComment;
    this.acEventData = acEventData;
    this.acLossLevel = acLossLevel;
    this.acOtherEventData = acOtherEventData;
    this.acStageData = acStageData;
    this.addImage = addImage;
    this.clCropEvent = clCropEvent;
    this.clCropStage = clCropStage;
    this.clEventHeader = clEventHeader;
    this.clSeasonHeader = clSeasonHeader;
    this.comment = comment;
    this.etCropLoss = etCropLoss;
    this.etEventDate = etEventDate;
    this.etEventTime = etEventTime;
    this.etHarvestedDate = etHarvestedDate;
    this.header = header;
    this.llAddImage = llAddImage;
    this.llComment = llComment;
    this.llMain = llMain;
    this.rvImage1 = rvImage1;
    this.tilComment = tilComment;
    this.tilCropLoss = tilCropLoss;
    this.tilEvent = tilEvent;
    this.tilEventDate = tilEventDate;
    this.tilEventTime = tilEventTime;
    this.tilHarvestedDate = tilHarvestedDate;
    this.tilLossLevel = tilLossLevel;
    this.tilOtherEvent = tilOtherEvent;
    this.tilStage = tilStage;
    this.tvApplicationId = tvApplicationId;
    this.tvNo1 = tvNo1;
    this.tvNo2 = tvNo2;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, so callers get the root's real
   * class without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The root comes back detached and gets no layout params
   * generated from a parent.
   */
  @NonNull
  public static FragmentFarmerClaimIntimationEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFarmerClaimIntimationEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater returns the parent
    // instead of the layout's root, and bind needs the root. Passing the parent still lets the
    // inflater build matching layout params.
    View root = inflater.inflate(R.layout.fragment_farmer_claim_intimation_event, parent, false);
    // A true attachToParent requires a non-null parent, or addView fails with a
    // NullPointerException. The view is added only after inflation finishes.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root whether or not it was attached.
    return bind(root);
  }

  /**
   * Callable on any view tree from this layout. The lookups run in field order, so the first
   * missing ID in that order is the one reported, even when several are missing.
   */
  @NonNull
  public static FragmentFarmerClaimIntimationEventBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its ID.
    int id;
    // Each break leaves this labelled block early and skips the return. Control then reaches the
    // error path below with id still holding the ID whose lookup just failed.
    missingId: {
      id = R.id.ac_event_comment;
      EditTextPlus acEventComment = ViewBindings.findChildViewById(rootView, id);
      if (acEventComment == null) {
        break missingId;
      }

      // id is reassigned before each lookup, which keeps the error report accurate. For example,
      // if ac_event_comment is found but ac_event_data is not, id holds R.id.ac_event_data when
      // the break runs, and that name appears in the exception.
      id = R.id.ac_event_data;
      AutoCompleteTextViewPlus acEventData = ViewBindings.findChildViewById(rootView, id);
      if (acEventData == null) {
        break missingId;
      }

      id = R.id.ac_loss_level;
      AutoCompleteTextViewPlus acLossLevel = ViewBindings.findChildViewById(rootView, id);
      if (acLossLevel == null) {
        break missingId;
      }

      id = R.id.ac_other_event_data;
      AutoCompleteTextViewPlus acOtherEventData = ViewBindings.findChildViewById(rootView, id);
      if (acOtherEventData == null) {
        break missingId;
      }

      id = R.id.ac_stage_data;
      AutoCompleteTextViewPlus acStageData = ViewBindings.findChildViewById(rootView, id);
      if (acStageData == null) {
        break missingId;
      }

      id = R.id.add_image;
      TextViewPlus addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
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

      id = R.id.comment;
      TextViewPlus comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.et_crop_loss;
      EditTextPlus etCropLoss = ViewBindings.findChildViewById(rootView, id);
      if (etCropLoss == null) {
        break missingId;
      }

      id = R.id.et_event_date;
      EditTextPlus etEventDate = ViewBindings.findChildViewById(rootView, id);
      if (etEventDate == null) {
        break missingId;
      }

      id = R.id.et_event_time;
      EditTextPlus etEventTime = ViewBindings.findChildViewById(rootView, id);
      if (etEventTime == null) {
        break missingId;
      }

      id = R.id.et_harvested_date;
      EditTextPlus etHarvestedDate = ViewBindings.findChildViewById(rootView, id);
      if (etHarvestedDate == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View, because the header is handed to the nested binding's bind
      // rather than stored directly.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs only after the header View is known to be non-null. Any failure
      // inside it is raised by that call, not through this block's id variable.
      NonLoaneeApplicationHeaderBinding binding_header = NonLoaneeApplicationHeaderBinding.bind(header);

      id = R.id.ll_add_image;
      LinearLayout llAddImage = ViewBindings.findChildViewById(rootView, id);
      if (llAddImage == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rv_image_1;
      RecyclerView rvImage1 = ViewBindings.findChildViewById(rootView, id);
      if (rvImage1 == null) {
        break missingId;
      }

      id = R.id.til_comment;
      TextInputLayoutPlus tilComment = ViewBindings.findChildViewById(rootView, id);
      if (tilComment == null) {
        break missingId;
      }

      id = R.id.til_crop_loss;
      TextInputLayoutPlus tilCropLoss = ViewBindings.findChildViewById(rootView, id);
      if (tilCropLoss == null) {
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

      id = R.id.til_event_time;
      TextInputLayoutPlus tilEventTime = ViewBindings.findChildViewById(rootView, id);
      if (tilEventTime == null) {
        break missingId;
      }

      id = R.id.til_harvested_date;
      TextInputLayoutPlus tilHarvestedDate = ViewBindings.findChildViewById(rootView, id);
      if (tilHarvestedDate == null) {
        break missingId;
      }

      id = R.id.til_loss_level;
      TextInputLayoutPlus tilLossLevel = ViewBindings.findChildViewById(rootView, id);
      if (tilLossLevel == null) {
        break missingId;
      }

      id = R.id.til_other_event;
      TextInputLayoutPlus tilOtherEvent = ViewBindings.findChildViewById(rootView, id);
      if (tilOtherEvent == null) {
        break missingId;
      }

      id = R.id.til_stage;
      TextInputLayoutPlus tilStage = ViewBindings.findChildViewById(rootView, id);
      if (tilStage == null) {
        break missingId;
      }

      id = R.id.tv_application_id;
      TextViewPlus tvApplicationId = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationId == null) {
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

      id = R.id.tv_submit;
      TextViewPlus tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast to CoordinatorLayout here, so
      // passing a root of another class fails with a ClassCastException even when every child
      // exists.
      return new FragmentFarmerClaimIntimationEventBinding((CoordinatorLayout) rootView,
          acEventComment, acEventData, acLossLevel, acOtherEventData, acStageData, addImage,
          clCropEvent, clCropStage, clEventHeader, clSeasonHeader, comment, etCropLoss, etEventDate,
          etEventTime, etHarvestedDate, binding_header, llAddImage, llComment, llMain, rvImage1,
          tilComment, tilCropLoss, tilEvent, tilEventDate, tilEventTime, tilHarvestedDate,
          tilLossLevel, tilOtherEvent, tilStage, tvApplicationId, tvNo1, tvNo2, tvSubmit);
    }
    // getResourceName returns the full resource name in package:type/entry form, for example
    // com.application.pmfby:id/ac_event_data. This gives the message a readable ID instead of a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that inflate through either overload see the
    // same exception type as direct callers of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
