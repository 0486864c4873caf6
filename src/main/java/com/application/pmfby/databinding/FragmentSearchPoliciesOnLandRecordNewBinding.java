/*
 * Gives typed access to the views of the newer land-record search layout. It exposes the season,
 * year and scheme lists and the state-to-village location pickers with their input wrappers. It
 * also exposes the survey and khasra number inputs, a submit text and the header's own binding.
 * The static inflate and bind methods only choose the layout resource and the binding component.
 * They then hand off to ViewDataBinding, which returns the generated subclass that fills these
 * fields. Every field is final and set once in the constructor, so callers read views from here
 * instead of looking them up by id.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.pmfby.R;
import com.mitador.kotlin.views.AutoCompleteTextViewPlus;
import com.mitador.kotlin.views.EditTextPlus;
import com.mitador.kotlin.views.TextInputLayoutPlus;
import com.mitador.kotlin.views.TextViewPlus;

public abstract class FragmentSearchPoliciesOnLandRecordNewBinding extends ViewDataBinding {
  /**
   * The first of six autocomplete pickers, one per location level: block, district, gram
   * panchayat, state, sub-district and village. Each sits inside the til field of the same name.
   */
  @NonNull
  public final AutoCompleteTextViewPlus acBlock;

  @NonNull
  public final AutoCompleteTextViewPlus acDistrict;

  @NonNull
  public final AutoCompleteTextViewPlus acGramPanchayat;

  @NonNull
  public final AutoCompleteTextViewPlus acState;

  @NonNull
  public final AutoCompleteTextViewPlus acSubDistrict;

  @NonNull
  public final AutoCompleteTextViewPlus acVillage;

  /**
   * Section header containers for the area, scheme, season, state and year parts of the form.
   */
  @NonNull
  public final ConstraintLayout clAreaHeader;

  @NonNull
  public final ConstraintLayout clSchemeHeader;

  @NonNull
  public final ConstraintLayout clSeasonHeader;

  @NonNull
  public final ConstraintLayout clStateHeader;

  @NonNull
  public final ConstraintLayout clYearHeader;

  /**
   * Text inputs for the khasra and survey numbers, wrapped by tilKhasraNo and tilSurveyNo.
   */
  @NonNull
  public final EditTextPlus etKhasraNo;

  @NonNull
  public final EditTextPlus etSurveyNo;

  /**
   * Binding of the included header layout; its views are reached through that object's own fields,
   * not through this class.
   */
  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  /**
   * Lists for choosing the scheme, season and year; no adapter is attached in this binding.
   */
  @NonNull
  public final RecyclerView rvScheme;

  @NonNull
  public final RecyclerView rvSeason;

  @NonNull
  public final RecyclerView rvYear;

  @NonNull
  public final TextInputLayoutPlus tilBlock;

  @NonNull
  public final TextInputLayoutPlus tilDistrict;

  @NonNull
  public final TextInputLayoutPlus tilGramPanchayat;

  @NonNull
  public final TextInputLayoutPlus tilKhasraNo;

  @NonNull
  public final TextInputLayoutPlus tilState;

  @NonNull
  public final TextInputLayoutPlus tilSubDistrict;

  @NonNull
  public final TextInputLayoutPlus tilSurveyNo;

  @NonNull
  public final TextInputLayoutPlus tilVillage;

  @NonNull
  public final TextViewPlus tvLandRecord;

  @NonNull
  public final TextViewPlus tvNo1;

  @NonNull
  public final TextViewPlus tvNo2;

  @NonNull
  public final TextViewPlus tvNo3;

  @NonNull
  public final TextViewPlus tvNo4;

  /**
   * The submit control is a text view, and no listener is attached to it in this binding.
   */
  @NonNull
  public final TextViewPlus tvSubmit;

  /**
   * Parameters follow the alphabetical order of the fields. The subclass passes its casted views
   * in exactly this order, so adding a view means changing both signatures together.
   */
  public FragmentSearchPoliciesOnLandRecordNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextViewPlus acBlock, AutoCompleteTextViewPlus acDistrict,
      AutoCompleteTextViewPlus acGramPanchayat, AutoCompleteTextViewPlus acState,
      AutoCompleteTextViewPlus acSubDistrict, AutoCompleteTextViewPlus acVillage,
      ConstraintLayout clAreaHeader, ConstraintLayout clSchemeHeader,
      ConstraintLayout clSeasonHeader, ConstraintLayout clStateHeader, ConstraintLayout clYearHeader,
      EditTextPlus etKhasraNo, EditTextPlus etSurveyNo, NonLoaneeApplicationHeaderBinding header,
      RecyclerView rvScheme, RecyclerView rvSeason, RecyclerView rvYear,
      TextInputLayoutPlus tilBlock, TextInputLayoutPlus tilDistrict,
      TextInputLayoutPlus tilGramPanchayat, TextInputLayoutPlus tilKhasraNo,
      TextInputLayoutPlus tilState, TextInputLayoutPlus tilSubDistrict,
      TextInputLayoutPlus tilSurveyNo, TextInputLayoutPlus tilVillage, TextViewPlus tvLandRecord,
      TextViewPlus tvNo1, TextViewPlus tvNo2, TextViewPlus tvNo3, TextViewPlus tvNo4,
      TextViewPlus tvSubmit) {
    // _localFieldCount tells the base class how many observable fields to track; the generated
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.acBlock = acBlock;
    this.acDistrict = acDistrict;
    this.acGramPanchayat = acGramPanchayat;
    this.acState = acState;
    this.acSubDistrict = acSubDistrict;
    this.acVillage = acVillage;
    this.clAreaHeader = clAreaHeader;
    this.clSchemeHeader = clSchemeHeader;
    this.clSeasonHeader = clSeasonHeader;
    this.clStateHeader = clStateHeader;
    this.clYearHeader = clYearHeader;
    this.etKhasraNo = etKhasraNo;
    this.etSurveyNo = etSurveyNo;
    this.header = header;
    this.rvScheme = rvScheme;
    this.rvSeason = rvSeason;
    this.rvYear = rvYear;
    this.tilBlock = tilBlock;
    this.tilDistrict = tilDistrict;
    this.tilGramPanchayat = tilGramPanchayat;
    this.tilKhasraNo = tilKhasraNo;
    this.tilState = tilState;
    this.tilSubDistrict = tilSubDistrict;
    this.tilSurveyNo = tilSurveyNo;
    this.tilVillage = tilVillage;
    this.tvLandRecord = tvLandRecord;
    this.tvNo1 = tvNo1;
    this.tvNo2 = tvNo2;
    this.tvNo3 = tvNo3;
    this.tvNo4 = tvNo4;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Uses the default component held by DataBindingUtil, which is null unless the app has set one.
   */
  @NonNull
  public static FragmentSearchPoliciesOnLandRecordNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the view is returned
   * without being added to it.
   */
  @NonNull
  public static FragmentSearchPoliciesOnLandRecordNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchPoliciesOnLandRecordNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates fragment_search_policies_on_land_record_new and returns the binding
    // created for its root view.
    return ViewDataBinding.<FragmentSearchPoliciesOnLandRecordNewBinding>inflateInternal(inflater, R.layout.fragment_search_policies_on_land_record_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchPoliciesOnLandRecordNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the inflated root gets no layout parameters from a parent.
    return ViewDataBinding.<FragmentSearchPoliciesOnLandRecordNewBinding>inflateInternal(inflater, R.layout.fragment_search_policies_on_land_record_new, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentSearchPoliciesOnLandRecordNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchPoliciesOnLandRecordNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind checks the view against this layout id and returns the generated subclass,
    // which is cast back to this type.
    return (FragmentSearchPoliciesOnLandRecordNewBinding)bind(component, view, R.layout.fragment_search_policies_on_land_record_new);
  }
}
