/*
 * Declares the view fields and factory methods for the fragment_pos_dashboard data binding. The
 * class is abstract, so each instance comes from the data binding library, and
 * FragmentPosDashboardBindingImpl is the concrete subclass for this layout. The inflate and bind
 * overloads funnel into two ViewDataBinding statics: inflateInternal for a fresh inflation and
 * bind for an existing view, each given the layout id and a binding component. Overloads without a
 * component fetch DataBindingUtil's default one, while those that take it explicitly are
 * deprecated. Two fields, header and llCurrentScheme, are nested bindings for included layouts
 * rather than views.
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
 * Data binding base class for R.layout.fragment_pos_dashboard.
 * FragmentPosDashboardBindingImpl hands over its views with an id.
 */
public abstract class FragmentPosDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clApprovedApplications;

  @NonNull
  public final ConstraintLayout clDraftApplication;

  @NonNull
  public final ConstraintLayout clPaidApplication;

  @NonNull
  public final ConstraintLayout clRejectedPaidApplication;

  @NonNull
  public final ConstraintLayout clRevertedApplication;

  @NonNull
  public final LinearLayout clWallet;

  /**
   * A binding for an included layout; the subclass passes null when the included root was not
   * found.
   */
  @NonNull
  public final PosDashboardHeaderBinding header;

  @NonNull
  public final LinearLayout llApplicationForm;

  /**
   * Also a nested binding for an included layout, passed as null by the subclass when its root is
   * absent.
   */
  @NonNull
  public final LayoutCurrentSchemeBinding llCurrentScheme;

  @NonNull
  public final NestedScrollView nsvPosDashboard;

  @NonNull
  public final TextViewPlus tvApprovedCount;

  @NonNull
  public final TextViewPlus tvAssignedDistrictsName;

  @NonNull
  public final TextViewPlus tvAssignedStatesName;

  @NonNull
  public final TextViewPlus tvDraftApplicationsCount;

  @NonNull
  public final TextViewPlus tvDraftCount;

  @NonNull
  public final TextViewPlus tvPaidApplicationsCount;

  @NonNull
  public final TextViewPlus tvPaidCount;

  @NonNull
  public final TextViewPlus tvPremiumCollectedAmount;

  @NonNull
  public final TextViewPlus tvRejectedCount;

  @NonNull
  public final TextViewPlus tvRevertedCount;

  @NonNull
  public final TextViewPlus tvSearchApplication;

  @NonNull
  public final TextViewPlus tvTotalWalletBalance;

  /**
   * Subclasses must pass views in exactly this parameter order. _localFieldCount tells
   * ViewDataBinding how many observable fields to track; the implementation in this package passes
   * zero.
   */
  protected FragmentPosDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clApprovedApplications, ConstraintLayout clDraftApplication,
      ConstraintLayout clPaidApplication, ConstraintLayout clRejectedPaidApplication,
      ConstraintLayout clRevertedApplication, LinearLayout clWallet,
      PosDashboardHeaderBinding header, LinearLayout llApplicationForm,
      LayoutCurrentSchemeBinding llCurrentScheme, NestedScrollView nsvPosDashboard,
      TextViewPlus tvApprovedCount, TextViewPlus tvAssignedDistrictsName,
      TextViewPlus tvAssignedStatesName, TextViewPlus tvDraftApplicationsCount,
      TextViewPlus tvDraftCount, TextViewPlus tvPaidApplicationsCount, TextViewPlus tvPaidCount,
      TextViewPlus tvPremiumCollectedAmount, TextViewPlus tvRejectedCount,
      TextViewPlus tvRevertedCount, TextViewPlus tvSearchApplication,
      TextViewPlus tvTotalWalletBalance) {
    // The component, root and field count go to ViewDataBinding first, because Java requires the
    // super call before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clApprovedApplications = clApprovedApplications;
    this.clDraftApplication = clDraftApplication;
    this.clPaidApplication = clPaidApplication;
    this.clRejectedPaidApplication = clRejectedPaidApplication;
    this.clRevertedApplication = clRevertedApplication;
    this.clWallet = clWallet;
    this.header = header;
    this.llApplicationForm = llApplicationForm;
    this.llCurrentScheme = llCurrentScheme;
    this.nsvPosDashboard = nsvPosDashboard;
    this.tvApprovedCount = tvApprovedCount;
    this.tvAssignedDistrictsName = tvAssignedDistrictsName;
    this.tvAssignedStatesName = tvAssignedStatesName;
    this.tvDraftApplicationsCount = tvDraftApplicationsCount;
    this.tvDraftCount = tvDraftCount;
    this.tvPaidApplicationsCount = tvPaidApplicationsCount;
    this.tvPaidCount = tvPaidCount;
    this.tvPremiumCollectedAmount = tvPremiumCollectedAmount;
    this.tvRejectedCount = tvRejectedCount;
    this.tvRevertedCount = tvRevertedCount;
    this.tvSearchApplication = tvSearchApplication;
    this.tvTotalWalletBalance = tvTotalWalletBalance;
  }

  @NonNull
  public static FragmentPosDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component at each call, so a component set later through DataBindingUtil
    // applies to bindings made after that point.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPosDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library builds for it, cast
    // to this type. root supplies layout parameters and also becomes the parent when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentPosDashboardBinding>inflateInternal(inflater, R.layout.fragment_pos_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPosDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the current default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPosDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with a fixed null parent and no attach.
    return ViewDataBinding.<FragmentPosDashboardBinding>inflateInternal(inflater, R.layout.fragment_pos_dashboard, null, false, component);
  }

  /**
   * For a view already inflated from fragment_pos_dashboard, bound with the default component.
   */
  public static FragmentPosDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPosDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds or creates the binding for this view and layout id; the cast
    // assumes the view was really inflated from this layout.
    return (FragmentPosDashboardBinding)bind(component, view, R.layout.fragment_pos_dashboard);
  }
}
