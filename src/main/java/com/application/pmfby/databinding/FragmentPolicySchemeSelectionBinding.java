/*
 * Declares the data-binding form of the fragment_policy_scheme_selection layout: an abstract
 * ViewDataBinding whose final fields reference the layout's views, among them a nested
 * NonLoaneeApplicationHeaderBinding for the header. Instances are not created here with new. The
 * static inflate and bind methods ask ViewDataBinding to inflate or bind this layout resource and
 * return the result typed as this class. Each overload without a component parameter passes
 * DataBindingUtil.getDefaultComponent() to the matching deprecated overload, and only the
 * deprecated overloads call ViewDataBinding directly.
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

public abstract class FragmentPolicySchemeSelectionBinding extends ViewDataBinding {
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
   * Public so subclasses can supply every view. _bindingComponent, _root and _localFieldCount go
   * straight to ViewDataBinding, and the remaining arguments fill the fields in the same order.
   */
  public FragmentPolicySchemeSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextViewPlus acState, ConstraintLayout clSchemeHeader,
      ConstraintLayout clSeasonHeader, ConstraintLayout clStateHeader,
      ConstraintLayout clYearHeader, NonLoaneeApplicationHeaderBinding header,
      RecyclerView rvScheme, RecyclerView rvSeason, RecyclerView rvYear,
      TextInputLayoutPlus tilState, TextViewPlus tvNo1, TextViewPlus tvNo2, TextViewPlus tvNo3,
      TextViewPlus tvNo4, TextViewPlus tvProceed, TextViewPlus tvSkip) {
    // Java requires the super call first; it records the component, the root view and how many
    // local fields the binding observes, before the view fields are assigned.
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
  public static FragmentPolicySchemeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the deprecated four-argument overload with the default component, keeping root and
    // attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPolicySchemeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the two-argument deprecated overload is used with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPolicySchemeSelectionBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPolicySchemeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id through the data binding library and
    // returns its binding; attachToRoot is passed through as given rather than attached by hand.
    return ViewDataBinding.<FragmentPolicySchemeSelectionBinding>inflateInternal(inflater, R.layout.fragment_policy_scheme_selection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPolicySchemeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and no attaching.
    return ViewDataBinding.<FragmentPolicySchemeSelectionBinding>inflateInternal(inflater, R.layout.fragment_policy_scheme_selection, null, false, component);
  }

  @Deprecated
  public static FragmentPolicySchemeSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind with this layout id is declared to return a ViewDataBinding, hence the
    // cast to this class; the view passed in is expected to be an inflated instance of this
    // layout.
    return (FragmentPolicySchemeSelectionBinding)bind(component, view, R.layout.fragment_policy_scheme_selection);
  }
}
