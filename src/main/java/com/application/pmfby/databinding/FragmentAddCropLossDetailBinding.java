/*
 * Holds typed references to the views of the fragment_add_crop_loss_detail layout, so calling code
 * can reach each one without its own findViewById calls or casts. Callers obtain an instance
 * through inflate or bind. inflate builds the view tree from the layout resource and hands its
 * root to bind. bind looks up each required child by id, wraps the header child in its own
 * SurveyFormHeaderBinding, and passes the results to the private constructor. Either every lookup
 * succeeds and a fully populated binding is returned, or bind throws before any instance is
 * created.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.AutoCompleteTextViewPlus;
import com.mitador.kotlin.views.EditTextPlus;
import com.mitador.kotlin.views.RadioButtonPlus;
import com.mitador.kotlin.views.TextInputLayoutPlus;
import com.mitador.kotlin.views.TextViewPlus;

/**
 * Implementing ViewBinding lets generic code call getRoot without knowing the concrete type.
 * Instances come only from bind, because the constructor is private.
 */
public final class FragmentAddCropLossDetailBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, after bind has cast it to CoordinatorLayout. getRoot returns
   * it, and it is never reassigned.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This field and the public ones below are set once by the constructor, from views that bind has
   * already checked for null, so callers can use them without null checks.
   */
  @NonNull
  public final AutoCompleteTextViewPlus acAffectedCropName;

  @NonNull
  public final AutoCompleteTextViewPlus acCauseOfLoss;

  @NonNull
  public final AutoCompleteTextViewPlus acCrop;

  @NonNull
  public final AutoCompleteTextViewPlus acCropCondition;

  @NonNull
  public final AutoCompleteTextViewPlus acCropLossType;

  @NonNull
  public final AutoCompleteTextViewPlus acCroppingPattern;

  @NonNull
  public final AutoCompleteTextViewPlus acDisputeType;

  @NonNull
  public final AutoCompleteTextViewPlus acLossLevel;

  @NonNull
  public final AutoCompleteTextViewPlus acStageData;

  @NonNull
  public final ConstraintLayout clCropStage;

  @NonNull
  public final ConstraintLayout clTotalDamage;

  @NonNull
  public final EditTextPlus etAffectedArea;

  @NonNull
  public final EditTextPlus etCropLoss;

  @NonNull
  public final EditTextPlus etHarvestedDate;

  @NonNull
  public final EditTextPlus etRemarks;

  @NonNull
  public final EditTextPlus etTotalDamage;

  /**
   * This is a nested binding, not a View. bind finds the header child as a plain View and wraps it
   * with SurveyFormHeaderBinding.bind, so the views inside the header are reached through this
   * object.
   */
  @NonNull
  public final SurveyFormHeaderBinding header;

  @NonNull
  public final NestedScrollView nestedScrollview;

  /**
   * The field names follow the ids R.id.rbNo and R.id.rbYes, which are camel case unlike the
   * snake_case ids used everywhere else in bind.
   */
  @NonNull
  public final RadioButtonPlus rbNo;

  @NonNull
  public final RadioButtonPlus rbYes;

  @NonNull
  public final RadioGroup rgDispute;

  @NonNull
  public final TextInputLayoutPlus tilAffectedArea;

  @NonNull
  public final TextInputLayoutPlus tilAffectedCropName;

  @NonNull
  public final TextInputLayoutPlus tilCauseOfLoss;

  @NonNull
  public final TextInputLayoutPlus tilCrop;

  @NonNull
  public final TextInputLayoutPlus tilCropCondition;

  @NonNull
  public final TextInputLayoutPlus tilCropLoss;

  @NonNull
  public final TextInputLayoutPlus tilCropLossType;

  @NonNull
  public final TextInputLayoutPlus tilCroppingPattern;

  @NonNull
  public final TextInputLayoutPlus tilDisputeType;

  @NonNull
  public final TextInputLayoutPlus tilHarvestedDate;

  @NonNull
  public final TextInputLayoutPlus tilLossLevel;

  @NonNull
  public final TextInputLayoutPlus tilRemarks;

  @NonNull
  public final TextInputLayoutPlus tilStage;

  @NonNull
  public final TextInputLayoutPlus tilTotalDamage;

  @NonNull
  public final TextViewPlus tvDamageSubTitle;

  @NonNull
  public final TextViewPlus tvDamageTitle;

  @NonNull
  public final TextViewPlus tvDisputeReasonTitle;

  @NonNull
  public final TextViewPlus tvDisputeTitle;

  @NonNull
  public final TextViewPlus tvIntimationId;

  @NonNull
  public final TextViewPlus tvSaveNext;

  @NonNull
  public final TextViewPlus tvTotalDamage;

  private FragmentAddCropLossDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AutoCompleteTextViewPlus acAffectedCropName,
      @NonNull AutoCompleteTextViewPlus acCauseOfLoss, @NonNull AutoCompleteTextViewPlus acCrop,
      @NonNull AutoCompleteTextViewPlus acCropCondition,
      @NonNull AutoCompleteTextViewPlus acCropLossType,
      @NonNull AutoCompleteTextViewPlus acCroppingPattern,
      @NonNull AutoCompleteTextViewPlus acDisputeType,
      @NonNull AutoCompleteTextViewPlus acLossLevel, @NonNull AutoCompleteTextViewPlus acStageData,
      @NonNull ConstraintLayout clCropStage, @NonNull ConstraintLayout clTotalDamage,
      @NonNull EditTextPlus etAffectedArea, @NonNull EditTextPlus etCropLoss,
      @NonNull EditTextPlus etHarvestedDate, @NonNull EditTextPlus etRemarks,
      @NonNull EditTextPlus etTotalDamage, @NonNull SurveyFormHeaderBinding header,
      @NonNull NestedScrollView nestedScrollview, @NonNull RadioButtonPlus rbNo,
      @NonNull RadioButtonPlus rbYes, @NonNull RadioGroup rgDispute,
      @NonNull TextInputLayoutPlus tilAffectedArea,
      @NonNull TextInputLayoutPlus tilAffectedCropName,
      @NonNull TextInputLayoutPlus tilCauseOfLoss, @NonNull TextInputLayoutPlus tilCrop,
      @NonNull TextInputLayoutPlus tilCropCondition, @NonNull TextInputLayoutPlus tilCropLoss,
      @NonNull TextInputLayoutPlus tilCropLossType,
      @NonNull TextInputLayoutPlus tilCroppingPattern,
      @NonNull TextInputLayoutPlus tilDisputeType, @NonNull TextInputLayoutPlus tilHarvestedDate,
      @NonNull TextInputLayoutPlus tilLossLevel, @NonNull TextInputLayoutPlus tilRemarks,
      @NonNull TextInputLayoutPlus tilStage, @NonNull TextInputLayoutPlus tilTotalDamage,
      @NonNull TextViewPlus tvDamageSubTitle, @NonNull TextViewPlus tvDamageTitle,
      @NonNull TextViewPlus tvDisputeReasonTitle, @NonNull TextViewPlus tvDisputeTitle,
      @NonNull TextViewPlus tvIntimationId, @NonNull TextViewPlus tvSaveNext,
      @NonNull TextViewPlus tvTotalDamage) {
    // These are plain assignments in declaration order. Adding a view means adding a field, a
    // parameter here, an assignment, and a lookup plus an argument in bind, all in matching
    // positions.
    this.rootView = rootView;
    this.acAffectedCropName = acAffectedCropName;
    this.acCauseOfLoss = acCauseOfLoss;
    this.acCrop = acCrop;
    this.acCropCondition = acCropCondition;
    this.acCropLossType = acCropLossType;
    this.acCroppingPattern = acCroppingPattern;
    this.acDisputeType = acDisputeType;
    this.acLossLevel = acLossLevel;
    this.acStageData = acStageData;
    this.clCropStage = clCropStage;
    this.clTotalDamage = clTotalDamage;
    this.etAffectedArea = etAffectedArea;
    this.etCropLoss = etCropLoss;
    this.etHarvestedDate = etHarvestedDate;
    this.etRemarks = etRemarks;
    this.etTotalDamage = etTotalDamage;
    this.header = header;
    this.nestedScrollview = nestedScrollview;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rgDispute = rgDispute;
    this.tilAffectedArea = tilAffectedArea;
    this.tilAffectedCropName = tilAffectedCropName;
    this.tilCauseOfLoss = tilCauseOfLoss;
    this.tilCrop = tilCrop;
    this.tilCropCondition = tilCropCondition;
    this.tilCropLoss = tilCropLoss;
    this.tilCropLossType = tilCropLossType;
    this.tilCroppingPattern = tilCroppingPattern;
    this.tilDisputeType = tilDisputeType;
    this.tilHarvestedDate = tilHarvestedDate;
    this.tilLossLevel = tilLossLevel;
    this.tilRemarks = tilRemarks;
    this.tilStage = tilStage;
    this.tilTotalDamage = tilTotalDamage;
    this.tvDamageSubTitle = tvDamageSubTitle;
    this.tvDamageTitle = tvDamageTitle;
    this.tvDisputeReasonTitle = tvDisputeReasonTitle;
    this.tvDisputeTitle = tvDisputeTitle;
    this.tvIntimationId = tvIntimationId;
    this.tvSaveNext = tvSaveNext;
    this.tvTotalDamage = tvTotalDamage;
  }

  /**
   * Narrows the View return type of the interface to CoordinatorLayout. It returns the same object
   * that was passed to bind or created by inflate.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the inflater has no parent from which to build
   * LayoutParams for the root's layout_ attributes. The caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static FragmentAddCropLossDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCropLossDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, so inflate returns the layout's own root rather than
    // parent. Passing parent still lets the inflater build LayoutParams for the root from its
    // layout_ attributes.
    View root = inflater.inflate(R.layout.fragment_add_crop_loss_detail, parent, false);
    // Attachment is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, or addView is called on null and throws NullPointerException. When it is false,
    // parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing, the root may already be
    // inside parent when bind throws.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a CoordinatorLayout holding all the required ids, not
   * only one built by inflate. Every lookup goes through ViewBindings.findChildViewById on
   * rootView, and the first one that returns null ends the whole bind.
   */
  @NonNull
  public static FragmentAddCropLossDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    // Labeled block: each null check breaks out of it and skips the return below. Control then
    // falls to the exception with id still holding the id that failed. Views found before the
    // failure are simply dropped.
    missingId: {
      // The lookup order decides which id is reported. If both ac_crop and et_remarks are absent,
      // ac_crop is checked first and is the one named in the exception.
      id = R.id.ac_affected_crop_name;
      AutoCompleteTextViewPlus acAffectedCropName = ViewBindings.findChildViewById(rootView, id);
      if (acAffectedCropName == null) {
        break missingId;
      }

      id = R.id.ac_cause_of_loss;
      AutoCompleteTextViewPlus acCauseOfLoss = ViewBindings.findChildViewById(rootView, id);
      if (acCauseOfLoss == null) {
        break missingId;
      }

      id = R.id.ac_crop;
      AutoCompleteTextViewPlus acCrop = ViewBindings.findChildViewById(rootView, id);
      if (acCrop == null) {
        break missingId;
      }

      id = R.id.ac_crop_condition;
      AutoCompleteTextViewPlus acCropCondition = ViewBindings.findChildViewById(rootView, id);
      if (acCropCondition == null) {
        break missingId;
      }

      id = R.id.ac_crop_loss_type;
      AutoCompleteTextViewPlus acCropLossType = ViewBindings.findChildViewById(rootView, id);
      if (acCropLossType == null) {
        break missingId;
      }

      id = R.id.ac_cropping_pattern;
      AutoCompleteTextViewPlus acCroppingPattern = ViewBindings.findChildViewById(rootView, id);
      if (acCroppingPattern == null) {
        break missingId;
      }

      id = R.id.ac_dispute_type;
      AutoCompleteTextViewPlus acDisputeType = ViewBindings.findChildViewById(rootView, id);
      if (acDisputeType == null) {
        break missingId;
      }

      id = R.id.ac_loss_level;
      AutoCompleteTextViewPlus acLossLevel = ViewBindings.findChildViewById(rootView, id);
      if (acLossLevel == null) {
        break missingId;
      }

      id = R.id.ac_stage_data;
      AutoCompleteTextViewPlus acStageData = ViewBindings.findChildViewById(rootView, id);
      if (acStageData == null) {
        break missingId;
      }

      id = R.id.cl_crop_stage;
      ConstraintLayout clCropStage = ViewBindings.findChildViewById(rootView, id);
      if (clCropStage == null) {
        break missingId;
      }

      id = R.id.cl_total_damage;
      ConstraintLayout clTotalDamage = ViewBindings.findChildViewById(rootView, id);
      if (clTotalDamage == null) {
        break missingId;
      }

      id = R.id.et_affected_area;
      EditTextPlus etAffectedArea = ViewBindings.findChildViewById(rootView, id);
      if (etAffectedArea == null) {
        break missingId;
      }

      id = R.id.et_crop_loss;
      EditTextPlus etCropLoss = ViewBindings.findChildViewById(rootView, id);
      if (etCropLoss == null) {
        break missingId;
      }

      id = R.id.et_harvested_date;
      EditTextPlus etHarvestedDate = ViewBindings.findChildViewById(rootView, id);
      if (etHarvestedDate == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      EditTextPlus etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.et_total_damage;
      EditTextPlus etTotalDamage = ViewBindings.findChildViewById(rootView, id);
      if (etTotalDamage == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View, with no type narrowing, because the header gets its own binding
      // class rather than a widget type.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // This call runs before the lookups that follow it. Anything it throws surfaces before later
      // ids such as nested_scrollview or tv_save_next are checked.
      SurveyFormHeaderBinding binding_header = SurveyFormHeaderBinding.bind(header);

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      // The radio buttons are looked up from rootView like every other view, not through
      // rgDispute. Each one is therefore required on its own, whatever container holds it.
      id = R.id.rbNo;
      RadioButtonPlus rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rbYes;
      RadioButtonPlus rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.rg_dispute;
      RadioGroup rgDispute = ViewBindings.findChildViewById(rootView, id);
      if (rgDispute == null) {
        break missingId;
      }

      // The til_ wrapper ids are required separately from the et_ and ac_ ids. A layout change
      // that drops a wrapper id fails bind even if the inner field's id remains.
      id = R.id.til_affected_area;
      TextInputLayoutPlus tilAffectedArea = ViewBindings.findChildViewById(rootView, id);
      if (tilAffectedArea == null) {
        break missingId;
      }

      id = R.id.til_affected_crop_name;
      TextInputLayoutPlus tilAffectedCropName = ViewBindings.findChildViewById(rootView, id);
      if (tilAffectedCropName == null) {
        break missingId;
      }

      id = R.id.til_cause_of_loss;
      TextInputLayoutPlus tilCauseOfLoss = ViewBindings.findChildViewById(rootView, id);
      if (tilCauseOfLoss == null) {
        break missingId;
      }

      id = R.id.til_crop;
      TextInputLayoutPlus tilCrop = ViewBindings.findChildViewById(rootView, id);
      if (tilCrop == null) {
        break missingId;
      }

      id = R.id.til_crop_condition;
      TextInputLayoutPlus tilCropCondition = ViewBindings.findChildViewById(rootView, id);
      if (tilCropCondition == null) {
        break missingId;
      }

      id = R.id.til_crop_loss;
      TextInputLayoutPlus tilCropLoss = ViewBindings.findChildViewById(rootView, id);
      if (tilCropLoss == null) {
        break missingId;
      }

      id = R.id.til_crop_loss_type;
      TextInputLayoutPlus tilCropLossType = ViewBindings.findChildViewById(rootView, id);
      if (tilCropLossType == null) {
        break missingId;
      }

      id = R.id.til_cropping_pattern;
      TextInputLayoutPlus tilCroppingPattern = ViewBindings.findChildViewById(rootView, id);
      if (tilCroppingPattern == null) {
        break missingId;
      }

      id = R.id.til_dispute_type;
      TextInputLayoutPlus tilDisputeType = ViewBindings.findChildViewById(rootView, id);
      if (tilDisputeType == null) {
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

      id = R.id.til_remarks;
      TextInputLayoutPlus tilRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tilRemarks == null) {
        break missingId;
      }

      id = R.id.til_stage;
      TextInputLayoutPlus tilStage = ViewBindings.findChildViewById(rootView, id);
      if (tilStage == null) {
        break missingId;
      }

      id = R.id.til_total_damage;
      TextInputLayoutPlus tilTotalDamage = ViewBindings.findChildViewById(rootView, id);
      if (tilTotalDamage == null) {
        break missingId;
      }

      id = R.id.tv_damage_sub_title;
      TextViewPlus tvDamageSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDamageSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_damage_title;
      TextViewPlus tvDamageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDamageTitle == null) {
        break missingId;
      }

      id = R.id.tv_dispute_reason_title;
      TextViewPlus tvDisputeReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDisputeReasonTitle == null) {
        break missingId;
      }

      id = R.id.tv_dispute_title;
      TextViewPlus tvDisputeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDisputeTitle == null) {
        break missingId;
      }

      id = R.id.tv_intimation_id;
      TextViewPlus tvIntimationId = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimationId == null) {
        break missingId;
      }

      id = R.id.tv_save_next;
      TextViewPlus tvSaveNext = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveNext == null) {
        break missingId;
      }

      // This is the last lookup. Only when it succeeds does control reach the constructor call.
      id = R.id.tv_total_damage;
      TextViewPlus tvTotalDamage = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDamage == null) {
        break missingId;
      }

      // The cast runs after every lookup, so a tree whose root is not a CoordinatorLayout fails
      // here with ClassCastException even though all ids were found. Arguments must follow the
      // constructor's parameter order. Many neighbours share a type, so a swap would still
      // compile.
      return new FragmentAddCropLossDetailBinding((CoordinatorLayout) rootView, acAffectedCropName,
          acCauseOfLoss, acCrop, acCropCondition, acCropLossType, acCroppingPattern, acDisputeType,
          acLossLevel, acStageData, clCropStage, clTotalDamage, etAffectedArea, etCropLoss,
          etHarvestedDate, etRemarks, etTotalDamage, binding_header, nestedScrollview, rbNo, rbYes,
          rgDispute, tilAffectedArea, tilAffectedCropName, tilCauseOfLoss, tilCrop, tilCropCondition,
          tilCropLoss, tilCropLossType, tilCroppingPattern, tilDisputeType, tilHarvestedDate,
          tilLossLevel, tilRemarks, tilStage, tilTotalDamage, tvDamageSubTitle, tvDamageTitle,
          tvDisputeReasonTitle, tvDisputeTitle, tvIntimationId, tvSaveNext, tvTotalDamage);
    }
    // Reached only through a break. getResourceName turns the int id back into its full name in
    // package:type/entry form. For example, a missing tv_save_next gives a message ending in
    // id/tv_save_next. If the id is unknown to these resources, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of bind and inflate are not forced to catch
    // it. concat appends the resolved name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
