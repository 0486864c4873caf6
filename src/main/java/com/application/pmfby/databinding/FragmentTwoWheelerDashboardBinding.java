package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.pmfby.R;

/**
 * Data binding base class for R.layout.fragment_two_wheeler_dashboard.
 * FragmentTwoWheelerDashboardBindingImpl hands over its views with an id.
 */
public abstract class FragmentTwoWheelerDashboardBinding extends ViewDataBinding {
  protected FragmentTwoWheelerDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTwoWheelerDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTwoWheelerDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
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
    return ViewDataBinding.<FragmentTwoWheelerDashboardBinding>inflateInternal(inflater, R.layout.fragment_two_wheeler_dashboard, null, false, component);
  }

  public static FragmentTwoWheelerDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTwoWheelerDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTwoWheelerDashboardBinding)bind(component, view, R.layout.fragment_two_wheeler_dashboard);
  }
}
