/*
 * Gives typed access to five views of the bottom_sheet_plan_filters layout, among them a
 * RecyclerView and an inner ConstraintLayout. It creates bindings by inflating that layout or
 * binding a view already inflated from it. Overloads without a component fetch DataBindingUtil's
 * default component and forward to the overload that takes one, so every path uses the same layout
 * id. BottomSheetPlanFiltersBindingImpl supplies the views from the tree.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

public abstract class BottomSheetPlanFiltersBinding extends ViewDataBinding {
  /**
   * clFilters is not the root: the implementation reads it from slot 2, while the root
   * CoordinatorLayout has no field here.
   */
  @NonNull
  public final ConstraintLayout clFilters;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvPlans;

  @NonNull
  public final TextViewPlus textView2;

  @NonNull
  public final TextViewPlus tvOk;

  public BottomSheetPlanFiltersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFilters, AppCompatImageView ivClose,
      RecyclerView rvPlans, TextViewPlus textView2, TextViewPlus tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFilters = clFilters;
    this.ivClose = ivClose;
    this.rvPlans = rvPlans;
    this.textView2 = textView2;
    this.tvOk = tvOk;
  }

  @NonNull
  public static BottomSheetPlanFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetPlanFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached, for the
    // caller to place.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_plan_filters, null, false, component);
  }

  @NonNull
  public static BottomSheetPlanFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetPlanFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetPlanFiltersBinding>inflateInternal(inflater, R.layout.bottom_sheet_plan_filters, root, attachToRoot, component);
  }

  public static BottomSheetPlanFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetPlanFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding class for the view, and the cast relies on the
    // view having been inflated from this layout.
    return (BottomSheetPlanFiltersBinding)bind(component, view, R.layout.bottom_sheet_plan_filters);
  }
}
