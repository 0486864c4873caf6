/*
 * Declares the typed handle for the season-selection complaint layout: an abstract data-binding
 * class whose final fields hold the screen's views, plus static factories that inflate or bind
 * that layout. Every inflate overload ends in one of the two deprecated component overloads, which
 * call ViewDataBinding.inflateInternal with the fixed layout resource, and bind goes through the
 * base bind in the same way. The library then builds the concrete subclass, whose constructor
 * fills these fields. Each field is set once in the constructor and never reassigned, so callers
 * can read them right after creation with no further setup.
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

@SuppressWarnings("unchecked")
public abstract class FragmentMobileDetailComplaintSeasonSelectionBinding extends ViewDataBinding {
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
   * Unlike the other fields, this is not a view but the binding object of an included layout, so
   * the header's own views are reached through it.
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
  public final TextViewPlus tvProceed;

  @NonNull
  public final TextViewPlus tvSkip;

  /**
   * Only subclasses call this. It forwards the component, root and local field count to
   * ViewDataBinding and then copies each view into its final field. The argument order must match
   * the fields exactly, because runs of same-typed parameters (four ConstraintLayouts, six
   * TextViewPlus) would still compile if swapped and would put views in the wrong fields.
   */
  public FragmentMobileDetailComplaintSeasonSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextViewPlus acState, ConstraintLayout clSchemeHeader,
      ConstraintLayout clSeasonHeader, ConstraintLayout clStateHeader,
      ConstraintLayout clYearHeader, NonLoaneeApplicationHeaderBinding header,
      RecyclerView rvScheme, RecyclerView rvSeason, RecyclerView rvYear,
      TextInputLayoutPlus tilState, TextViewPlus tvNo1, TextViewPlus tvNo2, TextViewPlus tvNo3,
      TextViewPlus tvNo4, TextViewPlus tvProceed, TextViewPlus tvSkip) {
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
    this.tvProceed = tvProceed;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static FragmentMobileDetailComplaintSeasonSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the component registered through DataBindingUtil as the default and creates the view
    // with no parent, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMobileDetailComplaintSeasonSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag pass through unchanged, and the default component from
    // DataBindingUtil is supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMobileDetailComplaintSeasonSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout resource is fixed here, so the returned binding always corresponds to
    // fragment_mobile_detail_complaint_season_selection; attachToRoot goes straight to the
    // inflater.
    return ViewDataBinding.<FragmentMobileDetailComplaintSeasonSelectionBinding>inflateInternal(inflater, R.layout.fragment_mobile_detail_complaint_season_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMobileDetailComplaintSeasonSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and a false attach flag mean the view gets no parent layout params and is
    // attached nowhere.
    return ViewDataBinding.<FragmentMobileDetailComplaintSeasonSelectionBinding>inflateInternal(inflater, R.layout.fragment_mobile_detail_complaint_season_selection, null, false, component);
  }

  public static FragmentMobileDetailComplaintSeasonSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMobileDetailComplaintSeasonSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, hence the cast. The view must come
    // from this same layout for the library to produce this class.
    return (FragmentMobileDetailComplaintSeasonSelectionBinding)bind(component, view, R.layout.fragment_mobile_detail_complaint_season_selection);
  }
}
