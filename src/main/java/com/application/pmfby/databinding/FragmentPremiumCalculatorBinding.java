/*
 * Exposes typed references to the premium calculator form: autocomplete fields for state, district
 * and crop, a crop area input, lists for year, season and scheme, their header containers, and an
 * included header binding. The class is abstract. Its static inflate and bind methods go through
 * ViewDataBinding with R.layout.fragment_premium_calculator, and the data binding library picks
 * the concrete subclass for that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one.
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

/**
 * Unlike a plain view binding, this class does no lookup itself; its fields are whatever the
 * concrete subclass passes to the constructor.
 */
public abstract class FragmentPremiumCalculatorBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextViewPlus acCrop;

  @NonNull
  public final AutoCompleteTextViewPlus acDistrict;

  @NonNull
  public final AutoCompleteTextViewPlus acState;

  @NonNull
  public final ConstraintLayout clAreaHeader;

  @NonNull
  public final ConstraintLayout clCropHeader;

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
  public final EditTextPlus etCropArea;

  /**
   * A binding for the included header, so the header's views are reached through this object.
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
  public final TextInputLayoutPlus tilCrop;

  @NonNull
  public final TextInputLayoutPlus tilCropArea;

  @NonNull
  public final TextInputLayoutPlus tilDistrict;

  @NonNull
  public final TextInputLayoutPlus tilState;

  @NonNull
  public final TextViewPlus tvArea;

  @NonNull
  public final TextViewPlus tvChkPremium;

  @NonNull
  public final TextViewPlus tvCropType;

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
  public final TextViewPlus tvSkip;

  /**
   * _localFieldCount is passed to the base class, which uses it to size its tracking of observable
   * fields. The views are stored without null checks, so the NonNull annotations depend on the
   * subclass providing every one.
   */
  public FragmentPremiumCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextViewPlus acCrop, AutoCompleteTextViewPlus acDistrict,
      AutoCompleteTextViewPlus acState, ConstraintLayout clAreaHeader,
      ConstraintLayout clCropHeader, ConstraintLayout clDistrictHeader,
      ConstraintLayout clSchemeHeader, ConstraintLayout clSeasonHeader,
      ConstraintLayout clStateHeader, ConstraintLayout clYearHeader, EditTextPlus etCropArea,
      NonLoaneeApplicationHeaderBinding header, RecyclerView rvScheme, RecyclerView rvSeason,
      RecyclerView rvYear, TextInputLayoutPlus tilCrop, TextInputLayoutPlus tilCropArea,
      TextInputLayoutPlus tilDistrict, TextInputLayoutPlus tilState, TextViewPlus tvArea,
      TextViewPlus tvChkPremium, TextViewPlus tvCropType, TextViewPlus tvNo1, TextViewPlus tvNo2,
      TextViewPlus tvNo3, TextViewPlus tvNo4, TextViewPlus tvNo5, TextViewPlus tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acCrop = acCrop;
    this.acDistrict = acDistrict;
    this.acState = acState;
    this.clAreaHeader = clAreaHeader;
    this.clCropHeader = clCropHeader;
    this.clDistrictHeader = clDistrictHeader;
    this.clSchemeHeader = clSchemeHeader;
    this.clSeasonHeader = clSeasonHeader;
    this.clStateHeader = clStateHeader;
    this.clYearHeader = clYearHeader;
    this.etCropArea = etCropArea;
    this.header = header;
    this.rvScheme = rvScheme;
    this.rvSeason = rvSeason;
    this.rvYear = rvYear;
    this.tilCrop = tilCrop;
    this.tilCropArea = tilCropArea;
    this.tilDistrict = tilDistrict;
    this.tilState = tilState;
    this.tvArea = tvArea;
    this.tvChkPremium = tvChkPremium;
    this.tvCropType = tvCropType;
    this.tvNo1 = tvNo1;
    this.tvNo2 = tvNo2;
    this.tvNo3 = tvNo3;
    this.tvNo4 = tvNo4;
    this.tvNo5 = tvNo5;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static FragmentPremiumCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the inflated root is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated on its own. The component is
    // handed to the binding for use by any binding adapters that need it.
    return ViewDataBinding.<FragmentPremiumCalculatorBinding>inflateInternal(inflater, R.layout.fragment_premium_calculator, null, false, component);
  }

  @NonNull
  public static FragmentPremiumCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // This delegates with the default component, so callers that do not set a component get the
    // same result as with the four-argument form.
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag are forwarded unchanged, so any attaching is done inside
    // inflateInternal, not here.
    return ViewDataBinding.<FragmentPremiumCalculatorBinding>inflateInternal(inflater, R.layout.fragment_premium_calculator, viewGroup, attachToRoot, component);
  }

  /**
   * The view must be the root of an already inflated fragment_premium_calculator layout, because
   * binding is resolved by that layout ID.
   */
  public static FragmentPremiumCalculatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPremiumCalculatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, so the cast narrows it. The cast
    // succeeds only if the view was inflated from this layout.
    return (FragmentPremiumCalculatorBinding)bind(component, view, R.layout.fragment_premium_calculator);
  }
}
