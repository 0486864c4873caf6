/*
 * Declares the data-binding class for the exported_data_dialog layout, which exposes a Lottie
 * animation view, a LinearLayout and a text view. The static inflate and bind methods go through
 * ViewDataBinding's inflateInternal and bind. These use the binding component to create the
 * concrete subclass that fills the fields. Overloads without a component argument pass
 * DataBindingUtil's default component, and the overloads that take one are deprecated.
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

import com.airbnb.lottie.LottieAnimationView;
import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

public abstract class ExportedDataDialogBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lavWalking;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final TextViewPlus tvCongrats;

  /**
   * _localFieldCount is the number of observable local fields the subclass watches;
   * ExportedDataDialogBindingImpl passes 0.
   */
  public ExportedDataDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lavWalking, LinearLayout loading, TextViewPlus tvCongrats) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lavWalking = lavWalking;
    this.loading = loading;
    this.tvCongrats = tvCongrats;
  }

  @NonNull
  public static ExportedDataDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExportedDataDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExportedDataDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater, so any attaching happens there rather
    // than through a separate addView.
    return ViewDataBinding.<ExportedDataDialogBinding>inflateInternal(inflater, R.layout.exported_data_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ExportedDataDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExportedDataDialogBinding>inflateInternal(inflater, R.layout.exported_data_dialog, null, false, component);
  }

  public static ExportedDataDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExportedDataDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from exported_data_dialog, since bind picks the
    // binding class by that layout ID.
    return (ExportedDataDialogBinding)bind(component, view, R.layout.exported_data_dialog);
  }
}
