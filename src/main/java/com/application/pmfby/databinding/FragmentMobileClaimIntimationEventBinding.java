/*
 * Turns an inflated claim-intimation event layout into one object whose final fields hold its
 * required views, so callers reach each view without looking it up by id. Both inflate overloads
 * end in bind, which walks a fixed list of resource ids under the root, stops at the first one
 * that is absent, and either builds the binding or throws a NullPointerException naming that id.
 * The included header is wrapped in its own NonLoaneeApplicationHeaderBinding rather than stored
 * as a raw view. The root must be a CoordinatorLayout, and no field changes after construction.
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
 * The type Fragment mobile claim intimation event binding.
 */
public final class FragmentMobileClaimIntimationEventBinding implements ViewBinding {
  /**
   * Top view of the layout, handed back by getRoot. bind casts the root it is given to
   * CoordinatorLayout, so a root of any other class fails with ClassCastException before this
   * field is set.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The Ac event comment.
   */
  @NonNull
  public final EditTextPlus acEventComment;

  /**
   * The Ac event data.
   */
  @NonNull
  public final AutoCompleteTextViewPlus acEventData;

  /**
   * The Ac loss level.
   */
  @NonNull
  public final AutoCompleteTextViewPlus acLossLevel;

  /**
   * The Ac other event data.
   */
  @NonNull
  public final AutoCompleteTextViewPlus acOtherEventData;

  /**
   * The Ac stage data.
   */
  @NonNull
  public final AutoCompleteTextViewPlus acStageData;

  /**
   * The Add image.
   */
  @NonNull
  public final TextViewPlus addImage;

  /**
   * The Cl crop event.
   */
  @NonNull
  public final ConstraintLayout clCropEvent;

  /**
   * The Cl crop stage.
   */
  @NonNull
  public final ConstraintLayout clCropStage;

  /**
   * The Cl event header.
   */
  @NonNull
  public final ConstraintLayout clEventHeader;

  /**
   * The Cl season header.
   */
  @NonNull
  public final ConstraintLayout clSeasonHeader;

  /**
   * The Comment.
   */
  @NonNull
  public final TextViewPlus comment;

  /**
   * The Et crop loss.
   */
  @NonNull
  public final EditTextPlus etCropLoss;

  /**
   * The Et event date.
   */
  @NonNull
  public final EditTextPlus etEventDate;

  /**
   * The Et event time.
   */
  @NonNull
  public final EditTextPlus etEventTime;

  /**
   * The Et harvested date.
   */
  @NonNull
  public final EditTextPlus etHarvestedDate;

  /**
   * The Header.
   */
  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  /**
   * The Ll add image.
   */
  @NonNull
  public final LinearLayout llAddImage;

  /**
   * The Ll comment.
   */
  @NonNull
  public final LinearLayout llComment;

  /**
   * The Ll main.
   */
  @NonNull
  public final LinearLayout llMain;

  /**
   * The Rv image 1.
   */
  @NonNull
  public final RecyclerView rvImage1;

  /**
   * The Til comment.
   */
  @NonNull
  public final TextInputLayoutPlus tilComment;

  /**
   * The Til crop loss.
   */
  @NonNull
  public final TextInputLayoutPlus tilCropLoss;

  /**
   * The Til event.
   */
  @NonNull
  public final TextInputLayoutPlus tilEvent;

  /**
   * The Til event date.
   */
  @NonNull
  public final TextInputLayoutPlus tilEventDate;

  /**
   * The Til event time.
   */
  @NonNull
  public final TextInputLayoutPlus tilEventTime;

  /**
   * The Til harvested date.
   */
  @NonNull
  public final TextInputLayoutPlus tilHarvestedDate;

  /**
   * The Til loss level.
   */
  @NonNull
  public final TextInputLayoutPlus tilLossLevel;

  /**
   * The Til other event.
   */
  @NonNull
  public final TextInputLayoutPlus tilOtherEvent;

  /**
   * The Til stage.
   */
  @NonNull
  public final TextInputLayoutPlus tilStage;

  /**
   * The Tv application id.
   */
  @NonNull
  public final TextViewPlus tvApplicationId;

  /**
   * The Tv no 1.
   */
  @NonNull
  public final TextViewPlus tvNo1;

  /**
   * The Tv no 2.
   */
  @NonNull
  public final TextViewPlus tvNo2;

  /**
   * The Tv submit.
   */
  @NonNull
  public final TextViewPlus tvSubmit;

  private FragmentMobileClaimIntimationEventBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditTextPlus acEventComment, @NonNull AutoCompleteTextViewPlus acEventData,
      @NonNull AutoCompleteTextViewPlus acLossLevel,
      @NonNull AutoCompleteTextViewPlus acOtherEventData,
      @NonNull AutoCompleteTextViewPlus acStageData, @NonNull TextViewPlus addImage,
      @NonNull ConstraintLayout clCropEvent, @NonNull ConstraintLayout clCropStage,
      @NonNull ConstraintLayout clEventHeader, @NonNull ConstraintLayout clSeasonHeader,
      @NonNull TextViewPlus comment, @NonNull EditTextPlus etCropLoss,
      @NonNull EditTextPlus etEventDate, @NonNull EditTextPlus etEventTime,
      @NonNull EditTextPlus etHarvestedDate, @NonNull NonLoaneeApplicationHeaderBinding header,
      @NonNull LinearLayout llAddImage, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llMain, @NonNull RecyclerView rvImage1,
      @NonNull TextInputLayoutPlus tilComment, @NonNull TextInputLayoutPlus tilCropLoss,
      @NonNull TextInputLayoutPlus tilEvent, @NonNull TextInputLayoutPlus tilEventDate,
      @NonNull TextInputLayoutPlus tilEventTime, @NonNull TextInputLayoutPlus tilHarvestedDate,
      @NonNull TextInputLayoutPlus tilLossLevel, @NonNull TextInputLayoutPlus tilOtherEvent,
      @NonNull TextInputLayoutPlus tilStage, @NonNull TextViewPlus tvApplicationId,
      @NonNull TextViewPlus tvNo1, @NonNull TextViewPlus tvNo2, @NonNull TextViewPlus tvSubmit) {
    // Plain reference assignments: each field points at the very view object inside the inflated
    // hierarchy, so changes made through a field show on screen, and nothing is looked up again
    // later.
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
    // Holds the nested binding built in bind, not the header view itself; the header's own views
    // are reached through this object.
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
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers get the concrete layout
   * class without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the view stored at construction, the same one on every call.
    return rootView;
  }

  /**
   * Inflate fragment mobile claim intimation event binding.
   *
   * @param inflater the inflater
   * @return the fragment mobile claim intimation event binding
   */
  @NonNull
  public static FragmentMobileClaimIntimationEventBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflater has no ViewGroup to build layout
    // parameters from, so the layout_ attributes on the layout's root element are dropped and the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment mobile claim intimation event binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent   if true, the inflated view is attached to the parent view
   * @return the fragment mobile claim intimation event binding
   */
  @NonNull
  public static FragmentMobileClaimIntimationEventBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout parameters from it, while false keeps inflate
    // returning the layout's own root. With true it would return parent instead, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_mobile_claim_intimation_event, parent, false);
    // Attaching requires a non-null parent; asking to attach with a null parent throws
    // NullPointerException here, before any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the same root whether or not it was attached, so attachToParent does not
    // change which views are found.
    return bind(root);
  }

  /**
   * Bind fragment mobile claim intimation event binding.
   *
   * @param rootView the root view
   * @return the fragment mobile claim intimation event binding
   */
  @NonNull
  public static FragmentMobileClaimIntimationEventBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Every lookup stores its id before searching, so a break leaves id naming the view that
    // failed. The only normal exit from the block is the return at its end, so the code after it
    // runs only on failure. Checks run in the listed order: if both ac_event_comment and til_stage
    // are absent, the error names ac_event_comment.
    missingId: {
      id = R.id.ac_event_comment;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null when
      // the id is absent. The result is cast to the declared type at this assignment, so a view
      // with this id but another class throws ClassCastException instead of reaching the null
      // check.
      EditTextPlus acEventComment = ViewBindings.findChildViewById(rootView, id);
      if (acEventComment == null) {
        break missingId;
      }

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
      // The header is an included layout, so it is fetched as a plain View and wrapped in its
      // typed binding only once it is known to exist.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before the remaining lookups
      // run, and is passed to the constructor in place of the raw view.
      NonLoaneeApplicationHeaderBinding header = NonLoaneeApplicationHeaderBinding.bind(headerView);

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

      // Reached only when every lookup succeeded. Arguments must follow the constructor's
      // parameter order. Many share a type, such as the nine TextInputLayoutPlus views, so
      // swapping two would still compile but leave fields pointing at the wrong views.
      return new FragmentMobileClaimIntimationEventBinding((CoordinatorLayout) rootView,
          acEventComment, acEventData, acLossLevel, acOtherEventData, acStageData, addImage,
          clCropEvent, clCropStage, clEventHeader, clSeasonHeader, comment, etCropLoss, etEventDate,
          etEventTime, etHarvestedDate, header, llAddImage, llComment, llMain, rvImage1, tilComment,
          tilCropLoss, tilEvent, tilEventDate, tilEventTime, tilHarvestedDate, tilLossLevel,
          tilOtherEvent, tilStage, tvApplicationId, tvNo1, tvNo2, tvSubmit);
    }
    // Converts the numeric id kept from the failed lookup into its full resource name, in the form
    // package:id/entry, so the message shows for example a name ending in id/tv_submit rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract: a caller either gets
    // a binding with every field set or fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
