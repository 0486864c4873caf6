/*
 * Gives a screen typed, final references to the views of the fragment_scheme_criteria_add_on
 * layout: a state autocomplete field inside its input layout, season, year and scheme lists with
 * their header blocks, numbered labels, an included header, and skip and submit-next text views.
 * The static inflate and bind methods pass the layout id to ViewDataBinding, which creates the
 * concrete binding for that layout. That binding's constructor finds each view and hands it to the
 * constructor here, which stores it. No other state is kept, so callers read these fields once
 * inflate or bind has returned.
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

public abstract class FragmentSchemeCriteriaAddOnBinding extends ViewDataBinding {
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
   * Holds the included header layout's own binding rather than a plain view, so the header's child
   * views are reached through it.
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
   * Subclasses must pass the views in exactly this parameter order. Swapping two ConstraintLayout
   * or two TextViewPlus arguments would still compile but would point the fields at the wrong
   * views.
   */
  public FragmentSchemeCriteriaAddOnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextViewPlus acState, ConstraintLayout clSchemeHeader,
      ConstraintLayout clSeasonHeader, ConstraintLayout clStateHeader,
      ConstraintLayout clYearHeader, NonLoaneeApplicationHeaderBinding header,
      RecyclerView rvScheme, RecyclerView rvSeason, RecyclerView rvYear,
      TextInputLayoutPlus tilState, TextViewPlus tvNo1, TextViewPlus tvNo2, TextViewPlus tvNo3,
      TextViewPlus tvNo4, TextViewPlus tvSkip, TextViewPlus tvSubmitNext) {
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
   * Fills in the default binding component, so most callers need only the inflater, the parent and
   * the attach flag.
   */
  @NonNull
  public static FragmentSchemeCriteriaAddOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSchemeCriteriaAddOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_scheme_criteria_add_on and returns its binding. When attachToRoot is false,
   * the parent only supplies layout parameters for the root view.
   */
  @Deprecated
  @NonNull
  public static FragmentSchemeCriteriaAddOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSchemeCriteriaAddOnBinding>inflateInternal(inflater, R.layout.fragment_scheme_criteria_add_on, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the root view is not attached and its XML layout parameters
   * are not resolved against any parent.
   */
  @Deprecated
  @NonNull
  public static FragmentSchemeCriteriaAddOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSchemeCriteriaAddOnBinding>inflateInternal(inflater, R.layout.fragment_scheme_criteria_add_on, null, false, component);
  }

  /**
   * Builds the binding, with the default component, for a view that was already inflated from this
   * layout.
   */
  public static FragmentSchemeCriteriaAddOnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSchemeCriteriaAddOnBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSchemeCriteriaAddOnBinding)bind(component, view, R.layout.fragment_scheme_criteria_add_on);
  }
}
