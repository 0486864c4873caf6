/*
 * Gives typed access to the bottom_sheet_sort layout: a close icon, a RadioGroup and six
 * RadioButtonPlus options for sorting by date, policies sold or revenue, each in two directions.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and each
 * bind overload ends in ViewDataBinding.bind. The runtime decides which subclass fills the fields
 * through the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.pmfby.R;
import com.mitador.kotlin.views.RadioButtonPlus;

/**
 * Data binding base class for R.layout.bottom_sheet_sort.
 * BottomSheetSortBindingImpl hands over its views with an id.
 */
public abstract class BottomSheetSortBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * The six radio buttons come in pairs of opposite directions: new/old, policies sold high/low
   * and revenue high/low.
   */
  @NonNull
  public final RadioButtonPlus radioButtonNewToOld;

  @NonNull
  public final RadioButtonPlus radioButtonOldToNew;

  @NonNull
  public final RadioButtonPlus radioButtonPoliciesSoldHighToLow;

  @NonNull
  public final RadioButtonPlus radioButtonPoliciesSoldLowToHigh;

  @NonNull
  public final RadioButtonPlus radioButtonRevenueHighToLow;

  @NonNull
  public final RadioButtonPlus radioButtonRevenueLowToHigh;

  /**
   * The group holding the options, through which a single checked option is read or set. Its child
   * buttons are also exposed one by one above.
   */
  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Six arguments share the RadioButtonPlus type, so their order must match the subclass exactly.
   * A swap would compile and silently attach, for example, the high-to-low label's button to the
   * low-to-high field.
   */
  protected BottomSheetSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, RadioButtonPlus radioButtonNewToOld,
      RadioButtonPlus radioButtonOldToNew, RadioButtonPlus radioButtonPoliciesSoldHighToLow,
      RadioButtonPlus radioButtonPoliciesSoldLowToHigh, RadioButtonPlus radioButtonRevenueHighToLow,
      RadioButtonPlus radioButtonRevenueLowToHigh, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.radioButtonNewToOld = radioButtonNewToOld;
    this.radioButtonOldToNew = radioButtonOldToNew;
    this.radioButtonPoliciesSoldHighToLow = radioButtonPoliciesSoldHighToLow;
    this.radioButtonPoliciesSoldLowToHigh = radioButtonPoliciesSoldLowToHigh;
    this.radioButtonRevenueHighToLow = radioButtonRevenueHighToLow;
    this.radioButtonRevenueLowToHigh = radioButtonRevenueLowToHigh;
    this.radioGroup = radioGroup;
  }

  @NonNull
  public static BottomSheetSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to root; otherwise root only provides layout
    // params.
    return ViewDataBinding.<BottomSheetSortBinding>inflateInternal(inflater, R.layout.bottom_sheet_sort, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, delegating to the component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller attaches the returned
    // root.
    return ViewDataBinding.<BottomSheetSortBinding>inflateInternal(inflater, R.layout.bottom_sheet_sort, null, false, component);
  }

  public static BottomSheetSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a bottom_sheet_sort tree; any other layout fails here.
    return (BottomSheetSortBinding)bind(component, view, R.layout.bottom_sheet_sort);
  }
}
