/*
 * Declares typed fields for the dashboard layout's five status-card containers, its two link rows,
 * its count and name text views, and a header included from another layout.
 * FragmentPaDashboardBindingImpl fills them through the protected constructor from the array
 * mapBindings returns. The static inflate and bind methods give the layout id to the data-binding
 * library, which creates the registered subclass. Calling code sets the counts and names; this
 * class stores views and holds no values.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

/**
 * Data binding base class for R.layout.fragment_pa_dashboard.
 * FragmentPaDashboardBindingImpl hands over its views with an id.
 */
public abstract class FragmentPaDashboardBinding extends ViewDataBinding {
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

  /**
   * A nested binding for the included header, built by the Impl from the header's root; the Impl
   * passes null here when the view tree holds no view with the header id.
   */
  @NonNull
  public final PosDashboardHeaderBinding header;

  @NonNull
  public final LinearLayout llApplicationForm;

  @NonNull
  public final LinearLayout llTransactions;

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

  /**
   * Only the subclass calls this; the argument order must match the Impl's cast list slot for
   * slot, or views land in the wrong fields or fail to cast.
   */
  protected FragmentPaDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clApprovedApplications, ConstraintLayout clDraftApplication,
      ConstraintLayout clPaidApplication, ConstraintLayout clRejectedPaidApplication,
      ConstraintLayout clRevertedApplication, PosDashboardHeaderBinding header,
      LinearLayout llApplicationForm, LinearLayout llTransactions, TextViewPlus tvApprovedCount,
      TextViewPlus tvAssignedDistrictsName, TextViewPlus tvAssignedStatesName,
      TextViewPlus tvDraftApplicationsCount, TextViewPlus tvDraftCount,
      TextViewPlus tvPaidApplicationsCount, TextViewPlus tvPaidCount,
      TextViewPlus tvPremiumCollectedAmount, TextViewPlus tvRejectedCount,
      TextViewPlus tvRevertedCount, TextViewPlus tvSearchApplication) {
    // The base class records the component, the root and the number of observed fields; the Impl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clApprovedApplications = clApprovedApplications;
    this.clDraftApplication = clDraftApplication;
    this.clPaidApplication = clPaidApplication;
    this.clRejectedPaidApplication = clRejectedPaidApplication;
    this.clRevertedApplication = clRevertedApplication;
    this.header = header;
    this.llApplicationForm = llApplicationForm;
    this.llTransactions = llTransactions;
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
  }

  @NonNull
  public static FragmentPaDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the application has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_pa_dashboard into root, attaches it when asked, and binds
    // the result.
    return ViewDataBinding.<FragmentPaDashboardBinding>inflateInternal(inflater, R.layout.fragment_pa_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path with no container; the returned root has no parent and must be added by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so nothing is attached and no parent layout params are
    // applied.
    return ViewDataBinding.<FragmentPaDashboardBinding>inflateInternal(inflater, R.layout.fragment_pa_dashboard, null, false, component);
  }

  public static FragmentPaDashboardBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build; the result is cast to this base
    // type.
    return (FragmentPaDashboardBinding)bind(component, view, R.layout.fragment_pa_dashboard);
  }
}
