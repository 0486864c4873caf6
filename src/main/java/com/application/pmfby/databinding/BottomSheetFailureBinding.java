/*
 * Exposes the close icon, the LottieAnimationView, and the title and description texts of the
 * bottom_sheet_failure layout as final fields. Inflation goes through
 * ViewDataBinding.inflateInternal with this layout id, and binding an existing view goes through
 * the base bind call. Each variant without an explicit component uses DataBindingUtil's default
 * one. The constructor only stores views that a subclass has already found.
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

import com.airbnb.lottie.LottieAnimationView;
import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

public abstract class BottomSheetFailureBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LottieAnimationView lavWalking;

  @NonNull
  public final TextViewPlus tvDescription;

  @NonNull
  public final TextViewPlus tvTitle;

  public BottomSheetFailureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, LottieAnimationView lavWalking, TextViewPlus tvDescription,
      TextViewPlus tvTitle) {
    // ViewDataBinding keeps the component, root and observed-field count; the fields are set after
    // this call.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.lavWalking = lavWalking;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomSheetFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null, before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root argument may be null; with attachToRoot true, the new view is added to it.
    return ViewDataBinding.<BottomSheetFailureBinding>inflateInternal(inflater, R.layout.bottom_sheet_failure, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root view that has no parent; attaching it is left to the caller.
    return ViewDataBinding.<BottomSheetFailureBinding>inflateInternal(inflater, R.layout.bottom_sheet_failure, null, false, component);
  }

  public static BottomSheetFailureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetFailureBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only as intended on the root of a view inflated from bottom_sheet_failure, since the
    // result is cast to this type.
    return (BottomSheetFailureBinding)bind(component, view, R.layout.bottom_sheet_failure);
  }
}
