/*
 * Declares the data-binding type for the add-on policy detail layout: typed fields for its header,
 * summary text views, add-on list and action row. The static inflate and bind methods all route
 * into ViewDataBinding's own inflate and bind helpers with the layout id fixed, passing the
 * default binding component when none is given. Those helpers build the concrete subclass that
 * fills in the fields through the constructor here.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

/**
 * Abstract because the view lookup and rebinding logic live in the concrete implementation class
 * that the data-binding runtime creates.
 */
public abstract class FragmentAddOnPolicyDetailBinding extends ViewDataBinding {
  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final RecyclerView rvAddOnList;

  @NonNull
  public final TextViewPlus tvAddOnCount;

  @NonNull
  public final TextViewPlus tvAppNo;

  @NonNull
  public final TextViewPlus tvAppNoTittle;

  @NonNull
  public final TextViewPlus tvAreaInsured;

  @NonNull
  public final TextViewPlus tvAreaInsuredTittle;

  @NonNull
  public final TextViewPlus tvAvailableAddOns;

  @NonNull
  public final TextViewPlus tvCropName;

  @NonNull
  public final TextViewPlus tvCropTittle;

  @NonNull
  public final TextViewPlus tvFarmerMobileNo;

  @NonNull
  public final TextViewPlus tvFarmerName;

  @NonNull
  public final TextViewPlus tvLocation;

  @NonNull
  public final TextViewPlus tvLocationTittle;

  @NonNull
  public final TextViewPlus tvPayLater;

  @NonNull
  public final TextViewPlus tvPremiumToPay;

  @NonNull
  public final TextViewPlus tvPremiumToPayTittle;

  @NonNull
  public final TextViewPlus tvSubmitNext;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its tracking of observable
   * fields from it; the subclass passes zero.
   */
  public FragmentAddOnPolicyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NonLoaneeApplicationHeaderBinding header, LinearLayout llActions, 
      RecyclerView rvAddOnList, TextViewPlus tvAddOnCount, TextViewPlus tvAppNo, 
      TextViewPlus tvAppNoTittle, TextViewPlus tvAreaInsured, TextViewPlus tvAreaInsuredTittle, 
      TextViewPlus tvAvailableAddOns, TextViewPlus tvCropName, TextViewPlus tvCropTittle, 
      TextViewPlus tvFarmerMobileNo, TextViewPlus tvFarmerName, TextViewPlus tvLocation, 
      TextViewPlus tvLocationTittle, TextViewPlus tvPayLater, TextViewPlus tvPremiumToPay, 
      TextViewPlus tvPremiumToPayTittle, TextViewPlus tvSubmitNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.llActions = llActions;
    this.rvAddOnList = rvAddOnList;
    this.tvAddOnCount = tvAddOnCount;
    this.tvAppNo = tvAppNo;
    this.tvAppNoTittle = tvAppNoTittle;
    this.tvAreaInsured = tvAreaInsured;
    this.tvAreaInsuredTittle = tvAreaInsuredTittle;
    this.tvAvailableAddOns = tvAvailableAddOns;
    this.tvCropName = tvCropName;
    this.tvCropTittle = tvCropTittle;
    this.tvFarmerMobileNo = tvFarmerMobileNo;
    this.tvFarmerName = tvFarmerName;
    this.tvLocation = tvLocation;
    this.tvLocationTittle = tvLocationTittle;
    this.tvPayLater = tvPayLater;
    this.tvPremiumToPay = tvPremiumToPay;
    this.tvPremiumToPayTittle = tvPremiumToPayTittle;
    this.tvSubmitNext = tvSubmitNext;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil, so any component set there
   * applies to this inflate as well.
   */
  @NonNull
  public static FragmentAddOnPolicyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the component-taking overload below, with DataBindingUtil's default component filled
   * in.
   */
  @NonNull
  public static FragmentAddOnPolicyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout into root and produces the matching binding instance for
   * it.
   */
  @NonNull
  @Deprecated
  public static FragmentAddOnPolicyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddOnPolicyDetailBinding>inflateInternal(inflater, R.layout.fragment_add_on_policy_detail, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned binding's root is inflated
   * standalone and not added to any view group.
   */
  @NonNull
  @Deprecated
  public static FragmentAddOnPolicyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddOnPolicyDetailBinding>inflateInternal(inflater, R.layout.fragment_add_on_policy_detail, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static FragmentAddOnPolicyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddOnPolicyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_add_on_policy_detail, since
    // that layout id is what ViewDataBinding.bind uses to pick the concrete class.
    return (FragmentAddOnPolicyDetailBinding)bind(component, view, R.layout.fragment_add_on_policy_detail);
  }
}
