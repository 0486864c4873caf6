/*
 * Gives typed access to the views of the bottom_sheet_no_internet_connection layout through static
 * factories that inflate that layout or bind a view already inflated from it. Each overload
 * without a component argument fetches DataBindingUtil's default component and forwards to the
 * overload that takes one. As a result, every path reaches inflateInternal or bind with the same
 * layout id. The constructor only stores the views it is handed, and
 * BottomSheetNoInternetConnectionBindingImpl finds them in the view tree.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

public abstract class BottomSheetNoInternetConnectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNoInternet;

  @NonNull
  public final TextViewPlus textView2;

  @NonNull
  public final TextViewPlus tvOk;

  public BottomSheetNoInternetConnectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clNoInternet, TextViewPlus textView2,
      TextViewPlus tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNoInternet = clNoInternet;
    this.textView2 = textView2;
    this.tvOk = tvOk;
  }

  @NonNull
  public static BottomSheetNoInternetConnectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetNoInternetConnectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root detached and without parent
    // layout params, so the caller must add binding.getRoot() to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_no_internet_connection, null, false, component);
  }

  @NonNull
  public static BottomSheetNoInternetConnectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetNoInternetConnectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetNoInternetConnectionBinding>inflateInternal(inflater, R.layout.bottom_sheet_no_internet_connection, root, attachToRoot, component);
  }

  public static BottomSheetNoInternetConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetNoInternetConnectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding choose which binding class to build for the view, and the
    // cast holds only when the view came from this layout.
    return (BottomSheetNoInternetConnectionBinding)bind(component, view, R.layout.bottom_sheet_no_internet_connection);
  }
}
