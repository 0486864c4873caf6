/*
 * Declares the data-binding holder for the two-wheeler dashboard, exposing its containers, scroll
 * view, count and name text views, and two nested bindings for included layouts. Unlike the
 * ViewBinding classes, it extends ViewDataBinding and leaves view lookup to a concrete subclass,
 * which passes the views into the protected constructor. Every static factory ends in a
 * ViewDataBinding helper keyed by R.layout.fragment_two_wheeler_dashboard. The non-deprecated
 * overloads fill in DataBindingUtil's default component.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

/**
 * Data binding base class for R.layout.fragment_two_wheeler_dashboard.
 * FragmentTwoWheelerDashboardBindingImpl hands over its views with an id.
 */
public abstract class FragmentTwoWheelerDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDraftApplication;

  @NonNull
  public final ConstraintLayout clPaidApplication;

  @NonNull
  public final LinearLayout clWallet;

  @NonNull
  public final PosDashboardHeaderBinding header;

  @NonNull
  public final LayoutCurrentSchemeBinding llCurrentScheme;

  @NonNull
  public final NestedScrollView nsvTwoWheelerDashboard;

  @NonNull
  public final TextViewPlus tvAssignedDistrictsName;

  @NonNull
  public final TextViewPlus tvAssignedStatesName;

  @NonNull
  public final TextViewPlus tvDraftCount;

  @NonNull
  public final TextViewPlus tvPaidCount;

  @NonNull
  public final TextViewPlus tvSearchApplication;

  @NonNull
  public final TextViewPlus tvTotalWalletBalance;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged; the view
   * arguments are stored as given, with no null checks here.
   */
  protected FragmentTwoWheelerDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDraftApplication, ConstraintLayout clPaidApplication, LinearLayout clWallet, PosDashboardHeaderBinding header, LayoutCurrentSchemeBinding llCurrentScheme, NestedScrollView nsvTwoWheelerDashboard, TextViewPlus tvAssignedDistrictsName, TextViewPlus tvAssignedStatesName, TextViewPlus tvDraftCount, TextViewPlus tvPaidCount, TextViewPlus tvSearchApplication, TextViewPlus tvTotalWalletBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDraftApplication = clDraftApplication;
    this.clPaidApplication = clPaidApplication;
    this.clWallet = clWallet;
    this.header = header;
    this.llCurrentScheme = llCurrentScheme;
    this.nsvTwoWheelerDashboard = nsvTwoWheelerDashboard;
    this.tvAssignedDistrictsName = tvAssignedDistrictsName;
    this.tvAssignedStatesName = tvAssignedStatesName;
    this.tvDraftCount = tvDraftCount;
    this.tvPaidCount = tvPaidCount;
    this.tvSearchApplication = tvSearchApplication;
    this.tvTotalWalletBalance = tvTotalWalletBalance;
  }

  @NonNull
  public static FragmentTwoWheelerDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one; the four-argument
    // overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTwoWheelerDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag and returns the
    // binding tied to that layout id, cast to this type.
    return ViewDataBinding.<FragmentTwoWheelerDashboardBinding>inflateInternal(inflater, R.layout.fragment_two_wheeler_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTwoWheelerDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTwoWheelerDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent, so the caller is responsible for adding the root
    // to a view hierarchy.
    return ViewDataBinding.<FragmentTwoWheelerDashboardBinding>inflateInternal(inflater, R.layout.fragment_two_wheeler_dashboard, null, false, component);
  }

  public static FragmentTwoWheelerDashboardBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component, for cases where the layout was
    // inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTwoWheelerDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding class to create for view, and the
    // result is cast back to this abstract type.
    return (FragmentTwoWheelerDashboardBinding)bind(component, view, R.layout.fragment_two_wheeler_dashboard);
  }
}
