/*
 * Gives typed access to the icon and six text views of an insurance plan list item, plus static
 * ways to get a binding from an inflater or an already-inflated view. inflate and bind overloads
 * without a component use DataBindingUtil's default one and forward to deprecated variants, which
 * tie the call to R.layout.insurance_plan_item. The protected constructor receives views the
 * subclass has found.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

/**
 * Data binding base class for R.layout.insurance_plan_item.
 * InsurancePlanItemBindingImpl hands over its views with an id.
 */
public abstract class InsurancePlanItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextViewPlus tvBuy;

  @NonNull
  public final TextViewPlus tvCompanyName;

  @NonNull
  public final TextViewPlus tvDurationValue;

  @NonNull
  public final TextViewPlus tvInsuranceAmount;

  @NonNull
  public final TextViewPlus tvTermSheet;

  @NonNull
  public final TextViewPlus tvTotalPremiumAmount;

  /**
   * The subclass fills these from bindings slots 1 to 7 in this order, so reordering the
   * parameters means reordering its casts.
   */
  protected InsurancePlanItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, TextViewPlus tvBuy, TextViewPlus tvCompanyName,
      TextViewPlus tvDurationValue, TextViewPlus tvInsuranceAmount, TextViewPlus tvTermSheet,
      TextViewPlus tvTotalPremiumAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvBuy = tvBuy;
    this.tvCompanyName = tvCompanyName;
    this.tvDurationValue = tvDurationValue;
    this.tvInsuranceAmount = tvInsuranceAmount;
    this.tvTermSheet = tvTermSheet;
    this.tvTotalPremiumAmount = tvTotalPremiumAmount;
  }

  @NonNull
  public static InsurancePlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, passing the list as root with attachToRoot false gives the row the list's
    // layout parameters without adding it to the list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InsurancePlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InsurancePlanItemBinding>inflateInternal(inflater, R.layout.insurance_plan_item, root, attachToRoot, component);
  }

  @NonNull
  public static InsurancePlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InsurancePlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view returned is detached.
    return ViewDataBinding.<InsurancePlanItemBinding>inflateInternal(inflater, R.layout.insurance_plan_item, null, false, component);
  }

  public static InsurancePlanItemBinding bind(@NonNull View view) {
    // Works on a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InsurancePlanItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base lookup builds, and the cast narrows it to this
    // type.
    return (InsurancePlanItemBinding)bind(component, view, R.layout.insurance_plan_item);
  }
}
