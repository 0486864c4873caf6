/*
 * Wraps the fragment_add_crop_detail form, with its root ConstraintLayout and twenty-one child
 * references. These cover three auto-complete pickers with their input layouts, text fields for
 * khasra number, sowing date and survey number, a crop type radio group, a crop list and two
 * action texts. The inflate methods inflate detached, optionally attach, and then call bind. bind
 * resolves each child by id in a fixed order. One child, header, is an included layout, and it is
 * wrapped in its own NonLoaneeApplicationHeaderBinding rather than kept as a raw view. Any missing
 * id ends in a NullPointerException naming that id.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.AutoCompleteTextViewPlus;
import android.widget.RadioGroup;
import com.mitador.kotlin.views.EditTextPlus;
import com.mitador.kotlin.views.RadioButtonPlus;
import com.mitador.kotlin.views.TextInputLayoutPlus;
import com.mitador.kotlin.views.TextViewPlus;

/**
 * ViewBinding for R.layout.fragment_add_crop_detail.
 */
public final class FragmentAddCropDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextViewPlus acCrop;

  @NonNull
  public final AutoCompleteTextViewPlus acCropScheme;

  @NonNull
  public final AutoCompleteTextViewPlus acOwnership;

  @NonNull
  public final ConstraintLayout clAddNewCrop;

  @NonNull
  public final EditTextPlus etKhasraNo;

  @NonNull
  public final EditTextPlus etSowingDate;

  @NonNull
  public final EditTextPlus etSurveyNo;

  /**
   * Holds the nested binding for the included header layout, not the header View itself. The
   * header root is reached through that binding.
   */
  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  @NonNull
  public final LinearLayout llCrops;

  @NonNull
  public final RadioButtonPlus rbMix;

  @NonNull
  public final RadioButtonPlus rbNormal;

  /**
   * Radio group holding rbMix and rbNormal; those two buttons are also exposed on their own
   * fields.
   */
  @NonNull
  public final RadioGroup rgCropType;

  @NonNull
  public final RecyclerView rvCrop;

  @NonNull
  public final TextInputLayoutPlus tilCrop;

  @NonNull
  public final TextInputLayoutPlus tilCropScheme;

  @NonNull
  public final TextInputLayoutPlus tilKhasraNo;

  @NonNull
  public final TextInputLayoutPlus tilOwnership;

  @NonNull
  public final TextInputLayoutPlus tilSowingDate;

  @NonNull
  public final TextInputLayoutPlus tilSurveyNo;

  @NonNull
  public final TextViewPlus tvAddNewCrop;

  @NonNull
  public final TextViewPlus tvSaveNext;

  /**
   * Private, so an instance only exists after bind has found every view; no field is ever null.
   */
  private FragmentAddCropDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextViewPlus acCrop, @NonNull AutoCompleteTextViewPlus acCropScheme,
      @NonNull AutoCompleteTextViewPlus acOwnership, @NonNull ConstraintLayout clAddNewCrop,
      @NonNull EditTextPlus etKhasraNo, @NonNull EditTextPlus etSowingDate,
      @NonNull EditTextPlus etSurveyNo, @NonNull NonLoaneeApplicationHeaderBinding header,
      @NonNull LinearLayout llCrops, @NonNull RadioButtonPlus rbMix,
      @NonNull RadioButtonPlus rbNormal, @NonNull RadioGroup rgCropType,
      @NonNull RecyclerView rvCrop, @NonNull TextInputLayoutPlus tilCrop,
      @NonNull TextInputLayoutPlus tilCropScheme, @NonNull TextInputLayoutPlus tilKhasraNo,
      @NonNull TextInputLayoutPlus tilOwnership, @NonNull TextInputLayoutPlus tilSowingDate,
      @NonNull TextInputLayoutPlus tilSurveyNo, @NonNull TextViewPlus tvAddNewCrop,
      @NonNull TextViewPlus tvSaveNext) {
    this.rootView = rootView;
    this.acCrop = acCrop;
    this.acCropScheme = acCropScheme;
    this.acOwnership = acOwnership;
    this.clAddNewCrop = clAddNewCrop;
    this.etKhasraNo = etKhasraNo;
    this.etSowingDate = etSowingDate;
    this.etSurveyNo = etSurveyNo;
    this.header = header;
    this.llCrops = llCrops;
    this.rbMix = rbMix;
    this.rbNormal = rbNormal;
    this.rgCropType = rgCropType;
    this.rvCrop = rvCrop;
    this.tilCrop = tilCrop;
    this.tilCropScheme = tilCropScheme;
    this.tilKhasraNo = tilKhasraNo;
    this.tilOwnership = tilOwnership;
    this.tilSowingDate = tilSowingDate;
    this.tilSurveyNo = tilSurveyNo;
    this.tvAddNewCrop = tvAddNewCrop;
    this.tvSaveNext = tvSaveNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCropDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCropDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the form's own root, not the parent.
    View root = inflater.inflate(R.layout.fragment_add_crop_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCropDetailBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved, so the failure path can name it.
    int id;
    // Any failed lookup breaks out of this block and skips the constructor call to reach the
    // error.
    missingId: {
      id = R.id.ac_crop;
      // Each lookup searches below rootView and is cast to the declared type, so a view of another
      // class at this id fails with ClassCastException, not the missing-id error.
      AutoCompleteTextViewPlus acCrop = ViewBindings.findChildViewById(rootView, id);
      if (acCrop == null) {
        break missingId;
      }

      id = R.id.ac_crop_scheme;
      AutoCompleteTextViewPlus acCropScheme = ViewBindings.findChildViewById(rootView, id);
      if (acCropScheme == null) {
        break missingId;
      }

      id = R.id.ac_ownership;
      AutoCompleteTextViewPlus acOwnership = ViewBindings.findChildViewById(rootView, id);
      if (acOwnership == null) {
        break missingId;
      }

      id = R.id.cl_add_new_crop;
      ConstraintLayout clAddNewCrop = ViewBindings.findChildViewById(rootView, id);
      if (clAddNewCrop == null) {
        break missingId;
      }

      id = R.id.et_khasra_no;
      EditTextPlus etKhasraNo = ViewBindings.findChildViewById(rootView, id);
      if (etKhasraNo == null) {
        break missingId;
      }

      id = R.id.et_sowing_date;
      EditTextPlus etSowingDate = ViewBindings.findChildViewById(rootView, id);
      if (etSowingDate == null) {
        break missingId;
      }

      id = R.id.et_survey_no;
      EditTextPlus etSurveyNo = ViewBindings.findChildViewById(rootView, id);
      if (etSurveyNo == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is first found as a plain View, since only its presence is checked here.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Passes the found view to NonLoaneeApplicationHeaderBinding.bind, which resolves the
      // header's own children. The header field stores that binding.
      NonLoaneeApplicationHeaderBinding binding_header = NonLoaneeApplicationHeaderBinding.bind(header);

      id = R.id.ll_crops;
      // Lookups continue in declaration order after the header, so a missing header is reported
      // before any of the ids from ll_crops on.
      LinearLayout llCrops = ViewBindings.findChildViewById(rootView, id);
      if (llCrops == null) {
        break missingId;
      }

      id = R.id.rb_mix;
      RadioButtonPlus rbMix = ViewBindings.findChildViewById(rootView, id);
      if (rbMix == null) {
        break missingId;
      }

      id = R.id.rb_normal;
      RadioButtonPlus rbNormal = ViewBindings.findChildViewById(rootView, id);
      if (rbNormal == null) {
        break missingId;
      }

      id = R.id.rg_crop_type;
      RadioGroup rgCropType = ViewBindings.findChildViewById(rootView, id);
      if (rgCropType == null) {
        break missingId;
      }

      id = R.id.rv_crop;
      RecyclerView rvCrop = ViewBindings.findChildViewById(rootView, id);
      if (rvCrop == null) {
        break missingId;
      }

      id = R.id.til_crop;
      TextInputLayoutPlus tilCrop = ViewBindings.findChildViewById(rootView, id);
      if (tilCrop == null) {
        break missingId;
      }

      id = R.id.til_crop_scheme;
      TextInputLayoutPlus tilCropScheme = ViewBindings.findChildViewById(rootView, id);
      if (tilCropScheme == null) {
        break missingId;
      }

      id = R.id.til_khasra_no;
      TextInputLayoutPlus tilKhasraNo = ViewBindings.findChildViewById(rootView, id);
      if (tilKhasraNo == null) {
        break missingId;
      }

      id = R.id.til_ownership;
      TextInputLayoutPlus tilOwnership = ViewBindings.findChildViewById(rootView, id);
      if (tilOwnership == null) {
        break missingId;
      }

      id = R.id.til_sowing_date;
      TextInputLayoutPlus tilSowingDate = ViewBindings.findChildViewById(rootView, id);
      if (tilSowingDate == null) {
        break missingId;
      }

      id = R.id.til_survey_no;
      TextInputLayoutPlus tilSurveyNo = ViewBindings.findChildViewById(rootView, id);
      if (tilSurveyNo == null) {
        break missingId;
      }

      id = R.id.tv_add_new_crop;
      TextViewPlus tvAddNewCrop = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewCrop == null) {
        break missingId;
      }

      id = R.id.tv_save_next;
      TextViewPlus tvSaveNext = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveNext == null) {
        // Last check. If only tv_save_next were absent, every earlier lookup succeeds and the
        // error names tv_save_next.
        break missingId;
      }

      // Only reached with all twenty-one children resolved. The root must itself be a
      // ConstraintLayout, or the cast fails.
      return new FragmentAddCropDetailBinding((ConstraintLayout) rootView, acCrop, acCropScheme,
          acOwnership, clAddNewCrop, etKhasraNo, etSowingDate, etSurveyNo, binding_header, llCrops,
          rbMix, rbNormal, rgCropType, rvCrop, tilCrop, tilCropScheme, tilKhasraNo, tilOwnership,
          tilSowingDate, tilSurveyNo, tvAddNewCrop, tvSaveNext);
    }
    // Turns the numeric id left from the failed lookup into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, for example ending in
    // id/til_survey_no if only that input layout were missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
