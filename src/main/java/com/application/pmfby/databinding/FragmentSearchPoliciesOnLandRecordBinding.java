/*
 * Declares typed, final references to the views of the land-record policy search layout, on top of
 * the data-binding runtime's ViewDataBinding. The class is abstract. Every static factory goes
 * through ViewDataBinding, either inflateInternal for inflation or the inherited bind for an
 * existing view, always keyed by R.layout.fragment_search_policies_on_land_record. The result is
 * returned typed as this class. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentSearchPoliciesOnLandRecordBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextViewPlus acDistrict;

  @NonNull
  public final AutoCompleteTextViewPlus acState;

  @NonNull
  public final ConstraintLayout clDistrictHeader;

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
  public final TextInputLayoutPlus tilDistrict;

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
  public final TextViewPlus tvNo5;

  @NonNull
  public final TextViewPlus tvSubmit;

  /**
   * Public so a subclass can call it. The first three arguments go unchanged to ViewDataBinding.
   * The rest are stored as final fields with no null checks, so their validity depends on whoever
   * constructs the subclass.
   */
  public FragmentSearchPoliciesOnLandRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextViewPlus acDistrict, AutoCompleteTextViewPlus acState,
      ConstraintLayout clDistrictHeader, ConstraintLayout clSchemeHeader,
      ConstraintLayout clSeasonHeader, ConstraintLayout clStateHeader,
      ConstraintLayout clYearHeader, NonLoaneeApplicationHeaderBinding header,
      RecyclerView rvScheme, RecyclerView rvSeason, RecyclerView rvYear,
      TextInputLayoutPlus tilDistrict, TextInputLayoutPlus tilState, TextViewPlus tvNo1,
      TextViewPlus tvNo2, TextViewPlus tvNo3, TextViewPlus tvNo4, TextViewPlus tvNo5,
      TextViewPlus tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acDistrict = acDistrict;
    this.acState = acState;
    this.clDistrictHeader = clDistrictHeader;
    this.clSchemeHeader = clSchemeHeader;
    this.clSeasonHeader = clSeasonHeader;
    this.clStateHeader = clStateHeader;
    this.clYearHeader = clYearHeader;
    this.header = header;
    this.rvScheme = rvScheme;
    this.rvSeason = rvSeason;
    this.rvYear = rvYear;
    this.tilDistrict = tilDistrict;
    this.tilState = tilState;
    this.tvNo1 = tvNo1;
    this.tvNo2 = tvNo2;
    this.tvNo3 = tvNo3;
    this.tvNo4 = tvNo4;
    this.tvNo5 = tvNo5;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static FragmentSearchPoliciesOnLandRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component. It is null unless the app registered
    // one through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchPoliciesOnLandRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchPoliciesOnLandRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout and builds its binding in one call. root and attachToRoot keep their
    // LayoutInflater meaning, so with attachToRoot true the layout is added to root.
    return ViewDataBinding.<FragmentSearchPoliciesOnLandRecordBinding>inflateInternal(inflater, R.layout.fragment_search_policies_on_land_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchPoliciesOnLandRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentSearchPoliciesOnLandRecordBinding>inflateInternal(inflater, R.layout.fragment_search_policies_on_land_record, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component. The view is expected to be the
   * root of this layout.
   */
  public static FragmentSearchPoliciesOnLandRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchPoliciesOnLandRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the inherited static bind, keyed by this layout id, and casts the result to
    // this class so callers get the typed fields.
    return (FragmentSearchPoliciesOnLandRecordBinding)bind(component, view, R.layout.fragment_search_policies_on_land_record);
  }
}
