/*
 * Gives typed access to the six views of the bottom_sheet_retry_payment layout: a button-like
 * text, a close icon, a Lottie animation, a second view, a timer text and a title. Both inflate
 * paths end in ViewDataBinding.inflateInternal with this layout id, and both bind paths end in
 * ViewDataBinding.bind. The runtime therefore picks and builds the subclass. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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

/**
 * Data binding base class for R.layout.bottom_sheet_retry_payment.
 * BottomSheetRetryPaymentBindingImpl hands over its views with an id.
 */
public abstract class BottomSheetRetryPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextViewPlus btnVerifyOtp;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LottieAnimationView lavWalking;

  /**
   * Held only as a plain View, so callers get no LottieAnimationView methods on it without a cast.
   */
  @NonNull
  public final View lavWalking1;

  @NonNull
  public final TextViewPlus tvTimer;

  @NonNull
  public final TextViewPlus tvTitle;

  /**
   * Parameter order must match the order in which the subclass casts its bindings slots 1 to 6.
   * Swapping two views of the same type, such as tvTimer and tvTitle, would compile but bind the
   * wrong view.
   */
  protected BottomSheetRetryPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewPlus btnVerifyOtp, AppCompatImageView ivClose,
      LottieAnimationView lavWalking, View lavWalking1, TextViewPlus tvTimer,
      TextViewPlus tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerifyOtp = btnVerifyOtp;
    this.ivClose = ivClose;
    this.lavWalking = lavWalking;
    this.lavWalking1 = lavWalking1;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomSheetRetryPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRetryPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<BottomSheetRetryPaymentBinding>inflateInternal(inflater, R.layout.bottom_sheet_retry_payment, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetRetryPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRetryPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from the XML root are not resolved against any
    // container.
    return ViewDataBinding.<BottomSheetRetryPaymentBinding>inflateInternal(inflater, R.layout.bottom_sheet_retry_payment, null, false, component);
  }

  public static BottomSheetRetryPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetRetryPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a bottom_sheet_retry_payment tree, or the runtime returns a
    // binding that fails the cast.
    return (BottomSheetRetryPaymentBinding)bind(component, view, R.layout.bottom_sheet_retry_payment);
  }
}
