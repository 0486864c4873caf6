/*
 * Declares public final, typed references to every id-bearing view of the POS add-on dashboard
 * layout. The header and current-scheme includes are exposed as nested bindings rather than plain
 * views. The constructor only stores what a subclass passes in, so the concrete binding decides
 * which inflated view lands in each field. The static inflate and bind methods are the entry
 * points. The non-deprecated overloads supply the default DataBindingComponent and forward to the
 * deprecated ones, which inflate fragment_pos_add_on_dashboard or bind an existing view through
 * ViewDataBinding.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

@SuppressWarnings("unchecked")
public abstract class FragmentPosAddOnDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDraftApplication;

  @NonNull
  public final ConstraintLayout clPaidApplication;

  @NonNull
  public final ConstraintLayout clWallet;

  /**
   * These constraint-layout guides have no content of their own; they appear here only because
   * they carry ids in the layout.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  /**
   * This is a nested binding for the included header layout, so the header's own views are reached
   * through this object.
   */
  @NonNull
  public final PosDashboardHeaderBinding header;

  @NonNull
  public final AppCompatImageView ivDraft;

  @NonNull
  public final AppCompatImageView ivPaid;

  /**
   * Despite the LinearLayout-style name, this is a nested binding for the included current-scheme
   * layout, not a plain view.
   */
  @NonNull
  public final LayoutCurrentSchemeBinding llCurrentScheme;

  @NonNull
  public final LinearLayout llDraft;

  @NonNull
  public final LinearLayout llNewAddOn;

  @NonNull
  public final LinearLayout llPaid;

  @NonNull
  public final LinearLayout llPremiumStats;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final NestedScrollView nsvPosDashboard;

  @NonNull
  public final RecyclerView rvCompanyWallet;

  @NonNull
  public final TextViewPlus tvAssignedDistricts;

  @NonNull
  public final TextViewPlus tvAssignedDistrictsName;

  @NonNull
  public final TextViewPlus tvAssignedStates;

  @NonNull
  public final TextViewPlus tvAssignedStatesName;

  @NonNull
  public final TextViewPlus tvDraftApplications;

  @NonNull
  public final TextViewPlus tvDraftApplicationsCount;

  @NonNull
  public final TextViewPlus tvDraftCount;

  @NonNull
  public final TextViewPlus tvPaidApplications;

  @NonNull
  public final TextViewPlus tvPaidApplicationsCount;

  @NonNull
  public final TextViewPlus tvPaidCount;

  @NonNull
  public final TextViewPlus tvPremiumCollected;

  @NonNull
  public final TextViewPlus tvPremiumCollectedAmount;

  @NonNull
  public final TextViewPlus tvSearchApplication;

  @NonNull
  public final TextViewPlus tvTotalWalletBalance;

  @NonNull
  public final TextViewPlus tvWallet;

  /**
   * Arguments must arrive in exactly this order because subclasses pass them positionally from
   * their slot arrays. _localFieldCount sizes ViewDataBinding's tracking of observed fields, and
   * FragmentPosAddOnDashboardBindingImpl passes 0.
   */
  public FragmentPosAddOnDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDraftApplication, ConstraintLayout clPaidApplication, ConstraintLayout clWallet,
      Guideline guideline, Guideline guideline1, PosDashboardHeaderBinding header,
      AppCompatImageView ivDraft, AppCompatImageView ivPaid, LayoutCurrentSchemeBinding llCurrentScheme,
      LinearLayout llDraft, LinearLayout llNewAddOn, LinearLayout llPaid, LinearLayout llPremiumStats,
      LinearLayout llWallet, NestedScrollView nsvPosDashboard, RecyclerView rvCompanyWallet,
      TextViewPlus tvAssignedDistricts, TextViewPlus tvAssignedDistrictsName, TextViewPlus tvAssignedStates,
      TextViewPlus tvAssignedStatesName, TextViewPlus tvDraftApplications, TextViewPlus tvDraftApplicationsCount,
      TextViewPlus tvDraftCount, TextViewPlus tvPaidApplications, TextViewPlus tvPaidApplicationsCount,
      TextViewPlus tvPaidCount, TextViewPlus tvPremiumCollected, TextViewPlus tvPremiumCollectedAmount,
      TextViewPlus tvSearchApplication, TextViewPlus tvTotalWalletBalance, TextViewPlus tvWallet) {
    // The superclass must be initialised first; each field is then assigned from the argument of
    // the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDraftApplication = clDraftApplication;
    this.clPaidApplication = clPaidApplication;
    this.clWallet = clWallet;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.header = header;
    this.ivDraft = ivDraft;
    this.ivPaid = ivPaid;
    this.llCurrentScheme = llCurrentScheme;
    this.llDraft = llDraft;
    this.llNewAddOn = llNewAddOn;
    this.llPaid = llPaid;
    this.llPremiumStats = llPremiumStats;
    this.llWallet = llWallet;
    this.nsvPosDashboard = nsvPosDashboard;
    this.rvCompanyWallet = rvCompanyWallet;
    this.tvAssignedDistricts = tvAssignedDistricts;
    this.tvAssignedDistrictsName = tvAssignedDistrictsName;
    this.tvAssignedStates = tvAssignedStates;
    this.tvAssignedStatesName = tvAssignedStatesName;
    this.tvDraftApplications = tvDraftApplications;
    this.tvDraftApplicationsCount = tvDraftApplicationsCount;
    this.tvDraftCount = tvDraftCount;
    this.tvPaidApplications = tvPaidApplications;
    this.tvPaidApplicationsCount = tvPaidApplicationsCount;
    this.tvPaidCount = tvPaidCount;
    this.tvPremiumCollected = tvPremiumCollected;
    this.tvPremiumCollectedAmount = tvPremiumCollectedAmount;
    this.tvSearchApplication = tvSearchApplication;
    this.tvTotalWalletBalance = tvTotalWalletBalance;
    this.tvWallet = tvWallet;
  }

  /**
   * Passing a parent lets layout params be resolved from it. With attachToRoot true, the inflated
   * tree is also added to root.
   */
  @NonNull
  public static FragmentPosAddOnDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards with root null and attachToRoot false, so the caller must attach the returned root
   * view itself.
   */
  @NonNull
  public static FragmentPosAddOnDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPosAddOnDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for that layout id.
    // Because there is no parent and nothing is attached, the caller places the view.
    return ViewDataBinding.<FragmentPosAddOnDashboardBinding>inflateInternal(inflater, R.layout.fragment_pos_add_on_dashboard, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPosAddOnDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the same path as the overload above, except that the parent and the attach choice
    // are passed through.
    return ViewDataBinding.<FragmentPosAddOnDashboardBinding>inflateInternal(inflater, R.layout.fragment_pos_add_on_dashboard, root, attachToRoot, component);
  }

  /**
   * Use this on a view already inflated from this layout, such as a fragment's existing view. It
   * forwards with the default component.
   */
  public static FragmentPosAddOnDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPosAddOnDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind looks up a binding for the given layout id. The cast assumes the view
    // really was inflated from fragment_pos_add_on_dashboard.
    return (FragmentPosAddOnDashboardBinding)bind(component, view, R.layout.fragment_pos_add_on_dashboard);
  }
}
