/*
 * Holds typed references to the views of the fragment_scheme_criteria layout: a state autocomplete
 * with its input layout, season, year and scheme lists under their header blocks, four numbered
 * labels, an included header, and skip and submit-next text views. Callers get an instance from
 * inflate or bind. Both pass R.layout.fragment_scheme_criteria to ViewDataBinding, which creates
 * the concrete binding for that layout, and that binding supplies every view to the constructor
 * here. The fields are final and never change once construction is done.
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
import com.mitador.kotlin.views.TextInputLayoutPlus;
import com.mitador.kotlin.views.TextViewPlus;

public abstract class FragmentSchemeCriteriaBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextViewPlus acState;

  @NonNull
  public final ConstraintLayout clSchemeHeader;

  @NonNull
  public final ConstraintLayout clSeasonHeader;

  @NonNull
  public final ConstraintLayout clStateHeader;

  @NonNull
  public final ConstraintLayout clYearHeader;

  /**
   * Holds the binding of the included header layout, so the header's inner views are reached
   * through this object rather than through findViewById.
   */
  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  @NonNull
  public final RecyclerView rvScheme;

  @NonNull
  public final RecyclerView rvSeason;

  @NonNull
  public final RecyclerView rvYear;

  @NonNull
  public final TextInputLayoutPlus tilState;

  @NonNull
  public final TextViewPlus tvNo1;

  @NonNull
  public final TextViewPlus tvNo2;

  @NonNull
  public final TextViewPlus tvNo3;

  @NonNull
  public final TextViewPlus tvNo4;

  @NonNull
  public final TextViewPlus tvSkip;

  @NonNull
  public final TextViewPlus tvSubmitNext;

  /**
   * The argument order is the contract with the subclass. Several parameters share a type, so a
   * swap would compile while misassigning views.
   */
  public FragmentSchemeCriteriaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextViewPlus acState, ConstraintLayout clSchemeHeader,
      ConstraintLayout clSeasonHeader, ConstraintLayout clStateHeader,
      ConstraintLayout clYearHeader, NonLoaneeApplicationHeaderBinding header,
      RecyclerView rvScheme, RecyclerView rvSeason, RecyclerView rvYear,
      TextInputLayoutPlus tilState, TextViewPlus tvNo1, TextViewPlus tvNo2, TextViewPlus tvNo3,
      TextViewPlus tvNo4, TextViewPlus tvSkip, TextViewPlus tvSubmitNext) {
    // Passes the local field count to ViewDataBinding, which uses it to track observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.acState = acState;
    this.clSchemeHeader = clSchemeHeader;
    this.clSeasonHeader = clSeasonHeader;
    this.clStateHeader = clStateHeader;
    this.clYearHeader = clYearHeader;
    this.header = header;
    this.rvScheme = rvScheme;
    this.rvSeason = rvSeason;
    this.rvYear = rvYear;
    this.tilState = tilState;
    this.tvNo1 = tvNo1;
    this.tvNo2 = tvNo2;
    this.tvNo3 = tvNo3;
    this.tvNo4 = tvNo4;
    this.tvSkip = tvSkip;
    this.tvSubmitNext = tvSubmitNext;
  }

  /**
   * Delegates with DataBindingUtil's default component, which is the usual entry point.
   */
  @NonNull
  public static FragmentSchemeCriteriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSchemeCriteriaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout, optionally into root. With attachToRoot false, the returned root is not
   * yet added to the parent.
   */
  @Deprecated
  @NonNull
  public static FragmentSchemeCriteriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSchemeCriteriaBinding>inflateInternal(inflater, R.layout.fragment_scheme_criteria, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view itself.
   */
  @Deprecated
  @NonNull
  public static FragmentSchemeCriteriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSchemeCriteriaBinding>inflateInternal(inflater, R.layout.fragment_scheme_criteria, null, false, component);
  }

  /**
   * Creates the binding for an existing view inflated from fragment_scheme_criteria, using the
   * default component.
   */
  public static FragmentSchemeCriteriaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind to this type, after looking it up by the layout id.
   */
  @Deprecated
  public static FragmentSchemeCriteriaBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSchemeCriteriaBinding)bind(component, view, R.layout.fragment_scheme_criteria);
  }
}
