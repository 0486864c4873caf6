/*
 * Wraps the bottom_sheet_insurance_company_list layout with typed fields for its close icon, a
 * separator view, a RecyclerView and a title. The static inflate overloads build the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads take a view already inflated
 * from it. Variants without a component pass DataBindingUtil's default component. Filling rvIcs
 * with items is done outside this type; the constructor only stores views found by a subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

public abstract class BottomSheetInsuranceCompanyListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvIcs;

  @NonNull
  public final TextViewPlus tvTitle;

  public BottomSheetInsuranceCompanyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivClose, View line, RecyclerView rvIcs,
      TextViewPlus tvTitle) {
    // Passes the component, root and observed-field count to ViewDataBinding before the view
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.line = line;
    this.rvIcs = rvIcs;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomSheetInsuranceCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which may be null, to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetInsuranceCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters, and the returned view stays
    // detached.
    return ViewDataBinding.<BottomSheetInsuranceCompanyListBinding>inflateInternal(inflater, R.layout.bottom_sheet_insurance_company_list, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetInsuranceCompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetInsuranceCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attaching leaves the returned root outside any hierarchy.
    return ViewDataBinding.<BottomSheetInsuranceCompanyListBinding>inflateInternal(inflater, R.layout.bottom_sheet_insurance_company_list, null, false, component);
  }

  public static BottomSheetInsuranceCompanyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetInsuranceCompanyListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from bottom_sheet_insurance_company_list for the cast on the base result
    // to match.
    return (BottomSheetInsuranceCompanyListBinding)bind(component, view, R.layout.bottom_sheet_insurance_company_list);
  }
}
